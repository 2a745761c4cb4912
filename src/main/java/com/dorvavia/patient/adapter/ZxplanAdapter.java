/*
 * Binds each row of a consultation-order list. For each position it reads one ZXPLAN.EntityBean,
 * fills in the date, order number, doctor and patient text, and picks which of the pay, view,
 * cancel and ask buttons show from the plan type and state code. Button taps open payment,
 * video-call, chat or detail screens, passing the entity's ids as intent extras, or post appeal
 * and cancel requests through PlanPresenter and DoctorGroupPresenter. A successful appeal or
 * cancel posts a MessageEvent carrying "shensu" on the default EventBus, and a successful appeal
 * also drops the entity from the adapter's data and redraws the list.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.dorvavia.patient.bean.CancelOrder;
import com.dorvavia.patient.bean.HealthPlanState;
import com.dorvavia.patient.bean.ShenSu;
import com.dorvavia.patient.bean.ZXPLAN;
import com.dorvavia.patient.bean.ZXPlanState;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.dorvavia.patient.presenter.PlanPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state of its own: each bind reads the row's entity from the list BaseAdapter hands in,
 * and every click listener captures that entity, the holder and the context for later use.
 */
public class ZxplanAdapter extends BaseAdapter {


    public ZxplanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Every row inflates this one layout, so each view id looked up in bindData, text or
        // image, must exist in it.
        return R.layout.zx_plan;
    }

    @Override
    public void bindData(final int postion, List bean, final Context context, View convretView, final BaseViewHolder holder) {
        // The raw list is cast without a check, so the adapter's data must hold only
        // ZXPLAN.EntityBean items, and postion must be a valid index into it.
        final List<ZXPLAN.EntityBean> entity = (List<ZXPLAN.EntityBean>) bean;
        final ZXPLAN.EntityBean entityBean = entity.get(postion);
        String plan_type = entityBean.getPlan_type();
        holder.getTextView(R.id.tv_add_date).setText(entityBean.getAdd_date());
        holder.getTextView(R.id.tv_plan_id).setText(entityBean.getOrderid());

        String name = entityBean.getUsername();
        String sex = entityBean.getSex();
        String age = entityBean.getAge();
        String hang_type =entityBean.getHang_type();


        // Only hang_type "2" shows the appeal button and any other value hides it, but the click
        // listener below is attached in both cases.
        if(hang_type.equals("2")){
            holder.getTextView(R.id.tv_shensu).setVisibility(View.VISIBLE);
        }else{
            holder.getTextView(R.id.tv_shensu).setVisibility(View.GONE);
        }
        holder.getTextView(R.id.tv_shensu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The appeal request sends the user's token and the entity's id, not its order
                // number, under the key order_id, together with a type value.
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("order_id", entityBean.getId());
                map.put("type", '1');
                new PlanPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object object) {
                        if(object instanceof ShenSu){
                            ShenSu cancelOrder = (ShenSu) object;
                            // Status 1 means the appeal went through: the row is removed and other
                            // screens are told through the "shensu" event. Any other status only
                            // shows the server's message, and a result that is not a ShenSu does
                            // nothing.
                            if(cancelOrder.getStatus()==1){
                                ToastUtils.showToast(context,cancelOrder.getMsg());
                                // The entity bound to this row is removed, whatever its index now.
                                // notifyDataSetChanged rebinds every row, so the remaining rows
                                // pick up their new positions after the removal.
                                getData().remove(entityBean);
                                notifyDataSetChanged();
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setMessage("shensu");
                                EventBus.getDefault().post(messageEvent);

                            }else{
                                ToastUtils.showToast(context,cancelOrder.getMsg());
                            }
                        }

                    }

                    // A failed appeal request leaves the row unchanged and shows no message.
                    @Override
                    public void Fail(Object object) {

                    }
                }).shens(map);
            }
        });


        String xb = "";
        // Sex "1" reads as male, and any other value, an empty string included, reads as female.
        if (sex.equals("1")) {
            xb = "男";
        } else {
            xb = "女";
        }
        String zhuangtai = "";
        final String state = entityBean.getState();

        // The doctor line joins the doctor's name, short name and cname with no separators between
        // them.
        holder.getTextView(R.id.tv_doctor).setText(entityBean.getDname() + entityBean.getShort_name() + entityBean.getCname());
        // For example, name "A", sex "1" and age "30" show as A男30岁.
        holder.getTextView(R.id.tv_patient).setText(name + xb + age + "岁");
        String plan_type1 = entityBean.getPlan_type();
        String zffs = entityBean.getZffs();
        String fufei = "";
        String price = entityBean.getPrice();
        // The payment code maps 1 to WeChat, 2 to Alipay and 5 to balance. Any other code leaves
        // the label empty, so the paid text then shows only the price.
        if (zffs.equals("1")) {
            fufei = "微信";
        } else if (zffs.equals("2")) {
            fufei = "支付宝";
        } else if (zffs.equals("5")) {
            fufei = "余额";
        }
        // Only plan type "2" takes the video branch, and every other type is handled as
        // image-text. In both branches the state code decides the button visibility and the status
        // text. A state that matches no branch leaves zhuangtai empty and the four buttons as the
        // reused view last had them.
        if (plan_type1.equals("2")) { //视频
            // States "4" and "1" both count as awaiting payment, so pay and cancel show while view
            // and ask are hidden.
            if (state.equals("4")||state.equals("1")) { //待付款
                holder.getTextView(R.id.tv_pay).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
                zhuangtai = "待付款";
                // The video pay screen gets the entity's own type id, while the image-text pay
                // screen below always gets "4".
                holder.getTextView(R.id.tv_pay).setOnClickListener(v -> {
                    Intent intent = new Intent(context, PayMentActivity.class);
                    intent.putExtra("order_id",entityBean.getOrderid());
                    intent.putExtra("doctor_id",entityBean.getDoctor_id());
                    intent.putExtra("type",entityBean.getType_id());
                    context.startActivity(intent);
                });
                holder.getTextView(R.id.tv_cancel).setOnClickListener(v -> cancel(holder, entityBean, "order_id"));
            } else if (state.equals("5")) {//已付款
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.VISIBLE);
                // Example: zffs "1" with price "20" gives 已支付(微信20元).
                zhuangtai = "已支付" + "(" + fufei + price + "元)";
                holder.getTextView(R.id.tv_ask).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Call length is time_slot times count, so 30 and 2 give 60. It is sent as
                        // the string "60", whereas openChat sends an int.
                        int planTime = entityBean.getTime_slot() * entityBean.getCount();
                        Log.i("planTime", planTime + "");
                        // A paid video order's ask button starts the video call screen directly,
                        // with empty news_id, pic and type extras.
                        Intent intent = new Intent(context, CallVideoActivity.class);
                        intent.putExtra("doctor_id", entityBean.getDoctor_id());
                        intent.putExtra("patient_id", entityBean.getPatient_id());
                        intent.putExtra("news_id", "");
                        intent.putExtra("name", entityBean.getDname());
                        intent.putExtra("pic", "");
                        intent.putExtra("plan_id", entityBean.getOrderid());
                        intent.putExtra("sortType", "2");
                        intent.putExtra("planTime", planTime + "");
                        intent.putExtra("type", "");
                        context.startActivity(intent);
                    }
                });
            } else if (state.equals("3")) { //已完成
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setOnClickListener(v -> {
                    // A completed video order routes by path through ARouter instead of an
                    // explicit activity class, passing "chakan" as its type and empty planTime,
                    // newsId and user_Id.
                    ARouter.getInstance().build("/chat/ChatHosActivity")
                            .withString("patient_id", entityBean.getPatient_id())
                            .withString("plan_id", entityBean.getOrderid())
                            .withString("planTime", "")
                            .withString("name", entityBean.getDname())
                            .withString("newsId", "")
                            .withString("doctor_id", entityBean.getDoctor_id())
                            .withString("user_Id", "")
                            .withString("type", "chakan")
                            .navigation();

                });


                zhuangtai = "已完成";
            } else if (state.equals("6")) {//已退款
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                zhuangtai = "已退款";
            } else if (state.equals("9")) { //已取消
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
                zhuangtai = "已取消";
            } else if (state.equals("12")) { //已申诉
                zhuangtai = "已申诉";
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_cancel).setOnClickListener(v -> cancel(holder, entityBean, "orderid"));

            } else if (state.equals("14")) { //服务中
                zhuangtai = "服务中";
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_ask).setOnClickListener(v -> openChat(context, entityBean));
            } else if (state.equals("9")) { //已取消
                zhuangtai = "已取消";
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
            }
        } else { //图文
            // Image-text pay launches with type fixed at "4" instead of the entity's type id.
            if (state.equals("1")||state.equals("4")) { //待付款
                holder.getTextView(R.id.tv_pay).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_pay).setOnClickListener(v -> {
                    Intent intent = new Intent(context, PayMentActivity.class);
                    intent.putExtra("order_id",entityBean.getOrderid());
                    intent.putExtra("doctor_id",entityBean.getDoctor_id());
                    intent.putExtra("type","4");
                    context.startActivity(intent);
                });
                holder.getTextView(R.id.tv_cancel).setOnClickListener(v -> cancel(holder, entityBean, "order_id"));
                zhuangtai = "待付款";
            } else if (state.equals("5")) {//已付款
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.VISIBLE);
                zhuangtai = "已付款" + "(" + fufei + price + "元)";
                holder.getTextView(R.id.tv_ask).setOnClickListener(v -> openChat(context, entityBean));
            } else if (state.equals("3")) { //已完成
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
                zhuangtai = "已完成";
            } else if (state.equals("9")) { //已取消
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
                zhuangtai = "已取消";
            } else if (state.equals("12")) { //已申诉
                Log.i("shensu", "shensu");
                zhuangtai = "已申诉";
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_cancel).setOnClickListener(v -> cancel(holder, entityBean, "orderid"));
            } else if (state.equals("6")) {//已退款
                zhuangtai = "已退款";
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
            } else if (state.equals("14")) { //服务中
                zhuangtai = "服务中";
                holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_ask).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_ask).setOnClickListener(v -> openChat(context, entityBean));
            }
        }
        // The status text is set once, after both branches, so it always comes from whichever
        // branch matched, or stays empty when none did.
        holder.getTextView(R.id.tv_zhangtai).setText(zhuangtai);


        // The icon and service label treat plan type "4" as image-text and any other value as
        // video. In both cases the view button opens the order detail screen, keyed by the order
        // number under "id".
        if (plan_type.equals("4")) { //图文
            holder.getTextView(R.id.tv_chakan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("ceshi","ceshi");
                    Intent intent = new Intent(context, MyOrderDetailActivity.class);
                    intent.putExtra("id",entityBean.getOrderid());
                    context.startActivity(intent);
                }
            });
            // The two icons are toggled as a pair, so exactly one of the video and image-text
            // icons is visible per row.
            holder.getImageView(R.id.tv_shipint).setVisibility(View.GONE);
            holder.getImageView(R.id.tv_tuwen).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_fuwu).setText("图文咨询");
        } else { //视频
            holder.getTextView(R.id.tv_chakan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyOrderDetailActivity.class);
                    intent.putExtra("id",entityBean.getOrderid());
                    context.startActivity(intent);
                }
            });
            holder.getImageView(R.id.tv_shipint).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.tv_tuwen).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_fuwu).setText("视频服务");
        }

    }

    /**
     * Row taps do nothing, because all actions sit on the per-state buttons wired in bindData.
     */
    @Override
    public void setOnItemClickListener(int position, List bean) {

    }


    // Cancels the order, sending its number under orderKey: an appealed order, video or image-text,
    // uses "orderid", where the awaiting-payment cancel uses "order_id".
    private void cancel(final BaseViewHolder holder, ZXPLAN.EntityBean entityBean, String orderKey) {
        // The cancel request carries the user's token, the order number under the given key, and
        // type as the string "1", and is sent through Zxplanup.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put(orderKey, entityBean.getOrderid());
        map.put("type", "1");
        new DoctorGroupPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object object) {
                if (object instanceof CancelOrder) {
                    CancelOrder zxPlanState = (CancelOrder) object;
                    // On status 1 the "shensu" event is posted and this holder's cancel and pay
                    // buttons are hidden in place. The list data and the status text are not
                    // changed here.
                    if (zxPlanState.getStatus() == 1) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("shensu");
                        EventBus.getDefault().post(messageEvent);
                        holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);

                    }
                }
            }

            // A failed cancel request changes nothing and shows no message.
            @Override
            public void Fail(Object object) {


            }
        }).Zxplanup(map);
    }

    // An order paid or in service opens its chat.
    private void openChat(Context context, ZXPLAN.EntityBean entityBean) {
        // Call length is time_slot times count, so 30 and 2 give 60, passed here as an int extra
        // under planTime.
        int planTime = entityBean.getTime_slot() * entityBean.getCount();
        // Opens the text chat screen with the doctor and patient ids, the doctor's name, the order
        // number as plan_id and sortType "2". The news_id, pic and type extras are left empty.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("doctor_id", entityBean.getDoctor_id());
        intent.putExtra("patient_id", entityBean.getPatient_id());
        intent.putExtra("news_id", "");
        intent.putExtra("name", entityBean.getDname());
        intent.putExtra("pic", "");
        intent.putExtra("plan_id", entityBean.getOrderid());
        intent.putExtra("sortType", "2");
        intent.putExtra("planTime", planTime);
        intent.putExtra("type", "");
        context.startActivity(intent);
    }
}
