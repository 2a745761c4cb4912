/*
 * Binds a consultation plan row with a vertical nested list of its doctors, a patient line,
 * condition text (bqjs), a start-to-end time range and a combined bdoc, bsubject and bhospital
 * line. It wires two buttons to chat-module screens through ARouter paths rather than activity
 * classes. Both pass plan_id and a group name made from the patient's name plus "会诊组".
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.HuizhenList;

import java.util.List;

public class HuiZhenPlanWAdapter extends BaseAdapter {
    public HuiZhenPlanWAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_huizhen_wline;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {


        List<HuizhenList.EntityBean> entity = data;
        final HuizhenList.EntityBean entityBean = entity.get(postion);
        List<HuizhenList.EntityBean.HzBean> hzBean = entity.get(postion).getHz();
        Log.i("HH",String.valueOf(hzBean));
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclview_huizhen);
        HuiZhenDoctor huiZhenDoctor = new HuiZhenDoctor(context);
        // With nested scrolling off, the inner doctor list moves with the outer list instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(huiZhenDoctor);
        huiZhenDoctor.addData(hzBean);
        Log.i("dingdan","dingdan");
        Log.i("name",entityBean.getAge());
        String xb;
        String sex = entityBean.getSex();
        if(sex.equals("1")){
           xb = "男";
        }else {
           xb = "女";
        }

        // Joins bdoc, bsubject and bhospital with no separator and skips empty ones, e.g. "X", "",
        // "Y" gives "XY"; a null field throws NullPointerException.
        String bd = "";
        if(!entityBean.getBdoc().equals("")){
             bd += entityBean.getBdoc();
        }
        if(!entityBean.getBsubject().equals("")){
             bd += entityBean.getBsubject();
        }
        if(!entityBean.getBhospital().equals("")){
             bd += entityBean.getBhospital();
        }
        // If all three are empty, the label and the value are both hidden; otherwise both are
        // shown and the text is set. Both branches are needed for recycled holders.
        if(TextUtils.isEmpty(bd)){
            TextView tvbd = holder.getTextView(R.id.tv_bd);
            TextView tvbdoc = holder.getTextView(R.id.tv_bdoc);
            tvbd.setVisibility(View.GONE);
            tvbdoc.setVisibility(View.GONE);
        }else {
           holder.getTextView(R.id.tv_bd).setVisibility(View.VISIBLE);
           holder.getTextView(R.id.tv_bdoc).setVisibility(View.VISIBLE);
           holder.getTextView(R.id.tv_bdoc).setText(bd);
        }
        Log.i("patientnew",entityBean.getPatient_name()+xb+entityBean.getAge());
        holder.getTextView(R.id.tv_patient).setText(entityBean.getPatient_name()+"\t"+xb+"\t"+entityBean.getAge()+"岁");
        holder.getTextView(R.id.tv_bqjs).setText(entityBean.getBqjs());
        // The two times are joined by "至", e.g. start "9:00" and end "10:00" shows "9:00至10:00".
        holder.getTextView(R.id.tv_hzsj).setText(entityBean.getStart_time() + "至" + entityBean.getEnd_time());
        String ftype = entityBean.getForm_type();
        if(ftype.equals("1")){

        }
        // Here tv_pay opens the video group route with sortType "1", not a payment screen.
        holder.getTextView(R.id.tv_pay).setOnClickListener(v -> {
            ARouter.getInstance().build("/chat/CallVideoGroupActivity")
                    .withString("plan_id",entityBean.getPlan_id())
                    .withString("sortType", "1")
                    .withString("name",entityBean.getPatient_name()+ "会诊组")
                    .navigation();
        });
        holder.getTextView(R.id.tv_chat).setOnClickListener(v -> {
            // Chat uses plan_id as the group_id, with the same group name as the video route.
            ARouter.getInstance().build("/chat/QChatActivity")
                    .withString("group_id", entityBean.getPlan_id())
                    .withString("name",entityBean.getPatient_name()+ "会诊组")
                    .navigation();
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
