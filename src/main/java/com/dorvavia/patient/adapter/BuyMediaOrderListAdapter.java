/*
 * Binds one order row of a medicine-purchase order list. The row's state string picks the status
 * label and decides which of the two shared buttons, tvCancel and tvPay, are shown and with what
 * caption. Each button's click handler then branches on its own caption at tap time, not on the
 * state, so the captions set during binding are what send a tap to the cancel, refund,
 * confirm-receipt, payment, logistics or review flow. Cancel and refund confirm in a popup and
 * call a presenter; on status 1 they remove the row from the shared data list, refresh the list
 * and post a MessageEvent on the default EventBus. Confirm-receipt only posts its event. Each row
 * also hosts a nested RecyclerView that lists the order's medicines through
 * BuyMediaOrderListContentAdapter.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.BuyMediaOrderListDetailActivity;
import com.dorvavia.patient.activity.ChuFangDengJiActivity;
import com.dorvavia.patient.activity.CopyButtonLibrary;
import com.dorvavia.patient.activity.EvaluateListActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.SendMediaServiceLiuYanActivity;
import com.dorvavia.patient.activity.WebViewActivity;
import com.dorvavia.patient.bean.BackMoney;
import com.dorvavia.patient.bean.CancelOrder;
import com.dorvavia.patient.bean.Checkkc;
import com.dorvavia.patient.bean.CofirmGood;
import com.dorvavia.patient.bean.MediaOrderList;
import com.dorvavia.patient.pop.BackMoneyPopowindow;
import com.dorvavia.patient.pop.CancelPopowindow;
import com.dorvavia.patient.pop.DeleteAddressPopowindow;
import com.dorvavia.patient.pop.ShouHuoPopowindow;
import com.dorvavia.patient.presenter.BackMoneyPresnter;
import com.dorvavia.patient.presenter.CancelPresenter;
import com.dorvavia.patient.presenter.SendMediaPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows arrive through the base adapter's raw List, and both bindData and setOnItemClickListener
 * treat every element as a MediaOrderList.EntityBean.
 */
public class BuyMediaOrderListAdapter extends BaseAdapter{


    public BuyMediaOrderListAdapter(Context context){
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_buymedioorderlist;
    }

    @Override
    public void bindData(int postion, List v, Context context, View convertView, BaseViewHolder holder) {
        List<MediaOrderList.EntityBean> data = v;
        final MediaOrderList.EntityBean entityBean  =  data.get(postion);

        final TextView tvCancel = holder.getTextView(R.id.tv_cancel);
        final TextView tvPay = holder.getTextView(R.id.tv_pay);
        final TextView tvStaus = holder.getTextView(R.id.tv_staus);
        // state, type_id and ly_num are compared by calling equals on the value itself, so each
        // must be non-null wherever a branch reads it: state is always read, ly_num only in state
        // 7, and type_id only in state 6.
        String state = entityBean.getState();
        String type_id = entityBean.getType_id();
        String ly_num = entityBean.getLy_num();
        Log.i("order_state",state);
        // These four extras start hidden on every bind. Only state 7 (ly_msg and tv_ly), state 6
        // with type_id "2" (tv_sub) and state 5 (wl) show them again.
        holder.getTextView(R.id.tv_sub).setVisibility(View.GONE);
        holder.getTextView(R.id.ly_msg).setVisibility(View.GONE);
        holder.getTextView(R.id.tv_ly).setVisibility(View.GONE);
        holder.getView(R.id.wl).setVisibility(View.GONE);

        holder.getTextView(R.id.tv_time).setText(entityBean.getAdd_time());

        //姓名
        if(!entityBean.getPatient_name().equals("")){
            // The patient name wins and the contact is only a fallback when the patient name is
            // empty. If both are empty, setText is not called and tv_name keeps its current text.
            holder.getTextView(R.id.tv_name).setText(entityBean.getPatient_name());
        }else if(!TextUtils.isEmpty(entityBean.getContact())){
            holder.getTextView(R.id.tv_name).setText(entityBean.getContact());
        }
        holder.getTextView(R.id.tv_tel).setText(entityBean.getTel());
        holder.getTextView(R.id.tv_address).setText(entityBean.getAddress());

        // State groups: 7 等待审核, 6 审核未通过, 10/1/2 等待付款, 3/4 未发货, 5 等待收货, 9/11 交易完成, 0 已取消, 8 已退款.
        // Any other state changes neither the status text nor the buttons.
        if(state.equals("7")){
            //等待审核
            if(ly_num.equals("1")){
                // When ly_num is "1", ly_msg is shown along with tv_ly. A tap on tv_ly opens the
                // message screen and also posts a "liuyan" event.
                holder.getTextView(R.id.ly_msg).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_ly).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_ly).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent send = new Intent(context, SendMediaServiceLiuYanActivity.class);
                        send.putExtra("plan_id",entityBean.getPlan_id());
                        context.startActivity(send);
                        Log.i("liuyan","liuyan");
                        // The event is posted right after startActivity is called, so subscribers
                        // on the default bus learn about the message screen being opened from this
                        // row.
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("liuyan");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
            }else {
                // For any ly_num other than "1", only the message button is shown, and its caption
                // is set here explicitly.
                holder.getTextView(R.id.ly_msg).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ly).setText("留言");
                holder.getTextView(R.id.tv_ly).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_ly).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent send = new Intent(context, SendMediaServiceLiuYanActivity.class);
                        send.putExtra("plan_id",entityBean.getPlan_id());
                        context.startActivity(send);
                    }
                });
            }


            tvStaus.setText("等待审核");
            tvCancel.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.GONE);
        }else if(state.equals("6")){
            tvPay.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvStaus.setText("审核未通过");
            // The resubmit button is offered only when type_id is "2". It reopens
            // ChuFangDengJiActivity with plan_id passed as "id" and the order's way.
            if(type_id.equals("2")){
                holder.getTextView(R.id.tv_sub).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重新提交
                        Intent cofirmIntent = new Intent(context, ChuFangDengJiActivity.class);
                        cofirmIntent.putExtra("id",entityBean.getPlan_id());
                        cofirmIntent.putExtra("way",entityBean.getWay());
                        context.startActivity(cofirmIntent);
                    }
                });
            }else {
                holder.getTextView(R.id.tv_sub).setVisibility(View.GONE);
            }
        }else if(state.equals("10")||state.equals("1")||state.equals("2")){
            //等待付款
            tvStaus.setText("等待付款");
            // Both buttons show. tvCancel leads to the cancel popup and tvPay leads to the stock
            // check that comes before payment.
            tvCancel.setText("取消订单");
            tvPay.setText("立即支付");
            tvCancel.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
        }else if(state.equals("5")||state.equals("3")||state.equals("4")){
            // States 3 and 4 share the not-shipped label and offer only a refund request, through
            // tvCancel.
            if(state.equals("3")||state.equals("4")){
                Log.i("look","look");
                tvStaus.setText("未发货");
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("申请退款");
                tvPay.setVisibility(View.GONE);

            }else if(state.equals("5")){
                tvStaus.setText("等待收货");
                // State 5 shows the logistics block with the tracking code. tvPay then opens the
                // logistics page and tvCancel confirms receipt.
                holder.getView(R.id.wl).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_code).setText(entityBean.getCode());
                tvPay.setText("查看物流");
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("确认收货");
                tvPay.setVisibility(View.VISIBLE);
            }

        }else if(state.equals("9")||state.equals("11")) {
            //交易完成
            if(state.equals("9")){
                // State 9 offers a review through tvPay, while state 11 offers viewing the review
                // through tvCancel. Both end in EvaluateListActivity with plan_id.
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setText("立即评价");
            }else {
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("查看评价");
            }

            tvStaus.setText("交易完成");

        }else if(state.equals("0")){
            //已取消
            tvStaus.setText("已取消");
            // Cancelled and refunded orders hide both buttons. Their listeners are still attached
            // below but cannot be tapped.
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
        }else if(state.equals("8")){
            //已退款
            tvStaus.setText("已退款");
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
        }

        // The listener is attached again on every bind and reads tvCancel's caption at click time.
        // Four captions (取消订单, 申请退款, 查看评价, 确认收货) start a flow, and any other caption does nothing.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消订单
                if(tvCancel.getText().toString().equals("取消订单")){
                    // The popup receives plan_id and the adapter position. Its callback hands a
                    // position back, and that value, which shadows the outer postion, is the one
                    // used for removal below.
                    final CancelPopowindow cancel = new CancelPopowindow();
                    cancel.show(context,entityBean.getPlan_id(),postion);
                    cancel.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                        @Override
                        public void selete(final int postion) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils.token());
                            map.put("order_id", entityBean.getPlan_id());
                            // type is put as the char literal '2', which is boxed as a Character,
                            // while the refund request below sends the String "2".
                            map.put("type",'2');

                            new CancelPresenter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object result) {
                                    if (result instanceof CancelOrder) {
                                        CancelOrder cancelOrder = (CancelOrder) result;
                                        int status = cancelOrder.getStatus();
                                        // The server message is toasted whatever the status is.
                                        // Only status 1 changes the list.
                                        ToastUtils.showToast(context,cancelOrder.getMsg());

                                        if(status==1){
                                            // The row is removed at the position captured when the
                                            // popup opened, and notifyDataSetChanged then rebinds
                                            // all rows, so later rows shift up by one. Example:
                                            // cancelling row 2 of 5 leaves 4 rows, and the former
                                            // row 3 is now bound at position 2.
                                            getData().remove(postion);
                                            notifyDataSetChanged();

                                            MessageEvent messageEvent = new MessageEvent();
                                            messageEvent.setMessage("cancelorder");
                                            // The "cancelorder" event tells other subscribers on
                                            // the default bus that an order left this list.
                                            EventBus.getDefault().post(messageEvent);

                                        }
                                    }
                                }

                                // A failed request is ignored: the row stays and no message is
                                // shown.
                                @Override
                                public void Fail(Object result) {

                                }
                            }).getData(map);
                        }
                    });
                }else if(tvCancel.getText().toString().equals("申请退款")){
                    // Refund follows the same popup-then-request pattern, but no toast is shown on
                    // any outcome. Status 1 removes the row and posts "backmoney".
                    final BackMoneyPopowindow backmoney = new BackMoneyPopowindow();
                    backmoney.show(context,entityBean.getPlan_id(),postion);
                    backmoney.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                        @Override
                        public void selete(final int postion) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils.token());
                            map.put("order_id", entityBean.getPlan_id());
                            map.put("type","2");

                            new BackMoneyPresnter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object result) {
                                    if (result instanceof BackMoney) {
                                        BackMoney money = (BackMoney) result;
                                        int status = money.getStatus();
                                        if(status==1){
                                            getData().remove(postion);
                                            notifyDataSetChanged();
                                            MessageEvent messageEvent = new MessageEvent();
                                            messageEvent.setMessage("backmoney");
                                            EventBus.getDefault().post(messageEvent);
                                        }
                                    }
                                }

                                @Override
                                public void Fail(Object result) {

                                }
                            }).getData(map);
                        }
                    });
                }else if(tvCancel.getText().toString().equals("查看评价")){
                    //查看评价
                    Intent intent = new Intent(context, EvaluateListActivity.class);
                    intent.putExtra("id",entityBean.getPlan_id());
                    context.startActivity(intent);
                }else if(tvCancel.getText().toString().equals("确认收货")){
                    //确认收货
                    final ShouHuoPopowindow shouhuo = new ShouHuoPopowindow();
                    // Confirming receipt calls CancelPresenter.getGood with the key plan_id rather
                    // than order_id, and expects a CofirmGood result.
                    shouhuo.show(context,entityBean.getPlan_id(),postion);
                    shouhuo.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                        @Override
                        public void selete(int postion) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils.token());
                            map.put("plan_id", entityBean.getPlan_id());
                            new CancelPresenter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object result) {
                                    if (result instanceof CofirmGood) {
                                        CofirmGood cofirmGood = (CofirmGood) result;
                                        int status = cofirmGood.getStatus();
                                        // On success the row is neither removed nor rebound here.
                                        // Only the "confirmgood" event signals the change.
                                        if(status==1){
                                            MessageEvent messageEvent = new MessageEvent();
                                            messageEvent.setMessage("confirmgood");
                                            EventBus.getDefault().post(messageEvent);

                                        }
                                    }
                                }

                                @Override
                                public void Fail(Object result) {

                                }
                            }).getGood(map);
                        }
                    });
                }
            }
        });

        // Like tvCancel, this listener routes on its caption at click time. Payment, logistics,
        // review and resubmit captions each have a branch, and any other caption does nothing.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即支付
                if(tvPay.getText().toString().equals("立即支付")){
                    // Before paying, a stock check is sent with plan_id under the key code_id.
                    // Only status 1 goes on to PayMentActivity, and any other status toasts the
                    // server message.
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", UserUtils.token());
                    map.put("code_id", entityBean.getPlan_id());


                    //code_id  string   订单id
                    SendMediaPresenter sendMediaPresenter = new SendMediaPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object result) {
                            if (result instanceof Checkkc) {
                                Checkkc cancelOrder = (Checkkc) result;
                                int status = cancelOrder.getStatus();
                                if(status==1){
                                    Intent cofirmIntent = new Intent(context, PayMentActivity.class);
                                    cofirmIntent.putExtra("order_id",entityBean.getPlan_id());
                                    cofirmIntent.putExtra("flag",0);
                                    // type_id "1" maps to payment type "8" and "2" maps to "9".
                                    // For any other type_id no "type" extra is added, and flag is
                                    // always 0.
                                    if(entityBean.getType_id().equals("1")){
                                        cofirmIntent.putExtra("type","8");
                                    }else if(entityBean.getType_id().equals("2")){
                                        cofirmIntent.putExtra("type","9");
                                    }

                                    context.startActivity(cofirmIntent);
                                }else {
                                    ToastUtils.showToast(context,cancelOrder.getMsg());
                                }

                            }
                        }

                        @Override
                        public void Fail(Object result) {

                        }
                    });
                    sendMediaPresenter.getkc(map);

                }else if (tvPay.getText().toString().equals("查看物流")){
                    TextView textView = holder.getTextView(R.id.tv_code);
                    // CopyButtonLibrary is set up on tv_code, the tracking code shown in the wl
                    // block, using the application context, before the logistics page opens.
                    CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(context.getApplicationContext(),textView);
                    copyButtonLibrary.init();
                    //查看物流
                    Intent webIntent = new Intent(context, WebViewActivity.class);
                    // The web page gets type 4 together with the order id and the tracking code.
                    webIntent.putExtra("type",4);
                    webIntent.putExtra("id",entityBean.getPlan_id());
                    webIntent.putExtra("code",entityBean.getCode());
                    context.startActivity(webIntent);
                }else if(tvPay.getText().toString().equals("立即评价")||tvPay.getText().toString().equals("查看评价")){
                    //评价
                    Intent intent = new Intent(context, EvaluateListActivity.class);
                    // Both review captions open the same review list for this order.
                    intent.putExtra("id",entityBean.getPlan_id());
                    context.startActivity(intent);
                }else if(tvPay.getText().toString().equals("重新提交")){
                    // This path passes only "id". The state 6 resubmit button above also passes
                    // "way".
                    Intent cofirmIntent = new Intent(context, ChuFangDengJiActivity.class);
                    cofirmIntent.putExtra("id",entityBean.getPlan_id());
                    context.startActivity(cofirmIntent);
                }

            }
        });

        // The price is shown with a 元 suffix only when it is non-empty, for example "12.50"
        // becomes "12.50元". Otherwise the view keeps its current text.
        if (!TextUtils.isEmpty(entityBean.getPrice())&&entityBean.getPrice()!=""&&entityBean.getPrice()!=null){
            holder.getTextView(R.id.tv_total_price).setText(entityBean.getPrice()+"元"); }
        if (!TextUtils.isEmpty(entityBean.getTotal_num())&&entityBean.getTotal_num()!=""&&entityBean.getTotal_num()!=null){
            // Example: a total_num of "3" is shown as "共计商品3件".
            holder.getTextView(R.id.tv_total_count).setText("共计商品"+entityBean.getTotal_num()+"件");
        }
        // Nested scrolling is turned off so the inner list scrolls with the outer one. A new
        // layout manager and content adapter are made on every bind, so the inner list never holds
        // a recycled row's medicines.
        final RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.recyclview);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final BuyMediaOrderListContentAdapter buyMediaOrderListContentAdapter = new BuyMediaOrderListContentAdapter(context);
        recyclerView.setAdapter(buyMediaOrderListContentAdapter);
        // getShop_med must be non-null because size() is called on it. An empty list simply adds
        // nothing.
        if(entityBean.getShop_med().size()>0){
            buyMediaOrderListContentAdapter.addData(entityBean.getShop_med());
        }

    }

    @Override
    public void setOnItemClickListener(final int postion, List v) {
        List<MediaOrderList.EntityBean> data = v;
        final MediaOrderList.EntityBean entityBean  =  data.get(postion);
        Intent intent = new Intent(context,BuyMediaOrderListDetailActivity.class);
        intent.putExtra("id",entityBean.getPlan_id());
        context.startActivity(intent);
    }
}
