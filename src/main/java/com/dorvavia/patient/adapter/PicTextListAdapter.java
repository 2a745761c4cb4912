/*
 * Binds each picture-and-text consultation order row to its status, price and payment method, and
 * turns the row's two buttons into actions chosen by the order's server_state. bindData sets both
 * button labels from that state, and the click handlers pick their action by reading the label
 * back, so the label text links display and behavior. Cancel and refund go through a confirmation
 * popup and then a presenter request; on success the row is removed from the adapter's list and a
 * message is posted on the default EventBus. Starting a chat also posts a message.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PicTextDetailActivity;
import com.dorvavia.patient.bean.BackMoney;
import com.dorvavia.patient.bean.CancelOrder;
import com.dorvavia.patient.bean.TuWenList;
import com.dorvavia.patient.pop.BackMoneyPopowindow;
import com.dorvavia.patient.pop.CancelPopowindow;
import com.dorvavia.patient.pop.DeleteAddressPopowindow;
import com.dorvavia.patient.presenter.BackMoneyPresnter;
import com.dorvavia.patient.presenter.CancelPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PicTextListAdapter extends BaseAdapter {
    public PicTextListAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return  R.layout.patient_adapter_pictextlist;
    }

    /**
     * Runs for each visible row; recycled views keep earlier settings, which is why llPay is made
     * visible before the state branches and only some branches hide it again.
     */
    @Override
    public void bindData(final int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        final TextView tvPay = holder.getTextView(R.id.tv_pay);
        final TextView tvCancel = holder.getTextView(R.id.tv_cancel);
        TextView tvStaus = holder.getTextView(R.id.tv_staus);
        View llPay = holder.getView(R.id.ll_pay);
        // The raw list is cast unchecked, so elements must be TuWenList.EntityBean or the get
        // below throws ClassCastException.
        final List<TuWenList.EntityBean> entity = data;
        final TuWenList.EntityBean entityBean = entity.get(postion);
        holder.getTextView(R.id.tv_phone).setText(entityBean.getTel());
        holder.getTextView(R.id.tv_doctor).setText(entityBean.getDoctor_name());
        // Concatenating with an empty string turns the add time into text whatever its type.
        holder.getTextView(R.id.tv_time).setText(entityBean.getAdd_time() + "");
        holder.getTextView(R.id.tv_name).setText(entityBean.getPatient_name());
        // The yuan suffix is appended to whatever getPrice returns, e.g. a price of 50 shows as
        // "50元".
        holder.getTextView(R.id.tv_price).setText(entityBean.getPrice() + "元");
        String server_state = entityBean.getServer_state();
        llPay.setVisibility(View.VISIBLE);
        // States "4" and "1" both count as unpaid: red status 待付款, first button 立即支付 (pay now),
        // second button 取消订单 (cancel order); these exact labels are what the click handlers
        // compare against.
        if (server_state.equals("4") ||server_state.equals("1") ) {
            tvCancel.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
            tvStaus.setText("待付款");
            tvPay.setText("立即支付");
            tvCancel.setText("取消订单");
            tvStaus.setTextColor(Color.parseColor("#FF0000"));
        }else if (server_state.equals("2")) {
            tvStaus.setText("已付款");
            tvPay.setVisibility(View.VISIBLE);
            tvPay.setText("立即咨询");
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText("申请退款");
            tvStaus.setTextColor(Color.parseColor("#3ECF7B"));
        } else if (server_state.equals("10")) {
            llPay.setVisibility(View.GONE);
            tvStaus.setText("已退款");
        } else {
            if (server_state.equals("3")) {
                tvStaus.setText("已取消");
            } else if (server_state.equals("9")) {
                tvStaus.setText("已完成");
            }
            llPay.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
        }
        final String zffs = entityBean.getZffs();
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is picked from the button's current label, not from server_state, so
                // a label changed in bindData but not here sends the tap to the payment branch.
                if (tvPay.getText().toString().equals("立即咨询")) {
                    Intent intab = new Intent(context, ChatActivity.class);
                    intab.putExtra("doctor_id", entityBean.getDoctor_id());
                    intab.putExtra("patient_id", entityBean.getPatient_id());
                    intab.putExtra("news_id", "");
                    intab.putExtra("name", entityBean.getName());
                    intab.putExtra("pic", "");
                    intab.putExtra("plan_id", entityBean.getOrderid());
                    intab.putExtra("sortType", "");
                    intab.putExtra("planTime", "");
                    intab.putExtra("type", "");
                    context. startActivity(intab);
                    // The "closepic" message is posted after the chat is started, as a plain
                    // string that subscribers must match exactly.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("closepic");
                    EventBus.getDefault().post(messageEvent);
                }else {
                    // Any other label, i.e. the unpaid case, opens the payment screen for this
                    // order with flag 1 and type "4".
                    Intent intent = new Intent(context, PayMentActivity.class);
                    intent.putExtra("order_id", entityBean.getOrderid());
                    intent.putExtra("flag", 1);
                    intent.putExtra("doctor_id", entityBean.getDoctor_id());
                    intent.putExtra("type", "4");
                    context.startActivity(intent);
                }

            }
        });

        TextView tvPayType = holder.getTextView(R.id.tv_type);
        // TextUtils.equals accepts null, so a missing code falls through to 暂无 (none); "1", "2"
        // and "5" each map to their own payment-method label.
        if (TextUtils.equals("1", zffs)) {
            tvPayType.setText("微信支付");
        } else if (TextUtils.equals("2", zffs)) {
            tvPayType.setText("支付宝支付");
        } else if (TextUtils.equals("5", zffs)) {
            tvPayType.setText("零钱支付");
        } else {
            tvPayType.setText("暂无");
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same label-driven dispatch as the pay button: 取消订单 cancels, 申请退款 requests a
                // refund, any other label opens the chat.
                if (tvCancel.getText().toString().equals("取消订单")) {
                    final CancelPopowindow cancelPopowindow = new CancelPopowindow();
                    // The popup gets the row position and hands a position back through selete;
                    // that returned value, which shadows the outer one, decides which row is
                    // removed.
                    cancelPopowindow.show(context, entityBean.getOrderid(), postion);
                    cancelPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                        @Override
                        public void selete(final int postion) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils. token());
                            map.put("order_id", entityBean.getOrderid());
                            // Type 3 goes with the cancel request; the refund branch sends type 4
                            // through its own presenter.
                            map.put("type", 3);
                            new CancelPresenter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object o) {
                                    if (o instanceof CancelOrder) {
                                        CancelOrder cancelOrder = (CancelOrder) o;
                                        int status = cancelOrder.getStatus();
                                        // The server message is toasted whether or not the cancel
                                        // succeeded.
                                        ToastUtils.showToast(context, cancelOrder.getMsg());
                                        // Only status 1 removes the row from getData(), the
                                        // adapter's list; notifyDataSetChanged redraws all rows,
                                        // so later rows move up one position.
                                        if (status == 1) {
                                            getData().remove(postion);
                                            notifyDataSetChanged();
                                            MessageEvent messageEvent = new MessageEvent();
                                            messageEvent.setMessage("cancelorder");
                                            EventBus.getDefault().post(messageEvent);
                                        }

                                    }
                                }

                                // A failed request leaves the row and screen unchanged.
                                @Override
                                public void Fail(Object message) {

                                }
                            }).getData(map);
                        }
                    });
                } else if (tvCancel.getText().toString().equals("申请退款")) {
                    final BackMoneyPopowindow backMoneyPopowindow = new BackMoneyPopowindow();
                    backMoneyPopowindow.show(context, entityBean.getOrderid(), postion);

                    backMoneyPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                        @Override
                        public void selete(final int postion) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils. token());
                            map.put("order_id", entityBean.getOrderid());
                            map.put("type", 4);
                            new BackMoneyPresnter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object o) {
                                    if (o instanceof BackMoney) {
                                        BackMoney money = (BackMoney) o;
                                        // Unlike cancel, the message is toasted only when status
                                        // is not 1; status 1 removes the row and posts
                                        // "backmoney".
                                        if (money.getStatus() == 1) {
                                            getData().remove(postion);
                                            notifyDataSetChanged();
                                            MessageEvent messageEvent = new MessageEvent();
                                            messageEvent.setMessage("backmoney");
                                            EventBus.getDefault().post(messageEvent);
                                        }else{
                                            ToastUtils.showToast(context,money.getMsg());
                                        }
                                    }
                                }

                                @Override
                                public void Fail(Object message) {

                                }
                            }).getData(map);
                        }
                    });
                } else {

                    // Same as the consult action: chat with the order id as plan_id and empty
                    // strings for the other extras, then "closepic" is posted.
                    Intent intab = new Intent(context, ChatActivity.class);
                    intab.putExtra("doctor_id", entityBean.getDoctor_id());
                    intab.putExtra("patient_id", entityBean.getPatient_id());
                    intab.putExtra("news_id", "");
                    intab.putExtra("name", entityBean.getName());
                    intab.putExtra("pic", "");
                    intab.putExtra("plan_id", entityBean.getOrderid());
                    intab.putExtra("sortType", "");
                    intab.putExtra("planTime", "");
                    intab.putExtra("type", "");
                    context. startActivity(intab);
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("closepic");
                    EventBus.getDefault().post(messageEvent);
                }
            }
        });
    }

    /**
     * A tap on the whole row opens the detail screen keyed by the entry's id, not its order id.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<TuWenList.EntityBean> entity = data;
        TuWenList.EntityBean entityBean = entity.get(postion);
        Intent intent = new Intent(context, PicTextDetailActivity.class);
        intent.putExtra("id", entityBean.getId());
        context.startActivity(intent);
    }
}
