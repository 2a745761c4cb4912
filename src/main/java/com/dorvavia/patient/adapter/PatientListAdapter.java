/*
 * Shows the user's saved patients from ChoicePatientList.EntityBean.DataBean items as name, phone
 * and a sex-and-age line, with per-row delete and edit controls. Delete opens
 * DeletePatientPopowindow, and when its listener fires with a position, that element is removed
 * from the list given to bindData and the view is redrawn. Edit and a row click both open
 * AddPatientActivity with type "1" and the bean under "data". The edit button also passes
 * pcode_type and age as separate extras.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.AddPatientActivity;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.pop.DeleteAddressPopowindow;
import com.dorvavia.patient.pop.DeletePatientPopowindow;

import java.util.List;

public class PatientListAdapter extends BaseAdapter {
    public PatientListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_patient_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<ChoicePatientList.EntityBean.DataBean> entity = data;
        ChoicePatientList.EntityBean.DataBean entityBean = entity.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        holder.getTextView(R.id.tv_phone).setText(entityBean.getTel());
        String sex = entityBean.getSex();
        String age = entityBean.getAge();
        TextView tvSex = holder.getTextView(R.id.tv_sex);
        // A null or empty age becomes "" so the line reads, for example, "男    岁" instead of
        // containing "null".
        if (TextUtils.isEmpty(age)) {
            age = "";
        }
        // sex "1" gives 男 and any other value gives 女. sex must be non-null, since equals is
        // called on it.
        if (sex.equals("1")) {
            tvSex.setText("男    " + age + "岁");
        } else {
            tvSex.setText("女    " + age + "岁");
        }

        holder.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeletePatientPopowindow addressPopowindow = new DeletePatientPopowindow();
                // The popup gets the bean and the bound position. The index it later passes to
                // selete decides which element is removed.
                addressPopowindow.show(context, entityBean, postion);
                addressPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                    @Override
                    public void selete(int postion) {
                        // Removal is by index on the list handed to bindData, not by the captured
                        // bean. An out-of-range index from the popup would throw here.
                        entity.remove(postion);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        holder.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddPatientActivity.class);
                // type "1" together with the bean in "data" puts AddPatientActivity into editing
                // this patient rather than adding one.
                intent.putExtra("type","1");
                intent.putExtra("data",entityBean);
                intent.putExtra("pcode_type",entityBean.getPcode_type());
                intent.putExtra("age",entityBean.getAge());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<ChoicePatientList.EntityBean.DataBean> entity = data;
        ChoicePatientList.EntityBean.DataBean entityBean = entity.get(postion);
        // A row click opens the same editor, but without the pcode_type and age extras that the
        // edit button sends.
        Intent intent = new Intent(context, AddPatientActivity.class);
        intent.putExtra("type","1");
        intent.putExtra("data",entityBean);
        context.startActivity(intent);
    }
}
