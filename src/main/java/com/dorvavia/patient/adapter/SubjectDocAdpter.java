/*
 * Lists doctors by name, with a selection image on each row. Each YuYueDoctorList.EntityBean keeps
 * a select flag that drives the image's selected state. bindData writes the flag into the view,
 * and a tap on the image flips it and then refreshes the whole list. A tap on the name sends the
 * user to the login route when no token is stored. Otherwise it opens SubjectDoctorList with the
 * doctor's id. The row-level click hook is left empty.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.SubjectDoctorList;
import com.dorvavia.patient.bean.YuYueDoctorList;

import java.util.List;

public class SubjectDocAdpter extends BaseAdapter {
    public SubjectDocAdpter(Context context) {
        super ( context );
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        Log.i ( "yyyy","yyyy" );
        List<YuYueDoctorList.EntityBean> entity = (List<YuYueDoctorList.EntityBean>) data;
        YuYueDoctorList.EntityBean entityBean = entity.get ( postion );
        holder.getTextView ( R.id.tv_name ).setText ( entityBean.getName () );
        holder.getTextView ( R.id.tv_name ).setOnClickListener ( v -> {
            // This TextUtils comes from ARouter, not from android.text, and the check runs at tap
            // time, so a login made after binding is seen.
            if(TextUtils.isEmpty(UserUtils.token())){
                //跳转登陆界面
                ARouter.getInstance ().build ( "/user/LoginActivity" ).navigation ();
            }
            else
            {
                // Only the doctor id is passed; the next screen must load the rest itself.
                Intent intent = new Intent ( context, SubjectDoctorList.class );
                intent.putExtra ( "doctor_id", entityBean.getId () );
                context.startActivity ( intent );
            }


        } );
        ImageView ivChoice = holder.getImageView ( R.id.iv_choice );

        // Both branches set the state, so a reused row view never keeps the selection of the row
        // it showed before.
        if (entity.get ( postion ).isSelect ()) {
            Log.i ( "selected","selected" );
            ivChoice.setSelected ( true );
        } else {
            Log.i ( "select","select" );
            ivChoice.setSelected ( false );
        }
        // A tap toggles this row only; several rows can be selected, and a second tap deselects.
        ivChoice.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // The position is stored on the bean before the flag flips, so code that reads
                // selected beans can tell which row each came from.
                entity.get ( postion ).setPostion ( postion );
                entity.get ( postion ).setSelect ( !entity.get ( postion ).isSelect () );
                notifyDataSetChanged ();//刷新适配器
            }
        } );

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
