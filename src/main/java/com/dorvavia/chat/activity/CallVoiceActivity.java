/*
 * Runs the caller's side of an audio-only consultation call over the AliRtc SDK, from ringing
 * through hang-up. initView reads the Intent extras and starts a 20-second no-answer countdown,
 * and loadData asks the server for call data through ChatInfoPresenter. A successful reply reaches
 * Sucess, then setChat, then job, which plays a ringing sound and joins the RTC channel with the
 * returned credentials, but only if onResume has already created the engine. When the remote side
 * is subscribed, start() runs the chronometer and reveiveVideo switches to in-call controls. The
 * call ends on hang-up, on reaching planTime, on the remote going offline or on a "Telonline"
 * event, and each end posts a type-202 "chatend" MessageEvent and reports to
 * EndVideoOrAudioPresenter using the news_id from the server reply.
 */
package com.dorvavia.chat.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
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
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CountUtils;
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
import org.webrtc.sdk.SophonSurfaceView;

@Route(path = "/chat/CallVoiceActivity")
public class CallVoiceActivity extends BaseActivity implements NetWorkListener, View.OnClickListener, CountUtils.CountDownListener {

    private static final String TAG = CallVoiceActivity.class.getName();
    private TextView tvStaus,tvName,tvCancel,tvtishi;
    private Chronometer chronometer;
    /**
     * Remaining call time formatted by ms2HMS; it is written over the chronometer's own text on
     * every tick.
     */
    private String CountDownTime ;
    private LinearLayout llMianTi,llNoVoice,llCancel,llUserInfo;
    /**
     * True while the local microphone is muted; the llNoVoice handler flips it together with the
     * engine's mute state.
     */
    private boolean isVocice ;
    private ImageView ivAcvator,ivMianti,ivNoVoice,tvsoufang;
    private CountUtils countUtils;
    /**
     * Plays the ringing sound while waiting for an answer; it is stopped on answer, cancel, no
     * answer or remote hang-up, and released in onDestroy.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Its name flag is set to "true" whenever a call ends and to "false" once the call is
     * connected.
     */
    ChatApplication chatapplication;
    private LinearLayout tvts;
    /**
     * This injected field is used only by startVideoService; loadData sends patient_id1, which
     * initView reads from the same extra.
     */
    @Autowired(name = "patient_id")
    public String patientId;
    @Autowired(name = "name")
    public String name;
    @Autowired(name = "newsId")
    public String newsId;
    @Autowired(name = "doctor_id")
    public String doctor_id;
    /**
     * Read as whole minutes: the tick handler parses it with Integer.parseInt and multiplies by
     * 60, so it must be an integer string when not empty.
     */
    @Autowired(name = "planTime")
    public String planTime;//通话时长
    /**
     * Call id returned by the server in job; start, cancel and both end requests send it, and it
     * stays null until the ChatInfo reply arrives.
     */
    private String news_id;
    @Autowired(name = "plan_id")
    public String plan_id;
    @Autowired(name = "type")
    public String type;//qk=菜单栏页面跳到的

    /**
     * Whole seconds since the chronometer base set in start(); the end requests send it as "time".
     */
    private  long time;
    private    int  CountDown;
    /**
     * Set once the first subscribe result arrives; the remote-offline handler uses it to tell an
     * answered call from one that was never connected.
     */
    private boolean  isreceive;
    /**
     * Request code for the overlay-permission settings screen, checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_voice_audio;
    }

    @Override
    protected void initView() {
        // Keeps the screen on for as long as the call screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        doctor_id = getIntent().getStringExtra("doctor_id");
        patient_id1 = getIntent().getStringExtra("patient_id");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        Log.i("Voicetype",String.valueOf(type));
        Intent intent = getIntent();
        planTime = getIntent().getStringExtra("planTime");
        pic = intent.getStringExtra("pic");
        plan_id = getIntent().getStringExtra("plan_id");
        init();
        // No-answer timer of 20000 ms. If it runs out, complete() cancels the call. start(), a
        // failed setChat, the cancel/hang-up button, the remote-offline handler and a Telonline
        // event all cancel it first.
        countUtils = new CountUtils(20000L);
        countUtils.setListener(this);
        countUtils.sendCode();
        // Registers Event as a subscriber so a "Telonline" message can end the call.
        EventBus.getDefault().register(this);
    }
    private void init(){
        tvStaus = (TextView) findViewById(R.id.tv_staus);
        llCancel = (LinearLayout) findViewById(R.id.ll_cancel);
        llMianTi = (LinearLayout) findViewById(R.id.ll_user_mian);
        llUserInfo = (LinearLayout) findViewById(R.id.ll_user_info);
        ivAcvator = (ImageView) findViewById(R.id.iv_avator);
        tvName = (TextView) findViewById(R.id.tv_name);
        llNoVoice= (LinearLayout) findViewById(R.id.ll_novoice);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        ivNoVoice = (ImageView) findViewById(R.id.iv_novoice);
        ivMianti = (ImageView) findViewById(R.id.iv_mianti);
        tvsoufang = (ImageView) findViewById(R.id.tv_suofang);
        // Per the click handlers, a selected ivNoVoice means the microphone is live and a selected
        // ivMianti means the speaker is off, which is the starting state.
        ivNoVoice.setSelected(true);
        ivMianti.setSelected(true);
        tvtishi = (TextView) findViewById(R.id.tv_tishi);
        tvts = (LinearLayout) findViewById(R.id.tv_ts);
    }

    private void getIntentData() {
        mBundle = getIntent().getExtras();
        mUsername = mBundle.getString("username");
        mChannel = mBundle.getString("channel");
    }

    @Override
    protected void loadData() {
        // Server request for the call's credentials; the reply arrives in Sucess as a ChatInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("type", "1");//1音频，2视频
        map.put("patient_id", patient_id1);
        map.put("channel_id", "");
        // A missing plan_id or planTime is sent as an empty string, so both keys are always
        // present.
        if (TextUtils.isEmpty(plan_id)) {
            map.put("plan_id", "");
        } else {
            map.put("plan_id",plan_id );
        }
        if (TextUtils.isEmpty(planTime)) {
            map.put("planTime", "");
        } else {
            map.put("planTime", planTime);
        }

        if (TextUtils.isEmpty(type)) {
            map.put("sortType","1");
        }else {
            map.put("sortType","4");
        }
        new ChatInfoPresenter(this).getData(map);
    }
    public void setPersionInfo(String mUsername, String avator){
        tvName.setText(mUsername);
        // Passes null as the placeholder, unlike job, which uses img_doctor.
        GlideUtils.getCircleImageView(this,avator,ivAcvator,null);
    }

    @Override
    protected void setListener() {
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                // Ticks begin only after start() sets the base and starts the chronometer, so time
                // counts from the moment the remote side was subscribed.
                time =(SystemClock.elapsedRealtime() - chronometer.getBase())/1000;
                if (TextUtils.isEmpty(planTime)){

                }else {
                    // Worked example: planTime "15" gives j = 900. At time 125, CountDown is 775
                    // and shows "12:55"; at time 870 the 30-second warning toast fires; at 900 the
                    // call is ended and the screen closes.
                    int i = Integer.parseInt(planTime);
                    int j = i * 60 ;
                    // ms2HMS is given seconds here, not milliseconds. CountDown is recomputed
                    // for this tick before it is formatted.
                    CountDown =(int) (j - time);
                    CountDownTime = ms2HMS(CountDown);
                    chronometer.setText(CountDownTime);
                    Log.i("weweewweew","CountDown"+CountDown);
                    // Exact equality, so the warning fires only on a tick whose whole-second
                    // difference is exactly 30.
                    if (j - time==30){
                        ToastUtils.showToast(CallVoiceActivity.this,"温馨提示：30秒后通话将结束");
                    }
                    if (time >= j ){
                        endCall();
                        finish();
                    }
                }
            }
        });

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler branches on the button label: "取消" cancels a call that was never
                // answered, and "挂断", set by reveiveVideo once the call connects, hangs it up; any
                // other label does nothing.
                if (tvCancel.getText().toString().equals("取消")){
                    player.stop();
                    cancelVideo();
                    countUtils.cancelCount();
                    finish();
                }else if (tvCancel.getText().toString().equals("挂断")){
                    endCall();
                    countUtils.cancelCount();
                    finish();
                }
            }
        });
        tvsoufang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minimizes the call into the floating-window service.
                startVideoService();
            }
        });
        llMianTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the engine's actual speaker state rather than the icon, and sets the
                // icon to match the new state.
                if (mAliRtcEngine.isSpeakerOn()) {
                    ivMianti.setSelected(true);
                    mAliRtcEngine.enableSpeakerphone(false);
                }else {
                    ivMianti.setSelected(false);
                    mAliRtcEngine.enableSpeakerphone(true);
                }
            }
        });
        llNoVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isVocice){
                    mAliRtcEngine.muteLocalMic(false);
                    isVocice = false;
                    ivNoVoice.setSelected(true);
                }else {
                    isVocice = true;
                    ivNoVoice.setSelected(false);
                    mAliRtcEngine.muteLocalMic(true);
                }
            }
        });
    }
    public void startVideoService() {
        // Checks the overlay permission first. If it is missing, the user is sent to the settings
        // screen and the call is not minimized; they must tap the button again after granting it.
        boolean aa = commonROMPermissionCheck(this);
        if (!aa) {
            requestAlertWindowPermission();
        }else {
            this.moveTaskToBack(true);

            Intent intent = new Intent(CallVoiceActivity.this, FloatVideoWindowServer.class);
            // The service receives "Voice" as type, and this activity's own type travels
            // separately as "type1".
            intent.putExtra("type","Voice");
            intent.putExtra("plan_id",plan_id);
            intent.putExtra("planTime",planTime);
            intent.putExtra("doctor_id",doctor_id);
            intent.putExtra("patient_id",patientId);
            intent.putExtra("type1",type);
            intent.putExtra("name",name);
            // The connection is kept so that onRestart, onDestroy or the remote-offline handler
            // can unbind, which removes the floating window.
            mVideoServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    Log.i("weeewew","ComponentName");
                    FloatVideoWindowServer.MyBinder binder = (FloatVideoWindowServer.MyBinder)iBinder;
                    binder.getService();
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {

                }
            };
            bindService(intent, mVideoServiceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but the engine and its listeners are created only once; the
        // preview is restarted each time, matching stopPreview in onPause.
        initValues();
    }


    private boolean mGrantPermission;
    private void initValues() {
        // checkPermission returns true when a permission is NOT granted, so this branch runs if
        // either audio permission is missing. It only shows a toast; nothing here asks the user
        // for the permission.
        if (checkPermission(Manifest.permission.RECORD_AUDIO)
                || checkPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
            Toast.makeText(getApplicationContext(),
                    "需要开启权限才可进行观看",
                    Toast.LENGTH_SHORT).show();
            mGrantPermission = false;
        } else {
            mGrantPermission = true;
            // Only this method creates mAliRtcEngine. If the server reply reaches job before the
            // engine exists, job returns without joining the channel.
            if (mAliRtcEngine == null) {
                mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());

                mAliRtcEngine.setRtcEngineEventListener(mEventListener);
                mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
                mAliRtcEngine.setAudioOnlyMode(true);
                // Created together with the engine and nulled in onDestroy, so
                // updateRemoteDisplay's engine null check also guards this map.
                videoCanvasMap = new HashMap<>(16);
            }

            startPreview();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.stopPreview();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
    private boolean checkPermission(String permisson) {

        boolean ret = false;
        try {
            ret = ActivityCompat.checkSelfPermission(this,
                    permisson) != PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            ret = true;
        }
        return ret;
    }
    private void startPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One engine per activity: null until initValues finds both permissions granted, and null
     * again after onDestroy.
     */
    private AliRtcEngine mAliRtcEngine;
    private Intent mForeServiceIntent;
    String mUsername;
    String mChannel;
    private Bundle mBundle;
    private boolean mIsJoinChannel = false;
    private AliRtcEngine.AliVideoCanvas mAliVideoCanvas;
    private Map<String, AliRtcEngine.AliRtcVideoTrack> mRemoteTrackMap = new HashMap<>();
    /**
     * Maps each remote uid to the last video track applied for it, so updateRemoteDisplay can skip
     * unchanged updates.
     */
    private Map<String, AliRtcEngine.AliRtcVideoTrack> videoCanvasMap;
    private boolean isFord = true;
    /**
     * pic and patient_id1 are filled from extras in initView; patient_id1 is the patient id that
     * loadData sends.
     */
    private String pic, patient_id1;

    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int i) {
            Log.i("WEWEEWWE","1");
        }

        @Override
        public void onLeaveChannelResult(int i) {
            Log.i("WEWEEWWE","2");
        }

        @Override
        public void onPublishResult(int i, String s) {
            Log.i("WEWEEWWE","3");
        }

        @Override
        public void onUnpublishResult(int i) {
            Log.i("WEWEEWWE","4");
        }

        @Override
        public void onSubscribeResult(String s, int i, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack) {
           // Set whatever the result code, so a failed subscribe still counts as an answered call.
           isreceive = true;
            // Posted to the UI thread because start() and reveiveVideo() touch views and the
            // chronometer. Each subscribe result runs start() again, which resets the chronometer
            // base, so elapsed time restarts from zero.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    start();
                    reveiveVideo();
                }
            });


            // Only a zero result code updates the remote display.
            if (i == 0) {
                updateRemoteDisplay(s, aliRtcAudioTrack,aliRtcVideoTrack);
            }
        }

        @Override
        public void onUnsubscribeResult(int i, String s) {
            // Clears both tracks so updateRemoteDisplay records AliRtcVideoTrackNo for this uid.
            updateRemoteDisplay(s, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);

        }

        @Override
        public void onNetworkQualityChanged(String s, AliRtcEngine.AliRtcNetworkQuality aliRtcNetworkQuality, AliRtcEngine.AliRtcNetworkQuality aliRtcNetworkQuality1) {

        }

        @Override
        public void onOccurWarning(int i) {
            Log.i("WEWEEWWE","8");
        }

        @Override
        public void onOccurError(int i) {
            Log.i("WEWEEWWE",""+i);
        }

        @Override
        public void onPerformanceLow() {

        }

        @Override
        public void onPermormanceRecovery() {

        }

        @Override
        public void onConnectionLost() {

        }

        @Override
        public void onTryToReconnect() {

        }

        @Override
        public void onConnectionRecovery() {

        }

        @Override
        public void onUpdateRoleNotify(ALI_RTC_INTERFACE.AliRTCSDK_Client_Role aliRTCSDK_client_role, ALI_RTC_INTERFACE.AliRTCSDK_Client_Role aliRTCSDK_client_role1) {

        }

    };
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {

        @Override
        public void onRemoteUserUnPublish(AliRtcEngine aliRtcEngine, String s) {
            updateRemoteDisplay(s, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo,AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);

        }


        @Override
        public void onRemoteUserOnLineNotify(String s) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            // Asks the engine for the new user's info on the UI thread; the result is not used.
            addOrOBRemoteUser(s);


        }
        @Override
        public void onRemoteUserOffLineNotify(String s) {

            // The remote side hung up: this marks the call as ended and posts the same "chatend"
            // event that endCall posts, but it sends no end request to the server.
            chatapplication = (ChatApplication) getApplication();
            chatapplication.setname("true");

            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(202);
            messageEvent.setMessage("chatend");
            messageEvent.setActivityUrl("");
            EventBus.getDefault().post(messageEvent);

            ToastUtils.showToast(CallVoiceActivity.this,"对方已挂断");
            removeRemoteUser(s);

            // UI work runs on the main thread. Both branches reach finish(); only an answered call
            // also unbinds the floating-window service, and the connection is nulled so onDestroy
            // does not unbind it a second time.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    countUtils.cancelCount();
                    if (isreceive){
                        player.stop();
                        Log.i("对方已挂断","对方已挂断");
                        ToastUtils.showToast(CallVoiceActivity.this,"对方已挂断");

                        if (mVideoServiceConnection!=null){
                            Log.i("kkkkk","kkkkk");
                            unbindService(mVideoServiceConnection);
                            mVideoServiceConnection = null;
                        }else {
                            Log.i("mmmmm","mmmmm");
                        }

                    } else {
                        player.stop();
                        finish();
                    }

                    finish();
                }
            });
        }


        @Override
        public void onRemoteTrackAvailableNotify(String s, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {
                updateRemoteDisplay(s, aliRtcAudioTrack, aliRtcVideoTrack);
        }
        @Override
        public void onSubscribeChangedNotify(String s, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {

        }

        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] aliSubscriberInfos, int i) {

        }
        @Override
        public void onFirstFramereceived(String s, String s1, String s2, int i) {

        }

        @Override
        public void onFirstPacketSent(String s, String s1, String s2, int i) {

        }

        @Override
        public void onFirstPacketReceived(String s, String s1, String s2, int i) {

        }

        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] aliParticipantInfos, int i) {

        }

        @Override
        public void onBye(int i) {

        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfos, int i) {

        }

        @Override
        public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats aliRtcStats) {

        }

    };

    private void addOrOBRemoteUser(final String uid) {
        Log.i("eweewwewe","13");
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
    private void removeRemoteUser(String uid) {
        Log.i("eweewwewe","12");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    /**
     * Applies a remote user's new video track on the UI thread. If the engine has no info for the
     * uid, the uid is forgotten. Otherwise a canvas is configured only when the track differs from
     * the one recorded. Example: the first Camera update for a uid has no recorded track, so the
     * camera canvas is configured and Camera is stored; a repeated Camera update matches no branch
     * and returns; a later No update stores No without configuring anything.
     */
    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcAudioTrack at, final AliRtcEngine.AliRtcVideoTrack vt){
        Log.i("eweewwewe","11");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                AliRtcEngine.AliRtcVideoTrack oldVideoTrack = videoCanvasMap.get(uid);
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    videoCanvasMap.remove(uid);
                    return;
                }
                AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();
                // Switching to no video configures nothing but still falls through to record
                // AliRtcVideoTrackNo. A uid with no recorded track (null) also lands here.
                if(vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo && oldVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo){

                }else if(vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera && oldVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera){
                    cameraCanvas = createCanvasIfNull( cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig( cameraCanvas,uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                }else if(vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen && oldVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen){
                    screenCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig( screenCanvas,uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                }else if(vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth && oldVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth){
                    cameraCanvas = createCanvasIfNull(cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig( cameraCanvas,uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    screenCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig( screenCanvas,uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                }else {
                    return;
                }
                videoCanvasMap.put(uid, vt);
            }
        });
    }
    private AliRtcEngine.AliVideoCanvas createCanvasIfNull(final AliRtcEngine.AliVideoCanvas canvas) {
        // Reuses the given canvas when it already has a view; otherwise it builds one with a
        // SophonSurfaceView drawn on top of the window and automatic render mode.
        AliRtcEngine.AliVideoCanvas in = canvas;
        if (in == null || in.view == null) {
            in = new AliRtcEngine.AliVideoCanvas();

            SophonSurfaceView surfaceView = new SophonSurfaceView(this);
            surfaceView.setZOrderOnTop(true);
            surfaceView.setZOrderMediaOverlay(true);
            in.view = surfaceView;
            in.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        return in;
    }
    @Override
    public void onClick(View view) {
        view.getId();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding the floating-window service before the rest of the teardown removes it if the
        // activity is destroyed while minimized.
        if (mVideoServiceConnection != null) {
            unbindService(mVideoServiceConnection);
            mVideoServiceConnection = null;
        }
        if (player != null) {
            player.release();
        }
        mRemoteTrackMap = null;
        videoCanvasMap = null;
        if (mAliRtcEngine != null) {
            Log.i("weewwewe","weewweweew");
            // Listeners are cleared before leaveChannel and destroy, so this activity's handlers,
            // which call finish and post to the UI thread, are no longer registered during
            // teardown.
            mAliRtcEngine.setRtcEngineNotify(null);
            mAliRtcEngine.setRtcEngineEventListener(null);
            mAliRtcEngine.stopPreview();
            mAliRtcEngine.leaveChannel();
            mAliRtcEngine.destroy();
            mIsJoinChannel = false;
            mAliRtcEngine = null;
        }
        // Static release runs even when no engine was ever created, for example when permissions
        // were denied.
        AliRtcEngine.release();
    }
    //挂断
    private void endCall(){
        // Hang-up by this side, from the button or from reaching planTime: it marks the call
        // ended, notifies subscribers, and reports hang_type "1" with the elapsed seconds. news_id
        // is still null if the server had not yet replied.
        chatapplication = (ChatApplication) getApplication();
        chatapplication.setname("true");
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(202);
        messageEvent.setMessage("chatend");
        messageEvent.setActivityUrl("");
        EventBus.getDefault().post(messageEvent);

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id",doctor_id );
        map.put("news_id", news_id);
        map.put("hang_type","1");
        map.put("type","1");
        map.put("time",time);
        if (TextUtils.isEmpty(type)) {
            map.put("sortType","1");
        } else {
            map.put("sortType","4");
        }
        if (TextUtils.isEmpty(plan_id)) {
            map.put("plan_id", "");
        } else {
            map.put("plan_id",plan_id );
        }
        new EndVideoOrAudioPresenter(this).endCall(map);

    }
    /**
     * Same report as endCall but with hang_type 2; it is used only when a "Telonline" event ends
     * the call.
     */
    private void endCall1(){
        chatapplication = (ChatApplication) getApplication();
        chatapplication.setname("true");
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(202);
        messageEvent.setMessage("chatend");
        messageEvent.setActivityUrl("");
        EventBus.getDefault().post(messageEvent);

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id",doctor_id );
        map.put("news_id", news_id);
        map.put("type","1");
        map.put("time",time);
        map.put("hang_type",'2');
        if (TextUtils.isEmpty(type)) {
            map.put("sortType","1");
        } else {
            map.put("sortType","4");
        }
        if (TextUtils.isEmpty(plan_id)) {
            map.put("plan_id", "");
        } else {
            map.put("plan_id",plan_id );
        }
        new EndVideoOrAudioPresenter(this).endCall(map);

    }
    @Override
    public void Sucess(Object message) {
        // Only ChatInfo replies are handled; any other success payload is ignored.
        if (message instanceof ChatInfo){
            setChat(message);
        }
    }
    private ChatInfo.EntityBean entity;
    private void setChat(Object data) {
        ChatInfo mDoctorDetailInfo = (ChatInfo) data;
        entity = mDoctorDetailInfo.getEntity();
        // Status 1 starts the call. Any other status stops the no-answer timer and shows the
        // server message. When type is "qk" it opens /app/HealthActivity without finishing this
        // screen; otherwise the screen closes.
        if (mDoctorDetailInfo.getStatus() == 1) {
            job(entity);
        } else {
            countUtils.cancelCount();
            ToastUtils.showToast(this, mDoctorDetailInfo.getMsg());
            if(type.equals("qk")){
                ARouter.getInstance().build("/app/HealthActivity").navigation();
            }else {
                finish();
            }
        }

    }
    public void job(ChatInfo.EntityBean entity){
        // The ringing sound and news_id are set before the engine check, so they apply even when
        // the channel is not joined.
        playFromRawFile(this);
        news_id = entity.getNews_id();
        if (mAliRtcEngine == null) {
            return;
        }
        if (entity!=null){
            // Posts "openVideo" with type 1, naming this activity, to the other EventBus
            // subscribers.
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("openVideo");
            messageEvent.setType(1);
            messageEvent.setActivityUrl("CallVoiceActivity");
            EventBus.getDefault().post(messageEvent);

            GlideUtils.getCircleImageView(this,entity.getHearder_img(),ivAcvator,R.mipmap.img_doctor);
            tvName.setText(entity.getUser_name());

            AliRtcAuthInfo alirtcAuth = new AliRtcAuthInfo();

            alirtcAuth.setAppid(entity.getAppid());
            alirtcAuth.setNonce(entity.getNonce());
            alirtcAuth.setTimestamp(entity.getTimestamp());

            alirtcAuth.setUserId(entity.getPat_user_id());
            // Only the first gslb entry from the reply is passed to the engine; an empty list
            // would throw here.
            String a = (String)entity.getGslb().get(0);
            alirtcAuth.setGslb(new String[] {a});
            alirtcAuth.setToken(entity.getToken());
            alirtcAuth.setConferenceId(entity.getChannel_id());

            // Auto-publish and auto-subscribe are on, so after joinChannel the remote audio is
            // subscribed without further calls, and onSubscribeResult then moves the screen into
            // the in-call state.
            mAliRtcEngine.setAutoPublish(true, true);
            // The turn username from the reply is used as this user's display name in the channel.
            mAliRtcEngine.joinChannel(alirtcAuth, entity.getTurn().getUsername());
        }
    }
    @Override
    public void Fail(Object message) {

    }

    /**
     * Switches to the in-call layout: ringing stops, mute, speaker and minimize controls appear,
     * and the button label becomes "挂断", which sends the cancel button down its hang-up branch.
     */
    public void reveiveVideo(){
        Log.i("rrrrr","rrrrr");
        player.stop();
        chatapplication = (ChatApplication) getApplication();
        chatapplication.setname("false");
        tvStaus.setVisibility(View.GONE);
        tvCancel.setText("挂断");
        llMianTi.setVisibility(View.VISIBLE);
        llNoVoice.setVisibility(View.VISIBLE);
        tvsoufang.setVisibility(View.VISIBLE);
        tvts.setVisibility(View.VISIBLE);
        tvtishi.setText("正在与"+name+"医生咨询");
    }
    /**
     * Cancels a call that was never answered: it posts "chatend" and sends only token, news_id and
     * doctor_id; unlike endCall it leaves the application's name flag unchanged.
     */
    public void cancelVideo(){
        player.stop();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(202);
        messageEvent.setMessage("chatend");
        messageEvent.setActivityUrl("");
        EventBus.getDefault().post(messageEvent);


        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", news_id);
        map.put("doctor_id",doctor_id );
        new EndVideoOrAudioPresenter(this).cancelCall(map);
    }


    /**
     * Empty, so the back key cannot leave the call; the screen closes only through the buttons,
     * the timers or the remote-side and event handlers.
     */
    @Override
    public void onBackPressed() {
    }
    public void start(){
        // Stops the no-answer timer before timing starts, so complete() cannot cancel a call that
        // has been answered.
        countUtils.cancelCount();
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setBase(SystemClock.elapsedRealtime());//计时器清零
        chronometer.start();
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id",doctor_id );
        map.put("news_id", news_id);
        // Reports the call start to the server with the news_id from the join reply.
        new EndVideoOrAudioPresenter(this).startCall(map);
    }

    @Override
    public void Value(String s) {

    }

    @Override
    public void complete() {
        // The 20-second no-answer timer ran out: the call is cancelled on the server and the
        // screen closes.
        cancelVideo();
        player.stop();
        ToastUtils.showToast(this,"对方无人接听");
        Log.i("无人","无人");
        finish();
    }
    /**
     * Non-null only while the floating-window service is bound; every unbind sets it to null, so
     * unbindService is never called twice for one binding.
     */
    ServiceConnection mVideoServiceConnection;

    @Override
    protected void onRestart() {
        super.onRestart();

        Log.i("wweeee","wwweeeeggg");
        try {
            // Returning from the background after minimizing removes the floating window by
            // unbinding; any exception from unbinding is swallowed.
            if (mVideoServiceConnection!=null){
                Log.i("weeewew","清空悬浮框");
                unbindService(mVideoServiceConnection);
                mVideoServiceConnection = null;
                Log.i("weeewew","myVideoType");
            }
        }catch (Exception e){

        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean commonROMPermissionCheck(Context context) {
        Boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
    private void requestAlertWindowPermission() {
        Log.i("weeewew","settingsandroid.settings.action.MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        Log.i("weeewew","package"+ getPackageName());
        // Opens the overlay settings page for this app's own package; the outcome comes back to
        // onActivityResult under REQUEST_CODE.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_CODE);
    }
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only logged; nothing here resumes the minimize step.
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    Log.i("weeewew","onActivityResult granted");
                }
            }
        }
    }
    /**
     * Splits a count into hours, minutes and seconds, each padded to two digits. For example, 775
     * gives "12:55" and 3725 gives "01:02:05".
     */
    public static String ms2HMS(int _ms) {
        String HMStime = "";

        int hour, mint, sed;
        hour = _ms / 3600;
        mint = (_ms % 3600) / 60;
        sed = _ms % 60;

        String hourStr = String.valueOf(hour);
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }

        String mintStr = String.valueOf(mint);
        if (mint < 10) {
            mintStr = "0" + mintStr;
        }

        String sedStr = String.valueOf(sed);
        if (sed < 10) {
            sedStr = "0" + sedStr;
        }

        // The hour part is dropped entirely when it is zero.
        if (hour == 0)

            HMStime =  mintStr + ":" + sedStr;

        else

            HMStime = hourStr + ":" + mintStr + ":" + sedStr;

        return HMStime;
    }

    private void playFromRawFile(Context mContext) {
        Log.i("bofang","bofang");
        try {
            // Reads the raw sound through a file descriptor; the descriptor is closed once the
            // data source is set.
            AssetFileDescriptor file = mContext.getResources().openRawResourceFd(R.raw.tishi);
            try {
                player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                // Starts the sound only if the player is idle; if it is already playing, the call
                // stops it instead.
                if(!player.isPlaying())
                {
                    Log.i("bbbb","bbbb");
                    player.prepare();
                    player.start();
                }
                else{
                    Log.i("ssss","ssss");
                    player.stop();
                }
            } catch (IOException e) {
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void Event(MessageEvent event) {
        if ("Telonline".equals(event.getMessage())){
            Log.i("333","333");
            countUtils.cancelCount();
            endCall1();
            finish();
        }
    }
}
