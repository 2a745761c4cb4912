/*
 * Shows a selectable list of doctors for a consultation, where each row binds the doctor's name
 * and a choice icon whose selected state mirrors the bean's select flag. Tapping the icon writes
 * to the bean and asks the adapter to rebind, so the icon state is always read from the data and
 * never set directly by the click.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.HuizhenDoctor;

import java.util.List;

public class HuizhenDoctorAdapter1 extends BaseAdapter {
        public HuizhenDoctorAdapter1(Context context) {
        super(context);
    }

        @Override
        public int getLayoutId() {
        return R.layout.huizhen_doctor_list;
    }

@Override
public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        Log.i("yyyy","yyyy");
        List<HuizhenDoctor.EntityBean> entity = data;
        HuizhenDoctor.EntityBean entityBean = entity.get(postion);
        Log.i("doctor_name", entityBean.getName());
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());


        ImageView ivChoice = holder.getImageView(R.id.iv_choice);

        // Both branches are needed: setting false explicitly clears a selected look the icon would
        // otherwise keep from its last binding.
        if (entity.get(postion).isSelect()) {
        Log.i("selected","selected");
        ivChoice.setSelected(true);
        } else {
        Log.i("select","select");
        ivChoice.setSelected(false);
        }

        ivChoice.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        // Only this row's bean changes, recording its own position and turning select on; flags on
        // other rows stay as they were, and notifyDataSetChanged then rebinds every row from those
        // flags.
        entity.get(postion).setPostion(postion);

        entity.get(postion).setSelect(true);

        notifyDataSetChanged();
        }
        });
        }

@Override
public void setOnItemClickListener(int postion, List data) {

        }
        }
