/*
 * Keeps one WebSocket push connection for the logged-in user alive from the process named in
 * onCreate, and turns incoming socket messages into call notifications, screen navigation or
 * EventBus events. A connection is opened only in Sucess, after getInfo's presenter reports a
 * PersionCenter with an entity while the top task's activity is in this package. Socket failures
 * and connectivity changes both loop back through getInfo, so reconnects take the same path. After
 * the bindUser message is sent, a Timer sends a ping every second. Static flags set by the
 * isForeground helpers and by EventBus messages decide whether an invite is posted as a
 * notification or opened directly, and the lifecycle callbacks keep the activities list that the
 * handler and isChatTop scan.
 */
package com.dorvavia.chat.chatapp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.service.notification.StatusBarNotification;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.application.BaseApplication;
import com.example.router.constants.UrlContants;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.NetBroadcastReceiver;
import com.example.router.utils.PlayUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.orhanobut.logger.Logger;
import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ReceiveVideoActivity;
import com.dorvavia.chat.activity.ReceiveVideoGroupActivity;
import com.dorvavia.chat.activity.ReciveVoiceActivity;
import com.dorvavia.chat.bean.HeartBean;
import com.dorvavia.patient.bean.PersionCenter;
import com.dorvavia.chat.bean.SoceketOpenBean;
import com.dorvavia.chat.bean.SocketSendBean;
import com.dorvavia.chat.presenter.PersinInfoPresenter;
import com.sunfusheng.marqueeview.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks, NetWorkListener {
    /**
     * Live activities in creation order: appended in onActivityCreated and removed in
     * onActivityDestroyed. Handler message 2 reads it to finish every screen but MainActivity, and
     * isChatTop reads it to find call screens. It is separate from list, which only addActivity
     * and removeActivity change.
     */
    private List<Activity> activities = new ArrayList<Activity>();
    /**
     * Written only by Event: set true by an "openVideo" event of type 1, and set false by
     * "chatend" or any other "openVideo" type.
     */
    private static boolean openVideoType = false;
    /**
     * Set as a side effect of isForeground and isForeground1: true when they judge the app is not
     * in front, false otherwise. In onMessage, true means a call invite becomes a notification and
     * false means it opens a screen through ARouter. The value is whatever the most recent
     * isForeground call left, and Sucess, the network listener and the lifecycle callbacks all
     * make such calls.
     */
    private static boolean openVideoType1 = false;
    /**
     * True while a call screen has reported itself running ("openVideo" type 1, or activityUrl
     * "Start"). Cleared by "chatend", by any other "openVideo" type and by "Stop". For a
     * videoCall, when both this and openVideoType1 are false the receive screen is opened. When
     * this is true and openVideoType1 is false, the invite gets neither a notification nor
     * navigation.
     */
    private static boolean start = false;
    /**
     * Holds the activityUrl of the latest "chatend" or "openVideo" event.
     */
    private static String ActivityUrl;
    /**
     * Gates the connectivity listener: while it is true, network changes do not call getInfo. It
     * starts true. The first onActivityResumed for which isForeground returns false clears it, and
     * onActivityStopped sets it back to true under the conditions checked there.
     */
    private boolean isFrist = true;
    /**
     * The current connection. Sucess closes it with code 1000 before replacing it. It is cancelled
     * on an "offline" socket message and on the "logout" and "exit" events.
     */
    private WebSocket mWebSocket;
    /**
     * This field, request and webSocketListener are rebuilt by each initSocket call. Sucess calls
     * initSocket before newWebSocket, so the connection always uses the current token and a fresh
     * listener.
     */
    private OkHttpClient okHttpClient;
    private Request request;
    private WebSocketListener webSocketListener;
    /**
     * The heartbeat timer. A cancelled java.util.Timer cannot take new tasks, so Sucess creates a
     * new one after each cancel. onOpen schedules the ping on whichever instance is stored here
     * when the socket opens.
     */
    private Timer timer;
    /**
     * Created in onCreate; onOpen and onMessage use their own local Gson instances instead.
     */
    private Gson gson;
    /**
     * Used for intents, notification builders and playSound. onCreate sets it twice, first to this
     * and then to getApplicationContext() after super.onCreate, so later callbacks read the second
     * value.
     */
    private Context context;
    private boolean isBackground;
    /**
     * Holds "0" until a "TSCall" EventBus message sets it to "1". Sucess only logs when it is
     * still "0".
     */
    private String TsCall = "0";
    /**
     * Activities registered by callers through addActivity. finishActivity finishes every entry
     * and then kills the process.
     */
    ArrayList<Activity> list = new ArrayList<>();
    /**
     * what code sent once by onCreate. The handler's case for it does nothing.
     */
    private static final int NO_1 = 1;

    /**
     * Requests the user info using only the stored token. Because this class is the presenter's
     * NetWorkListener, the result arrives in Sucess or Fail, and Sucess may then open a new
     * socket. It is called on EventBus "login", on a qualifying connectivity change and on a
     * socket failure.
     */
    public void getInfo() {
        Log.i("loginbsl1", "loginbsl1");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new PersinInfoPresenter(this).getData(map);
    }

    @Override
    public void onCreate() {
        // getProcessName returns null when the running-process list is missing or has no entry for
        // this pid. In that case the setup block below is skipped, but super.onCreate and setname
        // still run.
        String currentProcessName = getProcessName(this);
        Log.i("weewewwewewe", currentProcessName);

        // Only the main app process sets up the SDK, event bus and network listener
        if (currentProcessName != null && currentProcessName.equals("com.dorvavia.patient")) {
            // Registered first so every activity created from now on goes through
            // onActivityCreated and lands in activities.
            registerActivityLifecycleCallbacks(this);
            gson = new Gson();
            // Registering requires the @Subscribe method Event. From here on, every posted
            // MessageEvent, including those this class posts itself, reaches Event on the main
            // thread.
            EventBus.getDefault().register(this);

            // The SDK is initialised in this process. The UI kit is initialised only when NIMUtil
            // reports the main process.
            NIMClient.init(this, null, null);
            if (NIMUtil.isMainProcess(this)) {
                NimUIKit.init(this);
                NimUIKitImpl.init(this);
            }
            // Gives timer a value before the first Sucess, which cancels it and replaces it.
            timer = new Timer();
            this.context = this;
            // Sends message NO_1, which the handler's switch ignores.
            handler.sendEmptyMessage(NO_1);
            initNet();
        }

        // Runs in every process, not only the one named above. nameString therefore starts as
        // "true" everywhere, which makes the "exit" event skip its cancel until some caller
        // changes it through setname.
        super.onCreate();
        setname("true");
        this.context = getApplicationContext();
    }

    protected int getLayoutId() {
        return R.layout.tuisong;
    }

    // Reloads the user info (and thus reconnects the socket) when connectivity changes
    private void initNet() {
        // Registers for connectivity broadcasts for the life of the application. The listener
        // reconnects only when a token exists, isFrist is false and isForeground returns false,
        // meaning the top task's activity belongs to this package. That isForeground call also
        // resets openVideoType1.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        NetBroadcastReceiver netBroadcastReceiver = new NetBroadcastReceiver();
        registerReceiver(netBroadcastReceiver, filter);
        netBroadcastReceiver.setListener(new NetBroadcastReceiver.NetChangeListener() {
            @Override
            public void onChangeListener() {
                if (!TextUtils.isEmpty(UserUtils.token()) && isFrist == false) {
                    if (!isForeground(context)) {
                        getInfo();
                    }
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Only a PersionCenter result is acted on, and only when isForeground(this) is false and the
     * bean has an entity. The order then is: rebuild the socket objects, close the old connection
     * with normal closure code 1000, cancel the old heartbeat timer, make a new Timer, and
     * connect. Creating the Timer before newWebSocket matters because onOpen schedules on it.
     */
    @Override
    public void Sucess(Object object) {
        if (object instanceof PersionCenter) {
            Log.i("isForeground", "" + isForeground(this));
            if (!isForeground(this)) {
                PersionCenter bean = (PersionCenter) object;
                if (bean.getEntity() != null) {
                    initSocket();
                    try {
                        Log.i("weweweweewTsCall", TsCall);
                        if (TsCall.equals("0")) {
                            Log.i("mmmmmmm", "mmmmmmm");
                        }
                    } catch (Exception e) {

                    }
                    // Closing first means the field never drops a still-open connection when it is
                    // reassigned below.
                    if (mWebSocket != null) {
                        mWebSocket.close(1000, null);
                    }
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    // Connects asynchronously. The listener's callbacks run on OkHttp threads,
                    // which is why the UI work in them is posted to handler.
                    mWebSocket = okHttpClient.newWebSocket(request, webSocketListener);
                }
            }
        }
    }

    /**
     * A failed info request does nothing, so no connection is attempted until another getInfo call
     * succeeds.
     */
    @Override
    public void Fail(Object object) {

    }

    /**
     * Runs on the main looper. Message 2 (sent on a socket "offline") finishes every tracked
     * activity except MainActivity and schedules message 3 one second later. Message 3 posts an
     * "offline" MessageEvent, which Event ignores because no branch matches it. Message 1 does
     * nothing, and any other code only logs the activity names.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NO_1:
                    break;
                case 2:
                    // finish() only asks for teardown. Removal from activities happens later in
                    // onActivityDestroyed, so the list keeps its size while this loop runs.
                    for (int i = 0; i < activities.size(); i++) {
                        Activity activity = activities.get(i);
                        Log.i("activitymsg", activity.getComponentName().getClassName() + "");
                        if (!activity.getComponentName().getClassName().equals("com.dorvavia.patient.activity.MainActivity")) {
                            Log.i("weweweewwe", "weweewewwe");
                            Log.i("finish", "finish10");
                            activity.finish();
                        }
                    }
                    Log.i("bslsky", "bslsky2");
                    // The 1000 ms delay puts the "offline" event after the finish requests made
                    // above.
                    handler.sendEmptyMessageDelayed(3, 1000);
                    break;
                case 3:
                    Log.i("bslsky", "bslsky1");
                    MessageEvent event = new MessageEvent();
                    event.setMessage("offline");
                    EventBus.getDefault().post(event);
                    break;
                default:
                    for (int i = 0; i < activities.size(); i++) {
                        Activity activity = activities.get(i);
                        Log.i("lllllactivity", activity.getComponentName().getClassName() + "");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void initSocket() {
        // The token is appended directly after SOCKET. For example, token "abc" gives SOCKET
        // followed by "token=abc&tokenJudge=2".
        String sSocket = UrlContants.SOCKET + "token=" + UserUtils.token() + "&tokenJudge=2";
        Log.i("eweeewweew", UrlContants.SOCKET);
        okHttpClient = new OkHttpClient.Builder().build();
        request = new Request.Builder().url(sSocket).build();
        // One listener per initSocket call. Its webSocket field is set in onOpen, while the
        // heartbeat and sends use the socket passed into each callback.
        webSocketListener = new WebSocketListener() {
            WebSocket webSocket = null;

            // On open, the bindUser message carrying tokenJudge "2" and the id from
            // UserUtils.getDoctorId() is sent first. A repeating ping task is then scheduled on
            // timer with a 0 ms delay and a 1000 ms period, so the first ping follows the bind at
            // once.
            @Override
            public void onOpen(final WebSocket webSocket, Response response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew", "open");
                    }
                });
                this.webSocket = webSocket;
                Gson gson = new Gson();
                SocketSendBean socketSendBean = new SocketSendBean();
                socketSendBean.setTokenJudge("2");
                socketSendBean.setType("bindUser");
                socketSendBean.setUser_id(UserUtils.getDoctorId());
                String dataG2 = gson.toJson(socketSendBean);
                webSocket.send(dataG2);
                Log.i("json", dataG2);
                // Heartbeat every second
                timer.schedule(new TimerTask() {
                    // Runs on the Timer thread. It builds the ping bean and hands the send to the
                    // main looper, so pings go out in order with the other main-thread work.
                    @Override
                    public void run() {
                        Log.i("header", "header");
                        final HeartBean msgSocketEntity = new HeartBean();
                        msgSocketEntity.setType("ping");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // gson here is the local Gson created in onOpen, captured by the
                                // inner classes, and webSocket is the onOpen parameter. A ping
                                // therefore always goes to the socket that scheduled it, even
                                // after mWebSocket has been replaced.
                                String json = gson.toJson(msgSocketEntity);
                                Log.i("jsonbslsky", json);
                                webSocket.send(json);
                            }
                        });
                    }
                }, 0, 1000 * 1);
            }

            @Override
            public void onClosing(WebSocket webSocket, final int code, final String reason) {
                super.onClosing(webSocket, code, reason);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew211221211e", "closeing");
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew", "fail:" + t.toString());
                    }
                });
                // Reconnect rule: any failure whose text does not contain "Socket closed" calls
                // getInfo while a token is stored, which leads through Sucess to a new socket. For
                // example, a connect timeout has other text, so it reconnects, while an empty
                // token after logout stops the loop.
                if (!t.toString().contains("Socket closed") && !TextUtils.isEmpty(UserUtils.token())) {
                    getInfo();
                }
            }

            // Each text frame is parsed into SoceketOpenBean and dispatched on its type. "init"
            // stores the client id, "ping" and "bindUser" are ignored, and the named call and
            // group types are handled below. Any other type is treated as a chat message. The
            // frame is always logged on the main thread at the end.
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                Gson gson = new Gson();
                final SoceketOpenBean soceketOpenBean = gson.fromJson(text, SoceketOpenBean.class);
                if (soceketOpenBean.getType().equals("init")) {
                    Log.i("Client_id", soceketOpenBean.getClient_id());
                    UserUtils.setClientId(soceketOpenBean.getClient_id());
                } else if (soceketOpenBean.getType().equals("ping") || soceketOpenBean.getType().equals("bindUser")) {
                } else {
                    String type = soceketOpenBean.getType();
                    // videoCall: when openVideoType1 is true, a notification with id 2 opens
                    // ReceiveVideoActivity. Otherwise, if start is also false, MainActivity and
                    // then the receive screen are opened.
                    if (TextUtils.equals("videoCall", type)) {
                        Log.i("bslsky33", "bslsky33");
                        Log.i("bslsky33", openVideoType1 + "");
                        Log.i("bslsky33", start + "");

                        Log.i("bslsky33", soceketOpenBean.getChannel_id());
                        if (openVideoType1) {
                            NotificationManager mNManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            Intent intent = new Intent(context, ReceiveVideoActivity.class);
                            intent.putExtra("sortType", soceketOpenBean.getSortType());
                            intent.putExtra("doctor_id", soceketOpenBean.getDoctor_id());
                            intent.putExtra("channel_id", soceketOpenBean.getChannel_id());
                            intent.putExtra("patient_id1", soceketOpenBean.getPatient_id());
                            intent.putExtra("news_id", soceketOpenBean.getNews_id());
                            intent.putExtra("plan_id", soceketOpenBean.getPlan_id());
                            intent.putExtra("planTime", soceketOpenBean.getPlanTime());
                            intent.putExtra("user_id", soceketOpenBean.getDoctor_id());
                            // Request code 0 with FLAG_UPDATE_CURRENT means a later invite to the
                            // same activity updates this PendingIntent's extras instead of
                            // creating a second one.
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            Notification.Builder builder;
                            // From Android O a builder needs a channel id, and the sound then
                            // comes from the channel configured below. Below O, the sound is set
                            // on the builder itself.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                builder = new Notification.Builder(ChatApplication.this.context, "5996773");
                            } else {
                                builder = new Notification.Builder(context);
                                builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi));
                            }
                            builder.setContentTitle("\u89c6\u9891\u901a\u8bdd");
                            builder.setContentText("\u533b\u751f\u9080\u8bf7\u60a8\u89c6\u9891\u901a\u8bdd");
                            builder.setSmallIcon(R.mipmap.img_patient_icon);
                            // ARGB red, with the LED on for 200 ms and off for 200 ms.
                            builder.setLights(0xffff0000, 200, 200);
                            // The pattern starts after 0 ms and then alternates on and off: on
                            // 200, off 200, on 200, off 200, on 200, which gives three 200 ms
                            // pulses.
                            builder.setVibrate(new long[]{0, 200, 200, 200, 200, 200});
                            builder.setAutoCancel(true);
                            builder.setContentIntent(pendingIntent);
                            builder.setPriority(Notification.PRIORITY_HIGH);
                            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.img_patient_icon));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // The channel is created before notify. Re-creating an existing
                                // channel id does not change its sound or importance, so the
                                // settings from its first creation stay in effect.
                                NotificationChannel channel = new NotificationChannel("5996773",
                                        "\u60a3\u8005\u7aef\u89c6\u9891\u901a\u9053\u5fc5\u987b\u6253\u5f00", NotificationManager.IMPORTANCE_DEFAULT);
                                Uri uri1 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi);
                                channel.setSound(uri1, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                                channel.enableLights(true);
                                channel.setLightColor(Color.GREEN);
                                channel.setShowBadge(false);
                                mNManager.createNotificationChannel(channel);
                            }
                            Notification n = builder.build();
                            // Video invites use id 2 and the other notifications in this method
                            // use id 1. A newer notification with the same id replaces the one
                            // already shown.
                            mNManager.notify(2, n);
                        } else {
                            if (!openVideoType1 && !start) {
                                // MainActivity is opened first so that the receive screen is
                                // launched on top of it.
                                ARouter.getInstance().build("/app/MainActivity").navigation();
                                ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                        .withString("user_id", soceketOpenBean.getDoctor_id())
                                        .withString("sortType", soceketOpenBean.getSortType())
                                        .withString("doctor_id", soceketOpenBean.getDoctor_id())
                                        .withString("channel_id", soceketOpenBean.getChannel_id())
                                        .withString("patient_id1", soceketOpenBean.getPatient_id())
                                        .withString("news_id", soceketOpenBean.getNews_id() + "")
                                        .withString("plan_id", soceketOpenBean.getPlan_id())
                                        .withString("planTime", soceketOpenBean.getPlanTime())
                                        .navigation();
                            }
                        }
                    } else if (TextUtils.equals("audioCall", type)) {
                        // audioCall is dropped entirely while CommonUtils reports
                        // ReciveVoiceActivity in front. Otherwise it follows the
                        // notification-or-navigate choice, using notification id 1.
                        if (!CommonUtils.isForeground(context, "com.dorvavia.chat.activity.ReciveVoiceActivity")) {
                            if (openVideoType1) {
                                NotificationManager mNManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                Intent intent = new Intent(context, ReciveVoiceActivity.class);
                                intent.putExtra("sortType", soceketOpenBean.getSortType());
                                intent.putExtra("doctor_id", soceketOpenBean.getDoctor_id());
                                intent.putExtra("channel_id", soceketOpenBean.getChannel_id());
                                intent.putExtra("patient_id1", soceketOpenBean.getPatient_id());
                                intent.putExtra("news_id", soceketOpenBean.getNews_id());
                                intent.putExtra("plan_id", soceketOpenBean.getPlan_id());
                                intent.putExtra("planTime", soceketOpenBean.getPlanTime());
                                intent.putExtra("user_id", soceketOpenBean.getDoctor_id());
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                Notification.Builder builder;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    builder = new Notification.Builder(ChatApplication.this.context, "5996773");
                                    // On O and later, channels are pruned before this channel is
                                    // created. See deleteNoNumberNotification for the five-channel
                                    // threshold.
                                    builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi));
                                    deleteNoNumberNotification(mNManager, "5996773");

                                } else {
                                    builder = new Notification.Builder(context);
                                    builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi));
                                }
                                builder.setContentTitle("\u8bed\u97f3\u901a\u8bdd");
                                builder.setContentText("\u533b\u751f\u9080\u8bf7\u60a8\u8bed\u97f3\u901a\u8bdd");
                                builder.setSmallIcon(R.mipmap.img_patient_icon);
                                builder.setLights(0xffff0000, 200, 200);
                                builder.setVibrate(new long[]{0, 200, 200, 200, 200, 200});
                                builder.setAutoCancel(true);
                                builder.setContentIntent(pendingIntent);
                                builder.setPriority(Notification.PRIORITY_HIGH);
                                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.img_patient_icon));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // Unlike the videoCall branch, this channel is given no sound.
                                    // If it is first created here, it uses the default channel
                                    // sound, and the builder's setSound does not apply on O and
                                    // later.
                                    NotificationChannel channel = new NotificationChannel("5996773",
                                            "\u60a3\u8005\u7aef\u89c6\u9891\u901a\u9053\u5fc5\u987b\u6253\u5f00", NotificationManager.IMPORTANCE_DEFAULT);
                                    channel.enableLights(true);
                                    channel.setLightColor(Color.GREEN);
                                    channel.setShowBadge(false);
                                    mNManager.createNotificationChannel(channel);
                                }
                                Notification n = builder.build();
                                mNManager.notify(1, n);
                            } else {
                                ARouter.getInstance().build("/app/MainActivity").navigation();
                                ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                        .withString("user_id", soceketOpenBean.getDoctor_id())
                                        .withString("sortType", soceketOpenBean.getSortType())
                                        .withString("doctor_id", soceketOpenBean.getDoctor_id())
                                        .withString("channel_id", soceketOpenBean.getChannel_id())
                                        .withString("patient_id1", soceketOpenBean.getPatient_id())
                                        .withString("news_id", soceketOpenBean.getNews_id() + "")
                                        .withString("plan_id", soceketOpenBean.getPlan_id())
                                        .withString("planTime", soceketOpenBean.getPlanTime())
                                        .navigation();
                            }

                        }
                    } else if (TextUtils.equals(type, "offline")) {
                        Log.i("bslsky", "bslsky4");
                        // The stored login is handled by UserUtils.loginBack and the connection is
                        // cancelled. Message 2 then finishes the screens and, one second later,
                        // posts "offline".
                        UserUtils.loginBack();
                        mWebSocket.cancel();
                        handler.sendEmptyMessage(2);
                    } else if (TextUtils.equals("healthServer", type)) {
                        // healthServer with videoType "2" takes the video path: a notification
                        // whose tap is delivered as a broadcast, or navigation straight to
                        // ReceiveVideoActivity without opening MainActivity first. Any other
                        // videoType takes the voice path.
                        if (soceketOpenBean.getVideoType().equals("2")) {
                            if (openVideoType1) {
                                NotificationManager mNManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                Intent intent = new Intent(context, NotificationClickReceiver.class);
                                intent.putExtra("sortType", soceketOpenBean.getSortType());
                                intent.putExtra("doctor_id", soceketOpenBean.getDoctor_id());
                                intent.putExtra("channel_id", soceketOpenBean.getChannel_id());
                                intent.putExtra("patient_id1", soceketOpenBean.getPatient_id());
                                intent.putExtra("news_id", soceketOpenBean.getNews_id());
                                intent.putExtra("plan_id", soceketOpenBean.getPlan_id());
                                intent.putExtra("planTime", soceketOpenBean.getPlanTime());
                                intent.putExtra("user_id", soceketOpenBean.getDoctor_id());
                                // The tap goes to NotificationClickReceiver, a broadcast receiver.
                                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                Notification.Builder builder;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    builder = new Notification.Builder(ChatApplication.this.context, "5996773");
                                    builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi));
                                    deleteNoNumberNotification(mNManager, "5996773");

                                } else {
                                    builder = new Notification.Builder(context);
                                    builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi));
                                }
                                builder.setContentTitle("\u89c6\u9891\u901a\u8bdd");
                                builder.setContentText("\u533b\u751f\u9080\u8bf7\u60a8\u89c6\u9891\u901a\u8bdd");
                                builder.setSmallIcon(R.mipmap.img_patient_icon);
                                builder.setLights(0xffff0000, 200, 200);
                                builder.setVibrate(new long[]{0, 200, 200, 200, 200, 200});
                                builder.setAutoCancel(true);
                                builder.setContentIntent(pendingIntent);
                                builder.setPriority(Notification.PRIORITY_HIGH);
                                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.img_patient_icon));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    NotificationChannel channel = new NotificationChannel("5996773",
                                            "\u60a3\u8005\u7aef\u89c6\u9891\u901a\u9053\u5fc5\u987b\u6253\u5f00", NotificationManager.IMPORTANCE_DEFAULT);
                                    channel.enableLights(true);
                                    channel.setLightColor(Color.GREEN);
                                    channel.setShowBadge(false);
                                    mNManager.createNotificationChannel(channel);
                                }
                                Notification n = builder.build();
                                mNManager.notify(1, n);
                            } else {
                                ARouter.getInstance().build("/chat/ReceiveVideoActivity")
                                        .withString("user_id", soceketOpenBean.getDoctor_id())
                                        .withString("sortType", soceketOpenBean.getSortType())
                                        .withString("doctor_id", soceketOpenBean.getDoctor_id())
                                        .withString("channel_id", soceketOpenBean.getChannel_id())
                                        .withString("patient_id1", soceketOpenBean.getPatient_id())
                                        .withString("news_id", soceketOpenBean.getNews_id() + "")
                                        .withString("plan_id", soceketOpenBean.getPlan_id())
                                        .withString("planTime", soceketOpenBean.getPlanTime())
                                        .navigation();
                            }
                        } else {
                            // Voice variant of healthServer. It matches the audioCall notification
                            // but does not check whether ReciveVoiceActivity is already in front,
                            // and its navigation opens only the receive screen.
                            if (openVideoType1) {
                                NotificationManager mNManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                Intent intent = new Intent(context, ReciveVoiceActivity.class);
                                intent.putExtra("sortType", soceketOpenBean.getSortType());
                                intent.putExtra("doctor_id", soceketOpenBean.getDoctor_id());
                                intent.putExtra("channel_id", soceketOpenBean.getChannel_id());
                                intent.putExtra("patient_id1", soceketOpenBean.getPatient_id());
                                intent.putExtra("news_id", soceketOpenBean.getNews_id());
                                intent.putExtra("plan_id", soceketOpenBean.getPlan_id());
                                intent.putExtra("planTime", soceketOpenBean.getPlanTime());
                                intent.putExtra("user_id", soceketOpenBean.getDoctor_id());
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                Notification.Builder builder;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    builder = new Notification.Builder(ChatApplication.this.context, "5996773");
                                    builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi));
                                    deleteNoNumberNotification(mNManager, "5996773");

                                } else {
                                    builder = new Notification.Builder(context);
                                    builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi));
                                }
                                builder.setContentTitle("\u8bed\u97f3\u901a\u8bdd");
                                builder.setContentText("\u533b\u751f\u9080\u8bf7\u60a8\u8bed\u97f3\u901a\u8bdd");
                                builder.setSmallIcon(R.mipmap.img_patient_icon);
                                builder.setLights(0xffff0000, 200, 200);
                                builder.setVibrate(new long[]{0, 200, 200, 200, 200, 200});
                                builder.setAutoCancel(true);
                                builder.setContentIntent(pendingIntent);
                                builder.setPriority(Notification.PRIORITY_HIGH);
                                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.img_patient_icon));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    NotificationChannel channel = new NotificationChannel("5996773",
                                            "\u60a3\u8005\u7aef\u89c6\u9891\u901a\u9053\u5fc5\u987b\u6253\u5f00", NotificationManager.IMPORTANCE_DEFAULT);
                                    channel.enableLights(true);
                                    channel.setLightColor(Color.GREEN);
                                    channel.setShowBadge(false);
                                    mNManager.createNotificationChannel(channel);
                                }
                                Notification n = builder.build();
                                mNManager.notify(1, n);
                            } else {
                                ARouter.getInstance().build("/chat/ReciveVoiceActivity")
                                        .withString("user_id", soceketOpenBean.getDoctor_id())
                                        .withString("sortType", soceketOpenBean.getSortType())
                                        .withString("doctor_id", soceketOpenBean.getDoctor_id())
                                        .withString("channel_id", soceketOpenBean.getChannel_id())
                                        .withString("patient_id1", soceketOpenBean.getPatient_id())
                                        .withString("news_id", soceketOpenBean.getNews_id() + "")
                                        .withString("plan_id", soceketOpenBean.getPlan_id())
                                        .withString("planTime", soceketOpenBean.getPlanTime())
                                        .navigation();
                            }
                        }
                    } else if (TextUtils.equals(type, "hzgroupNews")) {
                        // The raw frame is forwarded as a type-20 MessageEvent, the same shape
                        // used for chat messages while ChatActivity is on top.
                        Log.i("hzgroupNews", "hzgroupNews");
                        MessageEvent event = new MessageEvent();
                        event.setJson(text);
                        event.setType(20);
                        EventBus.getDefault().post(event);
                    } else if (TextUtils.equals(type, "hzGroupVideo")) {
                        // The notification here uses NotificationCompat without a channel id,
                        // lights or vibration, and shares id 1 with the other invites. The
                        // navigation path passes no doctor_id or planTime extras.
                        if (openVideoType1) {
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                            builder.setSmallIcon(R.mipmap.img_patient_icon);

                            builder.setContentTitle("\u89c6\u9891\u901a\u77e5");

                            builder.setContentText("\u533b\u751f\u9080\u8bf7\u60a8\u8fdb\u884c\u89c6\u9891\u901a\u8bdd");
                            builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi));
                            Intent intent = new Intent(context, ReceiveVideoGroupActivity.class);
                            intent.putExtra("info", "\u90ed\u5609\u7ed9\u4f60\u53d1\u4e86\u4e00\u4e2a\u8ba1\u7b56\uff01");
                            intent.putExtra("sortType", soceketOpenBean.getSortType());
                            intent.putExtra("doctor_id", soceketOpenBean.getDoctor_id());
                            intent.putExtra("channel_id", soceketOpenBean.getChannel_id());
                            intent.putExtra("patient_id1", soceketOpenBean.getPatient_id());
                            intent.putExtra("news_id", soceketOpenBean.getNews_id());
                            intent.putExtra("plan_id", soceketOpenBean.getPlan_id());
                            intent.putExtra("planTime", soceketOpenBean.getPlanTime());
                            intent.putExtra("user_id", soceketOpenBean.getDoctor_id());
                            PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            builder.setContentIntent(pi);

                            Notification n = builder.build();

                            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                            manager.notify(1, n);
                        } else {
                            ARouter.getInstance().build("/chat/ReceiveVideoGroupActivity")
                                    .withString("user_id", soceketOpenBean.getDoctor_id())
                                    .withString("sortType", soceketOpenBean.getSortType())
                                    .withString("patient_id1", soceketOpenBean.getPatient_id())
                                    .withString("channel_id", soceketOpenBean.getChannel_id())
                                    .withString("news_id", soceketOpenBean.getNews_id() + "")
                                    .withString("plan_id", soceketOpenBean.getPlan_id())
                                    .navigation();
                        }
                    } else if (TextUtils.equals(type, "VideoGroup")) {
                        // Same handling as hzGroupVideo, except that the navigation path also
                        // leaves out plan_id.
                        if (openVideoType1) {
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                            builder.setSmallIcon(R.mipmap.img_patient_icon);

                            builder.setContentTitle("\u89c6\u9891\u901a\u77e5");

                            builder.setContentText("\u533b\u751f\u9080\u8bf7\u60a8\u8fdb\u884c\u89c6\u9891\u901a\u8bdd");
                            builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tishi));
                            Intent intent = new Intent(context, ReceiveVideoGroupActivity.class);
                            intent.putExtra("info", "\u90ed\u5609\u7ed9\u4f60\u53d1\u4e86\u4e00\u4e2a\u8ba1\u7b56\uff01");
                            intent.putExtra("sortType", soceketOpenBean.getSortType());
                            intent.putExtra("doctor_id", soceketOpenBean.getDoctor_id());
                            intent.putExtra("channel_id", soceketOpenBean.getChannel_id());
                            intent.putExtra("patient_id1", soceketOpenBean.getPatient_id());
                            intent.putExtra("news_id", soceketOpenBean.getNews_id());
                            intent.putExtra("plan_id", soceketOpenBean.getPlan_id());
                            intent.putExtra("planTime", soceketOpenBean.getPlanTime());
                            intent.putExtra("user_id", soceketOpenBean.getDoctor_id());
                            PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            builder.setContentIntent(pi);

                            Notification n = builder.build();

                            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                            manager.notify(1, n);
                        } else {
                            ARouter.getInstance().build("/chat/ReceiveVideoGroupActivity")
                                    .withString("user_id", soceketOpenBean.getDoctor_id())
                                    .withString("sortType", soceketOpenBean.getSortType())
                                    .withString("patient_id1", soceketOpenBean.getPatient_id())
                                    .withString("channel_id", soceketOpenBean.getChannel_id())
                                    .withString("news_id", soceketOpenBean.getNews_id() + "")
                                    .navigation();
                        }
                    } else {
                        // For any other type: if ChatActivity is the top activity, the raw JSON is
                        // forwarded as a type-20 event. Otherwise PlayUtils plays a sound and a
                        // "wordcontent" event carries the news id and the JSON.
                        boolean mainActivityTop = isMainActivityTop();
                        if (mainActivityTop) {
                            MessageEvent event = new MessageEvent();
                            event.setJson(text);
                            event.setType(20);
                            EventBus.getDefault().post(event);
                        } else {
                            PlayUtils.defaultMediaPlayer(context);
                            MessageEvent event = new MessageEvent();
                            event.setId(soceketOpenBean.getNews_id());
                            event.setMessage("wordcontent");
                            event.setJson(text);
                            EventBus.getDefault().post(event);
                        }
                    }
                }


                // Logs the raw frame on the main thread after the dispatch above, whatever its
                // type.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew", "" + text);
                    }
                });
            }

            @Override
            public void onClosed(WebSocket webSocket, final int code, final String reason) {
                super.onClosed(webSocket, code, reason);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew", code + "z");
                    }
                });

            }
        };
    }

    /**
     * Branches are tested in order, so the message text wins over activityUrl. For example, a
     * "login" event that also has activityUrl "Start" only calls getInfo. "logout" cancels both
     * the socket and the timer, and the next Sucess makes a new timer. "exit" cancels only when
     * nameString is not "true". The last two branches change start only for events whose message
     * matched nothing above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        Log.i("loginbsl", event.getMessage());
        if (TextUtils.equals("login", event.getMessage())) {
            getInfo();
        } else if (TextUtils.equals("logout", event.getMessage())) {
            Log.i("exit1", "exit1");
            if (mWebSocket != null) {
                mWebSocket.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
        } else if (event.getMessage().equals("exit")) {
            Log.i("exit", "exit");
            if (!nameString.equals("true")) {
                mWebSocket.cancel();
            }
        } else if (event.getMessage().equals("chatend")) {
            Log.i("exit2", "exit2");
            try {
                if (nameString.equals("true")) {
                    Log.i("jjjjj", "jjjjj");
                }
                openVideoType = false;
                start = false;
            } catch (Exception e) {

            }
            ActivityUrl = event.getActivityUrl();
        } else if (event.getMessage().equals("openVideo")) {
            if (event.getType() == 1) {
                openVideoType = true;
                start = true;
            } else {
                openVideoType = false;
                start = false;
            }
            ActivityUrl = event.getActivityUrl();
            Log.i("shiping", "shiping");
        } else if (event.getMessage().equals("TSCall")) {
            TsCall = "1";
        } else if (!TextUtils.isEmpty(event.getActivityUrl()) && event.getActivityUrl().equals("Start")) {
            if (event.getActivityUrl().equals("Start")) {
                Log.i("shiping", "\u542f\u52a8\u89c6\u9891");
                start = true;
            }
        } else if (!TextUtils.isEmpty(event.getActivityUrl()) && (event.getActivityUrl().equals("Stop") || event.getActivityUrl().equals(""))) {
            start = false;
        }
    }

    /**
     * Matches this process's pid against the running-process list. It returns null when the list
     * is null or when no entry with a non-null name matches.
     */
    private String getProcessName(Context cxt) {


        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();

        if (runningApps == null) {

            return null;

        }

        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {

            if (proInfo.pid == android.os.Process.myPid()) {

                if (proInfo.processName != null) {

                    return proInfo.processName;

                }

            }

        }

        return null;

    }


    /**
     * Adds each created activity once. The matching removal is in onActivityDestroyed, so finished
     * activities leave the list only when they are destroyed.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.i("weewewew", activity.getComponentName().getClassName());
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.i("APP\u542f\u52a8", "APP\u542f\u52a8");
    }

    /**
     * isBackground receives isForeground's result, which is true when the top task's activity is
     * in another package. On the first resume where it is false, isFrist is cleared, and that
     * turns on reconnects from the connectivity listener.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Log.i("22222", "2222");
        isBackground = isForeground(activity);
        if (!isBackground) {
            if (isFrist) {
                Log.i("bslskyd", "bslskyd");
                isFrist = false;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    /**
     * When the top task's activity is in another package, no call screen is among activities, a
     * socket exists and nameString is not "false", isFrist is set back to true. Connectivity
     * changes are then ignored until the next qualifying resume.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        Log.i("sasasaff", "sasasaff" + isChatTop());
        boolean foreground = isForeground(activity);
        Log.i("sasasaff", "sasasaff" + foreground);
        if (foreground) {
            if (!isChatTop()) {
                Log.i("bslskyc", "bslskyc");
                Log.i("nameString", nameString);
                if (mWebSocket != null && !nameString.equals("false")) {
                    Log.i("bslskyb", "bslskyb");
                    isFrist = true;
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Keeps activities limited to screens that are still alive. The MainActivity check only logs.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (activity.getComponentName().getClassName().equals("com.dorvavia.patient.activity.MainActivity")) {
            Log.i("hhhhh", "hhhhhhhhh");
        }
        Log.i("hhhhh", "hhhhkkkk");
    }

    /**
     * Checks whether the app process is not in the foreground and updates openVideoType1.
     *
     * @param context
     * @return true if the app is in the background, false if it is in the foreground
     */
    public static boolean isForeground1(Context context) {
        // Only the first process entry named after the package decides the result and sets
        // openVideoType1. If no entry matches, it returns false and leaves the flag unchanged.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            if (appProcessInfo.processName.equals(context.getPackageName())) {
                if (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i("zjh", "\u5904\u4e8e\u540e\u53f0" + appProcessInfo.processName);
                    openVideoType1 = true;
                    return true;
                } else {
                    Log.i("eweew", "openVideoType");
                    openVideoType1 = false;
                    Log.i("zjh", "\u5904\u4e8e\u524d\u53f0" + appProcessInfo.processName);
                    return false;
                }

            }
        }
        return false;
    }

    /**
     * Returns true only when a process with IMPORTANCE_FOREGROUND has the package's name. A null
     * process list gives false, and this method never touches openVideoType1.
     */
    private boolean isForeground2(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();

        if (runningAppProcesses == null) {
            return false;
        }
        String packageName = context.getPackageName();

        Log.i("qht", "" + runningAppProcesses);
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            Log.i("qht", "" + processInfo.importance);

            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (processInfo.processName.equals(packageName)) {
                    Log.i("qht", "\u524d\u53f0");
                    return true;
                }
            }
        }
        Log.i("qht", "\u540e\u53f0");
        return false;

    }

    /**
     * Returns true (and sets openVideoType1) when the top activity belongs to another package.
     */
    public static boolean isForeground(Context context) {
        // Looks only at the top activity of the first task returned. The result and openVideoType1
        // always agree: in another package gives true, and the same package or an empty task list
        // gives false. Sucess, the connectivity listener and both lifecycle callbacks rely on this
        // side effect.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        if (!runningTasks.isEmpty()) {
            ComponentName componentName = runningTasks.get(0).topActivity;
            if (!componentName.getPackageName().equals(context.getPackageName())) {
                Log.i("qht", "111111");
                openVideoType1 = true;
                return true;
            }
        }
        Log.i("qht", "22222");
        openVideoType1 = false;
        return false;
    }

    /**
     * Compares the top activity's class name with ChatActivity. onMessage uses the result to
     * choose between forwarding a message to the open chat and playing a sound with a
     * "wordcontent" event.
     */
    private boolean isMainActivityTop() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        ComponentName componentInfo = runningTaskInfos.get(0).topActivity;
        return componentInfo.getClassName().equals("com.dorvavia.chat.activity.ChatActivity");
    }

    /**
     * Returns true as soon as any tracked activity is one of the four call screens, wherever it
     * sits in the list. b is never changed, so the fallback result is false.
     */
    public boolean isChatTop() {
        Log.i("mmmmm", "mmmmmm");
        boolean b = false;
        Log.i("size", "" + activities.size());
        for (int i = 0; i < activities.size(); i++) {
            Log.i("hhhhhjj", "hhhhkk" + activities.get(i));
            Activity activity = activities.get(i);
            if (activity instanceof ReceiveVideoActivity || activity instanceof CallVideoActivity
                    || activity instanceof CallVoiceActivity || activity instanceof ReciveVoiceActivity) {
                Log.i("hhhhhjj", "hhhhkk");
                return true;
            }
        }
        Log.i("sasasaff", "" + b);
        return b;
    }

    /**
     * Set to "true" in onCreate and changed by outside callers through setname. Event's "exit"
     * branch and onActivityStopped compare it with "true" and "false".
     */
    public String nameString;

    public void setname(String name) {
        this.nameString = name;
    }

    public String getname() {
        return nameString;
    }

    public void removeActivity(Activity activity) {
        list.remove(activity);
    }

    public void addActivity(Activity activity) {
        list.add(activity);
    }

    /**
     * Finishes every non-null entry of list and then ends this process with killProcess.
     */
    public void finishActivity() {
        for (Activity activity : list) {
            if (null != activity) {
                activity.finish();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Runs only when the manager reports at least five channels. It then deletes every channel
     * other than newChannelId that has zero active notifications. For example, with five channels
     * where two of the others have nothing showing, those two are deleted. With four channels,
     * nothing happens.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void deleteNoNumberNotification(NotificationManager nm, String newChannelId) {
        List<NotificationChannel> notificationChannels = nm.getNotificationChannels();
        // Only clean up once there are at least five channels
        if (Utils.isEmpty(notificationChannels) || notificationChannels.size() < 5) {
            return;
        }

        // Delete other channels that have no active notifications
        for (NotificationChannel notificationChannel : notificationChannels) {
            // The exact zero check below means a channel is kept whenever getNotificationNumbers
            // reports a positive count or -1.
            String channelId = notificationChannel.getId();
            if (channelId != null && !channelId.equals(newChannelId)) {
                int notificationNumbers = 0;
                if (Build.VERSION.SDK_INT >= 26) {
                    notificationNumbers = getNotificationNumbers(nm, notificationChannel.getId());
                }
                Logger.i(SimpleClickListener.TAG, "notificationNumbers: " + notificationNumbers + " channelId:" + channelId);
                if (notificationNumbers == 0) {
                    Log.i(SimpleClickListener.TAG, "deleteNoNumberNotification: " + notificationChannel.getId());
                    nm.deleteNotificationChannel(notificationChannel.getId());
                }
            }

        }
    }

    /**
     * Counts this app's active notifications whose channel id equals channelId by scanning
     * getActiveNotifications. It returns -1 for a null manager or an empty id, so callers can tell
     * a bad request from a real count of zero.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static int getNotificationNumbers(NotificationManager mNotificationManager, String channelId) {
        if (mNotificationManager == null || TextUtils.isEmpty(channelId)) {
            return -1;
        }
        int numbers = 0;
        StatusBarNotification[] activeNotifications = mNotificationManager.getActiveNotifications();
        for (StatusBarNotification item : activeNotifications) {
            Notification notification = item.getNotification();
            if (notification != null && channelId.equals(notification.getChannelId())) {
                numbers++;
            }
        }
        return numbers;
    }

    /**
     * Builds an android.resource URI for the raw tishi sound, using the package name of the
     * context field that onCreate sets, and plays it once as a Ringtone.
     */
    public void playSound() {
        String uriPath = "android.resource://" + context.getPackageName() + "/" + R.raw.tishi;
        Uri no = Uri.parse(uriPath);
        // 获取Ringtone实例
        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), no);
        //播放提示音
        r.play();
    }

}
