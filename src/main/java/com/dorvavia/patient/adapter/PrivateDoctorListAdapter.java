/*
 * Binds one private-doctor service order per row to the adapter's item layout, showing time,
 * patient, sex, phone, service length, price and a state label whose color and buttons depend on
 * the order state. The pay button either launches the payment screen or opens a refund popup, and
 * the cancel button opens a cancel popup. Confirming a popup sends the order's plan id with the
 * user token and type 4 through a presenter. On status 1 the row is removed from the adapter's
 * list, the list is redrawn and a MessageEvent is posted on the default EventBus. Tapping a row
 * opens a detail screen keyed by the same plan id.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.bean.BackMoney;
import com.dorvavia.patient.bean.CancelOrder;
import com.dorvavia.patient.bean.PivateDoctorList;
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
 * @describe 私人医生
 */


public class PrivateDoctorListAdapter extends BaseAdapter {
    public PrivateDoctorListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_private_doctor;
    }

    @Override
    public void bindData(int postion, final List data, final Context context, View view, BaseViewHolder holder) {
        final List<PivateDoctorList.EntityBean.DataBean>dataBeans=(List<PivateDoctorList.EntityBean.DataBean>)data;
        TextView tv_staus=holder.getTextView(R.id.tv_staus);
        PivateDoctorList.EntityBean.DataBean dataBean=dataBeans.get(postion);
        holder.getTextView(R.id.tv_time).setText(dataBean.getAdd_time());
        holder.getTextView(R.id.tv_name).setText(dataBean.getPatient_name());
        final TextView tv_pay= holder.getTextView(R.id.tv_pay);
        final TextView tv_cancel=holder.getTextView(R.id.tv_cancel);
        // getSex() must be non-null because equals is called on it; code "1" shows male (男) and
        // every other value shows female (女).
        if (dataBean.getSex().equals("1")){
            holder.getTextView(R.id.tv_sex).setText("男");
        }else {
            holder.getTextView(R.id.tv_sex).setText("女");
        }
        holder.getTextView(R.id.tv_phone).setText(dataBean.getTel());
       TextView tv_type= holder.getTextView(R.id.tv_type);
       String type=dataBean.getServer_sort();
        Log.i("1,2,3月",type);
       // Service codes 1, 2 and 3 map to one month, three months and half a year; any other code
       // leaves tv_type's text as it was.
       if (type.equals("1")){
           tv_type.setText("一个月");
       }else if (type.equals("2")){
           tv_type.setText("三个月");
       }else if (type.equals("3")){
           tv_type.setText("半年");
       }
        String order_state=dataBean.getServer_state();
        holder.getTextView(R.id.tv_price).setText(dataBean.getPrice()+"元");
        // States 1 and 4 are unpaid (red label, cancel and pay shown); 3 is cancelled (grey), 2
        // paid (green) and 9 completed (green), and those three hide both buttons. Any other state
        // leaves the label and button visibility unchanged.
        if (order_state.equals("1")||order_state.equals("4")) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_staus.setText("待付款");
            tv_staus.setTextColor(Color.parseColor("#FF0000"));
            tv_pay.setVisibility(View.VISIBLE);
        }else if (order_state.equals("3")){
            tv_staus.setTextColor(Color.parseColor("#666666"));
            tv_staus.setText("已取消");
            tv_cancel.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);
        }else if (order_state.equals("2")){
            tv_staus.setTextColor(Color.parseColor("#3ECF7B"));
                tv_staus.setText("已付款");
                tv_cancel.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
        }else if (order_state.equals("9")){
            tv_staus.setText("已完成");
            tv_staus.setTextColor(Color.parseColor("#3ECF7B"));
            tv_cancel.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);
        }
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch depends on the button's displayed text: only the exact text 去付款 ("go
                // pay") starts PayMentActivity with the plan id as order_id, type "4" and flag 1,
                // and any other text opens the refund popup.
                if (tv_pay.getText().toString().equals("去付款")) {
                    Intent intent = new Intent(context, PayMentActivity.class);
                    intent.putExtra("order_id", dataBean.getPlan_id());
                    intent.putExtra("type", "4");
                    intent.putExtra("flag", 1);
                    context.startActivity(intent);
                }else {
                    final BackMoneyPopowindow backmoney=new BackMoneyPopowindow();
                    backmoney.show(context,dataBean.getPlan_id(),postion);
                    // The popup calls selete with a row index after the user confirms, and that
                    // index, not the one bindData received, is the row removed on success.
                    backmoney.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                        @Override
                        public void selete(final int postion) {
                            Map<String,Object>paramters=new HashMap<>();
                            paramters.put("token", UserUtils.token());
                            paramters.put("order_id",dataBean.getPlan_id());
                            // Type 4 is sent in both the refund and cancel requests, matching the
                            // "4" passed as the type extra to the payment screen.
                            paramters.put("type",4);
                           new BackMoneyPresnter(new NetWorkListener() {
                               @Override
                               public void Sucess(Object data) {
                                   if (data instanceof BackMoney){
                                       BackMoney backMoney=(BackMoney)data;
                                       int status=backMoney.getStatus();
                                       // Only status 1 changes anything; any other status, a
                                       // result that is not a BackMoney, or a Fail callback leaves
                                       // the list as it is.
                                       if (status==1){
                                           // getData() is the adapter's own list, so removing from
                                           // it and calling notifyDataSetChanged redraws every
                                           // row; the "backmoney" message lets EventBus
                                           // subscribers react to the refund.
                                           getData().remove(postion);
                                           notifyDataSetChanged();
                                           MessageEvent event=new MessageEvent();
                                           event.setMessage("backmoney");
                                           EventBus.getDefault().post(event);
                                       }
                                   }
                               }

                               @Override
                               public void Fail(Object data) {

                               }
                           }).getData(paramters);
                        }
                    });

                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelPopowindow cancelPopowindow=new CancelPopowindow();
                cancelPopowindow.show(context,dataBean.getPlan_id(),postion);
                cancelPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                    @Override
                    public void selete(final int postion) {
                        Map<String,Object>paramters=new HashMap<>();
                        paramters.put("token", UserUtils.token());
                        paramters.put("order_id",dataBean.getPlan_id());
                        paramters.put("type",4);
                       new CancelPresenter(new NetWorkListener() {
                           @Override
                           public void Sucess(Object data) {
                               if (data instanceof CancelOrder){
                                   CancelOrder bean=(CancelOrder)data;
                                   int status=bean.getStatus();
                                   // The server's message is toasted whatever the status, but only
                                   // status 1 removes the row and posts "cancelorder".
                                   ToastUtils.showToast(context,bean.getMsg());
                                   if (status==1){
                                       getData().remove(postion);
                                       notifyDataSetChanged();
                                       MessageEvent event=new MessageEvent();
                                       event.setMessage("cancelorder");
                                       EventBus.getDefault().post(event);
                                   }
                               }
                           }

                           @Override
                           public void Fail(Object data) {

                           }
                       }).getData(paramters);
                    }
                });
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, final List data) {
        List<PivateDoctorList.EntityBean.DataBean>dataBeans=(List<PivateDoctorList.EntityBean.DataBean>)data;
        PivateDoctorList.EntityBean.DataBean bean=dataBeans.get(postion);
        Intent intent=new Intent(context, PrivateDoctorDetailActivity.class);
        intent.putExtra("id",bean.getPlan_id());
        context.startActivity(intent);
    }


}
