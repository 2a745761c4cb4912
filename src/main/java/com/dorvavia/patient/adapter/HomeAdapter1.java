/*
 * Binds a list of doctor entries to rows showing avatar, name, title, hospital and subject, notes
 * and a fee line, plus a toggle image for choosing the doctor. The selection is stored on each
 * bean with setSelect, so it outlasts view recycling. doctor_id, set by the caller, lists ids that
 * start out selected, and presetApplied limits that preset to once per bean object. A toggle tap
 * flips the bean's flag, reports the id to IJieKou and the name to Doctor when they are set, then
 * redraws the list; a row tap opens the doctor detail screen.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.bean.YuYueDoctorList;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class HomeAdapter1 extends BaseAdapter {
    /**
     * Told of each id toggled on or off; when null the callback is skipped.
     */
    IJieKou iJieKou;
    /**
     * Told of each toggled doctor's name, right after IJieKou in the same tap.
     */
    Doctor doctor;
    /**
     * bindData walks this array on every bind, so it has to be set before the first row binds.
     */
    public String[] doctor_id;
    /**
     * Compared by identity, not equals, so beans with equal content are tracked apart, and a list
     * of new bean objects gets the preset again.
     */
    private final Set<YuYueDoctorList.EntityBean> presetApplied =
            Collections.newSetFromMap(new IdentityHashMap<YuYueDoctorList.EntityBean, Boolean>());

    public void setDoctor_id(String[] doctor_id) {
        this.doctor_id = doctor_id;
        // Clearing lets a new id array reselect beans that were already bound, e.g. a bean the
        // user deselected becomes selected again if its id is in the new array.
        presetApplied.clear();
    }

    /**
     * Overloaded with the Doctor version; the argument type picks which listener is stored, and
     * each call replaces the earlier listener of that kind.
     */
    public void setMethod(IJieKou iJieKou) {
        this.iJieKou = iJieKou;
    }

    public void setMethod(Doctor doctor) {
        this.doctor = doctor;
    }

    public HomeAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_home1;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        final List<YuYueDoctorList.EntityBean> entity = (List<YuYueDoctorList.EntityBean>) data;
        YuYueDoctorList.EntityBean entityBean = entity.get(postion);
        //头像
        GlideUtils.getCircleImageView(context, entityBean.getPic(), holder.getImageView(R.id.iv_avator), R.mipmap.img_patient_doctor_head);
        //名字
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        //职务
        holder.getTextView(R.id.tv_work).setText(entityBean.getClassname());
        //医院科目
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital() + "-" + entityBean.getSubject());
        //备注
        holder.getTextView(R.id.tv_des).setText(Html.fromHtml(entityBean.getContent()));
        //门诊/视频次数
        entityBean.getMenzhen_num();
        entityBean.getShipin_num();
        if (!TextUtils.isEmpty(entityBean.getHzprice())) {
            holder.getTextView(R.id.tv_time).setText("会诊费用:" + entityBean.getHzprice());
        } else {
            holder.getTextView(R.id.tv_time).setText("会诊费用:" + entityBean.getHzprice());
        }


        final ImageView imageView = holder.getImageView(R.id.iv_choice);
        // An entry equal to the row id selects the row once per bean; later rebinds keep the
        // user's choice.
        for (int i = 0; i < doctor_id.length; i++) {
            Log.i("logdoctor_id", doctor_id[i]);
            Log.i("logdoctor_id", entityBean.getId());
            // If doctor_id holds the same id twice, add returns false on the second match, so the
            // bean is not touched again.
            if (doctor_id[i].equals(entityBean.getId())) {
                Log.i("select", "true");
                if (presetApplied.add(entityBean)) {
                    entity.get(postion).setPostion(postion);
                    entity.get(postion).setSelect(true);
                }

            } else {
                Log.i("select", "false");
            }
        }
        // The image state comes from the bean flag, not the view, because a recycled holder may
        // have shown another row before.
        if (entity.get(postion).isSelect()) {
            Log.i("selected", "selected");
            imageView.setSelected(true);
        } else {
            Log.i("select", "select");
            imageView.setSelected(false);
        }
        // The listener captures entity and postion, so it acts on the row this view was last bound
        // to; each rebind sets a new listener.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselect path: clear the flag, then report the id and name to whichever
                // listeners are set.
                if (entity.get(postion).isSelect()) {
                    entity.get(postion).setPostion(postion);
                    entity.get(postion).setSelect(false);
                    if (iJieKou != null) {
                        iJieKou.unset(entity.get(postion).getId() + "");
                    }
                    if (doctor != null) {
                        doctor.unsetname(entity.get(postion).getName() + "");
                    }
                } else {
                    entity.get(postion).setPostion(postion);
                    entity.get(postion).setSelect(true);
                    if (iJieKou != null) {
                        iJieKou.set(entity.get(postion).getId() + "");
                    }
                    if (doctor != null) {
                        doctor.setname(entity.get(postion).getName() + "");
                    }
                }
                // Rebinding every row redraws the toggle from the new flag and reruns the preset
                // loop, which presetApplied keeps from reselecting this bean.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        final List<YuYueDoctorList.EntityBean> entity = (List<YuYueDoctorList.EntityBean>) data;
        YuYueDoctorList.EntityBean entityBean = entity.get(postion);
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        // Only the id is passed; doctor_line and num go as empty strings.
        intent.putExtra("id", entityBean.getId());
        intent.putExtra("doctor_line", "");
        intent.putExtra("num", "");
        context.startActivity(intent);
    }

    public interface IJieKou {
        void set(String id);

        void unset(String id);

    }

    public interface Doctor {
        void setname(String name);

        void unsetname(String name);

    }
}
