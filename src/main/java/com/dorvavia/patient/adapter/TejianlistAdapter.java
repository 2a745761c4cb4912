/*
 * Shows an order row with its name, patient, total price, phone and add date. A refund button
 * appears only when the state is "2" or "5". The button opens BackMoneyPopowindow, and its confirm
 * callback sends the token, an order id and a type, chosen by state, through BackMoneyPresnter. A
 * status of 1 removes the row, refreshes the list and posts a "backmoney" MessageEvent on the
 * default EventBus. Any other status shows the server message.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.BackMoney;
import com.dorvavia.patient.bean.TEJIANLIST;
import com.dorvavia.patient.pop.BackMoneyPopowindow;
import com.dorvavia.patient.pop.DeleteAddressPopowindow;
import com.dorvavia.patient.presenter.BackMoneyPresnter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：体检列表的适配器
 */

public class TejianlistAdapter extends BaseAdapter {

   public TejianlistAdapter(Context context) {
      super(context);
   }


   @Override
   public int getLayoutId() {
      return R.layout.activity_tejian_line;
   }

   @Override
   public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
      List<TEJIANLIST.EntityBean> entity = (List<TEJIANLIST.EntityBean>) data;
      final TEJIANLIST.EntityBean entityBean = entity.get(postion);
      holder.getTextView(R.id.tv_name).setText(entityBean.getName());
      holder.getTextView(R.id.tv_patient).setText(entityBean.getUsername());
      holder.getTextView(R.id.tv_price).setText(entityBean.getTotal_price()+"元");
      holder.getTextView(R.id.tv_phone).setText(entityBean.getTel());
      holder.getTextView(R.id.tv_date_add).setText(entityBean.getDate_add());

      // The state must be non-null, since equals is called on it; it is captured final so the
      // listeners use the value from bind time.
      final String state = entityBean.getState();
      if (state.equals("2")||state.equals("5")){
         holder.getTextView(R.id.tv_tk).setVisibility(View.VISIBLE);
      }else {
         holder.getTextView(R.id.tv_tk).setVisibility(View.GONE);
      }

     // The listener is attached on every bind, even when the button is GONE; a GONE view takes no
     // taps, so only states "2" and "5" reach the request below.
     holder.getTextView(R.id.tv_tk).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            BackMoneyPopowindow backMoneyPopowindow = new BackMoneyPopowindow();
            backMoneyPopowindow.show(context,entityBean.getRp_id(),postion);
            backMoneyPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
               // This postion is the callback's own argument and hides the bind position, so the
               // removal further down uses whatever the popup passes back.
               @Override
               public void selete(int postion) {
                  Map<String, Object> map = new HashMap<>();
                  map.put("token", UserUtils.token());
                  // State "2" sends rp_id with type 11, and state "5" sends code_id with type 1;
                  // any other state would send only the token.
                  if(state.equals("2")){
                     map.put("order_id",entityBean.getRp_id());
                     map.put("type",11);
                  }else if(state.equals("5")){
                     map.put("order_id",entityBean.getCode_id());
                     map.put("type",1);
                  }

                  new BackMoneyPresnter(new NetWorkListener() {
                     @Override
                     public void Sucess(Object o) {
                        if (o instanceof BackMoney){
                           BackMoney money = (BackMoney) o;
                           // A status of 1 means the refund went through. The row is removed from
                           // the adapter's own list before the refresh, so the list shrinks
                           // without a reload.
                           if(money.getStatus()==1){
                              getData().remove(postion);
                              notifyDataSetChanged();
                              // The event carries only the text "backmoney", so subscribers must
                              // match on that exact string.
                              MessageEvent messageEvent = new MessageEvent();
                              messageEvent.setMessage("backmoney");
                              EventBus.getDefault().post(messageEvent);
                           }else {
                              // Any other status keeps the row and shows the server's msg text.
                              ToastUtils.showToast(context,money.getMsg());
                           }

                        }
                     }

                     // A network failure leaves the row in place and shows the failure message.
                     @Override
                     public void Fail(Object message) {
                        // A network failure also keeps the row.
                        ToastUtils.showToast(context,String.valueOf(message));
                     }
                  }).getData(map);
               }
            });
         }
      });


   }

   @Override
   public void setOnItemClickListener(int postion, List data) {
   }
}
