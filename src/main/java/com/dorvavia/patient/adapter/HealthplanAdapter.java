/*
 * Binds one health-plan order to each list row. bindData reads the entity at the given position
 * and derives three things from its codes: an icon and title from its type, a payment label from
 * zffs, and a status text from its state. The state also decides which action buttons are visible,
 * and bindData then attaches click handlers that capture that entity. Appeal and cancel send the
 * session token and plan id through a new HealthPlanPresenter and change the row only when the
 * reply's status is 1. Pay opens PayMentActivity, while view and consult navigate through ARouter
 * to chat or call screens.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.bean.HealthPlanState;
import com.dorvavia.patient.bean.HealthPlanlist;
import com.dorvavia.patient.bean.ShenSu;
import com.dorvavia.patient.presenter.HealthPlanPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HealthplanAdapter extends BaseAdapter {
    public HealthplanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.health_plan_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The raw list is assumed to hold HealthPlanlist.EntityBean elements; any other element
        // type fails with a ClassCastException when it is read on the next line.
        List<HealthPlanlist.EntityBean> entity = data;
        HealthPlanlist.EntityBean entityBean = entity.get(postion);
        // These start empty, so a type, payment or state code that matches no branch below leaves
        // the title, the payment label or the status text blank.
        String name = "";
        String zffs = "";
        String zt = "";

        Log.i("name",entityBean.getUsername());

        String  hang_type =   entityBean.getAudio_line();
        hang_type =    entityBean.getAudio_line();
        hang_type =    entityBean.getTw_line();
        // Each assignment overwrites the previous one, so only getHang_type decides the appeal
        // button's visibility below.
        hang_type =   entityBean.getHang_type();
        // hang_type "2" shows the appeal button and any other non-empty value hides it; an empty
        // or null value leaves its current visibility untouched.
        if (!TextUtils.isEmpty(hang_type)) {
            if (hang_type.equals("2")) {
                holder.getTextView(R.id.tv_shensu).setVisibility(View.VISIBLE);
            } else {
                holder.getTextView(R.id.tv_shensu).setVisibility(View.GONE);
            }
        }
        // The appeal handler sends the token, the plan id under the key order_id and type "2" to
        // HealthPlanPresenter.shensu; the reply is handled only when it is a ShenSu.
        holder.getTextView(R.id.tv_shensu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("order_id", entityBean.getPlan_id());
                map.put("type", "2");
                HealthPlanPresenter orderPresenter = new HealthPlanPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object object) {
                        if (object instanceof ShenSu) {
                            ShenSu cancelOrder = (ShenSu) object;
                            // Status 1 is the only success path; any other status just shows the
                            // server's message and keeps the row.
                            if (cancelOrder.getStatus() == 1) {
                                ToastUtils.showToast(context, cancelOrder.getMsg());
                                // Removes the entity bound to this row, whatever its index now,
                                // then redraws every row. The "hshensu" event tells other
                                // subscribers the list changed.
                                getData().remove(entityBean);
                                notifyDataSetChanged();
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setMessage("hshensu");
                                EventBus.getDefault().post(messageEvent);
                            } else {
                                ToastUtils.showToast(context, cancelOrder.getMsg());
                            }
                        }
                    }

                    @Override
                    public void Fail(Object object) {

                    }
                });
                orderPresenter.shensu(map);
            }
        });


        // Each of the type codes "5", "6" and "7" sets its own icon and title; any other value
        // sets no icon and keeps the empty title.
        if (entity.get(postion).getType().equals("5")) {
            holder.getImageView(R.id.tubiao).setBackgroundResource(R.mipmap.img_qk_shipin);
            name = "视频服务";
        }
        if (entity.get(postion).getType().equals("6")) {
            holder.getImageView(R.id.tubiao).setBackgroundResource(R.mipmap.img_qk_yuyin);
            name = "音频服务";
        }
        if (entity.get(postion).getType().equals("7")) {
            holder.getImageView(R.id.tubiao).setBackgroundResource(R.mipmap.img_qk_tuwen);
            name = "图文服务";
        }
        // The payment code selects the label that is embedded in the status text of states "5" and
        // "3"; an unmatched code leaves the label empty.
        if (entity.get(postion).getZffs().equals("1")) {
            zffs = "微信";
        }
        if (entity.get(postion).getZffs().equals("2")) {
            zffs = "支付宝";
        }
        if (entity.get(postion).getZffs().equals("5")) {
            zffs = "余额";
        }
        // These checks are separate ifs on one string, so at most one of them matches. Each branch
        // sets the status text and toggles the pay, cancel, consult (tv_ljzx) and view (tv_chakan)
        // buttons.
        if (entity.get(postion).getState().equals("1")) {
            zt = "新增";
            holder.getTextView(R.id.tv_ljzx).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_chakan).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_cancel).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_pay).setVisibility(View.VISIBLE);


        }
        if (entity.get(postion).getState().equals("5")) {
            // Example: zffs "1" and price 30 give "已支付(微信支付30元)".
            zt = "已支付" + "(" + zffs + "支付" + entityBean.getPrice() + "元" + ")";
            holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_chakan).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_ljzx).setVisibility(View.VISIBLE);
        }

        // Only this state hides the divider view.
        if (entity.get(postion).getState().equals("9")) {
            zt = "已取消";
            holder.getView(R.id.line).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_ljzx).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_chakan).setVisibility(View.GONE);
        }
        // Same text pattern as state "5", but this state offers only the view button.
        if (entity.get(postion).getState().equals("3")) {
            zt = "已完成" + "(" + zffs + "支付" + entityBean.getPrice() + "元" + ")";
            holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_ljzx).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
        }
        if (entity.get(postion).getState().equals("12")) {
            zt = "已申诉";
            holder.getTextView(R.id.tv_cancel).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_ljzx).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
        }
        // Hiding the appeal button here overrides whatever the hang_type check above chose.
        if (entity.get(postion).getState().equals("14")) {
            zt = "服务中";
            holder.getTextView(R.id.tv_cancel).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_pay).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_ljzx).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_chakan).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_shensu).setVisibility(View.GONE);
        }


        // Doctor and hospital are joined with "-", for example "Li-City Hospital".
        holder.getTextView(R.id.tv_doctor).setText(entityBean.getDoctor() + "-" + entityBean.getHospital());

        holder.getTextView(R.id.tv_title).setText(name);
        // The view with id tv_phone displays the plan id.
        holder.getTextView(R.id.tv_phone).setText(entityBean.getPlan_id());
        holder.getTextView(R.id.tv_time).setText(entityBean.getAdd_time());
        holder.getTextView(R.id.tv_staus).setText(zt);
        holder.getTextView(R.id.tv_name).setText(entityBean. getUsername());


        holder.getTextView(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payment screen receives the plan id as order_id, the doctor id, and type_id
                // under the key "type".
                Intent intent = new Intent(context, PayMentActivity.class);
                intent.putExtra("order_id", entityBean.getPlan_id());
                intent.putExtra("doctor_id", entityBean.getDoctor_id());
                intent.putExtra("type", entityBean.getType_id());
                context.startActivity(intent);
            }
        });

        // The cancel handler posts the token and plan_id to healthplanup. On a HealthPlanState
        // with status 1, it hides cancel and pay with INVISIBLE, so the buttons keep their layout
        // space. The entity's state is not updated, so the next bind redraws the buttons from its
        // stored state.
        holder.getTextView(R.id.tv_cancel).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("plan_id", entityBean.getPlan_id());
            HealthPlanPresenter orderPresenter = new HealthPlanPresenter(new NetWorkListener() {
                @Override
                public void Sucess(Object object) {
                    if (object instanceof HealthPlanState) {
                        HealthPlanState healthPlan = (HealthPlanState) object;
                        if (healthPlan.getStatus() == 1) {
                            ToastUtils.showToast(context, healthPlan.getMsg());
                            holder.getTextView(R.id.tv_cancel).setVisibility(View.INVISIBLE);
                            holder.getTextView(R.id.tv_pay).setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void Fail(Object object) {

                }
            });
            orderPresenter.healthplanup(map);
        });
        // The view button opens ChatHosActivity with type "chakan" and with empty planTime, newsId
        // and user_Id.
        holder.getTextView(R.id.tv_chakan).setOnClickListener(v -> {
            ARouter.getInstance().build("/chat/ChatHosActivity").withString("patient_id", entityBean.getPatient_id())
                    .withString("plan_id", entityBean.getPlan_id()).withString("planTime", "") .withString("name", entityBean.getDoctor()).withString("newsId", "")
                    .withString("doctor_id", entityBean.getDoctor_id()).withString("user_Id", "").withString("type", "chakan").navigation();
        });
        // The consult target is chosen from type_id "5" (video call), getType "6" (voice call) or
        // type_id "7" (chat). Each target opens only when doctor_line is "1"; "2" shows an offline
        // toast and any other value does nothing. The call screens get planTime, type "qk" and
        // sortType "4", while the chat screen gets an empty planTime and an empty type.
        holder.getTextView(R.id.tv_ljzx).setOnClickListener(v -> {
            if (entityBean.getType_id().equals("5")) {
                if (entityBean.getDoctor_line().equals("1")){
                    ARouter.getInstance().build("/chat/CallVideoActivity").withString("patient_id", entityBean.getPatient_id())
                            .withString("plan_id", entityBean.getPlan_id()).withString("planTime", entityBean.getPlanTime())
                            .withString("name", entityBean.getDoctor()).withString("newsId", "")
                            .withString("doctor_id", entityBean.getDoctor_id()).withString("user_Id", "").withString("type", "qk").withString("sortType", "4").navigation();
               } else if (entityBean.getDoctor_line().equals("2")){
                    ToastUtils.showToast(context, "医生暂时不在线，请稍后访问");
                }
            } else if (entityBean.getType().equals("6")) {
                if (entityBean.getDoctor_line().equals("1")) {
                    ARouter.getInstance().build("/chat/CallVoiceActivity").withString("patient_id", entityBean.getPatient_id())
                            .withString("plan_id", entityBean.getPlan_id()).withString("planTime", entityBean.getPlanTime()).withString("name", entityBean.getDoctor()).withString("newsId", "")
                            .withString("doctor_id", entityBean.getDoctor_id()).withString("user_Id", "").withString("type", "qk").withString("sortType", "4").navigation();
                } else if (entityBean.getDoctor_line().equals("2")){
                    ToastUtils.showToast(context, "医生暂时不在线，请稍后访问");
                }
            } else if (entityBean.getType_id().equals("7")) {
                if (entityBean.getDoctor_line().equals("1")) {
                    ARouter.getInstance().build("/chat/ChatActivity").withString("patient_id", entityBean.getPatient_id())
                            .withString("plan_id", entityBean.getPlan_id()).withString("planTime", "").withString("name", entityBean.getDoctor()).withString("newsId", "")
                            .withString("doctor_id", entityBean.getDoctor_id()).withString("user_Id", "").withString("type", "").navigation();
                } else if (entityBean.getDoctor_line().equals("2")){
                    ToastUtils.showToast(context, "医生暂时不在线，请稍后访问");
                }
            }
        });
    }

    /**
     * Row taps do nothing; every action goes through the row's buttons.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
