/*
 * Shows one doctor row with name, subject, hospital and a circular avatar. The ask button and the
 * tv_shipiwenzhen view are visible only when the doctor's flags equal "1". Clicking ask sends
 * token and doctor_id through PicAndTextPresenter.choicePatient. A ChoicePatient response of type
 * 1 opens ChoicePatientActivity to pick a patient. Any other type goes straight to
 * "/chat/ChatActivity" through ARouter. A null entity or a failed request does nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.net.NetWorkListener;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.ChoicePatientActivity;
import com.dorvavia.patient.bean.ChoicePatient;
import com.dorvavia.patient.bean.PicAndTextBean;
import com.dorvavia.patient.presenter.PicAndTextPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图文医生列表  adapter
 */

public class PicTextAdapter extends BaseAdapter {

    public PicTextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_pictest_item;
    }

    @Override
    public void bindData(int postion, List data, final Context context, View view, BaseViewHolder holder) {
        List<PicAndTextBean.EntityBean> databean = data;
        final PicAndTextBean.EntityBean entityBean = databean.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getDoctor());
        holder.getTextView(R.id.tv_subject).setText(entityBean.getSubject());
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital());
        // tel and twzx_state must not be null, since equals is called on them; any value other
        // than "1" hides the matching view.
        String tel = entityBean.getTelgation();
        //图文状态
        String twzx_state = entityBean.getTwzx_state();
        if (tel.equals("1")) {
            holder.getTextView(R.id.tv_ask).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
        }

        if (twzx_state.equals("1")) {
            holder.getTextView(R.id.tv_shipiwenzhen).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.tv_shipiwenzhen).setVisibility(View.GONE);
        }

        ImageView imageView = holder.getImageView(R.id.iv_avator);
        Log.i("ewewweew", String.valueOf(entityBean.getPic_personal()));
        // The doctor head mipmap is passed along with the avatar URL for GlideUtils to use for
        // this image view.
        GlideUtils.getCircleImageView(context, entityBean.getPic_personal(), imageView, R.mipmap.img_patient_doctor_head);

        //问诊
        holder.getTextView(R.id.tv_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is built on each click, so the token is read when the user taps, not
                // when the row is bound.
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("doctor_id", entityBean.getId());
                PicAndTextPresenter picAndTextPresenter = new PicAndTextPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof ChoicePatient) {
                            ChoicePatient choicePatient = (ChoicePatient) o;
                            ChoicePatient.EntityBean entity = choicePatient.getEntity();
                            // Without an entity there is no type to branch on, so the click ends
                            // silently.
                            if (entity == null) {
                                return;
                            }
                            //type  1  选择患者
                            if (entity.getType() == 1) {
                                Intent intent = new Intent(context, ChoicePatientActivity.class);
                                intent.putExtra("doctor_id", entityBean.getId());
                                // Both subject_id and subject receive getSubject(); the activity
                                // is also told the flow type "picquestionall".
                                intent.putExtra("subject_id", entityBean.getSubject());
                                intent.putExtra("name", entityBean.getDoctor());
                                intent.putExtra("subject", entityBean.getSubject());
                                intent.putExtra("type", "picquestionall");
                                context.startActivity(intent);
                            } else {
                                //跳转至聊天页面
                                ARouter.getInstance().build("/chat/ChatActivity")
                                        .withString("doctor_id", entityBean.getId())
                                        .withString("patient_id", "")
                                        .withString("name", entityBean.getDoctor())
                                        .navigation();
                            }
                        }

                    }

                    @Override
                    public void Fail(Object message) {

                    }
                });
                picAndTextPresenter.choicePatient(map);
            }
        });


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
