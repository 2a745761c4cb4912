/*
 * Sets up Umeng push and decides what happens when a push arrives and when its notification is
 * tapped. init configures the agent, registers the device and four vendor channels, and installs a
 * message handler and a click handler. Both handlers parse the message's custom JSON into
 * CustomBean and route by its type, either to MainActivity plus a video, voice or chat screen, or
 * by posting an EventBus MessageEvent. The click path also requires a login token. When
 * MainActivity is not the root of a running task, it lets the base handler launch the app and
 * routes 3000 ms later.
 */
package com.dorvavia.push.config;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.SharePreferenceUtils;
import com.google.gson.Gson;
import com.dorvavia.push.PushBean;
import com.dorvavia.push.R;
import com.dorvavia.push.receiver.MiPushRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.greenrobot.eventbus.EventBus;

public class PushConfig {

    /**
     * Set by init to the context it was given; the handlers below use the context arguments the
     * SDK passes them.
     */
    private static Context context1;

    private static Intent intent;


    private static ServiceConnection serviceConnection;

    /**
     * Static main-looper handler whose handleMessage only defers to super; the click handler's
     * launchApp posts its delayed routing on it, so that routing runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 是否存在app
     */
    private static boolean isExsitMianActivity(String name, Context context) {
        boolean flag = false;

        if (name == null)
            return flag;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);

        for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
            if (taskInfo.baseActivity.getClassName().equals(name)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 初始化推送
     *
     * @param context   上下文
     * @param platemType 平台
     */
    public static void init(Context context, String appKey, String platemType, String appSecret) {
        context1 = context;
        // UMConfigure.init runs before PushAgent.getInstance, so the agent is created after the
        // SDK has the app key, the platemType value and the secret.
        UMConfigure.init(context, appKey, platemType, UMConfigure.DEVICE_TYPE_PHONE, appSecret);

        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setDisplayNotificationNumber(0);
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNoDisturbMode(0, 0, 0, 0);
        Log.i("HHH", "HHH");
        // The token arrives through this callback. On success it is saved with setDeivceId in the
        // "jpush" preferences, and the "" prefix turns a null token into the text "null". Failures
        // are only logged.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("zhuce", "zhuce");
                Log.i("wewewee", deviceToken);
                SharePreferenceUtils jpush = SharePreferenceUtils.init(context, "jpush");
                jpush.setDeivceId("" + deviceToken);

            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                Log.i("error", errorCode);
                Log.i("error1", errorMessage);
            }
        });
        // The vendor channels are registered after the Umeng registration call: Xiaomi and Oppo
        // with their own key pairs, Huawei and Vivo with the context alone.
        MiPushRegister.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        HuaWeiRegister.register((Application) context);
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(context);

        // Handlers are attached after register(); dealWithNotificationMessage reacts to each
        // notification as it arrives, and getNotification builds what is shown for it.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // The base handling runs before the custom JSON is read, so a message with an
                // empty custom field gets only that and returns.
                super.dealWithNotificationMessage(context, uMessage);
                Log.i("ewwewewe", "11221");
                // uMessage.custom holds only the custom JSON, parsed straight into CustomBean. When
                // present it must carry a "type", since the checks below call methods on both.
                String body = uMessage.custom;
                if (TextUtils.isEmpty(body)) {
                    return;
                }

                Log.i("weweweweew", body);
                Gson gson = new Gson();
                PushBean.BodyBean.CustomBean business = gson.fromJson(body, PushBean.BodyBean.CustomBean.class);
                // Arrival routing here never checks the login token; only the click handler below
                // sends users without one to login.
                String businessType = business.getType();
                Log.i("weweweweew", businessType);
                // A video call routes on arrival, with no tap. TSCall is posted first, then
                // MainActivity and the video receive screen open with the doctor id as both
                // "user_id" and "doctor_id" and the patient id as "patient_id1". MipushActivity
                // posts the same event only after its routes.
                if (businessType.equals("videoCall")) {
                    Log.i("weweweweew", "医生邀请视频通话");
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("TSCall");
                    EventBus.getDefault().post(messageEvent);
                    ARouter.getInstance()
                            .build("/app/MainActivity")
                            .navigation();
                    Log.i("weweweweew", "唤起APP首页");
                    ARouter.getInstance()
                            .build("/chat/ReceiveVideoActivity")
                            .withString("user_id", business.getDoctor_id())
                            .withString("sortType", business.getSortType())
                            .withString("patient_id1", business.getPatient_id())
                            .withString("channel_id", business.getChannel_id())
                            .withString("news_id", business.getNews_id() + "")
                            .withString("plan_id", business.getPlan_id())
                            .withString("planTime", business.getPlanTime())
                            .withString("doctor_id", business.getDoctor_id())
                            .navigation();

                } else if (businessType.equals("audioCall")) {
                    // Audio calls keep that order: TSCall first, then MainActivity and
                    // ReciveVoiceActivity with the same extras.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("TSCall");
                    EventBus.getDefault().post(messageEvent);
                    ARouter.getInstance()
                            .build("/app/MainActivity")
                            .navigation();
                    ARouter.getInstance()
                            .build("/chat/ReciveVoiceActivity")
                            .withString("user_id", business.getDoctor_id())
                            .withString("sortType", business.getSortType())
                            .withString("doctor_id", business.getDoctor_id())
                            .withString("patient_id1", business.getPatient_id())
                            .withString("channel_id", business.getChannel_id())
                            .withString("news_id", business.getNews_id() + "")
                            .withString("plan_id", business.getPlan_id())
                            .withString("planTime", business.getPlanTime())
                            .navigation();

                } else if (businessType.equals("healthServer")) {
                    // healthServer payloads must carry a videoType, since equals is called on it.
                    // "2" opens the video screen and any other value the voice screen, and no
                    // TSCall is posted either way. Example: videoType "1" opens
                    // ReciveVoiceActivity.
                    String videoType = business.getVideoType();
                    Log.i("videoType", business.getVideoType());
                    if (videoType.equals("2")) {
                        ARouter.getInstance()
                                .build("/app/MainActivity")
                                .navigation();
                        ARouter.getInstance()
                                .build("/chat/ReceiveVideoActivity")
                                .withString("user_id", business.getDoctor_id())
                                .withString("sortType", business.getSortType())
                                .withString("patient_id1", business.getPatient_id())
                                .withString("channel_id", business.getChannel_id())
                                .withString("news_id", business.getNews_id() + "")
                                .withString("plan_id", business.getPlan_id())
                                .withString("planTime", business.getPlanTime())
                                .withString("doctor_id", business.getDoctor_id())
                                .navigation();
                    } else {

                        ARouter.getInstance()
                                .build("/app/MainActivity")
                                .navigation();

                        ARouter.getInstance()
                                .build("/chat/ReciveVoiceActivity")
                                .withString("user_id", business.getDoctor_id())
                                .withString("doctor_id", business.getDoctor_id())
                                .withString("patient_id1", business.getPatient_id())
                                .withString("channel_id", business.getChannel_id())
                                .withString("news_id", business.getNews_id() + "")
                                .withString("plan_id", business.getPlan_id())
                                .withString("sortType", business.getSortType())
                                .withString("planTime", business.getPlanTime())
                                .navigation();

                    }
                } else {
                    // Any other type, "addNum" and "newsValue" included, navigates nowhere: it
                    // posts a MessageEvent with type 200, the doctor id as userId and the patient
                    // id. Example: a "newsValue" push from doctor "d1" posts type 200 with userId
                    // "d1".
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(200);
                    messageEvent.setUserId(business.getDoctor_id());
                    messageEvent.setPatientid(business.getPatient_id());
                    EventBus.getDefault().post(messageEvent);
                }
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Log.i("weeewew", "自动以会老的=" + msg);
                Log.i("weeewew", msg.builder_id + "");
                // Only builder_id 1 gets the custom layout and sound channel; any other value
                // returns the base class's notification unchanged.
                if (msg.builder_id != 1) {
                    return super.getNotification(context, msg);
                }
                // The sound is the tishi raw resource, addressed by its numeric id in an
                // android.resource URI. It is attached only to the channel, and the builder itself
                // sets DEFAULT_LIGHTS alone, so below API 26 no custom sound is set.
                Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + R.raw.tishi);
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                android.support.v4.app.NotificationCompat.Builder builder;
                // From API 26 a notification must name a channel. The "state" channel is created
                // on every call, but Android keeps the importance and sound of a channel that
                // already exists, so the values here apply only when it is first created.
                if (Build.VERSION.SDK_INT >= 26) {
                    String id = "state";
                    NotificationChannel channel = new NotificationChannel(id, "channel_name", NotificationManager.IMPORTANCE_HIGH);
                    channel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    manager.createNotificationChannel(channel);
                    // Tying the builder to "state" is what gives the notification the channel's
                    // high importance and sound.
                    builder = new android.support.v4.app.NotificationCompat.Builder(context, id);
                } else {
                    // Below API 26 the builder takes no channel id.
                    builder = new android.support.v4.app.NotificationCompat.Builder(context);
                }
                // The time shown is when the notification is built, rendered by
                // Date.toLocaleString in the device locale.
                Date date = new Date();
                String time = date.toLocaleString();
                // notification_view receives the title, the text and the build time, and its small
                // icon slot gets the same id the status bar icon uses.
                RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                myNotificationView.setTextViewText(R.id.notification_time, time);


                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.tishi);
                myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));

                // setContent swaps the standard layout for the RemoteViews; DEFAULT_LIGHTS enables
                // only the default light, and auto-cancel removes the notification once it is
                // tapped.
                Notification mNotification = builder
                        .setContent(myNotificationView)
                        .setSmallIcon(getSmallIconId(context, msg))
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setTicker(msg.ticker)
                        .setAutoCancel(true)
                        .build();
                return mNotification;
            }
        });

        // openActivity and dealWithCustomAction keep the base behaviour; all payload routing
        // happens in launchApp.
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void openActivity(Context context, UMessage uMessage) {

                super.openActivity(context, uMessage);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                super.dealWithCustomAction(context, uMessage);


            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                Log.i("tuisong", "tuisong");
                // A tap without a token only opens login and drops the payload. With a token, a
                // message with empty custom JSON falls back to the base launchApp.
                if (TextUtils.isEmpty(UserUtils.token())){
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }else {

                    Map<String, String> map = uMessage.extra;


                    String originalJson = uMessage.custom;
                    if (TextUtils.isEmpty(originalJson)) {
                        super.launchApp(context, uMessage);
                        return;
                    }
                    Log.i("weweweweew",originalJson);
                    Gson gson = new Gson();

                    // Same precondition as on arrival: custom JSON that is present must carry a
                    // "type".
                    PushBean.BodyBean.CustomBean custom = gson.fromJson(originalJson, PushBean.BodyBean.CustomBean.class);
                    Log.i("custom", String.valueOf(custom));

                    // type and custom are captured by the delayed Runnable below, so they stay
                    // effectively final.
                    String type = custom.getType();
                    Log.i("bslbsltype", type);
                    // With MainActivity at the root of a running task, routing runs at once;
                    // otherwise the base launchApp starts the app and routing waits 3000 ms.
                    if (isExsitMianActivity("com.dorvavia.patient.activity.MainActivity", context)) {
                        if (type.equals("videoCall")||type.equals("audioCall")) {


                            // Both call types post TSCall before routing, then open MainActivity
                            // and the matching receive screen with the same extras as on arrival.
                            if (TextUtils.equals(type, "videoCall")) {
                                Log.i("hhhhh", "hhhhh");
                                Log.i("tuisongplan_id",custom.getPlan_id());
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setMessage("TSCall");
                                EventBus.getDefault().post(messageEvent);
                                ARouter.getInstance()
                                        .build("/app/MainActivity")
                                        .navigation();
                                ARouter.getInstance()
                                        .build("/chat/ReceiveVideoActivity")
                                        .withString("user_id", custom.getDoctor_id())
                                        .withString("sortType", custom.getSortType())
                                        .withString("patient_id1", custom.getPatient_id())
                                        .withString("channel_id", custom.getChannel_id())
                                        .withString("news_id", custom.getNews_id() + "")
                                        .withString("plan_id", custom.getPlan_id())
                                        .withString("planTime", custom.getPlanTime())
                                        .withString("doctor_id", custom.getDoctor_id())
                                        .navigation();


                            } else if (TextUtils.equals(type, "audioCall")) {
                                Log.i("bbbbb", "bbbbb");
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setMessage("TSCall");
                                EventBus.getDefault().post(messageEvent);
                                ARouter.getInstance()
                                        .build("/app/MainActivity")
                                        .navigation();
                                ARouter.getInstance()
                                        .build("/chat/ReciveVoiceActivity")
                                        .withString("user_id", custom.getDoctor_id())
                                        .withString("sortType", custom.getSortType())
                                        .withString("doctor_id", custom.getDoctor_id())
                                        .withString("patient_id1", custom.getPatient_id())
                                        .withString("channel_id", custom.getChannel_id())
                                        .withString("news_id", custom.getNews_id() + "")
                                        .withString("plan_id", custom.getPlan_id())
                                        .withString("planTime", custom.getPlanTime())
                                        .navigation();
                            }



                        } else {
                            // "addNum" only posts an EventBus message and opens no screen.
                            if (TextUtils.equals(type, "addNum")) {
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setMessage("addNum");
                                EventBus.getDefault().post(messageEvent);

                            } else if (TextUtils.equals(type, "healthServer")) {
                                // Same videoType rule as on arrival: "2" opens the video screen,
                                // any other value the voice screen, and no TSCall is posted.
                                String videoType = custom.getVideoType();
                                if (videoType.equals("2")) {
                                    ARouter.getInstance()
                                            .build("/app/MainActivity")
                                            .navigation();
                                    ARouter.getInstance()
                                            .build("/chat/ReceiveVideoActivity")
                                            .withString("user_id", custom.getDoctor_id())
                                            .withString("sortType", custom.getSortType())
                                            .withString("patient_id1", custom.getPatient_id())
                                            .withString("channel_id", custom.getChannel_id())
                                            .withString("news_id", custom.getNews_id() + "")
                                            .withString("plan_id", custom.getPlan_id())
                                            .withString("planTime", custom.getPlanTime())
                                            .withString("doctor_id", custom.getDoctor_id())
                                            .navigation();
                                } else {

                                    ARouter.getInstance()
                                            .build("/app/MainActivity")
                                            .navigation();

                                    ARouter.getInstance()
                                            .build("/chat/ReciveVoiceActivity")
                                            .withString("user_id", custom.getDoctor_id())
                                            .withString("doctor_id", custom.getDoctor_id())
                                            .withString("patient_id1", custom.getPatient_id())
                                            .withString("channel_id", custom.getChannel_id())
                                            .withString("news_id", custom.getNews_id() + "")
                                            .withString("plan_id", custom.getPlan_id())
                                            .withString("sortType", custom.getSortType())
                                            .withString("planTime", custom.getPlanTime())
                                            .navigation();

                                }
                            } else {
                                // Every remaining type, not only "newsValue", opens MainActivity
                                // and then the chat with empty "newsId" and "plan_id"; no
                                // ChatActivity check is made on this branch. Example: type "other"
                                // still opens ChatActivity.
                                Log.i("cuowucuo","cuowucuo");
                                ARouter.getInstance()
                                        .build("/app/MainActivity")
                                        .navigation();

                                // Unlike MipushActivity's chat route, this one passes an empty
                                // plan_id and no "user_Id" or "way" extras.
                                ARouter.getInstance().
                                        build("/chat/ChatActivity")
                                        .withString("patient_id", custom.getPatient_id())
                                        .withString("name", custom.getUsername())
                                        .withString("newsId", "")
                                        .withString("doctor_id", custom.getDoctor_id())
                                        .withString("plan_id", "")
                                        .navigation();

                            }
                        }


                    } else {

                        // The base launchApp opens the app first; the routing below is queued on
                        // the shared handler.
                        super.launchApp(context, uMessage);
                        // Runs 3000 ms after the launch on the main looper, reusing the captured
                        // type and custom; unlike the immediate branch, it posts no TSCall for
                        // calls.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (type.equals("videoCall")||type.equals("audioCall")||type.equals("healthServer")) {


                                    // healthServer opens the video or voice call screen by its videoType.
                                    if (TextUtils.equals(type, "videoCall") || type.equals("healthServer") && custom.getVideoType().equals("2")) {
                                        Log.i("fffff", "ffffff");
                                        ARouter.getInstance()
                                                .build("/app/MainActivity")
                                                .navigation();
                                        ARouter.getInstance()
                                                .build("/chat/ReceiveVideoActivity")
                                                .withString("user_id", custom.getDoctor_id())
                                                .withString("sortType", custom.getSortType())
                                                .withString("patient_id1", custom.getPatient_id())
                                                .withString("channel_id", custom.getChannel_id())
                                                .withString("news_id", custom.getNews_id() + "")
                                                .withString("plan_id", custom.getPlan_id())
                                                .withString("planTime", custom.getPlanTime())
                                                .withString("doctor_id", custom.getDoctor_id())
                                                .navigation();


                                    } else {
                                        // Reached by audioCall and by healthServer whose videoType
                                        // is anything but "2".
                                        ARouter.getInstance()
                                                .build("/app/MainActivity")
                                                .navigation();
                                        ARouter.getInstance()
                                                .build("/chat/ReciveVoiceActivity")
                                                .withString("user_id", custom.getDoctor_id())
                                                .withString("sortType", custom.getSortType())
                                                .withString("doctor_id", custom.getDoctor_id())
                                                .withString("patient_id1", custom.getPatient_id())
                                                .withString("channel_id", custom.getChannel_id())
                                                .withString("news_id", custom.getNews_id() + "")
                                                .withString("plan_id", custom.getPlan_id())
                                                .withString("planTime", custom.getPlanTime())
                                                .navigation();

                                    }




                                } else if (TextUtils.equals(type, "addNum")) {
                                    // As in the immediate branch, "addNum" posts its event and
                                    // opens no screen.
                                    MessageEvent messageEvent = new MessageEvent();
                                    messageEvent.setMessage("addNum");
                                    EventBus.getDefault().post(messageEvent);

                                } else {
                                    // Unlike the immediate branch, only "newsValue" opens the chat
                                    // here, and only when ChatActivity is not the root of a
                                    // running task; any other type does nothing.
                                    if (!isExsitMianActivity("com.dorvavia.chat.activity.ChatActivity", context)) {
                                        if (TextUtils.equals(type, "newsValue")) {
                                            ARouter.getInstance().
                                                    build("/app/MainActivity")
                                                    .navigation();
                                            // The delayed chat route carries the same extras as
                                            // the immediate one.
                                            ARouter.getInstance()
                                                    .build("/chat/ChatActivity")
                                                    .withString("patient_id", custom.getPatient_id())
                                                    .withString("name", custom.getUsername())
                                                    .withString("newsId", "")
                                                    .withString("doctor_id", custom.getDoctor_id())
                                                    .withString("plan_id", "")
                                                    .navigation();
                                        }
                                    }

                                }
                            }


                        }, 3000);


                    }
                }


            }

        });
    }


}
