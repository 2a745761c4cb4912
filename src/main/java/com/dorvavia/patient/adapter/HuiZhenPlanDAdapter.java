/*
 * Binds one consultation plan per row: a patient line, a schedule line, a nested three-column grid
 * of the plan's doctors, and action views whose visibility depends on form_type, plan_state,
 * pay_state, jt_state and jujue. Each click handler captures that row's EntityBean, so an action
 * works on the plan bound when the listener was set. Accept and reject send a state update through
 * HuizhenListPresenter and broadcast a "huizhen" MessageEvent. Refund opens CancelPopowindow1,
 * then calls BackMoneyPresnter, and removes the row only when the server returns a success status.
 * The other actions start activities and pass plan_id.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.activity.CallVideoGroupActivity;
import com.dorvavia.chat.activity.QChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.HuiZhenDetailActivity;
import com.dorvavia.patient.activity.HuiZhenPlan;
import com.dorvavia.patient.activity.HuizhenDocList1;
import com.dorvavia.patient.bean.BackMoney;
import com.dorvavia.patient.bean.HuizhenList;
import com.dorvavia.patient.pop.CancelPopowindow1;
import com.dorvavia.patient.pop.DeleteAddressPopowindow;
import com.dorvavia.patient.presenter.BackMoneyPresnter;
import com.dorvavia.patient.presenter.HuizhenListPresenter;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HuiZhenPlanDAdapter extends BaseAdapter {
    private String date;
    private String format;
    public HuiZhenPlanDAdapter(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_huizhen_line;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The raw list is assigned without a check, so elements that are not
        // HuizhenList.EntityBean throw ClassCastException at the get on the next line.
        List<HuizhenList.EntityBean> entity = data;
        final HuizhenList.EntityBean entityBean = entity.get(postion);
        List<HuizhenList.EntityBean.HzBean> hzBean = entity.get(postion).getHz();
        Log.i("HH",String.valueOf(hzBean));
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclview_huizhen);
        // Three columns per row, so a plan with five doctors fills one row of 3 and one of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        HuiZhenDoctor huiZhenDoctor = new HuiZhenDoctor(context);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(huiZhenDoctor);
        huiZhenDoctor.addData(hzBean);
        String xb;
        String sex = entityBean.getSex();
        String pay_state = entityBean.getPay_state();
        // Any sex other than "1", including "" or "2", is labelled female (女); a null sex throws
        // NullPointerException.
        if(sex.equals("1")){
           xb = "男";
        }else {
           xb = "女";
        }
        Log.i("patientnew",entityBean.getPatient_name()+xb+entityBean.getAge());
        // Fields are tab-separated with a years suffix, e.g. age "40" gives name, tab, 男, tab,
        // "40岁".
        holder.getTextView(R.id.tv_patient).setText(entityBean.getPatient_name()+"\t"+xb+"\t"+entityBean.getAge()+"岁");
        // time_slot gets a minutes suffix, e.g. "30" shows as "30分钟" after the planned date.
        holder.getTextView(R.id.tv_hzsj).setText(entityBean.getDate_plan()+"   "+entityBean.getTime_slot()+"分钟");
        String form_type = entityBean.getForm_type();
        String plan_state = entityBean.getPlan_state();
        String jt_state = entityBean.getJt_state();
        //jt_state 为 1 时显示同意、拒绝按钮
        if(jt_state.equals("1")){
            // Both branches set both buttons, so a recycled row never keeps buttons from another
            // plan; a null jt_state throws.
            holder.getTextView(R.id.tv_tongyi).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_jujue).setVisibility(View.VISIBLE);
        }else
            {
                holder.getTextView(R.id.tv_tongyi).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_jujue).setVisibility(View.GONE);
        }
        //form_type 为 2 时显示发起医生
        if(form_type.equals("2")){
            // In this branch the change-doctor view tv_cxys is always hidden, and tv_fqys is
            // filled from getDoctor().
            holder.getView(R.id.tv_fq).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_fqys).setText(entityBean.getDoctor());
            holder.getTextView(R.id.tv_cxys).setVisibility(View.GONE);
            // Table for form_type "2": state 5 shows video, chat and refund and hides pay; state 7
            // shows only pay, unless pay_state is "2"; states 1, 3, 6 and 9 hide all four. Any
            // other plan_state leaves the four views as the holder last had them.
            if (plan_state.equals("5")){
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_video).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.VISIBLE);
            }else
                if(plan_state.equals("7")){
                // pay_state "2" hides pay even in state 7; any other pay_state shows it.
                if (pay_state.equals("2")){
                    holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                }else {
                    holder.getTextView(R.id.tv_pay).setVisibility(View.VISIBLE);
                }
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
            }else
                if(plan_state.equals("9")){
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
            }else
                if(plan_state.equals("1")){
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
            }else
                if(plan_state.equals("6")){
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
            }else
                if(plan_state.equals("3")){
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
            }
        }else {
            // For any form_type other than "2": change-doctor shows only when jujue is "1" and the
            // plan is not in state 5. For example, jujue "1" with state "7" shows it, and with
            // state "5" hides it.
            holder.getView(R.id.tv_fq).setVisibility(View.GONE);
            if(entityBean.getJujue().equals("1")&&!entityBean.getPlan_state().equals("5")){
                holder.getTextView(R.id.tv_cxys).setVisibility(View.VISIBLE);
            }else{
                holder.getTextView(R.id.tv_cxys).setVisibility(View.GONE);
            }
        // This table differs from the form_type "2" one: state 1 acts like 7 (pay unless pay_state
        // is "2"), state 5 shows refund, video and chat, and states 3, 6 and 9 hide all four.
        // Other states leave them untouched.
        if(plan_state.equals("1")){
            if (pay_state.equals("2")){
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
            }else {
                holder.getTextView(R.id.tv_pay).setVisibility(View.VISIBLE);
            }
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);

        }else
            if(plan_state.equals("5")){
            holder.getTextView(R.id.tv_tk).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_video).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_chat).setVisibility(View.VISIBLE);
        }else
            if (plan_state.equals("7")){
                if (pay_state.equals("2")){
                    holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                }else {
                    holder.getTextView(R.id.tv_pay).setVisibility(View.VISIBLE);
                }
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
            }else
                if(plan_state.equals("9")){
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
            }else
                if(plan_state.equals("6")){
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
            }
            else
                if(plan_state.equals("3")){
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_video).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chat).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
                }
            }
    // Reject sends state "3" for this plan_id with the session token. The adapter's context must
    // implement NetWorkListener, or the cast throws ClassCastException on click; the presenter
    // reports back to that context.
    holder.getTextView(R.id.tv_jujue).setOnClickListener(v -> {
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("state","3");
        map.put("plan_id",entityBean.getPlan_id());
        new HuizhenListPresenter((NetWorkListener)this.context).upstate(map);
        // The "huizhen" event is posted as soon as the request starts, not after its response, so
        // subscribers can react before the server applies the new state.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("huizhen");
        EventBus.getDefault().post(messageEvent);

    });
        holder.getTextView(R.id.tv_look).setOnClickListener(v -> {
            // The detail screen receives plan_id as its only extra.
            Intent intent = new Intent(context, HuiZhenDetailActivity.class);
            intent.putExtra("plan_id",entityBean.getPlan_id());
            context.startActivity(intent);
    });
        holder.getTextView(R.id.tv_pay).setOnClickListener(v -> {
            // Pay opens HuiZhenPlan for this plan_id.
            Intent intent = new Intent(context, HuiZhenPlan.class);
            intent.putExtra("plan_id",entityBean.getPlan_id());
            context.startActivity(intent);
    });
        holder.getTextView(R.id.tv_tongyi).setOnClickListener(v -> {
            // Accept follows the same path as reject but sends state "2".
            Map<String,Object> map=new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("state","2");
            map.put("plan_id",entityBean.getPlan_id());
            new HuizhenListPresenter((NetWorkListener)this.context).upstate(map);
            MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("huizhen");
        EventBus.getDefault().post(messageEvent);
    });

        holder.getTextView(R.id.tv_cxys).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, HuizhenDocList1.class);

            intent.putExtra("plan_id", entityBean.getPlan_id());
            // The "cxys" type goes alongside plan_id to HuizhenDocList1.
            intent.putExtra("type","cxys");
            context.startActivity(intent);
        }
    });
        holder.getTextView(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long timeNow = System.currentTimeMillis();//获取系统当前时间戳
            // Formats the current time as yyyy-MM-dd HH:mm:ss in the default time zone, to compare
            // as text with date_plan.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeNow);
            Log.i("timeNow",s);
            // compareTo is positive only when now sorts after date_plan, so equal strings still
            // give the toast. The order matches time only when date_plan uses the same zero-padded
            // pattern.
            int i = s.compareTo(entityBean.getDate_plan());
            if(i>0){
                Intent intent = new Intent(context, CallVideoGroupActivity.class);
                intent.putExtra("plan_id",entityBean.getPlan_id());
                context.startActivity(intent);
            }else {
                // The toast says the consultation time has not yet come.
                ToastUtils.showToast(context,"还未到会诊时间");
            }
        }
    });
        holder.getTextView(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, QChatActivity.class);
            // plan_id is passed as group_id, along with the patient's id.
            intent.putExtra("patient_id", entityBean.getPatient_id());
            intent.putExtra("group_id", entityBean.getPlan_id());
            context.startActivity(intent);
        }
    });
        holder.getTextView(R.id.tv_tk).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CancelPopowindow1 cancelPopowindow = new CancelPopowindow1();
            // The refund request starts only when the popup calls selete; showing it sends
            // nothing.
            cancelPopowindow.show(context, entityBean.getPlan_id(), postion);
            cancelPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                @Override
                public void selete(int postion) {
                    // Inside selete, postion is the callback's argument, which shadows the bound
                    // position; that index is what gets removed on success. order_id carries the
                    // plan_id.
                    Map<String,Object> map = new HashMap<>();
                    map.put("token", UserUtils.token());
                    map.put("order_id", entityBean.getPlan_id());
                    map.put("type", '1');

                    new BackMoneyPresnter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object o) {
                            // Any BackMoney result shows the server's msg. Only status 1 removes
                            // the row at that index, refreshes the whole list and posts
                            // "backmoney"; other result types are ignored.
                            if(o instanceof BackMoney){
                                BackMoney cancelOrder = (BackMoney) o;
                                int status = cancelOrder.getStatus();
                                ToastUtils.showToast(context,cancelOrder.getMsg());
                                if(status == 1){
                                    getData().remove(postion);
                                    notifyDataSetChanged();
                                    MessageEvent messageEvent = new MessageEvent();
                                    messageEvent.setMessage("backmoney");
                                    EventBus.getDefault().post(messageEvent);
                                }
                            }
                        }

                        // Fail is empty, so a failed refund shows nothing and the row stays.
                        @Override
                        public void Fail(Object message) {

                        }
                    }).getData(map);
                }
            });

        }
    });
    }

    /**
     * Left empty; taps are handled by the listeners set on each view in bindData.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }


}
