/*
 * Shows a single system-message entry in the message list with a fixed label and icon, and opens
 * MessageActivity when its subject view is tapped. Before opening it, the listener checks the
 * stored token and routes to the login screen instead when the token is empty or missing. The
 * row's own data changes neither what is shown nor where the tap leads.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.MessageActivity;
import com.dorvavia.patient.bean.MessTypeList;

import java.util.List;

public class MessTypeAdapter1 extends BaseAdapter {
    private int pic;

    public MessTypeAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_message_line;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<MessTypeList.MessageBean> entity = data;
        MessTypeList.MessageBean bean = entity.get(postion);
        holder.getTextView(R.id.tv_name).setText("系统消息");
        // No URL is passed; patient_message_menzhen is given as the fallback resource.
        GlideUtils.getCircleImageView(context, null, holder.getImageView(R.id.img), R.mipmap.patient_message_menzhen);
        holder.getView(R.id.tv_zhuti).setOnClickListener(v -> {
            //未登录
            if (TextUtils.isEmpty(UserUtils.token())) {
                ARouter.getInstance().build("/user/LoginActivity")
                        .navigation();
            } else {
                //系统消息列表

                Intent intent = new Intent(context, MessageActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

}
