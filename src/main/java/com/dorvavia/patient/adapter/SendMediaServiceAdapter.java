/*
 * Binds medicine-delivery orders and sets up each row's actions from the order state. Each row
 * shows the date, patient, contact and phone. The state string then picks the status label, its
 * colour, which of the cancel, pay and view-list buttons show, and whether the bottom price line
 * appears. Pay opens PayMentActivity for the order. Cancel, while its label reads the cancel-order
 * text, opens a CancelPopowindow whose confirmation sends a cancel request through
 * CancelPresenter. On status 1 it removes the row, refreshes the list and posts a "cancelorder"
 * EventBus message. An item click opens MediaServiceDetailActivity.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.MediaServiceDetailActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.bean.CancelOrder;
import com.dorvavia.patient.bean.SendMediaService;
import com.dorvavia.patient.pop.CancelPopowindow;
import com.dorvavia.patient.pop.DeleteAddressPopowindow;
import com.dorvavia.patient.presenter.CancelPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SendMediaServiceAdapter extends BaseAdapter {
    public SendMediaServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_sendmedia;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        LinearLayout llBottom= (LinearLayout) holder.getView(R.id.ll_bottom);
        LinearLayout llPay= (LinearLayout) holder.getView(R.id.ll_pay);
        TextView tv_price_type= (TextView) holder.getTextView(R.id.tv_price_type);
        TextView tv_price= (TextView) holder.getTextView(R.id.tv_price);

         SendMediaService.EntityBean entityBean = (SendMediaService.EntityBean) data.get(postion);
        holder.getTextView(R.id.tv_time).setText(entityBean.getDate_add());
        holder.getTextView(R.id.tv_name).setText(entityBean.getPatient_name());
        holder.getTextView(R.id.tv_receive_name).setText(entityBean.getContact());
        holder.getTextView(R.id.tv_phone).setText(entityBean.getTel());
        TextView tv_cancel= (TextView) holder.getTextView(R.id.tv_cancel);
        TextView tv_pay= (TextView) holder.getTextView(R.id.tv_pay);
        TextView tv_chakan= (TextView) holder.getTextView(R.id.tv_chakan);
        TextView tv_staus= (TextView) holder.getTextView(R.id.tv_staus);
        // State is compared by calling equals on it, so a null state throws NullPointerException.
        // A value outside 0–6 and 9 matches no branch and leaves the label, colour and button
        // visibility as the view already had them.
        String state=entityBean.getState();
        if (state.equals("0")){
            tv_staus.setText("已取消");
            // The relabelled text is not the cancel-order text, so the cancel click handler below
            // does nothing for this state even apart from the button being hidden.
            tv_cancel.setText("查看药单");
            llPay.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);
            tv_chakan.setVisibility(View.VISIBLE);
            tv_staus.setTextColor(Color.parseColor("#999999"));

        }else if (state.equals("1")){
            tv_staus.setText("待审核");
            tv_cancel.setText("取消订单");
            tv_cancel.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
            tv_chakan.setVisibility(View.VISIBLE);
            tv_pay.setVisibility(View.GONE);
            tv_staus.setTextColor(Color.parseColor("#FF0000"));


        }else if (state.equals("2")){
            // State "2" sets no visibility on the pay button.
            tv_staus.setText("审核通过");
            tv_cancel.setText("取消订单");
            tv_cancel.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
            tv_chakan.setVisibility(View.VISIBLE);
            tv_staus.setTextColor(Color.parseColor("#3ECF7B"));




        }else if (state.equals("3")){
            tv_staus.setText("已支付");
            tv_cancel.setVisibility(View.GONE);
            llPay.setVisibility(View.VISIBLE);
            tv_chakan.setVisibility(View.VISIBLE);
            tv_pay.setVisibility(View.GONE);
            tv_staus.setTextColor(Color.parseColor("#3ECF7B"));


        }


        // This is a separate if chain rather than a continuation of the else-if chain above. State
        // values are distinct strings, so at most one branch across both chains runs. State 4 is
        // the only state that makes the pay button visible.
        if (state.equals("4")){
            tv_staus.setText("已配药");
            llPay.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            tv_pay.setVisibility(View.VISIBLE);
            tv_chakan.setVisibility(View.VISIBLE);
            tv_staus.setTextColor(Color.parseColor("#3ECF7B"));


        }else if(state.equals("5")){
            tv_staus.setText("已发药");
            llPay.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);
            tv_chakan.setVisibility(View.VISIBLE);
            tv_staus.setTextColor(Color.parseColor("#3ECF7B"));


        }else if (state.equals("6")){
            // No text colour is set for state 6, so the label keeps whatever colour the view last
            // had.
            tv_staus.setText("审核未通过");
            tv_cancel.setVisibility(View.GONE);
            llPay.setVisibility(View.VISIBLE);
            tv_pay.setVisibility(View.GONE);
            tv_chakan.setVisibility(View.VISIBLE);

        }else if (state.equals("9")){
            tv_cancel.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);
            llPay.setVisibility(View.VISIBLE);
            tv_chakan.setVisibility(View.VISIBLE);
            tv_staus.setTextColor(Color.parseColor("#3ECF7B"));
            tv_staus.setText("已完成");

        }
        // Paid and later states show the amount paid. The rejected state reuses the same price
        // line for the rejection reason. All other states hide ll_bottom.
        if (state.equals("3")||state.equals("4")||state.equals("5")||state.equals("9")){
            // Example: state "4" with price 120.5 shows the paid-amount label and "120.5".
            // Appending "" prints a null price as "null".
            tv_price_type.setText("已付金额");
            tv_price.setText(entityBean.getPrice()+"");
            llBottom.setVisibility(View.VISIBLE);


        }else  if (state.equals("6")){
            tv_price_type.setText("未通过原因");
            tv_price.setText(entityBean.getVerify_msg()+"");

            llBottom.setVisibility(View.VISIBLE);

        }else {
            llBottom.setVisibility(View.GONE);
        }
        /* 跳转支付*/
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the post id as order_id, with flag 1 and the string "2" as type as fixed
                // values. The button can only be tapped while it is visible.
                Intent intent=new Intent(context,PayMentActivity.class);
                intent.putExtra("order_id",entityBean.getPost_id());
                intent.putExtra("flag",1);
                intent.putExtra("type","2");
                context.startActivity(intent);
            }
        });
        /* 取消订单*/
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cancel-order label starts the flow; any other label makes the tap do
                // nothing.
                if (tv_cancel.getText().toString().equals("取消订单")){
                    CancelPopowindow deleteAddressPopowindow = new CancelPopowindow();
                    // The popup receives the post id and the bind-time position, and its confirm
                    // callback is registered right after show.
                    deleteAddressPopowindow.show(context, entityBean.getPost_id(), postion);
                    deleteAddressPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                        @Override
                        public void selete(int postion) {

                            // The removal below uses this callback's postion parameter, which
                            // shadows the bind-time one, so it removes whatever index the popup
                            // passes back.
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils.token());
                            map.put("order_id", entityBean.getPost_id());
                            // Type is sent as the integer 2 here, while the pay intent passes the
                            // string "2".
                            map.put("type", 2);
                            new CancelPresenter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object o) {


                                    // The server message is shown for any CancelOrder response.
                                    // Only status 1 changes the list; any other status leaves the
                                    // row in place.
                                    if (o instanceof CancelOrder) {
                                        CancelOrder cancelOrder = (CancelOrder) o;
                                        int status = cancelOrder.getStatus();
                                        ToastUtils.showToast(context, cancelOrder.getMsg());
                                        if (status == 1) {
                                            // getData() is the adapter's own list. Removing first
                                            // and then calling notifyDataSetChanged makes the
                                            // refresh reflect the shortened list.
                                            getData().remove(postion);
                                            notifyDataSetChanged();
                                            MessageEvent messageEvent = new MessageEvent();
                                            messageEvent.setMessage("cancelorder");
                                            // Posted to the default EventBus so any MessageEvent
                                            // subscriber learns of the cancellation without a
                                            // reference to this adapter.
                                            EventBus.getDefault().post(messageEvent);

                                        }
                                    }
                                }

                                @Override
                                public void Fail(Object message) {
                                    // A failure only shows the message text; the row stays.
                                    ToastUtils.showToast(context, String.valueOf(message));
                                }
                            }).getData(map);

                        }
                    });

                }
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        SendMediaService.EntityBean entityBean = (SendMediaService.EntityBean) data.get(postion);
        Intent intent=new Intent(context,MediaServiceDetailActivity.class);
        // The keys are swapped relative to the pay flow: here "id" carries the post id and
        // "order_id" the entity id, while the pay intent sends the post id as "order_id".
        intent.putExtra("id",entityBean.getPost_id());
        intent.putExtra("order_id",entityBean.getId());
        context.startActivity(intent);

    }
}
