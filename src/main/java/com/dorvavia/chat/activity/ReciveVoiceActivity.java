/*
 * Runs the callee side of a one-to-one voice call. The Autowired intent extras identify the call,
 * loadData asks ChatInfoPresenter for the session, and Sucess/setChat then plays a ringtone and
 * joins the AliRtcEngine channel without publishing. Tapping receive publishes and subscribes to
 * the doctor, and the subscribe result switches the screen to in-call mode, starts the chronometer
 * countdown and reports the start to the server. Hang-up, refusal, timeout and a Telonline event
 * report the end through EndVideoOrAudioPresenter, while remote departure navigates to the main
 * route; all of these post EventBus MessageEvents and finish. The engine is created in onResume,
 * so job skips the join if the session reply arrives before the engine exists.
 */
package com.dorvavia.chat.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.presenter.ChatInfoPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;
import com.dorvavia.chat.websocket.FloatVideoWindowServer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;

/**
 * Registered at this route so the ARouter injector can fill the Autowired fields below from intent
 * extras; each field stays null when its extra is absent.
 */
@Route(path = "/chat/ReciveVoiceActivity")
public class ReciveVoiceActivity extends BaseActivity implements NetWorkListener, View.OnClickListener {
    @Autowired
    public String user_id;
    @Autowired
    public String doctor_id;
    @Autowired
    public String patient_id1;
    @Autowired
    public String news_id;
    @Autowired
    public String sortType;
    @Autowired
    public String plan_id;
    @Autowired
    public String planTime;
    /**
     * Sent as channel_id in the session request. The channel actually joined comes from the server
     * reply in job.
     */
    @Autowired
    public String channel_id;
    /**
     * True while the doctor's audio is muted locally. The mute icon's selected state is kept as
     * its inverse.
     */
    private boolean isNoVoice;
    private ImageView ivNoVoice;
    private ImageView ivMianti;
    private LinearLayout llNoVoice;
    private LinearLayout llCancel;
    private LinearLayout llReceive;
    private  TextView tvCancel;
    MediaPlayer player = new MediaPlayer();
    private TextView tvName;
    private ImageView ivAcvator;
    private Chronometer chronometer;
    private LinearLayout llMianTi;
    private LinearLayout llUserInfo;
    private boolean isreceive;
    /**
     * Seconds left in the planned call, recomputed on each chronometer tick.
     */
    private int CountDown;
    private String CountDownTime;
    /**
     * Session data from the ChatInfo reply. It is null until Sucess runs, and the receive button
     * does nothing while it is null.
     */
    private ChatInfo.EntityBean entity;
    private ImageView tvsuofang;
    private boolean mGrantPermission;
    private AliRtcEngine mAliRtcEngine;
    private AliRtcEngine.AliVideoCanvas mAliVideoCanvas;
    String mChannel;
    String mUsername;
    private boolean mIsJoinChannel = false;
    private String name;
    ChatApplication chatapplication;
    private static final String TAG = CallVoiceActivity.class.getName();
    private Intent mForeServiceIntent;
    /**
     * Elapsed call seconds, updated on each tick and sent as time when the call ends; it stays 0
     * if the call was never answered.
     */
    private long time;
    private boolean isFord = true;
    /**
     * A message with what 1 finishes the activity on the main looper; other codes go only to the
     * default handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
            }
            super.handleMessage(msg);
        }
    };

    protected int getLayoutId() {
        return R.layout.activity_recive_voice;
    }

    /**
     * Posts a Start event, keeps the screen on for the call, then injects the extras. Injection
     * has to happen before the fields are read by loadData and the end-call requests, and init
     * binds the views that the listeners use.
     */
    @Override
    protected void initView() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setActivityUrl("Start");
        EventBus.getDefault().post(messageEvent);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Log.i("ewewewewweewew", getClass().getName());
        ARouter.getInstance().inject(this);
        init();
    }

    /**
     * Binds the views and sets both toggle icons selected, which this screen uses to mean speaker
     * off and audio not muted. Registering here is what lets Event receive MessageEvents.
     */
    private void init() {
        llReceive = (LinearLayout) findViewById(R.id.ll_chat_receive);
        llCancel = (LinearLayout) findViewById(R.id.ll_cancel);
        llMianTi = (LinearLayout) findViewById(R.id.ll_user_mian);//免提
        llUserInfo = (LinearLayout) findViewById(R.id.ll_user_info);
        ivAcvator = (ImageView) findViewById(R.id.iv_avator);
        tvName = (TextView) findViewById(R.id.tv_name);
        llNoVoice = (LinearLayout) findViewById(R.id.ll_novoice);//静音
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        ivNoVoice = (ImageView) findViewById(R.id.iv_novoice);
        ivMianti = (ImageView) findViewById(R.id.iv_mianti);
        ivNoVoice.setSelected(true);
        ivMianti.setSelected(true);
        tvsuofang = (ImageView) findViewById(R.id.tv_suofang);
        EventBus.getDefault().register(this);
    }

    /**
     * Requests the call session with type 1 and the injected ids. The reply comes back through
     * Sucess, where a ChatInfo starts the ringtone and the channel join.
     */
    @Override
    protected void loadData() {
        Log.i("mmmmm", "mmmm");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("type", "1");
        map.put("patient_id", patient_id1);
        map.put("channel_id", channel_id);
        map.put("sortType", sortType);
        map.put("plan_id", plan_id);
        map.put("planTime", planTime);
        new ChatInfoPresenter(this).getData(map);
    }

    protected void setListener() {
        //接收
        llReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the session reply and the engine must exist. Publishing and subscribing
                // here is what answers the call, because job turned auto-publish and
                // auto-subscribe off; the subscribe result then drives reveiveVideo.
                if (entity != null && mAliRtcEngine != null) {
                    //发布本地流并订阅对方音频
                    mAliRtcEngine.configRemoteAudio(entity.getDoc_user_id(), true);
                    mAliRtcEngine.configLocalSimulcast(true, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    mAliRtcEngine.publish();
                    mAliRtcEngine.subscribe(entity.getDoc_user_id());
                }
            }
        });

        // Moves the call into the floating window service.
        tvsuofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startVideoService();
            }
        });


        //挂断
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text picks the branch. reveiveVideo replaces the label with a
                // different literal, so after answering this comparison fails and endCall runs; a
                // matching label takes the refuse path, which also stops the ringtone.
                if (tvCancel.getText().toString().equals("\u62d2\u7edd")) {
                    player.stop();
                    refuse();
                } else {
                    endCall();
                }
                // Both paths close the screen right after sending their request.
                finish();
            }
        });
        //免提
        llMianTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the engine's actual speaker state rather than a local flag; the icon is
                // selected while the speaker is off.
                if (mAliRtcEngine.isSpeakerOn()) {
                    ivMianti.setSelected(true);
                    mAliRtcEngine.enableSpeakerphone(false);
                } else {
                    ivMianti.setSelected(false);
                    mAliRtcEngine.enableSpeakerphone(true);
                }
            }
        });

        llNoVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mutes only local playback of the doctor's audio. It requires entity to have been
                // set by the session reply.
                if (isNoVoice) {
                    mAliRtcEngine.muteRemoteAudioPlaying(entity.getDoc_user_id(),false);
                    isNoVoice = false;
                    ivNoVoice.setSelected(true);
                } else {
                    isNoVoice = true;
                    mAliRtcEngine.muteRemoteAudioPlaying(entity.getDoc_user_id(),true);
                    ivNoVoice.setSelected(false);
                }
            }
        });
        //计时器
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed whole seconds since the base set in reveiveVideo.
                time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                // Without planTime the chronometer keeps its own count and no time limit applies.
                if (!TextUtils.isEmpty(planTime)) {
                    // planTime is in minutes. For example, planTime "5" gives 300 seconds, so
                    // after 270 elapsed seconds CountDown is 30 and the warning toast fires, and
                    // at 300 the call is ended. Integer.parseInt throws NumberFormatException for
                    // a non-numeric planTime.
                    int countDownTime = 60 * Integer.parseInt(planTime);
                    CountDown = countDownTime - (int) time;
                    CountDownTime = ReceiveVideoActivity.ms2HMS(CountDown);
                    chronometer.setText(CountDownTime);
                    Log.i("weweewweew", "CountDown" + CountDown);
                    long l = countDownTime - time;
                    long ml = countDownTime;
                    // Matched by equality, so the toast appears only on the tick where exactly 30
                    // seconds remain.
                    if (l == 30) {
                        ToastUtils.showToast(ReciveVoiceActivity.this, "\u6e29\u99a8\u63d0\u793a\uff1a30\u79d2\u540e\u901a\u8bdd\u5c06\u7ed3\u675f");
                    }
                    // Uses >= so a tick that lands past the limit still ends the call. endCall
                    // reports time and finish closes the screen.
                    if (time >= ml) {
                        endCall();
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Without overlay permission it opens the settings screen and stops. Otherwise it sends the
     * task to the background and binds FloatVideoWindowServer with the call's ids, the planned
     * minutes and the doctor name set in job. The binder's service is fetched but not stored, and
     * onRestart unbinds when the user comes back.
     */
    public void startVideoService() {
        boolean aa = commonROMPermissionCheck(this);
        if (!aa) {
            //如果没有开启权限
            requestAlertWindowPermission();
            return;
        }
        moveTaskToBack(true);
        Intent intent = new Intent(this, FloatVideoWindowServer.class);
        intent.putExtra("type", "ReciveVideo");
        intent.putExtra("plan_id", plan_id);
        intent.putExtra("doctor_id", doctor_id);
        intent.putExtra("patient_id", patient_id1);
        intent.putExtra("planTime", planTime);
        intent.putExtra("name", name);
        mVideoServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder service) {
                Log.i("weeewew", "ComponentName");
                FloatVideoWindowServer.MyBinder binder = (FloatVideoWindowServer.MyBinder) service;
                FloatVideoWindowServer myService = binder.getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        bindService(intent, mVideoServiceConnection, android.content.Context.BIND_AUTO_CREATE);
    }

    /**
     * On API 23 and up it calls Settings.canDrawOverlays by reflection. Below that, or if the
     * reflective call throws, result stays true and the floating window is attempted.
     */
    private boolean commonROMPermissionCheck(Context context) {
        Boolean result = true;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                Class clazz = Settings.class;
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);

                result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                Log.e("weeewew", Log.getStackTraceString(e));
            }
        }

        return result;
    }

    ServiceConnection mVideoServiceConnection;

    private void requestAlertWindowPermission() {
        Log.i("weeewew", "settings" + Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        Log.i("weeewew", "package" + getPackageName());
        intent.setData(Uri.parse("package:" + getPackageName()));
        // Request code 16 identifies this settings request in the activity result.
        startActivityForResult(intent, 16);
    }

    /**
     * Runs initValues on every resume, so the engine is created on the first resume and the
     * preview is restarted after each onPause.
     */
    protected void onResume() {
        super.onResume();
        initValues();
    }

    private void initValues() {

        // Proceeds only when neither permission is reported missing. Otherwise the engine is not
        // created, job returns early and the call cannot be joined.
        if (!checkPermission(Manifest.permission.CAMERA) && !checkPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
            mGrantPermission = true;
        } else {
            Toast.makeText(getApplicationContext(), "\u9700\u8981\u5f00\u542f\u6743\u9650\u624d\u53ef\u8fdb\u884c\u89c2\u770b", Toast.LENGTH_SHORT).show();
            mGrantPermission = false;
            return;
        }

        // Created once per activity; later resumes reuse it.
        if (mAliRtcEngine == null) {
            // 创建SDK实例，注意引擎单例
            mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());

            // 设置事件监听
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);

            // 设置通知回调
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            // Audio-only mode for a voice call; the map's initial capacity is 16.
            mAliRtcEngine.setAudioOnlyMode(true);
            videoCanvasMap = new HashMap<String, AliRtcEngine.AliRtcVideoTrack>(16);
        }

        startPreview();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // onPause can run before the engine exists, for example when permissions were missing,
        // hence the null check.
        if (mAliRtcEngine == null) {
            return;
        }

        try {
            // 仅仅关闭视频预览
            mAliRtcEngine.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Returns true when the permission is not granted, or when the check itself throws, so a
     * failing check counts as denied.
     */
    private boolean checkPermission(String deniedPermission) {
        int permissionResult;
        try {
            permissionResult = ActivityCompat.checkSelfPermission(this, deniedPermission);
        } catch (RuntimeException e) {
            return true;
        }
        return permissionResult != PackageManager.PERMISSION_GRANTED;
    }

    private void startPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            // 开启视频预览
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Per-user track maps keyed by uid; onDestroy sets both to null.
     */
    private Map<String, AliRtcEngine.AliRtcVideoTrack> mRemoteTrackMap = new HashMap<String, AliRtcEngine.AliRtcVideoTrack>();
    private Map<String, AliRtcEngine.AliRtcVideoTrack> videoCanvasMap;

    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {

        public void onJoinChannelResult(int result) {
            Log.i("weewwewe", "1");
        }

        public void onLeaveChannelResult(int result) {
            Log.i("weewwewe", "2");
        }

        public void onPublishResult(int result, String trackInfo) {
            Log.i("weewwewe", "3");
        }

        public void onUnpublishResult(int result) {
            Log.i("weewwewe", "4");
        }

        //订阅结果处理，切换到通话界面
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack) {
            // The UI switch runs on the main thread whatever the result is; only a result of 0
            // reaches updateRemoteDisplay. Publish and subscribe are called only from the receive
            // button, so this is where the call counts as answered.
            Log.i("weewwewe", "5");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isreceive = true;
                    reveiveVideo();

                }
            });
            if (result == 0) {
                updateRemoteDisplay(uid, aliRtcAudioTrack, aliRtcVideoTrack);
            }
        }

        public void onUnsubscribeResult(int result, String uid) {
            Log.i("weewwewe", "6");
            // Passes the No tracks to clear the display for that user.
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        public void onOccurWarning(int warn) {
            Log.i("weewwewe", "8");
        }

        // Only the codes listed in processOccurError lead to any action; all others are just
        // logged.
        public void onOccurError(int error) {
            Log.i("weewwewe", "9");
            processOccurError(error);
        }

        public void onConnectionLost() {
        }

        public void onTryToReconnect() {
        }

        public void onConnectionRecovery() {
        }

        public void onPerformanceLow() {
        }

        public void onPermormanceRecovery() {
        }

        public void onNetworkQualityChanged(String uid, AliRtcEngine.AliRtcNetworkQuality upQuality, AliRtcEngine.AliRtcNetworkQuality downQuality) {

        }

        @Override
        public void onUpdateRoleNotify(ALI_RTC_INTERFACE.AliRTCSDK_Client_Role aliRTCSDK_client_role, ALI_RTC_INTERFACE.AliRTCSDK_Client_Role aliRTCSDK_client_role1) {

        }
    };

    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {

        public void onRemoteUserOnLineNotify(String uid) {//远端用户上线通知
        }

        public void onRemoteUserOffLineNotify(String uid) {//离开通知
            // Remote hang-up. Marks the application flag as ended, stops the ringtone, posts a 202
            // event and a Stop event, shows the toast on the UI thread, then navigates to the main
            // route before finishing. No end-call request is sent on this path.
            chatapplication = (ChatApplication) getApplication();
            chatapplication.setname("true");
            player.stop();
            MessageEvent messageEvent2 = new MessageEvent();
            messageEvent2.setType(202);
            messageEvent2.setActivityUrl("");
            EventBus.getDefault().post(messageEvent2);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(ReciveVoiceActivity.this, "\u5bf9\u65b9\u5df2\u6302\u65ad");
                }
            });
            MessageEvent messageEvent3 = new MessageEvent();
            messageEvent3.setActivityUrl("Stop");
            EventBus.getDefault().post(messageEvent3);
            ARouter.getInstance().build("/app/MainActivity").navigation();
            finish();
        }

        public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
            Log.i("weewwewe", "10");
        }

        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        }

        public void onSubscribeChangedNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            Log.i("weewwewe", "14");
        }

        public void onParticipantSubscribeNotify(AliSubscriberInfo[] infos, int count) {
            Log.i("weewwewe", "15");
        }

        @Override
        public void onFirstFramereceived(String uid, String channel, String s2, int i3) {
            Log.i("weewwewe", "16");

        }

        @Override
        public void onFirstPacketSent(String s, String s1, String s2, int i) {

        }

        @Override
        public void onFirstPacketReceived(String s, String s1, String s2, int i) {

        }

        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] infos, int count) {
            Log.i("weewwewe", "17");
        }

        public void onBye(int code) {
            Log.i("weewwewe", "18");
        }

        public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats stats) {
        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfos, int i) {

        }
    };

    /**
     * Asks the engine for a user's info on the main thread, and does nothing once the engine is
     * gone.
     */
    private void addOrOBRemoteUser(final String uid) {
        Log.i("eweewwewe", "13");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }

                mAliRtcEngine.getUserInfo(uid);
            }
        });
    }


    private void updateRemoteDisplay(final String uid,
                                     final AliRtcEngine.AliRtcAudioTrack audioTrack,
                                     final AliRtcEngine.AliRtcVideoTrack videoTrack) {


    }


    public void onClick(View view) {
        int id = view.getId();
    }

    /**
     * Posts a 202 event, then detaches both callbacks before stopping the preview, leaving and
     * destroying, so no SDK callback reaches this finishing activity. The player null check
     * matters because playFromRawFile can set player to null.
     */
    protected void onDestroy() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(202);
        EventBus.getDefault().post(messageEvent);
        mRemoteTrackMap = null;
        videoCanvasMap = null;

        if (mAliRtcEngine != null) {

            // 设置事件监听置空
            mAliRtcEngine.setRtcEngineNotify(null);
            mAliRtcEngine.setRtcEngineEventListener(null);

            // 关闭视频预览
            mAliRtcEngine.stopPreview();

            // 退出Channel
            mAliRtcEngine.leaveChannel();
            // 销毁sdk实例
            mAliRtcEngine.destroy();

            mIsJoinChannel = false;
            mAliRtcEngine = null;
        }
        AliRtcEngine.release();
        if (player != null) {
            player.release();
        }

        super.onDestroy();
    }

    /**
     * Both listed codes show the exit dialog; every other code is ignored.
     */
    private void processOccurError(int error) {
        // 以下错误码需提示用户并退出房间
        switch (error) {
            case 16908812:
            case 33620229:
                noSessionExit(error);
                break;

            default:
                break;
        }
    }

    private void noSessionExit(final int error) {
        // runOnUiThread lets the dialog be built from the engine's error callback whatever thread
        // that callback uses.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(ReciveVoiceActivity.this).setTitle("ErrorCode : " + error)
                        .setMessage("\u7f51\u7edc\u8d85\u65f6\uff0c\u8bf7\u9000\u51fa\u623f\u95f4")
                        .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Back press is overridden to do nothing, so the screen is closed
                                // directly.
                                finish();
                            }
                        }).create().show();
            }
        });
    }

    /**
     * Success callback of NetWorkListener. Only ChatInfo replies act; any other reply object is
     * ignored.
     */
    public void Sucess(Object message) {
        if (message instanceof ChatInfo) {
            setChat(message);
        }
    }

    /**
     * Stores entity before posting the openVideo event. On status 1 it rings and joins; any other
     * status stops a playing ringtone and shows the server message, leaving the screen open with
     * no channel joined.
     */
    private void setChat(Object message) {
        ChatInfo chatInfo = (ChatInfo) message;
        entity = chatInfo.getEntity();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("openVideo");
        messageEvent.setType(1);
        messageEvent.setActivityUrl("ReciveVoiceActivity");
        EventBus.getDefault().post(messageEvent);
        if (chatInfo.getStatus() == 1) {
            playFromRawFile(this);
            job(entity);
        } else {
            if (player.isPlaying()) {
                player.stop();
            }
            ToastUtils.showToast(this, chatInfo.getMsg());
        }

    }

    /**
     * Fills the auth info from the reply and joins the channel. It needs the engine created in
     * onResume, and without it nothing happens, not even the name and avatar.
     */
    public void job(ChatInfo.EntityBean mapData) {
        if (mAliRtcEngine == null) {
            return;
        }
        if (mapData != null) {
            GlideUtils.getCircleImageView(this, mapData.getHearder_img(), ivAcvator, R.mipmap.img_doctor);
            name = mapData.getDoctor_name();
            tvName.setText(mapData.getDoctor_name());
            // 创建鉴权信息并设置相关属性，包括ChannelId
            final AliRtcAuthInfo userInfo = new AliRtcAuthInfo();
            userInfo.setAppid(mapData.getAppid());
            userInfo.setNonce(mapData.getNonce());
            userInfo.setTimestamp(mapData.getTimestamp());
            userInfo.setUserId(mapData.getPat_user_id());
            // Only the first GSLB entry is used; an empty list throws IndexOutOfBoundsException.
            String ss = (String) mapData.getGslb().get(0);
            userInfo.setGslb(new String[]{ss});
            userInfo.setToken(mapData.getToken());
            userInfo.setConferenceId(mapData.getChannel_id());
            //停止自动发布和自动订阅
            mAliRtcEngine.setAutoPublish(false, false);
            // The TURN username is passed as the display name. With auto-publish off, joining
            // alone sends no audio until receive is tapped.
            mAliRtcEngine.joinChannel(userInfo, mapData.getTurn().getUsername());
        }
    }

    //拒绝时接口
    public void refuse() {
        // Posts a chatend 202 event, then reports the refusal with user_id under the doctor_id key
        // plus news_id. The caller stops the ringtone first.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(202);
        messageEvent.setMessage("chatend");
        messageEvent.setActivityUrl("");
        EventBus.getDefault().post(messageEvent);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", user_id);
        map.put("news_id", news_id);
        new EndVideoOrAudioPresenter(this).refuse(map);
    }

    /**
     * Failures are ignored and the screen stays as it is.
     */
    public void Fail(Object message) {
    }

    public void reveiveVideo() {
        // Switches to in-call mode. It stops the ringtone, marks the application flag false,
        // restarts the chronometer from now so elapsed time begins at 0, swaps the buttons, and
        // relabels the cancel text so the next tap ends the call instead of refusing; then it
        // reports the start.
        player.stop();
        chatapplication = (ChatApplication) getApplication();
        chatapplication.setname("false");
        isreceive = true;
        //显示通话界面
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        llMianTi.setVisibility(View.VISIBLE);
        llNoVoice.setVisibility(View.VISIBLE);
        llReceive.setVisibility(View.GONE);
        tvCancel.setText("\u6302\u65ad");
        tvsuofang.setVisibility(View.VISIBLE);
        start();

    }

    //接听时设置的信息
    public void setinfo(String mUsername, String avatar) {
        // Appends avatar to a fixed image base path, with no placeholder image.
        GlideUtils.getCircleImageView(this, "http://img.clinic.example/PIC/header/normal/" + avatar, ivAcvator, null);
        tvName.setText(mUsername);
    }

    //挂断服务器接口
    private void endCall() {
        // Marks the call ended on the application, posts a chatend 202 event, and reports the
        // elapsed seconds with hang_type 1.
        chatapplication = (ChatApplication) getApplication();
        chatapplication.setname("true");
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(202);
        messageEvent.setMessage("chatend");
        messageEvent.setActivityUrl("");
        EventBus.getDefault().post(messageEvent);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", user_id);
        map.put("news_id", news_id);
        map.put("hang_type", "1");
        map.put("type", "1");
        map.put("time", time);
        map.put("plan_id", plan_id);
        map.put("sortType", sortType);
        new EndVideoOrAudioPresenter(this).endCall(map);

    }


    //挂断服务器接口
    private void endCall1() {
        // Same report as endCall, used for the Telonline event. Here hang_type is the Character
        // '2', not a String.
        chatapplication = (ChatApplication) getApplication();
        chatapplication.setname("true");
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(202);
        messageEvent.setMessage("chatend");
        messageEvent.setActivityUrl("");
        EventBus.getDefault().post(messageEvent);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", user_id);
        map.put("news_id", news_id);
        map.put("type", "1");
        map.put("time", time);
        map.put("plan_id", plan_id);
        map.put("sortType", sortType);
        map.put("hang_type",'2');
        new EndVideoOrAudioPresenter(this).endCall(map);

    }



    //开始计时接接口
    public void start() {
        // Reports the start of the answered call; reveiveVideo calls it.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", user_id);
        map.put("news_id", news_id);
        new EndVideoOrAudioPresenter(this).startCall(map);
    }

    /**
     * Back does nothing, so the screen closes only through its finish calls, such as hang-up or
     * the error dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("wweeee", "wwweeeeggg");
        // Coming back from the floating window unbinds the service. The connection field stays
        // set, so a later restart unbinds again and the exception that follows is swallowed.
        try {
            if (mVideoServiceConnection != null) {
                Log.i("weeewew", "\u6e05\u7a7a\u60ac\u6d6e\u6846");
                unbindService(mVideoServiceConnection);
                Log.i("weeewew", "myVideoType");
            }
        } catch (Exception e) {
        }
    }

    //播放音频
    private void playFromRawFile(Context mContext) {
        // Plays the raw tishi resource through the shared player; if it is already playing, it is
        // stopped instead.
        Log.i("bofang", "bofang");
        try {
            AssetFileDescriptor file = mContext.getResources().openRawResourceFd(
                    R.raw.tishi);
            try {
                player.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());

                // The descriptor can be closed once setDataSource has returned.
                file.close();
                if (!player.isPlaying()) {
                    Log.i("bbbb", "bbbb");
                    player.prepare();
                    player.start();

                } else {
                    Log.i("ssss", "ssss");
                    player.stop();

                }

            } catch (IOException e) {
                // After an IOException the player is null, which the null check in onDestroy
                // allows for.
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Main-thread subscriber. A Telonline message ends the call with endCall1 and closes the
     * screen; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("Telonline".equals(messageEvent.getMessage())) {
            Log.i("333", "333");
            endCall1();
            finish();
        }

    }

}
