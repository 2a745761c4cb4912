/*
 * Binds YuYueDoctorList.EntityBean doctors into rows showing avatar, name, title, hospital,
 * description and fee, and lets the user toggle each doctor through iv_choice. Selection lives in
 * each bean's select flag. Ids from setDoctor_id preselect matching rows when they are bound, and
 * the unpicked set keeps a cleared preselection from returning. Each toggle reports the id to
 * IJieKou and the name to Doctor, then rebinds every row so the icons follow the flags.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.bean.YuYueDoctorList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppointRightAdapter1 extends BaseAdapter {

    /**
     * Receives the id of each doctor the user selects or clears.
     */
    IJieKou iJieKou;
    /**
     * Receives the name of each doctor the user selects or clears.
     */
    Doctor doctor;
    /**
     * Ids to show as already chosen. These must be set before any row is bound, because bindData
     * reads their length with no null check.
     */
    public String[] doctor_id;
    /**
     * Ids the user has cleared. A preselected id found here is not selected again when its row is
     * rebound.
     */
    private final Set<String> unpicked = new HashSet<>();

    public void setDoctor_id(String[] doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setMethod(IJieKou iJieKou) {
        this.iJieKou = iJieKou;

    }

    public interface IJieKou {
        void set(String id);

        void unset(String id);
    }

    public void setMethod(Doctor doctor) {
        this.doctor = doctor;
    }


    public interface Doctor {
        void setname(String name);

        void unsetname(String name);
    }

    public interface Doctor_id {
        void set(String id);

        void unset(String id);
    }


    public AppointRightAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_appointright1;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, View view, final BaseViewHolder holder) {
        final List<YuYueDoctorList.EntityBean> entity = data;
        final YuYueDoctorList.EntityBean entityBean = entity.get(postion);


        GlideUtils.getCircleImageView(context, entityBean.getPic(), holder.getImageView(R.id.iv_avator), R.mipmap.img_patient_doctor_head);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        Log.i("name",entityBean.getName());

        holder.getTextView(R.id.tv_work).setText(entityBean.getClassname());
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital()+"-"+entityBean.getSubject());
        // Concatenating with an empty string turns a null content into the text "null" before it
        // is parsed as HTML.
        holder.getTextView(R.id.tv_des).setText(Html.fromHtml(entityBean.getContent()+""));

        entityBean.getMenzhen_num();
        entityBean.getShipin_num();
        entityBean.getType();

        ViewGroup.LayoutParams para;
        para = holder.getView(R.id.tv_zt).getLayoutParams();
        holder.getView(R.id.tv_zt).setLayoutParams(para);
        holder.getView(R.id.butom).setVisibility(View.VISIBLE);


        // A title tap opens the same detail screen as a row tap, passing the doctor id and empty
        // doctor_line and num extras.
        holder.getView(R.id.tv_zhuti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("id", entityBean.getId());
                intent.putExtra("doctor_line","");
                intent.putExtra("num","");
                context.startActivity(intent);
            }
        });

        para = holder.getView(R.id.tv_zt).getLayoutParams();

        holder.getView(R.id.butom).setVisibility(View.VISIBLE);

        if(!TextUtils.isEmpty(entityBean.getHzprice())){

            holder.getTextView(R.id.tv_time).setText("会诊费用:"+entityBean.getHzprice());
        }else {
            holder.getTextView(R.id.tv_time).setText("会诊费用:"+entityBean.getHzprice());
        }

        final ImageView iv_choice = holder.getImageView(R.id.iv_choice);

        // Mark doctors that are already in the chosen id list
        for (int i=0;i<doctor_id.length;i++){
            Log.i("logdoctor_id",doctor_id[i]);
            Log.i("logdoctor_id",entityBean.getId());

            // Example: with doctor_id {"7"}, a row with id "7" is flagged on its first bind. Once
            // the user clears it, "7" is in unpicked and later binds leave the flag false. This
            // loop only ever sets the flag to true.
            if (doctor_id[i].equals(entityBean.getId()) && !unpicked.contains(entityBean.getId())){
                entity.get(postion).setPostion(postion);
                    entity.get(postion).setSelect(true);
            }
        }

        // Toggles on the bean flag, not on the icon's state, so the icon changes only when
        // notifyDataSetChanged rebinds the row.
        iv_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing adds the id to unpicked so the preselection loop skips it.
                if (entity.get(postion).isSelect() ) {
                    Log.i("postion", postion + "");
                    entity.get(postion).setSelect(false);
                    unpicked.add(entityBean.getId());
                    // For an id from doctor_id, both listeners are called here with no null check,
                    // so they must be set before a preselected doctor is cleared.
                    if (doctor_id.length>0){

                        for (int i=0;i<doctor_id.length;i++) {

                            if (doctor_id[i].equals(entityBean.getId())){
                                iJieKou.unset(entity.get(postion).getId() + "");
                                doctor.unsetname(entity.get(postion).getName() + "");
                                entity.get(postion).setSelect(false);
                            }

                        }
                    }

                    if(iJieKou!=null) {
                        iJieKou.unset(entity.get(postion).getId() + "");
                    }

                    if(doctor!=null) {
                        doctor.unsetname(entity.get(postion).getName() + "");
                    }

                } else {
                    // Selecting removes the id from unpicked, so preselection can apply to it
                    // again.
                    Log.i("postion", postion + "");
                    entity.get(postion).setSelect(true);
                    unpicked.remove(entityBean.getId());
                    if(iJieKou!=null) {
                        iJieKou.set(entity.get(postion).getId() + "");
                    }
                    if(doctor!=null) {
                        doctor.setname(entity.get(postion).getName() + "");
                    }
                }


                // Rebinds every row. This reruns the preselection loop and pushes each bean's flag
                // into its iv_choice.
                AppointRightAdapter1.this.notifyDataSetChanged();

            }

        });


        if (entity.get(postion).isSelect() ) {
            Log.i("selected", "selected");
            iv_choice.setSelected(true);
        } else {
            Log.i("select", "select");
            iv_choice.setSelected(false);
        }



    }


    /**
     * A row tap opens DoctorDetailActivity with the same extras as a title tap.
     */
    @Override
    public void setOnItemClickListener(int postion, final List data) {
        List<YuYueDoctorList.EntityBean> entity = data;

        YuYueDoctorList.EntityBean entityBean = entity.get(postion);

        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("id", entityBean.getId());
        intent.putExtra("doctor_line","");
        intent.putExtra("num","");
        context.startActivity(intent);


    }
}
