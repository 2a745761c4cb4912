/*
 * Shows the chat action panel as a grid of icon-and-title cells. A tap is turned into an action
 * chosen by position, by type ("1" for a patient, anything else otherwise) and, for patients, by
 * healtype. The possible actions are the camera, a one-image picker, the disease-record screen, a
 * MessageEvent of type 103, and an end-service confirmation that calls QXnum. The camera is
 * refused while Pand is not "true". Pand and healtype are dereferenced on taps, so setPand and
 * setHealtype must run before the first tap; plan_id is read only when ending a service.
 */
package com.dorvavia.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.TakePhotoUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ActionBean;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.chat.popowindow.ZiXunPopowindow1;
import com.dorvavia.chat.presenter.SendTextPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatActionAdapter extends BaseAdapter {


    /**
     * Compared with "true" before the camera opens. It must be set before a tap at position 0,
     * because equals is called on it.
     */
    private String Pand;

    public void setPand(String pand) {
        Pand = pand;
    }// 不为"true"时表示正在通话中，不能使用相机

    /**
     * Rebuilt on every end-service tap, so the field keeps only the newest popup.
     */
    private ZiXunPopowindow1 ziXunPopowindow;
    /**
     * "1" selects the patient branch. Null or any other value goes to the other branch, since
     * TextUtils.equals accepts null.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sent as plan_id when the user confirms ending the service.
     */
    private String plan_id;

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }


    /**
     * For a patient, "1", "0" or "3" picks the action set. Any other non-null value makes taps do
     * nothing.
     */
    private String healtype;
    public void setHealtype(String healtype) {
        this.healtype = healtype;
    }


    public ChatActionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
         // This is an unchecked cast, so data must hold ActionBean items. Each cell gets its icon
         // resource and title from the bean at its position.
         List<ActionBean> actionBeans = (List<ActionBean>) data;
        Log.i("list","ceshi");
        ImageView imageView=holder.getImageView(R.id.imageView);
        TextView textView=holder.getTextView(R.id.textView);

        imageView.setImageResource(actionBeans.get(postion).getImageId());
        textView.setText(actionBeans.get(postion).getTitle());


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

        Log.i("cetype",type);//区分患者和游客


        Log.i("plan_type",healtype);// 区分重新咨询或者新咨询

        // In the patient branch with state "1", positions 0 to 3 are the camera, image picker,
        // disease-record screen and event 103. Later positions do nothing there.
        if (TextUtils.equals(type,"1")){
            //如果是患者登录
            if (TextUtils.equals(healtype,"1")) {
                //咨询初始化状态之前
                if (postion == 0) {
                    if (!Pand.equals("true")) {
                        ToastUtils.showToast(context, "正在通话中，无法使用相机");
                        return;
                    }
                    TakePhotoUtils.showCamera(context);
                } else if (postion == 1) {
                    // Opens the picker for one image with request code 10. context must be an
                    // Activity, or the cast throws.
                    ImagePicker.getInstance()
                            .setMaxCount(1)
                            .start((Activity) context,10);
                } else if (postion == 2) {
                    Log.i("打开相册","打开相册");
                    ARouter.getInstance().build("/patient/SendDieaseManageActivity").navigation();

                } else if (postion == 3) {
                    // The type-103 event goes to any EventBus subscriber of MessageEvent. This
                    // adapter only posts it.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(103);
                    EventBus.getDefault().post(messageEvent);
                }
            }
            else if (healtype.equals("0")) {
                //等待医生接口状态
                if (postion == 0) {
                    if (!Pand.equals("true")) {
                        ToastUtils.showToast(context, "正在通话中，无法使用相机");
                        return;
                    }
                    TakePhotoUtils.showCamera(context);
                } else if (postion == 1) {
                    ImagePicker.getInstance()
                            .setMaxCount(1)
                            .start((Activity) context, 10);
                }
                else{
                    ARouter.getInstance().build("/patient/SendDieaseManageActivity").navigation();
                }


            }else if(healtype.equals("3")){
                //图文咨询状态

                if (postion == 0) {
                    if (!Pand.equals("true")) {
                        ToastUtils.showToast(context, "正在通话中，无法使用相机");
                        return;
                    }
                    TakePhotoUtils.showCamera(context);
                } else if (postion == 1) {
                    Log.i("打开相机","打开相机");
                    ImagePicker.getInstance()
                            .setMaxCount(1)
                            .start((Activity) context, 10);
                } else if (postion == 2) {
                    Log.i("打开相册","打开相册");
                    ARouter.getInstance().build("/patient/SendDieaseManageActivity").navigation();

                } else if (postion == 3) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(103);
                    EventBus.getDefault().post(messageEvent);
                }
                else if (postion == 4){
                    // Position 4 is 结束服务: it asks to confirm ending the service. On confirm,
                    // the plan_id is sent to QXnum.
                    ziXunPopowindow = new ZiXunPopowindow1();
                    ziXunPopowindow.show(context,""+UserUtils.getDoctorId());
                    ziXunPopowindow.showPop(context,""+UserUtils.getDoctorId());

                    ziXunPopowindow.setListener(new GiftCountPopowindow.onResultListener() {
                        @Override
                        public void result() {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils.token());
                            map.put("plan_id",plan_id);
                            new SendTextPresenter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object date) {
                                    if (date instanceof BaseBean) {
                                        BaseBean qxnum = (BaseBean) date;
                                        // Only status 1 navigates to HealthActivity. Any other
                                        // status leaves the screen as it is and shows no message.
                                        if (qxnum.getStatus() == 1) {
                                            ARouter.getInstance().build("/app/HealthActivity").navigation();
                                        }
                                    }
                                }

                                @Override
                                public void Fail(Object date) {
                                    ToastUtils.showToast(context, "结束服务失败，请重试");

                                }
                            }).QXnum(map);

                        }
                    });
                }
            }
        }
        else{

            if (postion == 0) {
                if (!Pand.equals("true")) {
                    ToastUtils.showToast(context, "正在通话中，无法使用相机");
                    return;
                }
                TakePhotoUtils.showCamera(context);
            }
            else if (postion == 1) {
                ImagePicker.getInstance()
                        .setMaxCount(1)
                        .start((Activity) context, 10);
            } else if (postion == 2) {
                ARouter.getInstance().build("/patient/SendDieaseManageActivity").navigation();
            }
            else {
                // Uses the same confirmation and QXnum call as patient state "3", but a failed
                // request here shows nothing instead of the toast used there.
                ziXunPopowindow = new ZiXunPopowindow1();
                ziXunPopowindow.show(context,""+UserUtils.getDoctorId());
                ziXunPopowindow.showPop(context,""+UserUtils.getDoctorId());

                ziXunPopowindow.setListener(new GiftCountPopowindow.onResultListener() {
                    @Override
                    public void result() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", UserUtils.token());
                        map.put("plan_id",plan_id);
                        new SendTextPresenter(new NetWorkListener() {
                            @Override
                            public void Sucess(Object date) {
                                if (date instanceof BaseBean) {
                                    BaseBean qxnum = (BaseBean) date;
                                    if (qxnum.getStatus() == 1) {
                                        ARouter.getInstance().build("/app/HealthActivity").navigation();
                                    }
                                }
                            }

                            @Override
                            public void Fail(Object date) {

                            }
                        }).QXnum(map);

                    }
                });
            }


        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_chat_action_item;
    }
}
