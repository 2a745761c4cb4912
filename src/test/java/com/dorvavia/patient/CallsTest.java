package com.dorvavia.patient;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVideoGroupActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ReceiveVideoGroupActivity;
import com.alivc.rtc.AliRtcEngine;
import com.dorvavia.chat.bean.ReceiveMessageBean.EntityBean.DataBean;
import com.dorvavia.chat.activity.ReceiveVideoActivity;
import com.dorvavia.chat.activity.ReciveVoiceActivity;
import com.dorvavia.patient.activity.BaoXianServiceActivity;
import com.dorvavia.patient.activity.HealthActivity;
import com.dorvavia.patient.activity.HealthDetailActivity;
import com.dorvavia.patient.activity.HuiZhenDocActivity;
import com.dorvavia.patient.activity.HuizhenDoctorActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PaySucessActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import stubs.server.CallApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Voice and video calls over the RTC stand-in, signalled through the server. */
public class CallsTest extends AppTestBase {

    @Before
    public void grantCameraAndAudio() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // The host's media player knows the ring tone that the call notification's tap stops.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName()
                + "/" + R.raw.tishi)), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private static Map<String, String> call(String newsId) {
        return server.db().one("SELECT * FROM calls WHERE id = ?", newsId);
    }

    /**
     * The window manager tells the screen's window that it is visible (the host leaves every
     * window hidden), so that its talk clock ticks.
     */
    private static <T extends Activity> T shown(T activity) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The chat's record of the call. */
    private static Map<String, String> record(String newsId) {
        return server.db().one("SELECT n.type, n.msg, n.from_user FROM chat_news n JOIN calls c ON c.chat_id = n.id"
                + " WHERE c.id = ?", newsId);
    }

    /** The app on the home tab with its socket open. */
    private ActivityController<MainActivity> online() {
        loggedIn(PHONE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> server.online("1"));
        return main;
    }

    /** The intent of the last screen of this class that the app started, once it has (what it started besides is dropped). */
    private Intent lastStarted(Class<?> screen) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Whether the app (user 1) is in the call's RTC channel. */
    private static boolean joined(String newsId) {
        return AliRtcEngine.inChannel(call(newsId).get("channel_id")).contains("p1");
    }

    private static int tiles(Activity call) {
        return ((LinearLayout) call.findViewById(R.id.ll_video)).getChildCount();
    }

    private static String groupRecord(String newsId) {
        return value("SELECT n.msg FROM huizhen_news n JOIN calls c ON c.chat_id = n.id WHERE c.id = ?", newsId);
    }

    /**
     * A voice consultation with 林慧 (健康服务, her page, 音频 for the first patient, paid by
     * balance) starts its call from the success page; she joins and hangs up, and the call is
     * stored with its length. Another call to her from the success page, which the patient cancels
     * while it rings, is stored as cancelled. From 健康服务's my orders, the plan's call counts down
     * its minutes; the next call gets the minutes left, and when they are over the app hangs up and
     * the plan is done.
     */
    @Test
    public void voiceCallToADoctor() throws Exception {
        MainActivity main = online().get();
        HealthActivity health = healthFromHome(main);
        RecyclerView doctors = page(health, 0).findViewById(R.id.recyclview);
        waitUntil(() -> doctors.getAdapter().getItemCount() == 5);
        row(doctors, 4).findViewById(R.id.tv_sub).performClick();
        HealthDetailActivity detail = openStarted(HealthDetailActivity.class);
        RecyclerView patients = detail.findViewById(R.id.recyclview);
        waitUntil(() -> "林慧".equals(text(detail, R.id.tv_doctor)) && patients.getAdapter().getItemCount() == 2);
        click(detail, R.id.iv_yinpin);
        pickPatient(detail, 0);
        click(detail, R.id.tv_yuyue);
        PaySucessActivity done = payByBalance(openStarted(PayMentActivity.class));
        waitUntil(() -> "林慧-妇产科".equals(text(done, R.id.tv_four_four)));
        click(done, R.id.tv_lookone);
        CallVoiceActivity voice = openStarted(CallVoiceActivity.class);
        String newsId = ringing("110");
        assertEquals("4", call(newsId).get("sort_type"));
        assertEquals(done.getIntent().getStringExtra("order_id"), call(newsId).get("plan_id"));
        waitUntil(() -> "林慧".equals(text(voice, R.id.tv_name)));
        CallApi.doctorJoins(server, newsId, "110");
        waitUntil(() -> "talking".equals(call(newsId).get("state")));
        assertEquals("挂断", text(voice, R.id.tv_cancel));
        Thread.sleep(1100);
        CallApi.doctorHangsUp(server, newsId, "110");
        waitUntil(voice::isFinishing);
        Map<String, String> call = call(newsId);
        assertEquals("ended", call.get("state"));
        assertTrue(Integer.parseInt(call.get("length")) >= 1);
        assertEquals(String.format("语音通话 时长 00:%02d", Integer.parseInt(call.get("length"))), record(newsId).get("msg"));
        assertEquals("7", record(newsId).get("type"));

        click(done, R.id.tv_lookone);
        CallVoiceActivity again = openStarted(CallVoiceActivity.class);
        String second = ringing("110");
        waitUntil(() -> "林慧".equals(text(again, R.id.tv_name)) && joined(second));
        click(again, R.id.ll_cancel);
        waitUntil(() -> "cancelled".equals(call(second).get("state")));
        assertEquals("语音通话 已取消", record(second).get("msg"));

        // 健康服务 → my orders → the paid plan's 立即咨询: the call counts down the plan's 15 minutes.
        shadowOf(app).clearNextStartedActivities();
        RecyclerView plans = page(healthFromHome(main), 1).findViewById(R.id.recyclview_health);
        row(plans, 0).findViewById(R.id.tv_ljzx).performClick();
        CallVoiceActivity planned = shown(openStarted(CallVoiceActivity.class));
        assertEquals("15", planned.planTime);
        String third = ringing("110");
        CallApi.doctorJoins(server, third, "110");
        waitUntil(() -> "talking".equals(call(third).get("state")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(text(planned, R.id.chronometer).startsWith("14:5"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        click(planned, R.id.ll_cancel);
        waitUntil(() -> "ended".equals(call(third).get("state")));
        plans = page(healthFromHome(main), 1).findViewById(R.id.recyclview_health);
        row(plans, 0).findViewById(R.id.tv_ljzx).performClick();
        CallVoiceActivity rest = shown(openStarted(CallVoiceActivity.class));
        assertEquals("10", rest.planTime);
        String fourth = ringing("110");
        CallApi.doctorJoins(server, fourth, "110");
        waitUntil(() -> "talking".equals(call(fourth).get("state")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        waitUntil(() -> "ended".equals(call(fourth).get("state")) && rest.isFinishing());
        plans = page(healthFromHome(main), 1).findViewById(R.id.recyclview_health);
        assertTrue(text(row(plans, 0), R.id.tv_staus).startsWith("已完成"));
    }

    /** A doctor's voice call arrives over the socket; the patient answers and hangs up after 12 s. */
    @Test
    public void answerADoctorsVoiceCall() {
        online();
        String newsId = CallApi.doctorCalls(server, "101", "1", "audioCall", false);
        ReciveVoiceActivity voice = shown(open(ReciveVoiceActivity.class, lastStarted(ReciveVoiceActivity.class)).get());
        waitUntil(() -> "王建国".equals(text(voice, R.id.tv_name)));
        assertEquals("拒绝", text(voice, R.id.tv_cancel));
        click(voice, R.id.ll_chat_receive);
        waitUntil(() -> "talking".equals(call(newsId).get("state")));
        assertEquals("挂断", text(voice, R.id.tv_cancel));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12500));
        click(voice, R.id.ll_cancel);
        waitUntil(() -> "ended".equals(call(newsId).get("state")));
        assertEquals("12", call(newsId).get("length"));
        assertEquals("语音通话 时长 00:12", record(newsId).get("msg"));
        assertEquals("0", record(newsId).get("from_user"));
    }

    /** The patient refuses a doctor's voice call over the socket; the doctor's video call after it still rings. */
    @Test
    public void refuseADoctorsVoiceCallAndHearTheNext() {
        online();
        String newsId = CallApi.doctorCalls(server, "101", "1", "audioCall", false);
        ReciveVoiceActivity voice = open(ReciveVoiceActivity.class, lastStarted(ReciveVoiceActivity.class)).get();
        waitUntil(() -> "王建国".equals(text(voice, R.id.tv_name)));
        click(voice, R.id.ll_cancel);
        waitUntil(() -> "refused".equals(call(newsId).get("state")));
        assertEquals("语音通话 已拒绝", record(newsId).get("msg"));
        CallApi.doctorCalls(server, "101", "1", "videoCall", true);
        assertEquals("101", lastStarted(ReceiveVideoActivity.class).getStringExtra("doctor_id"));
    }

    /**
     * The insurance service's video call (the home tile 保险服务, its offer agreed): the doctor
     * joins, the patient hangs up after 35 s; the chat with the doctor then ends with its record.
     */
    @Test
    public void videoCallFromTheInsuranceService() {
        MainActivity main = online().get();
        click(main, R.id.ll_baoxian);
        BaoXianServiceActivity insurance = openStarted(BaoXianServiceActivity.class);
        click(insurance, R.id.tv_call);
        shownPopup();
        confirm();
        CallVideoActivity video = openStarted(CallVideoActivity.class);
        String newsId = ringing("101");
        waitUntil(() -> "王建国".equals(text(video, R.id.tv_name)));
        CallApi.doctorJoins(server, newsId, "101");
        waitUntil(() -> "talking".equals(call(newsId).get("state")));
        assertEquals("挂断", text(video, R.id.tv_cancel));
        assertEquals(1, tiles(video));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(35500));
        click(video, R.id.tv_cancel);
        waitUntil(() -> "ended".equals(call(newsId).get("state")));
        assertEquals("35", call(newsId).get("length"));
        assertTrue(video.isFinishing());
        DataBean last = messages(chatWith101(main)).get(19);
        assertEquals("8", last.getType());
        assertEquals("视频通话 时长 00:35", last.getMsgX());
    }

    /**
     * A doctor's video call reaches the app in the background as a notification, which opens
     * the call screen; the patient refuses it.
     */
    @Test
    public void refuseADoctorsVideoCallFromItsNotification() throws Exception {
        ActivityController<MainActivity> main = online();
        ActivityManager.RunningTaskInfo other = new ActivityManager.RunningTaskInfo();
        other.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(other));
        main.pause().stop();
        String newsId = CallApi.doctorCalls(server, "101", "1", "healthServer", true);
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(() -> !shadowOf(notices).getAllNotifications().isEmpty());
        Notification notice = shadowOf(notices).getAllNotifications().get(0);
        assertEquals("医生邀请您视频通话", shadowOf(notice).getContentText().toString());
        notice.contentIntent.send();
        ReceiveVideoActivity video = openStarted(ReceiveVideoActivity.class);
        waitUntil(() -> "王建国".equals(text(video, R.id.tv_name)));
        click(video, R.id.tv_cancel);
        waitUntil(() -> "refused".equals(call(newsId).get("state")));
        assertEquals("视频通话 已拒绝", record(newsId).get("msg"));
        assertEquals("8", record(newsId).get("type"));
        assertTrue(video.isFinishing());
    }

    /**
     * The group video of the paid huizhen 1500 (会诊服务, 待会诊, its 视频): both its doctors
     * are called and join; the call ends when the last one leaves, and the group chat shows it.
     * Then from the doctor choice (HuiZhenDocActivity) only 陈明 is called, and the patient cancels.
     */
    @Test
    public void groupVideoOfAHuizhen() {
        MainActivity main = online().get();
        click(main, R.id.ll_huizhenfuw);
        HuizhenDoctorActivity huizhen = openStarted(HuizhenDoctorActivity.class);
        RecyclerView waiting = page(huizhen, 1).findViewById(R.id.recyclview);
        waitUntil(() -> waiting.getAdapter().getItemCount() == 3);
        row(waiting, 2).findViewById(R.id.tv_video).performClick();
        CallVideoGroupActivity group = openStarted(CallVideoGroupActivity.class);
        String newsId = ringing("103");
        assertEquals("#101#103#", call(newsId).get("doctors"));
        waitUntil(() -> "正在呼叫 王建国、陈明…".equals(text(group, R.id.tv_staus)));
        CallApi.doctorJoins(server, newsId, "101");
        CallApi.doctorJoins(server, newsId, "103");
        waitUntil(() -> tiles(group) == 2 && "挂断".equals(text(group, R.id.tv_cancel)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20500));
        CallApi.doctorHangsUp(server, newsId, "101");
        waitUntil(() -> tiles(group) == 1);
        assertEquals("talking", call(newsId).get("state"));
        CallApi.doctorHangsUp(server, newsId, "103");
        waitUntil(() -> "ended".equals(call(newsId).get("state")));
        assertTrue(group.isFinishing());
        assertEquals("20", call(newsId).get("length"));
        assertEquals("视频会诊 时长 00:20", groupRecord(newsId));

        HuiZhenDocActivity choice = open(HuiZhenDocActivity.class, new Intent(app, HuiZhenDocActivity.class)
                .putExtra("plan_id", "1500").putExtra("patient_id", "2")).get();
        RecyclerView doctors = choice.findViewById(R.id.recyclerview_d);
        waitUntil(() -> doctors.getAdapter().getItemCount() == 2);
        assertEquals("陈明", text(row(doctors, 1), R.id.tv_name));
        row(doctors, 1).findViewById(R.id.iv_choice).performClick();
        click(choice, R.id.tv_topbar_commit);
        CallVideoGroupActivity again = openStarted(CallVideoGroupActivity.class);
        String second = ringing("103");
        assertEquals("#103#", call(second).get("doctors"));
        waitUntil(() -> "正在呼叫 王建国、陈明…".equals(text(again, R.id.tv_staus)) && joined(second));
        assertEquals("取消", text(again, R.id.tv_cancel));
        click(again, R.id.tv_cancel);
        waitUntil(() -> "cancelled".equals(call(second).get("state")));
        assertEquals("视频会诊 已取消", groupRecord(second));
    }

    /** A doctor invites the patient to the huizhen's group video over the socket; answered, then hung up after 10 s. */
    @Test
    public void answerADoctorsGroupVideo() {
        online();
        String newsId = CallApi.doctorCallsGroup(server, "101", "1500");
        ReceiveVideoGroupActivity group = open(ReceiveVideoGroupActivity.class, lastStarted(ReceiveVideoGroupActivity.class)).get();
        waitUntil(() -> "邀请您视频会诊：王建国、陈明".equals(text(group, R.id.tv_staus)) && joined(newsId));
        assertEquals(0, tiles(group));
        click(group, R.id.tv_receive);
        waitUntil(() -> "talking".equals(call(newsId).get("state")) && tiles(group) == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));
        click(group, R.id.tv_cancel);
        waitUntil(() -> "ended".equals(call(newsId).get("state")));
        assertEquals("10", call(newsId).get("length"));
        assertEquals("视频会诊 时长 00:10", groupRecord(newsId));
    }
}
