/*
 * Keeps a per-user WebSocket to the chat server open while the app is in the foreground, and turns
 * its frames into call screens and EventBus events. getInfo hands the token and this application
 * to a presenter. A PersionCenter result reaching Sucess builds the client in initSocket and opens
 * a new socket. Going to the background cancels the socket and sets isFrist, so the next
 * foreground resume fetches and connects again. Lifecycle callbacks keep the activities list, and
 * EventBus messages cancel the socket or record which call screen the static isForeground check
 * should reopen on return.
 */
package com.dorvavia.chat.chatapp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ReceiveVideoActivity;
import com.dorvavia.chat.activity.ReciveVoiceActivity;
import com.dorvavia.chat.bean.HeartBean;
import com.dorvavia.patient.bean.PersionCenter;
import com.dorvavia.chat.bean.SoceketOpenBean;
import com.dorvavia.chat.bean.SocketSendBean;
import com.dorvavia.chat.presenter.PersinInfoPresenter;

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

/**
 * Registered in onCreate as its own lifecycle callback and EventBus subscriber, and passed in
 * getInfo as the listener of PersinInfoPresenter.
 */
public class ChatApplication2 extends BaseApplication implements Application.ActivityLifecycleCallbacks, NetWorkListener {
    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed, in creation order. It
     * is read by isChatTop and by the finish loop of handler message 2.
     */
    private List<Activity> activities = new ArrayList<>();
    private WebSocketListener webSocketListener;
    private WebSocket mWebSocket;
    private OkHttpClient okHttpClient;
    private Request request;
    private Gson gson;
    /**
     * Created in onCreate. Every onOpen schedules its own heartbeat task on this one timer.
     */
    private Timer timer;
    /**
     * Set to this application in onCreate, for the network listener and onMessage.
     */
    private Context context;
    /**
     * Holds the last isForeground result taken in onActivityResumed, where true means the process
     * is not at foreground importance.
     */
    private boolean isBackground;
    /**
     * Set to "true" by onCreate through setname. While it is "true", the exit and chatend events
     * leave the socket open. While it is anything but "false", onActivityStopped may cancel it.
     */
    public String nameString;
    /**
     * True means the next resume at foreground importance calls getInfo. That resume clears it,
     * and onActivityStopped sets it again when it cancels the socket. While it is false, network
     * changes call getInfo instead.
     */
    private boolean isFrist = true;
    private String TsCall = "0";
    //通话界面切到后台前所在的页面
    private static String ActivityUrl;
    //是否打开一通视屏电话
    private static boolean openVideoType;
    /**
     * Armed by isForeground when the process leaves foreground importance while openVideoType is
     * true. Cleared once isForeground has navigated back to the screen named by ActivityUrl.
     */
    private static boolean openVideoType1;
    /**
     * Bound to the main looper, so socket and timer threads post here to log, send heartbeats and
     * finish activities.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            Log.i("what", "" + what);
            switch (what) {
                // Sent once by onCreate and does nothing.
                case 1:
                    break;
                case 2:
                    //关闭除主页面外的所有页面
                    for (int i = 0; i < activities.size(); i++) {
                        Activity activity = activities.get(i);
                        Log.i("activitymsg", "" + activity.getComponentName().getClassName());
                        // Only an activity whose class name equals this string exactly is kept.
                        // The list itself is not changed here, because each entry is removed later
                        // by onActivityDestroyed.
                        if (!activity.getComponentName().getClassName().equals("com.dorvavia.patienttest.activity.MainActivity")) {
                            Log.i("weweweewwe", "weweewewwe");
                            activity.finish();
                        }
                    }
                    Log.i("bslsky", "bslsky2");
                    // The offline event is posted a second after the finishes were requested, as
                    // message 3.
                    handler.sendEmptyMessageDelayed(3, 1000);
                    break;
                case 3:
                    Log.i("bslsky", "bslsky1");
                    //离线显示弹框
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("offline");
                    // This class's own Event method also receives this event, but it has no branch
                    // for "offline".
                    EventBus.getDefault().post(messageEvent);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Starts the fetch-then-connect chain; a PersionCenter passed back to Sucess opens the socket.
     * It is called on the first foreground resume, on network change, on the "login" event and
     * after a socket failure.
     */
    public void getInfo() {
        Log.i("loginbsl1", "loginbsl1");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        PersinInfoPresenter persinInfoPresenter = new PersinInfoPresenter(this);
        persinInfoPresenter.getData(map);
    }

    @Override
    public void onCreate() {
        // Null when the process list is unavailable or has no named entry for this pid.
        String name = getProcessName(this);
        Log.i("weewewwewewe", "" + name);
        // Everything up to initNet runs only in the process named "com.dorvavia.patienttest". A
        // null name, when the process list is unavailable, skips it as well.
        if (name != null && name.equals("com.dorvavia.patienttest")) {
            registerActivityLifecycleCallbacks(this);
            gson = new Gson();
            EventBus.getDefault().register(this);
            NIMClient.init(this, null, null);
            // The NIM UIKit is set up only in NIM's main process, after the client init above.
            if (NIMUtil.isMainProcess(this)) {
                NimUIKit.init(this);
                NimUIKitImpl.init(this);
            }

            timer = new Timer();
            context = this;
            handler.sendEmptyMessage(1);
            initNet();
        }
        super.onCreate();

        // This runs in every process, so nameString is "true" unless setname is called again.
        setname("true");

    }

    /**
     * The listener calls getInfo only when a token is stored and the first resume has already run
     * (isFrist false). It also needs isForeground to report false, that is, the process must be at
     * foreground importance.
     */
    private void initNet() {
        //注册网络状态变化的广播接收者
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        NetBroadcastReceiver netBroadcastReceiver = new NetBroadcastReceiver();
        registerReceiver(netBroadcastReceiver, intentFilter);
        netBroadcastReceiver.setListener(new NetBroadcastReceiver.NetChangeListener() {
            @Override
            public void onChangeListener() {
                if (!TextUtils.isEmpty(UserUtils.token())) {
                    if (isFrist == false) {
                        if (!isForeground(context)) {
                            getInfo();
                        }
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
     * Only builds the client, request and listener; Sucess opens the connection with them. For
     * example, with token "abc" the URL is UrlContants.SOCKET followed by
     * "token=abc&tokenJudge=2".
     */
    public void initSocket() {
        String address = UrlContants.SOCKET + "token=" + UserUtils.token() + "&tokenJudge=2";
        Log.i("eweeewweew", address);
        okHttpClient = new OkHttpClient.Builder()
                .build();
        request = new Request.Builder()
                .url(address)
                .build();
        webSocketListener = new WebSocketListener() {

            // Set in onOpen to the socket that has just opened.
            WebSocket webSocket = null;

            // OkHttp calls this on its own thread, which is why the log goes through the
            // main-thread handler.
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew", "open");
                    }
                });
                this.webSocket = webSocket;
                //绑定用户id
                Gson gson = new Gson();
                // The first frame binds this connection to the doctor id, with type "bindUser" and
                // tokenJudge "2". The server's "bindUser" reply is dropped in onMessage.
                SocketSendBean socketSendBean = new SocketSendBean();
                socketSendBean.setTokenJudge("2");
                socketSendBean.setType("bindUser");
                socketSendBean.setUser_id(UserUtils.getDoctorId());
                String json = gson.toJson(socketSendBean);
                webSocket.send(json);
                Log.i("json", json);
                // Sends a "ping" every 1000 ms, starting at once, on the main thread. Each open
                // adds one repeating task to the shared timer, which cancels itself once a send
                // on its socket fails.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.i("header", "header");
                        HeartBean heartBean = new HeartBean();
                        heartBean.setType("ping");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                String json = gson.toJson(heartBean);
                                Log.i("json1", json);
                                if (!webSocket.send(json)) {
                                    cancel();
                                }
                            }
                        });

                    }
                }, 0, 1000);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew211221211e", "closeing");
                    }
                });
            }

            // A failure whose text lacks "Socket closed" calls getInfo when a token is stored.
            // That call can reopen the socket through Sucess. Without a token the connection stays
            // down.
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew", "fail:" + t.toString());
                    }
                });

                if (!t.toString().contains("Socket closed")) {//非主动关闭socket时重新获取信息并连接
                    if (!TextUtils.isEmpty(UserUtils.token())) {
                        getInfo();
                    }

                }

            }

            // Each frame is parsed as a SoceketOpenBean and dispatched on its type. "init" stores
            // the client id, "ping" and "bindUser" are dropped, and the call types open a call
            // screen. "offline" logs out, "hzgroupNews" is forwarded, and every other type is
            // treated as a chat message.
            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                //处理json
                Gson gson = new Gson();
                SoceketOpenBean soceketOpenBean = gson.fromJson(text, SoceketOpenBean.class);
                if (soceketOpenBean.getType().equals("init")) {
                    Log.i("Client_id", soceketOpenBean.getClient_id());
                    //设置client_id
                    UserUtils.setClientId(soceketOpenBean.getClient_id());
                } else if (soceketOpenBean.getType().equals("ping")) {
                } else if (soceketOpenBean.getType().equals("bindUser")) {
                } else {
                    String type = soceketOpenBean.getType();
                    //弹出一对一onevideo视屏弹框
                    if (TextUtils.equals("videoCall", type)) {
                        Log.i("bslsky33", "bslsky33");
                        // MainActivity is started first, then the call screen with the call's ids.
                        // The doctor id fills both user_id and doctor_id.
                        ARouter.getInstance().build("/app/MainActivity").navigation();
                        ARouter.getInstance().build("/chat/ReceiveVideoActivity").withString("user_id", soceketOpenBean.getDoctor_id())
                                .withString("sortType", soceketOpenBean.getSortType()).withString("doctor_id", soceketOpenBean.getDoctor_id()).withString("channel_id", soceketOpenBean.getChannel_id())
                                .withString("patient_id1", soceketOpenBean.getPatient_id()).withString("news_id", soceketOpenBean.getNews_id()+"").withString("plan_id", soceketOpenBean.getPlan_id())
                                .withString("planTime", soceketOpenBean.getPlanTime()).navigation();
                    }

                    //弹出audiocall语音弹框
                    else if (TextUtils.equals("audioCall", type)) {
                        // When CommonUtils.isForeground reports the voice screen under this class
                        // name, the call screen is not opened a second time.
                        if (CommonUtils.isForeground(context, "com.dorvavia.chat.activity.ReciveVoiceActivity")) {

                        } else {
                            ARouter.getInstance().build("/app/MainActivity").navigation();
                            ARouter.getInstance().build("/chat/ReciveVoiceActivity").withString("user_id", soceketOpenBean.getDoctor_id())
                                    .withString("doctor_id", soceketOpenBean.getDoctor_id()).withString("channel_id", soceketOpenBean.getChannel_id())
                                    .withString("patient_id1", soceketOpenBean.getPatient_id()).withString("news_id", soceketOpenBean.getNews_id()+"").navigation();
                        }

                    }

                    //从另一个设备上登陆
                    else if (TextUtils.equals(type, "offline")) {
                        Log.i("bslsky", "bslsky4");
                        //清空数据
                        UserUtils.loginBack();
                        // Cancels the last socket Sucess opened, before message 2 finishes the
                        // screens and schedules the offline prompt.
                        mWebSocket.cancel();
                        //关闭页面并提示离线
                        handler.sendEmptyMessage(2);

                    }

                    //区分onevideo和onevoice
                    else if (TextUtils.equals("healthServer", type)) {
                        //进入视屏通话流程
                        if (soceketOpenBean.getVideoType().equals("2")) {
                            // Reached only when videoType is "2"; every other non-null value goes
                            // to the voice screen below.
                            ARouter.getInstance().build("/app/MainActivity").navigation();
                            ARouter.getInstance().build("/chat/ReceiveVideoActivity").withString("user_id", soceketOpenBean.getDoctor_id())
                                    .withString("sortType", soceketOpenBean.getSortType()).withString("doctor_id", soceketOpenBean.getDoctor_id()).withString("channel_id", soceketOpenBean.getChannel_id())
                                    .withString("patient_id1", soceketOpenBean.getPatient_id()).withString("news_id", soceketOpenBean.getNews_id()+"").withString("plan_id", soceketOpenBean.getPlan_id())
                                    .withString("planTime", soceketOpenBean.getPlanTime()).navigation();
                        }
                        //进入语音通话流程
                        else {
                            ARouter.getInstance().build("/app/MainActivity").navigation();
                            ARouter.getInstance().build("/chat/ReciveVoiceActivity").withString("user_id", soceketOpenBean.getDoctor_id())
                                    .withString("sortType", soceketOpenBean.getSortType()).withString("doctor_id", soceketOpenBean.getDoctor_id()).withString("channel_id", soceketOpenBean.getChannel_id())
                                    .withString("patient_id1", soceketOpenBean.getPatient_id()).withString("news_id", soceketOpenBean.getNews_id()+"").withString("plan_id", soceketOpenBean.getPlan_id())
                                    .withString("planTime", soceketOpenBean.getPlanTime()).navigation();
                        }
                    }
                    //视频群聊
                    else if (TextUtils.equals(type, "hzGroupVideo")) {
                        ARouter.getInstance().build("/app/MainActivity").navigation();
                        // Unlike the one-to-one screens, this screen gets no doctor_id or planTime
                        // extras.
                        ARouter.getInstance().build("/chat/ReceiveVideoGroupActivity").withString("user_id", soceketOpenBean.getDoctor_id())
                                .withString("sortType", soceketOpenBean.getSortType())
                                .withString("patient_id1", soceketOpenBean.getPatient_id()).withString("channel_id", soceketOpenBean.getChannel_id())
                                .withString("news_id", soceketOpenBean.getNews_id()+"").withString("plan_id", soceketOpenBean.getPlan_id()).navigation();
                    }else if (TextUtils.equals(type, "hzgroupNews")){
                        Log.i("hzgroupNews","hzgroupNews");
                        // Type 20 carries the raw frame to subscribers that refresh the list.
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setJson(text);
                        messageEvent.setType(20);
                        //发送通知更新列表
                        EventBus.getDefault().post(messageEvent);
                    } else {
                        //传json到ChatActivity
                        boolean mainActivityTop = isMainActivityTop();
                        if (mainActivityTop) {
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setJson(text);
                            messageEvent.setType(20);
                            //发送通知更新列表
                            EventBus.getDefault().post(messageEvent);

                        } else {
                            //发送消息提示音
                            PlayUtils.defaultMediaPlayer(context);
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setId(soceketOpenBean.getNews_id());
                            messageEvent.setMessage("wordcontent");
                            messageEvent.setJson(text);
                            EventBus.getDefault().post(messageEvent);
                        }
                    }
                }

                // The frame is logged after dispatch, on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("eweew", text);
                    }
                });
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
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


    //EventBus通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Runs on the main thread for each MessageEvent posted on the default bus, including those
        // this class posts itself. getMessage must not be null, both for this log and for the
        // equals calls further down.
        Log.i("loginbsl", messageEvent.getMessage());
        if (TextUtils.equals("login", messageEvent.getMessage())) {
            Log.i("loginbsl", messageEvent.getMessage());
            getInfo();
        } else if (TextUtils.equals("logout", messageEvent.getMessage())) {
            Log.i("exit1", "exit1");
            // "logout" cancels the socket whatever nameString holds.
            mWebSocket.cancel();
        } else if (messageEvent.getMessage().equals("exit")) {
            Log.i("exit", "exit");
            // nameString is "true" after onCreate, so "exit" cancels only after setname has stored
            // another value.
            if (!nameString.equals("true")) {
                mWebSocket.cancel();
            }
        } else if (messageEvent.getMessage().equals("chatend")) {
            Log.i("exit2", "exit2");
            // The catch swallows the exception raised when no socket was ever opened.
            try {
                if (nameString.equals("true")) {
                    Log.i("jjjjj", "jjjjj");
                } else {
                    mWebSocket.cancel();
                }
                // With openVideoType cleared, isForeground no longer arms a return to the call
                // screen the next time the app goes to the background.
                openVideoType = false;
            } catch (Exception e) {

            }
            ActivityUrl = messageEvent.getActivityUrl();

        } else if (messageEvent.getMessage().equals("openVideo")) {
            // Type 1 marks a video call as open; any other type clears the mark. ActivityUrl names
            // the screen isForeground returns to.
            if (messageEvent.getType() == 1) {
                openVideoType = true;
            } else {
                openVideoType = false;
            }
            ActivityUrl = messageEvent.getActivityUrl();
            Log.i("shiping", "shiping");

        } else if (messageEvent.getMessage().equals("TSCall")) {
            // Once "1", Sucess no longer logs before cancelling the previous socket.
            // Nothing here sets it back to "0".
            TsCall = "1";

        }
    }


    /**
     * Scans the running processes for this pid and returns its name. Returns null when the list is
     * null or holds no named entry for the pid.
     */
    private String getProcessName(Context cxt) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                if (procInfo.processName != null) {
                    return procInfo.processName;
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.i("weewewew", activity.getComponentName().getClassName());
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * isForeground returns false while the process is at foreground importance, so the branch runs
     * on a foreground resume. For example, after onActivityStopped cancels the socket and sets
     * isFrist, the next resume calls getInfo and reconnects.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Log.i("22222", "2222");

        isBackground = isForeground(activity);
        if (isBackground == false) {
            if (isFrist) {
                Log.i("bslskyd", "bslskyd");
                isFrist = false;
                getInfo();
            }

        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    /**
     * A true result from isForeground means the process has dropped from foreground importance, so
     * the app has gone to the background.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        Log.i("sasasaff", "sasasaff" + isChatTop());
        boolean foreground = isForeground(activity);
        if (foreground) {
            // While any call screen is still in the activities list, the socket is kept, so a call
            // survives the app leaving the foreground.
            if (!isChatTop()) {
                Log.i("bslskyc", "bslskyc");
                Log.i("nameString", nameString);
                if (mWebSocket != null) {
                    // isFrist is set only together with the cancel, so the next foreground resume
                    // fetches info again and reopens the socket.
                    if (!nameString.equals("false")) {
                        Log.i("bslskyb", "bslskyb");
                        isFrist = true;
                        mWebSocket.cancel();
                    }
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by full class name. The socket is cancelled only if one was opened before.
        if (activity.getComponentName().getClassName().equals("com.dorvavia.patient.activity.MainActivity")) {
            Log.i("hhhhh", "hhhhhhhhh");
            if (mWebSocket != null) {
                mWebSocket.cancel();
            }
        }
        activities.remove(activity);
    }

    /**
     * Returns true when this package's process is not at IMPORTANCE_FOREGROUND. Returns false when
     * it is, or when the process is not listed. A background result while openVideoType is set
     * arms openVideoType1. The next foreground result then navigates to the ActivityUrl screen, or
     * to MainActivity for an unknown value, and disarms it.
     */
    public static boolean isForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i("zjh", "处于后台" + appProcess.processName);
                    if (openVideoType) {
                        openVideoType1 = true;
                    }
                    return true;
                } else {
                    if (openVideoType1) {
                        if (TextUtils.equals(ActivityUrl, "CallVideoActivity")) {
                            ARouter.getInstance().build("/chat/CallVideoActivity").navigation();
                        } else if (TextUtils.equals(ActivityUrl, "CallVoiceActivity")) {
                            ARouter.getInstance().build("/chat/CallVoiceActivity").navigation();
                        } else if (TextUtils.equals(ActivityUrl, "ReciveVoiceActivity")) {
                            ARouter.getInstance().build("/chat/ReciveVoiceActivity").navigation();
                        } else if (TextUtils.equals(ActivityUrl, "ReceiveVideoActivity")) {
                            ARouter.getInstance().build("/chat/ReceiveVideoActivity").navigation();
                        } else {
                            Log.i("bbbbbb", "bbbbbb");
                            ARouter.getInstance().build("/app/MainActivity").navigation();
                        }
                        openVideoType1 = false;

                    }
                    Log.i("zjh", "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Reads the top activity of the most recent task and compares its full class name with
     * ChatActivity's. MainActivity is not checked.
     */
    private boolean isMainActivityTop() {
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo info = activityManager.getRunningTasks(1).get(0);
        String topClassName = info.topActivity.getClassName(); // 完整类名
        Boolean flag = topClassName.equals("com.dorvavia.chat.activity.ChatActivity");
        return flag;
    }


    /**
     * Opens a connection only for a PersionCenter with a non-null entity, and only while the
     * process is at foreground importance. Any other result is ignored.
     */
    @Override
    public void Sucess(Object o) {
        if (o instanceof PersionCenter) {
            PersionCenter persionCenter = (PersionCenter) o;
            Log.i("isForeground", "" +isForeground(this));
            if (!isForeground(this)){
                if (persionCenter.getEntity() != null) {
                    //开启socket
                    initSocket();
                    // The previous socket is cancelled before the new one is assigned. When none
                    // was opened yet, the exception from the null field is swallowed.
                    try {
                        Log.i("gggg","gggg");
                        if (TsCall.equals("0")) {
                            Log.i("mmmmmmm","mmmmmmm");
                        }
                        mWebSocket.cancel();

                    }catch (Exception e){

                    }
                    // Uses the request and listener that initSocket just built.
                    mWebSocket = okHttpClient.newWebSocket(request, webSocketListener);
                }
            }


        }


    }

    /**
     * A failed fetch leaves the socket as it is, so nothing reconnects until the next resume,
     * network change, login or socket failure.
     */
    @Override
    public void Fail(Object message) {

    }

    /**
     * Returns true if any tracked activity is one of the four call screens, whether or not it is
     * on top.
     */
    public boolean isChatTop() {
        boolean flag = false;
        Log.i("mmmmm", "mmmmmm");
        Log.i("size", "" + activities.size());
        for (int i = 0; i < activities.size(); i++) {
            Log.i("hhhhhjj", "hhhhkk" + activities.get(i));
            Activity activity = activities.get(i);

            if (activity instanceof ReceiveVideoActivity
                    || activity instanceof CallVideoActivity
                    || activity instanceof CallVoiceActivity
                    || activity instanceof ReciveVoiceActivity) {
                Log.i("hhhhhjj", "hhhhkk");
                return true;
            }
        }
        return flag;
    }

    /**
     * Within this class, only "true" and "false" change behaviour; see nameString.
     */
    public void setname(String name) {
        nameString = name;

    }

    public String getname() {
        return nameString;
    }
}
