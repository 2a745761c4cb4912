/*
 * Builds each row of the order list from an OrderList.EntityBean. The state string decides which
 * action buttons show, and type_id decides the consultation label and which screen the call button
 * opens. Appeal, cancel and refund send requests through PlanPresenter, CancelPresenter or
 * BackMoneyPresnter; on status 1 the bean is removed from getData(), the list is redrawn and an
 * EventBus MessageEvent ("shensu", "cancelorder" or "backmoney") is posted. Other buttons launch
 * PayMentActivity, ChatActivity, CallVideoActivity or QhmActivity with extras taken from the same
 * bean. Each click listener captures the bean bound here, so later list changes don't redirect it.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.MyOrderDetailActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.QhmActivity;
import com.dorvavia.patient.bean.BackMoney;
import com.dorvavia.patient.bean.CancelOrder;
import com.dorvavia.patient.bean.OrderList;
import com.dorvavia.patient.bean.ShenSu;
import com.dorvavia.patient.pop.BackMoneyPopowindow;
import com.dorvavia.patient.pop.CancelPopowindow;
import com.dorvavia.patient.pop.DeleteAddressPopowindow;
import com.dorvavia.patient.presenter.BackMoneyPresnter;
import com.dorvavia.patient.presenter.CancelPresenter;
import com.dorvavia.patient.presenter.PlanPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderCompleteAdapter extends BaseAdapter {
    public OrderCompleteAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_ordercomplete;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The list must hold OrderList.EntityBean elements and position must index it directly; no
        // bounds or type check is made here.
        List<OrderList.EntityBean> entity = data;
        OrderList.EntityBean entityBean = entity.get(postion);
        // state, hang_type, type_id, line_type and date_plan must be non-null, because each is
        // tested by calling equals on the value itself.
        String state = entityBean.getState();
        TextView tvYuYueType = holder.getTextView(R.id.tv_order);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        holder.getTextView(R.id.tv_name).setText(entityBean.getUsername());
        RelativeLayout tvBack = holder.getView(R.id.ll_tip);
        TextView tvCancel = holder.getTextView(R.id.tv_cancel);
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvPay = holder.getTextView(R.id.tv_pay);
        TextView tvqhm = holder.getTextView(R.id.tv_qhm);
        holder.getTextView(R.id.tv_phone).setText(entityBean.getTel());
        // hang_type "2" swaps the pay button for tv_shens; any other hang_type hides tv_shens.
        // State 14 with a type_id other than "1" can make tv_pay visible again further down.
        if (entityBean.getHang_type().equals("2")) {
            holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_shens).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_shens).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", UserUtils.token());
                    map.put("code_id", entityBean.getOrderid());
                    // '2' is a char literal, so the map holds a Character, not the String "2" or
                    // the int 2 used for "type" in the cancel and refund maps.
                    map.put("type_id", '2');
                    new PlanPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object o) {
                            // Responses of any other type are dropped without feedback.
                            if (o instanceof ShenSu) {
                                ShenSu cancelOrder = (ShenSu) o;
                                int status = cancelOrder.getStatus();
                                // On status 1 the row holding this order is removed. A "shensu"
                                // EventBus message is then posted so
                                // subscribers can refresh. Other statuses only toast the message.
                                if (status == 1) {
                                    ToastUtils.showToast(context, cancelOrder.getMsg());
                                    // Removal goes by the captured bean object, not by position,
                                    // so it still finds this row if rows before it were removed
                                    // first.
                                    getData().remove(entityBean);
                                    notifyDataSetChanged();
                                    MessageEvent messageEvent = new MessageEvent();
                                    messageEvent.setMessage("shensu");
                                    EventBus.getDefault().post(messageEvent);
                                } else {
                                    ToastUtils.showToast(context, cancelOrder.getMsg());
                                }
                            }
                        }

                        // A failed request shows nothing and leaves the row in place.
                        @Override
                        public void Fail(Object message) {

                        }
                    }).shens(map);
                }
            });
        } else {
            holder.getTextView(R.id.tv_shens).setVisibility(View.GONE);
        }

        // tv_info joins doctor, optional name and subject with no separators. Name is left out
        // when TextUtils.isEmpty reports it null or empty.
        if (TextUtils.isEmpty(entityBean.getName())) {
            holder.getTextView(R.id.tv_info).setText(entityBean.getDoctor() + entityBean.getSubject());

        } else {
            holder.getTextView(R.id.tv_info).setText(entityBean.getDoctor() + entityBean.getName() + entityBean.getSubject());
        }

        holder.getTextView(R.id.tv_price).setText(entityBean.getGhfy() + "元");
        TextView llBack = holder.getView(R.id.tv_call);
        TextView tvPlanTime = holder.getTextView(R.id.tv_plantime);

        // These defaults run before the state branches: the ll_tip area and the queue-number
        // button are hidden and the pay label is reset. Only state "5" turns ll_tip back on.
        tvBack.setVisibility(View.GONE);
        tvqhm.setVisibility(View.GONE);
        tvPay.setText("立即支付");
        //待付款
        if (state.equals("4")) {
        }
        //预约中
        else if (state.equals("5")) {
            // The queue-number button appears only here, for state "5" with type_id "1". Every
            // other path leaves the default GONE.
            tvBack.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            if (entityBean.getType_id().equals("1")) {
                tvqhm.setVisibility(View.VISIBLE);
            }
        }
        //已结束
        else if (state.equals("3")) {
            // States "3", "6" and "9" hide cancel, pay and the queue-number button alike.
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvqhm.setVisibility(View.GONE);
        }
        //取消
        else if (state.equals("6")) {
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvqhm.setVisibility(View.GONE);
        }
        //退款中
        else if (state.equals("9")) {
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvqhm.setVisibility(View.GONE);
        }

        //待评价
        else if (state.equals("12")) {
            // State "12" hides only the pay button and leaves cancel as it was.
            tvPay.setVisibility(View.GONE);
        }

        //帮支付待付款
        else if (state.equals("14")) {
            // For type_id "1" nothing changes. Other types relabel the pay button to 立即咨询, and the
            // same test further down then gives it the chat handler instead of payment.
            if ("1".equals(entityBean.getType_id())) {

            } else {
                // tv_pay is forced visible here, overriding the hang_type "2" branch that hid it.
                holder.getTextView(R.id.tv_shens).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_pay).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_pay).setText("立即咨询");
                tvCancel.setVisibility(View.GONE);
                tvqhm.setVisibility(View.GONE);
            }
        }
        entityBean.getPlan_type();
        String type_id = entityBean.getType_id();
        // tv_date_plan is shown by default. Types "4" and "7" hide it, and an empty date_plan
        // hides it again near the end of bindData.
        holder.getView(R.id.tv_date_plan).setVisibility(View.VISIBLE);
        // Pairs 2/5, 3/6 and 4/7 share a label. A type_id outside 1–7, 11 and 18 sets neither
        // tv_order nor tv_title, so both keep their earlier text.
        if (type_id.equals("1")) {
            tvYuYueType.setText("门诊预约");
            tvTitle.setText("门诊预约");
        } else if (type_id.equals("2") || type_id.equals("5")) {
            tvYuYueType.setText("视频问诊");
            tvTitle.setText("视频问诊");
        } else if (type_id.equals("3") || type_id.equals("6")) {
            tvYuYueType.setText("音频问诊");
            tvTitle.setText("音频问诊");
        } else if (type_id.equals("4") || type_id.equals("7")) {
            tvYuYueType.setText("图文咨询");
            tvTitle.setText("图文咨询");
            holder.getView(R.id.tv_date_plan).setVisibility(View.GONE);
        } else if (type_id.equals("11")) {
            tvYuYueType.setText("特色项目");
            tvTitle.setText("特色项目");
        } else if (type_id.equals("18")) {
            tvYuYueType.setText("电话问诊");
            tvTitle.setText("电话问诊");
        }

        // tv_call shows only when state is "5", video_default is 1 and type_id is 2, 5, 4 or 7.
        // For example, state "5", video_default 1 and type_id "7" shows it as 立即咨询, while state
        // "3" hides it for every type.
        if (state.equals("5") && entityBean.getVideo_default() == 1 && (entityBean.getType_id().equals("2") || entityBean.getType_id().equals("5") || entityBean.getType_id().equals("4") ||
                entityBean.getType_id().equals("7"))) {
            if (entityBean.getType_id().equals("4") || entityBean.getType_id().equals("7")) {
                llBack.setText("立即咨询");
            }
            llBack.setVisibility(View.VISIBLE);
        } else {
            llBack.setVisibility(View.GONE);
        }


        // The cancel popup gets the order id and position. Its confirm callback builds a fresh
        // request each time, so repeated confirms send repeated requests.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelPopowindow cancelPopowindow = new CancelPopowindow();
                cancelPopowindow.show(context, entityBean.getOrderid(), postion);
                cancelPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                    @Override
                    public void selete(int postion) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", UserUtils.token());
                        // The request is keyed by the order id captured at bind time, not by the
                        // position the popup passes back.
                        map.put("order_id", entityBean.getOrderid());
                        map.put("type", 1);
                        new CancelPresenter(new NetWorkListener() {
                            @Override
                            public void Sucess(Object o) {
                                if (o instanceof CancelOrder) {
                                    CancelOrder cancelOrder = (CancelOrder) o;
                                    int status = cancelOrder.getStatus();
                                    // The server message is toasted for every status. Only status
                                    // 1 also removes the row and posts "cancelorder".
                                    ToastUtils.showToast(context, cancelOrder.getMsg());
                                    if (status == 1) {
                                        getData().remove(entityBean);
                                        notifyDataSetChanged();
                                        MessageEvent messageEvent = new MessageEvent();
                                        messageEvent.setMessage("cancelorder");
                                        EventBus.getDefault().post(messageEvent);
                                    }
                                }
                            }

                            @Override
                            public void Fail(Object message) {

                            }
                        }).getData(map);
                    }
                });
            }
        });

        // The handler is chosen by the same state and type_id test as the state 14 relabel above.
        if (state.equals("14") && !"1".equals(entityBean.getType_id())) {
            holder.getTextView(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chat opens only when line_type is "1". Any other value toasts 医生暂时不在线，请稍后访问
                    // and stays on this screen.
                    if (entityBean.getLine_type().equals("1")) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("doctor_id", entityBean.getDoctor_id());
                        intent.putExtra("patient_id", entityBean.getPatient_id());
                        intent.putExtra("news_id", "");
                        intent.putExtra("name", entityBean.getDoctor());
                        intent.putExtra("pic", "");
                        // Chat gets the row's id field as plan_id, while the video path below
                        // passes the order id.
                        intent.putExtra("plan_id", entityBean.getId());
                        intent.putExtra("sortType", "2");
                        intent.putExtra("planTime", "");
                        intent.putExtra("type", "");
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context,"医生暂时不在线，请稍后访问");
                    }
                }
            });
        } else {
            // Every other state and type pairing sends the pay button to PayMentActivity with
            // order_id, flag 0 and type_id as a string. The listener is attached even when tv_pay
            // is hidden.
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PayMentActivity.class);
                    intent.putExtra("order_id", entityBean.getOrderid());
                    intent.putExtra("flag", 0);
                    intent.putExtra("type", "" + entityBean.getType_id());
                    context.startActivity(intent);
                }
            });
        }
        // The refund popup follows the same confirm pattern as cancel, with the same token,
        // order_id and type map.
        holder.getTextView(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackMoneyPopowindow backMoneyPopowindow = new BackMoneyPopowindow();
                backMoneyPopowindow.show(context, entityBean.getOrderid(), postion);
                backMoneyPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                    @Override
                    public void selete(int postion) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", UserUtils.token());
                        map.put("order_id", entityBean.getOrderid());
                        map.put("type", 1);
                        new BackMoneyPresnter(new NetWorkListener() {
                            @Override
                            public void Sucess(Object o) {
                                if (o instanceof BackMoney) {
                                    BackMoney money = (BackMoney) o;
                                    // Unlike cancel, status 1 removes the row and posts
                                    // "backmoney" without a toast, and only other statuses show
                                    // the server message.
                                    if (money.getStatus() == 1) {
                                        getData().remove(entityBean);
                                        notifyDataSetChanged();
                                        MessageEvent messageEvent = new MessageEvent();
                                        messageEvent.setMessage("backmoney");
                                        EventBus.getDefault().post(messageEvent);
                                    } else {
                                        ToastUtils.showToast(context, money.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void Fail(Object message) {

                            }
                        }).getData(map);
                    }
                });
            }
        });


        // Video and audio types 2, 3, 5 and 6 make tv_call open CallVideoActivity, and types 4 and
        // 7 open ChatActivity. Any other type sets no listener on tv_call.
        if (type_id.equals("2") || type_id.equals("3") || type_id.equals("5") || type_id.equals("6")) {
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entityBean.getLine_type().equals("1")) {
                        // The session length is count times time_slot, passed as text; for
                        // example, count 2 and time_slot 15 give "30". The int product can
                        // overflow for very large values.
                        int planTime = entityBean.getCount() * entityBean.getTime_slot();
                        Intent intent = new Intent(context, CallVideoActivity.class);
                        intent.putExtra("doctor_id", entityBean.getDoctor_id());
                        intent.putExtra("patient_id", entityBean.getPatient_id());
                        intent.putExtra("news_id", "");
                        intent.putExtra("name", entityBean.getDoctor());
                        intent.putExtra("pic", "");
                        intent.putExtra("plan_id", entityBean.getOrderid());
                        // sortType is "2" for types 2 and 3 and "4" for types 5 and 6.
                        if (type_id.equals("2") || type_id.equals("3")) {
                            intent.putExtra("sortType", "2");
                        } else {
                            intent.putExtra("sortType", "4");
                        }
                        intent.putExtra("planTime", "" + planTime);
                        intent.putExtra("type", "");
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context,"医生暂时不在线，请稍后访问");
                    }

                }
            });
        } else if (type_id.equals("4") || type_id.equals("7")) {
            // Same chat launch as the state 14 pay button: plan_id from getId, sortType "2" and an
            // offline toast unless line_type is "1".
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entityBean.getLine_type().equals("1")) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("doctor_id", entityBean.getDoctor_id());
                        intent.putExtra("patient_id", entityBean.getPatient_id());
                        intent.putExtra("news_id", "");
                        intent.putExtra("name", entityBean.getDoctor());
                        intent.putExtra("pic", "");
                        intent.putExtra("plan_id", entityBean.getId());
                        intent.putExtra("sortType", "2");
                        intent.putExtra("planTime", "");
                        intent.putExtra("type", "");
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context,"医生暂时不在线，请稍后访问");
                    }

                }
            });
        }

        // tv_time shows date_add, which is always set. The planned date is handled separately
        // below.
        tvTime.setText(entityBean.getDate_add());
        // Only the exact empty string hides tv_date_plan. Otherwise tv_plantime gets date_plan,
        // even when an earlier branch hid its container for types 4 and 7.
        if (entityBean.getDate_plan().equals("")) {
            holder.getView(R.id.tv_date_plan).setVisibility(View.GONE);
        } else {
            tvPlanTime.setText(entityBean.getDate_plan());
        }
        // The queue-number screen gets the order id under "id"; the button is visible only for
        // state "5" with type_id "1".
        tvqhm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QhmActivity.class);
                intent.putExtra("id", entityBean.getOrderid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<OrderList.EntityBean> entity = data;
        OrderList.EntityBean entityBean = entity.get(postion);
        // Unlike the other order lists, the detail screen here also receives dtype as "type" and
        // the type_id.
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        intent.putExtra("type", entityBean.getDtype());
        intent.putExtra("type_id", entityBean.getType_id());
        intent.putExtra("id", entityBean.getOrderid());
        context.startActivity(intent);
    }

}
