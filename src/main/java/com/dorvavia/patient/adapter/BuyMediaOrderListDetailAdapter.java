/*
 * Binds medicine lines on an order detail screen with the same fields as the list content. When
 * type was set to 1 before binding, each line also gets a review button whose caption depends on
 * med_state. Both captions open EvaluateActivity with the medicine and the plan detail given
 * through setPlanDetailBean, so the setters should be called before the rows are bound or tapped.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.EvaluateActivity;
import com.dorvavia.patient.bean.MediaOrderDetail;

import java.util.List;

public class BuyMediaOrderListDetailAdapter extends BaseAdapter{


    /**
     * Only the value 1 is acted on. For any other value, including the default 0, bindData leaves
     * ll_pingjia as the layout defines it.
     */
    private int type;
    /**
     * The click handler reads this field at tap time, so a plan detail set after binding still
     * reaches later taps. It is passed as the "bean" extra.
     */
    private MediaOrderDetail.EntityBean.PlanDetailBean planDetailBean;

    public void setPlanDetailBean(MediaOrderDetail.EntityBean.PlanDetailBean planDetailBean) {
        this.planDetailBean = planDetailBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BuyMediaOrderListDetailAdapter(Context context){
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_buymediadetail;
    }

    @Override
    public void bindData(int postion, List v, Context context, View convertView, BaseViewHolder holder) {
        List<MediaOrderDetail.EntityBean.MedDetailBean> data = v;
        final MediaOrderDetail.EntityBean.MedDetailBean entityBean  =  data.get(postion);

        ImageView iv_logo = holder.getImageView(R.id.iv_logo);//图片
        // Unlike the list content adapter, no placeholder image is given here.
        GlideUtils.getInstance(context,entityBean.getMain_img()+"",iv_logo,null);

        Log.i("medicina_name",entityBean.getMedicinal_name());
        holder.getTextView(R.id.tv_name).setText(entityBean.getMedicinal_name());
        holder.getTextView(R.id.tv_guige).setText(entityBean.getMedicinal_spec());
        holder.getTextView(R.id.tv_price).setText(entityBean.getUnit_price()+"元");
        holder.getTextView(R.id.tv_count).setText("X"+entityBean.getNum());

        // Review controls are shown only when type is 1.
        if(type==1){
           final TextView tvPingJia = holder.getTextView(R.id.tv_pingjia);
           // med_state "1": this medicine is reviewed, and its review opens read-only
           tvPingJia.setText("1".equals(entityBean.getMed_state()) ? "查看评价" : "立即评价");
            ((LinearLayout) holder.getView(R.id.ll_pingjia)).setVisibility(View.VISIBLE);

            tvPingJia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "立即评价" adds the extra type 1, while the read-only path omits type. Example:
                    // med_state "1" gives the caption 查看评价, and the intent then carries no "type"
                    // extra.
                    if(tvPingJia.getText().toString().equals("立即评价")){
                        Intent intent = new Intent(context,EvaluateActivity.class);
                        intent.putExtra("data",entityBean);
                        intent.putExtra("type",1);
                        intent.putExtra("bean",planDetailBean);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context,EvaluateActivity.class);
                        intent.putExtra("data",entityBean);
                        intent.putExtra("bean",planDetailBean);
                        context.startActivity(intent);
                    }
                }
            });
        }

    }

    @Override
    public void setOnItemClickListener(int postion, List v) {
    }

}
