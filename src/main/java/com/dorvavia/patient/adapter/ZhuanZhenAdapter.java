/*
 * Fills one row from a list of HosticalZhuanZhen entities with the name, type name and content
 * text. It hands the logo and the avatar view to GlideUtils. It also wires a tv_zhuanzhen label
 * that opens ZhuanZhenIntroduceActivity with the whole entity under the "data" extra.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.AntiShakeUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.ZhuanZhenIntroduceActivity;
import com.dorvavia.patient.bean.HosticalZhuanZhen;

import java.util.List;

public class ZhuanZhenAdapter extends BaseAdapter {

    public ZhuanZhenAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_zhuanzhen;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<HosticalZhuanZhen.EntityBean> databeans = data;
        HosticalZhuanZhen.EntityBean entityBean = databeans.get(postion);
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getName());
        holder.getTextView(R.id.tv_subject).setText(entityBean.getTypename());
        holder.getTextView(R.id.tv_address).setText(entityBean.getContent());
        GlideUtils.getInstance(context, entityBean.getLogo(), holder.getImageView(R.id.iv_avator), null);
        holder.getTextView(R.id.tv_zhuanzhen).setOnClickListener(v -> {
            // When AntiShakeUtils.isInvalidClick reports the tap as invalid, the handler returns
            // before any intent is built, so that tap starts nothing.
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            Intent intent = new Intent(context, ZhuanZhenIntroduceActivity.class);
            // putExtra with an object compiles only through its Serializable or Parcelable
            // overloads, so EntityBean must implement one of them.
            intent.putExtra("data", entityBean);
            context.startActivity(intent);
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
