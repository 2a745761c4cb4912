/*
 * Shows one medicine line of a payment order in a list row: name, spec and unit, unit price, image
 * and quantity. The price is parsed to a double and formatted by ToolUtils.twoWei. Rows whose
 * cfy_type is "3" or empty hide the quantity and spec views. Item clicks do nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.library.tool.ToolUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.OrderPayInfo;

import java.util.List;

/**
 * 支付订单adapter
 */

public class PayOrderListAdapter extends BaseAdapter {
    public PayOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_payorder_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // This is an unchecked cast of the raw list, so an element that is not a ShopMedBean
        // throws ClassCastException on the next line.
        List<OrderPayInfo.EntityBean.ShopMedBean> dataBeans = data;
        final OrderPayInfo.EntityBean.ShopMedBean dataBean = dataBeans.get(postion);
        holder.getTextView(R.id.tv_name).setText(dataBean.getMedicinal_name());

        Log.i("订单数据", dataBean+"");
        //规格
        holder.getTextView(R.id.tv_guige).setText("规格:  " + dataBean.getMedicinal_spec() + "/" + dataBean.getBasic_unit());
        Log.i("Unit_price",dataBean.getUnit_price());
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so unit_price must be a number string; for example "12.5"
        // becomes twoWei(12.5) followed by 元.
        holder.getTextView(R.id.tv_price).setText(ToolUtils.twoWei(Double.parseDouble(dataBean.getUnit_price())) + "元");
        GlideUtils.getInstance(context, dataBean.getMain_img() + "", holder.getImageView(R.id.iv_logo), null);
        TextView tv_count = holder.getTextView(R.id.tv_count);
        tv_count.setText("*" + dataBean.getNum());
        // Both branches set visibility explicitly, so the result never depends on what the views
        // showed before this call.
        if (TextUtils.equals(dataBean.getCfy_type(), "3") || TextUtils.isEmpty(dataBean.getCfy_type())) {
            tv_count.setVisibility(View.GONE);
            holder.getTextView(R.id.tv_guige).setVisibility(View.GONE);
        } else {
            tv_count.setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_guige).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
