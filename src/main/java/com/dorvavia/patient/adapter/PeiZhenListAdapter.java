/*
 * Shows one service order row: name, phone, time, id and a status label taken from the state code.
 * A single action button becomes pay, cancel or refund depending on that state. Its click handler
 * chooses the action by comparing the button's current text, so the labels set in bindData and the
 * strings tested in the handler must match. Cancel and refund open a popup; on confirm, a
 * presenter sends token, order_id and type 5. On status 1 the row is removed from getData(), the
 * list is refreshed and a MessageEvent is posted on EventBus. Tapping the row opens the detail
 * activity.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PeiZhiListDetailActivity;
import com.dorvavia.patient.bean.BackMoney;
import com.dorvavia.patient.bean.CancelOrder;
import com.dorvavia.patient.bean.PeiZheList;
import com.dorvavia.patient.pop.BackMoneyPopowindow;
import com.dorvavia.patient.pop.CancelPopowindow;
import com.dorvavia.patient.pop.DeleteAddressPopowindow;
import com.dorvavia.patient.presenter.BackMoneyPresnter;
import com.dorvavia.patient.presenter.CancelPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 配镇列表  adapter
 */

public class PeiZhenListAdapter extends BaseAdapter {

    public PeiZhenListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_peizhenlist;
    }

    @Override
    public void bindData(final int postion, List data, final Context context, View view, BaseViewHolder holder) {
        List<PeiZheList.EntityBean.DataBean> dataBeans = data;
        final PeiZheList.EntityBean.DataBean dataBean = dataBeans.get(postion);
        final TextView tv_cancel = holder.getTextView(R.id.tv_cancel);
        holder.getTextView(R.id.tv_name).setText(dataBean.getName());
        holder.getTextView(R.id.tv_phone).setText(dataBean.getTel());
        holder.getTextView(R.id.tv_time).setText(dataBean.getAdd_time());
        holder.getTextView(R.id.tv_id).setText(dataBean.getId());

        TextView tv_status = holder.getTextView(R.id.tv_staus);
        // state must not be null, since the equals calls below would throw NullPointerException.
        String state = dataBean.getState();
        // Codes handled are 1 awaiting review, 2 awaiting payment, 5 paid, 3 completed and 0
        // cancelled; any other code leaves both views as they were before this call.
        if (state.equals("1")) {
            tv_status.setText("待审核");
            tv_cancel.setText("取消订单");
            tv_cancel.setBackgroundResource(R.drawable.shape_patient_sendmedia_cancel);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setTextColor(Color.parseColor("#999999"));
            tv_status.setTextColor(Color.parseColor("#FF0000"));
        } else if (state.equals("2")) {
            tv_status.setText("待付款");
            tv_cancel.setText("去支付");
            tv_cancel.setBackgroundResource(R.drawable.shape_patient_sendmedia_pay);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setTextColor(Color.parseColor("#FFAF40"));
            tv_status.setTextColor(Color.parseColor("#FF0000"));
        } else if (state.equals("5")) {
            tv_status.setText("已支付");
            tv_status.setTextColor(Color.parseColor("#3ECF7B"));
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText("申请退款");
        } else if (state.equals("3")) {
            tv_cancel.setVisibility(View.GONE);
            tv_status.setText("已完成");
            tv_status.setTextColor(Color.parseColor("#3ECF7B"));

        } else if (state.equals("0")) {
            tv_cancel.setVisibility(View.GONE);
            tv_status.setText("已取消");
            tv_status.setTextColor(Color.parseColor("#999999"));
        }

        // The handler decides by the label at click time, not by state, so changing a label string
        // above needs the same change in the comparisons here.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_cancel.getText().toString().equals("去支付")) {
                    // PayMentActivity receives order_id, type as the string "5" and flag as the
                    // int 1.
                    Intent intent = new Intent(context, PayMentActivity.class);
                    intent.putExtra("order_id", dataBean.getId());
                    intent.putExtra("type", "5");
                    intent.putExtra("flag", 1);
                    context.startActivity(intent);
                } else if (tv_cancel.getText().toString().equals("取消订单")) {
                    final CancelPopowindow cancelPopowindow = new CancelPopowindow();
                    // The popup gets the order id and the row position, and hands a position back
                    // through selete when the user confirms.
                    cancelPopowindow.show(context, dataBean.getId(), postion);
                    cancelPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                        @Override
                        public void selete(final int postion) {
                            //取消订单
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils.token());
                            map.put("order_id", dataBean.getId());
                            map.put("type", 5);
                            // Fail is empty, so a failed request leaves the row in place and shows
                            // nothing.
                            CancelPresenter cancelPresenter = new CancelPresenter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object obj) {
                                    if (obj instanceof CancelOrder) {
                                        CancelOrder cancelOrder = (CancelOrder) obj;
                                        int status = cancelOrder.getStatus();
                                        // The server message is toasted for every CancelOrder
                                        // response; only status 1 changes the list.
                                        ToastUtils.showToast(context, cancelOrder.getMsg());
                                        if (status == 1) {
                                            // Removal is by index, which assumes the list has not
                                            // changed between showing the popup and the response
                                            // arriving.
                                            getData().remove(postion);
                                            notifyDataSetChanged();
                                            MessageEvent messageEvent = new MessageEvent();
                                            messageEvent.setMessage("cancelorder");
                                            // Other EventBus subscribers are told that an order
                                            // was cancelled through the "cancelorder" message.
                                            EventBus.getDefault().post(messageEvent);
                                        }
                                    }
                                }

                                @Override
                                public void Fail(Object obj) {

                                }
                            });
                            cancelPresenter.getData(map);
                        }
                    });

                } else if (tv_cancel.getText().toString().equals("申请退款")) {
                    final BackMoneyPopowindow backMoneyPopowindow = new BackMoneyPopowindow();
                    backMoneyPopowindow.show(context, dataBean.getId(), postion);
                    backMoneyPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                        @Override
                        public void selete(final int postion) {
                            //申请退款
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils.token());
                            map.put("order_id", dataBean.getId());
                            map.put("type", 5);
                            // Like cancel, this sends token, order_id and type 5. A failure is
                            // ignored and no toast is shown for any refund response.
                            BackMoneyPresnter backMoneyPresnter = new BackMoneyPresnter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object o) {
                                    if (o instanceof BackMoney) {
                                        BackMoney backMoney = (BackMoney) o;
                                        if (backMoney.getStatus() == 1) {
                                            // On status 1 the refunded row is dropped by the
                                            // position from the popup, then the list is redrawn.
                                            getData().remove(postion);
                                            notifyDataSetChanged();
                                            MessageEvent messageEvent = new MessageEvent();
                                            messageEvent.setMessage("backmoney");
                                            // Posts "backmoney" so EventBus subscribers can react
                                            // to the refund request.
                                            EventBus.getDefault().post(messageEvent);
                                        }
                                    }
                                }

                                @Override
                                public void Fail(Object message) {

                                }
                            });
                            backMoneyPresnter.getData(map);

                        }
                    });
                }
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<PeiZheList.EntityBean.DataBean> dataBeans = data;
        PeiZheList.EntityBean.DataBean dataBean = dataBeans.get(postion);
        // Row clicks open PeiZhiListDetailActivity with the order id under the "id" extra.
        Intent intent = new Intent(context, PeiZhiListDetailActivity.class);
        intent.putExtra("id", dataBean.getId());
        context.startActivity(intent);
    }
}
