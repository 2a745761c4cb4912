/*
 * Robolectric tests of how the app handles pushed messages, through Umeng's PushAgent and through
 * MipushActivity's "body" extra, and of the doctor-side screens for quick replies, qualification
 * and prescribing. Each test drives real activities on the main looper against the stub server. It
 * then checks what the user would see, such as started intents, toasts, list counts and popup
 * text, and also the rows the server stored. pushCall and callScreen are used as a pair. pushCall
 * makes the server record a call and hands a matching message to delivery or to a tap. callScreen
 * then drains started intents until the voice call screen for that call's news_id appears.
 */
package com.dorvavia.patient;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvavia.chat.activity.AddQuickReplyActivity;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.activity.PrescribingDrugsActivity;
import com.dorvavia.chat.activity.QuickReplyActivity;
import com.dorvavia.chat.activity.ReceiveVideoActivity;
import com.dorvavia.chat.activity.ReciveVoiceActivity;
import com.dorvavia.chat.fragment.AddDieaseFragment;
import com.dorvavia.chat.fragment.ConfirmFragment;
import com.dorvavia.chat.fragment.OpenMediaFragment;
import com.dorvavia.chat.fragment.SealFragment;
import com.dorvavia.patient.activity.AddMediaActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.push.activity.MipushActivity;
import com.dorvavia.user.activity.ClassifyActivity;
import com.dorvavia.user.activity.DoctorQualificationActivity;
import com.dorvavia.user.activity.LoginActivity;
import com.example.library.bean.MessageEvent;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import stubs.server.CallApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications, and the doctor-side screens of the shared chat and user modules. */
public class PushAndDoctorSideTest extends AppTestBase {

    /**
     * The title is the text the first test reads back from the shown notification. custom holds
     * the JSON payload the app routes on, and a null custom gives a plain notification with no
     * routing data.
     */
    private static UMessage message(String custom) {
        UMessage msg = new UMessage();
        msg.title = "王建国医生";
        msg.text = "记录好后发给我";
        msg.custom = custom;
        return msg;
    }

    /**
     * Moves the main looper's clock forward and runs whatever falls due by then. Delayed work
     * posted after a tap, such as the gap of about 3000 ms before the chat or call screen starts,
     * therefore runs without a real sleep.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen's list of this id, which must hold this many rows. */
    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // A list whose adapter is not yet set makes getAdapter() return null, so this throws
        // rather than failing the count check. Callers first wait for the rows to load.
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    /**
     * A chat message pushed through Umeng shows its notification; tapped, it starts the app and
     * then the chat with that doctor. A tap in a vendor channel (MipushActivity) on a video call
     * starts the app and then the call screen.
     */
    @Test
    public void pushedChatMessageTappedOpensTheChatWithItsDoctor() {
        // The user logs in first, because with no login a tap opens the login screen instead, as
        // tapWithNoLoginOpensOnlyTheLoginScreenWhichSendsThePushToken shows.
        loggedIn(PHONE);
        UMessage msg = message("{\"type\":\"newsValue\",\"doctor_id\":\"101\",\"patient_id\":\"1\",\"username\":\"王建国\",\"user_id\":\"1\"}");
        PushAgent push = PushAgent.getInstance(app);
        push.deliver(msg);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("王建国医生", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Delivery only posts the notification. No screen may start until the message is tapped.
        assertNull(shadowOf(app).getNextStartedActivity());

        push.click(msg);
        // The test expects MainActivity at once after the tap. After the delay covered by
        // idle(3000) it expects ChatActivity, then MainActivity again.
        startedIntent(MainActivity.class);
        idle(3000);
        Intent chat = startedIntent(ChatActivity.class);
        startedIntent(MainActivity.class);
        // doctor_id and patient_id are expected to be copied unchanged from the payload's fields
        // into the chat intent.
        assertEquals("101", chat.getStringExtra("doctor_id"));
        assertEquals("1", chat.getStringExtra("patient_id"));

        // A vendor-channel tap carries the payload as JSON nested under body.custom. Here type
        // videoCall is expected to route to ReceiveVideoActivity with the payload's channel_id.
        String body = "{\"body\":{\"custom\":{\"type\":\"videoCall\",\"doctor_id\":\"101\",\"patient_id\":\"1\","
                + "\"channel_id\":\"ch-101\",\"news_id\":\"9\",\"sortType\":\"1\"}}}";
        // setup() takes the activity through create, start and resume, which is when it reads its
        // "body" extra.
        Robolectric.buildActivity(MipushActivity.class, new Intent(app, MipushActivity.class).putExtra("body", body)).setup();
        startedIntent(MainActivity.class);
        idle(3000);
        Intent call = startedIntent(ReceiveVideoActivity.class);
        startedIntent(MainActivity.class);
        assertEquals("101", call.getStringExtra("doctor_id"));
        assertEquals("ch-101", call.getStringExtra("channel_id"));

        // An ordinary notification, with no custom payload: tapped, it opens the app, from Umeng
        // or from a vendor channel.
        UMessage plain = message(null);
        // custom is null here, so the app has no type to route on. The tap should still open
        // MainActivity.
        push.deliver(plain);
        push.click(plain);
        startedIntent(MainActivity.class);
        // The body object is empty, so it has no custom block. The vendor path must fall back to
        // opening the app, just as the Umeng path does.
        Robolectric.buildActivity(MipushActivity.class, new Intent(app, MipushActivity.class).putExtra("body", "{\"body\":{}}")).setup();
        startedIntent(MainActivity.class);
    }

    /**
     * The push of a doctor's (王建国's) call as the server makes it for a user with no socket open:
     * the call's invitation frame as the message's custom JSON. Returns the call's news_id.
     */
    private String pushCall(String frame, Consumer<UMessage> handed) {
        // The stub server records the call first. The newest calls row is then taken as this call,
        // and its stored ids are copied into the payload.
        CallApi.doctorCalls(server, "101", "1", frame, false);
        Map<String, String> call = server.db().one("SELECT * FROM calls ORDER BY id DESC LIMIT 1");
        Map<String, String> custom = new LinkedHashMap<>();
        // type takes the frame name, for example "audioCall" or "healthServer". This is the field
        // the app chooses the call screen by.
        custom.put("type", frame);
        custom.put("doctor_id", call.get("doctor_id"));
        custom.put("patient_id", call.get("patient_id"));
        custom.put("channel_id", call.get("channel_id"));
        // news_id is the calls row's primary key. It is also the return value, so callScreen can
        // match the started intent against it.
        custom.put("news_id", call.get("id"));
        custom.put("sortType", call.get("sort_type"));
        custom.put("plan_id", call.get("plan_id"));
        custom.put("planTime", "");
        custom.put("videoType", "1");
        // handed picks the path under test. push::deliver posts the notification, and push::click
        // acts as the user's tap on it.
        handed.accept(message(new Gson().toJson(custom)));
        return call.get("id");
    }

    /** The voice call screen that the app started for this call, once it has (what it started besides is dropped), opened. */
    private ReciveVoiceActivity callScreen(String newsId) {
        // A one-element array, because the lambda below cannot assign to a local variable.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Each poll drains the whole started-activity queue and keeps only the
            // ReciveVoiceActivity intent whose news_id matches. The loop goes on past a match, so
            // the other screens started along the way, such as MainActivity, are discarded and
            // cannot confuse later checks.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(ReciveVoiceActivity.class.getName())
                        && newsId.equals(i.getStringExtra("news_id"))) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        // The shadow only records the start request. A fresh activity is built from the recorded
        // intent so the test can interact with it.
        return Robolectric.buildActivity(ReciveVoiceActivity.class, found[0]).setup().get();
    }

    /**
     * A doctor's voice call pushed through Umeng opens its call screen, where the patient
     * answers it; a voice call, and a health service's voice call, tapped after a cold start open
     * their call screens, which load the call.
     */
    @Test
    public void pushedVoiceCallsOpenTheirCallScreens() {
        loggedIn(PHONE);
        // Camera and audio permissions are granted up front, so the call screens run in the test
        // with these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        PushAgent push = PushAgent.getInstance(app);
        // Delivered, not tapped: callScreen below expects the call screen to start from delivery
        // alone.
        String newsId = pushCall("audioCall", push::deliver);
        ReciveVoiceActivity voice = callScreen(newsId);
        waitUntil(() -> "王建国".equals(text(voice, R.id.tv_name)));
        // Answering on the call screen should move the server's calls row to state "talking".
        click(voice, R.id.ll_chat_receive);
        waitUntil(() -> "talking".equals(value("SELECT state FROM calls WHERE id = ?", newsId)));

        // Each frame is pushed as a tap. idle(3000) lets the delayed start after MainActivity run
        // before callScreen looks for the screen.
        for (String frame : new String[]{"audioCall", "healthServer"}) {
            String call = pushCall(frame, push::click);
            idle(3000);
            ReciveVoiceActivity screen = callScreen(call);
            waitUntil(() -> "王建国".equals(text(screen, R.id.tv_name)));
        }
    }

    /**
     * With no login a tap, in Umeng or in a vendor channel, opens only the login screen; the
     * device token that push registration reported goes to the server with the login.
     */
    @Test
    public void tapWithNoLoginOpensOnlyTheLoginScreenWhichSendsThePushToken() {
        // No loggedIn call here, so both taps happen with no logged-in user.
        PushAgent.getInstance(app).click(message("{\"type\":\"newsValue\",\"doctor_id\":\"101\"}"));
        // This MipushActivity has no "body" extra at all, which is the vendor path with no
        // payload.
        Robolectric.buildActivity(MipushActivity.class, new Intent(app, MipushActivity.class)).setup();
        idle(3000);
        startedIntent(LoginActivity.class);
        LoginActivity login = openStarted(LoginActivity.class);
        // After the single LoginActivity has been taken, the queue must be empty. Neither tap may
        // have started the chat or MainActivity as well.
        assertNull(shadowOf(app).getNextStartedActivity());

        type(login, R.id.et_user_login_phone, PHONE);
        click(login, R.id.tv_user_register_sendcode);
        waitUntil(() -> server.lastSmsCode(PHONE) != null);
        type(login, R.id.et_user_register_code, server.lastSmsCode(PHONE));
        click(login, R.id.bt_user_login_commit);
        // An empty token means the login has not finished yet. The server's copy of the push token
        // is only checked after this.
        waitUntil(() -> !UserUtils.token().isEmpty());
        String[] token = new String[1];
        // The device token the registration callback reports must equal the push_token the login
        // stored for this phone. The test also expects push_type to be stored as "2".
        PushAgent.getInstance(app).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                token[0] = deviceToken;
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
            }
        });
        assertEquals(token[0], value("SELECT push_token FROM users WHERE tel = ?", PHONE));
        assertEquals("2", value("SELECT push_type FROM users WHERE tel = ?", PHONE));
    }

    /**
     * The user's reply contents as one string, ordered by id. Comparing it before and after shows
     * that the refused submission left the table as it was, and that the delete removed exactly
     * the added row.
     */
    private String replies() {
        return server.db().query("SELECT content FROM quick_reply WHERE user_id = 1 ORDER BY id").toString();
    }

    /**
     * §4 quick replies: the list shows the account's replies; one is added (an empty one is refused
     * with the screen's own message), listed, then deleted from its swipe menu.
     */
    @Test
    public void quickReplyIsAddedListedAndDeleted() {
        loggedIn(PHONE);
        QuickReplyActivity quick = open(QuickReplyActivity.class, new Intent(app, QuickReplyActivity.class)).get();
        // The account starts with two seeded replies.
        waitUntil(() -> quick.<RecyclerView>findViewById(R.id.recyclerview).getAdapter().getItemCount() == 2);
        click(quick, R.id.tv_topbar_commit);
        AddQuickReplyActivity add = openStarted(AddQuickReplyActivity.class);
        String before = replies();
        // Submitting with no content must be refused on the client side. The toast shows, the
        // screen stays open, and the server's table does not change.
        click(add, R.id.tv_topbar_commit);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(before, replies());

        type(add, R.id.et_content, "药物已开好，请按说明服用。");
        click(add, R.id.tv_topbar_commit);
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The finished add screen's result is passed back to the list screen, which should reload
        // and show three rows.
        shadowOf(quick).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        waitUntil(() -> quick.<RecyclerView>findViewById(R.id.recyclerview).getAdapter().getItemCount() == 3);
        // The new reply is expected as the last row, index 2, of the three.
        View last = row(list(quick, R.id.recyclerview, 3), 2);
        assertEquals("药物已开好，请按说明服用。", text(last, R.id.tv_content));

        SwipeMenuView menu = findMenu(last);
        // The first child of the row's swipe menu is the delete action. After the server confirms,
        // the list should drop back to two rows.
        menu.getChildAt(0).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> quick.<RecyclerView>findViewById(R.id.recyclerview).getAdapter().getItemCount() == 2);
        assertEquals(before, replies());
    }

    /**
     * Depth-first search for the first SwipeMenuView that has at least one child. An empty one is
     * not returned, and the search goes on into its children if it is a ViewGroup. Returns null
     * when no view in the tree qualifies.
     */
    private static SwipeMenuView findMenu(View view) {
        if (view instanceof SwipeMenuView && ((SwipeMenuView) view).getChildCount() > 0) {
            return (SwipeMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeMenuView menu = findMenu(((ViewGroup) view).getChildAt(i));
                if (menu != null) {
                    return menu;
                }
            }
        }
        return null;
    }

    /** Picks row `row` of ClassifyActivity, opened from the qualification form, and hands it back. */
    private void pick(DoctorQualificationActivity form, int id, int row, String name) {
        click(form, id);
        ClassifyActivity classify = openStarted(ClassifyActivity.class);
        // Tapping a row is expected to finish ClassifyActivity at once with a result. That result
        // is then fed back to the form, with classify's own intent standing in for the request.
        row(classify, R.id.recyclview, row).performClick();
        assertTrue(classify.isFinishing());
        shadowOf(form).receiveResult(classify.getIntent(), shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        assertEquals(name, text(form, id));
    }

    /**
     * §4 doctor qualification: department and title are picked in ClassifyActivity, two photos come
     * from the picker, and the request with its photos is stored.
     */
    @Test
    public void qualificationWithItsPhotosIsSubmittedAndStored() throws Exception {
        loggedIn(PHONE);
        DoctorQualificationActivity form = open(DoctorQualificationActivity.class,
                new Intent(app, DoctorQualificationActivity.class)).get();
        type(form, R.id.et_user_name, "张伟");
        type(form, R.id.et_user_org, "市中心医院");
        type(form, R.id.et_user_good, "胃炎、胃溃疡的诊治");
        type(form, R.id.et_user_zhengshu, "医师资格证书编号 110000000000002");
        // The rows picked are stored as subject_id 12 and title_id 3, as the assertion on the
        // qualification row checks.
        pick(form, R.id.tv_user_choice_subject, 1, "消化内科");
        pick(form, R.id.tv_user_login_choice_postion, 2, "主治医师");

        // Before any photo is added the photo list has one row. Adding two photos brings it to
        // three.
        list(form, R.id.recyclview, 1);
        addPhotos(form, R.id.recyclview, photo(), photo());
        list(form, R.id.recyclview, 3);

        click(form, R.id.tv_topbar_commit);
        waitUntil(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<String, String> row = server.db().one("SELECT * FROM qualification WHERE user_id = 1");
        // All six stored columns are joined with "|" so that one assertion checks them all, in
        // this order.
        assertEquals("张伟|市中心医院|12|3|医师资格证书编号 110000000000002|胃炎、胃溃疡的诊治",
                String.join("|", row.get("name"), row.get("hospital"), row.get("subject_id"), row.get("title_id"),
                        row.get("register_msg"), row.get("content")));
        // pics is stored as a JSON array of paths. Each path must name a non-empty file in the
        // server's storage.
        List<String> pics = new Gson().fromJson(row.get("pics"), new TypeToken<List<String>>() { }.getType());
        assertEquals(2, pics.size());
        for (String pic : pics) {
            assertTrue(server.stored(pic).length() > 0);
        }
    }

    /** The view of the wizard's step of this fragment class. */
    private static View step(FragmentActivity activity, Class<? extends Fragment> type) {
        // getView() is null until the step's fragment has created its view, so the step must
        // already be shown.
        return fragment(activity, type).getView();
    }

    /**
     * §4 prescribing, for a seeded patient: the patient and the notes to confirm, the last diagnosis
     * and one more, two medicines from AddMediaActivity (the first one's dose edited with the
     * server's units), the preview, the signature, and the prescription stored by ysd addCf.
     */
    @Test
    public void prescriptionWithTwoMedicinesIsMadeForASeededPatient() {
        loggedIn(PHONE);
        PrescribingDrugsActivity rx = open(PrescribingDrugsActivity.class,
                new Intent(app, PrescribingDrugsActivity.class).putExtra("patient_id", "1")).get();
        View confirm = step(rx, ConfirmFragment.class);   // the notes and the patient: two answers, in either order
        waitUntil(() -> text(confirm, R.id.tv_des).startsWith("1. 请核对患者姓名") && !text(confirm, R.id.tv_info).isEmpty());
        assertEquals("张伟  男  38岁", text(confirm, R.id.tv_info));

        // ll_bottom moves the wizard on to the next step: diagnoses, then medicines, then the
        // seal.
        click(rx, R.id.ll_bottom);
        ViewGroup diagnoses = step(rx, AddDieaseFragment.class).findViewById(R.id.ll_diease);
        // The diagnosis step is preloaded with the patient's last diagnosis as one row. A second,
        // empty row is then added.
        waitUntil(() -> diagnoses.getChildCount() == 1);
        step(rx, AddDieaseFragment.class).findViewById(R.id.tv_adddiesase).performClick();
        List<EditText> fields = new ArrayList<>();
        for (int i = 0; i < diagnoses.getChildCount(); i++) {
            // Each diagnosis row keeps its EditText at a fixed depth: child 0, then child 0, then
            // child 1. This cast chain breaks if that row layout changes.
            fields.add((EditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) diagnoses.getChildAt(i)).getChildAt(0)).getChildAt(0)).getChildAt(1));
        }
        assertEquals("原发性高血压", fields.get(0).getText().toString());
        fields.get(1).setText("高脂血症");

        click(rx, R.id.ll_bottom);
        step(rx, OpenMediaFragment.class).findViewById(R.id.tv_add_media).performClick();
        AddMediaActivity add = openStarted(AddMediaActivity.class);
        waitUntil(() -> add.<RecyclerView>findViewById(R.id.recyclerview).getAdapter().getItemCount() >= 2);
        List<String> names = new ArrayList<>();
        // The test taps iv_reduce_media on each of the first two rows and records their names. It
        // then expects those two medicines in the chosen list, with the names matching the stored
        // rows.
        for (int i = 0; i < 2; i++) {
            View medicine = row(add.findViewById(R.id.recyclerview), i);
            names.add(text(medicine, R.id.tv_name));
            medicine.findViewById(R.id.iv_reduce_media).performClick();
        }
        click(add, R.id.iv_topbar_back);

        RecyclerView chosen = step(rx, OpenMediaFragment.class).findViewById(R.id.recyclerview);
        assertEquals(2, chosen.getAdapter().getItemCount());
        row(chosen, 0).findViewById(R.id.tv_edit).performClick();
        // The tv_edit tap opens a popup for the dose. Its unit field opens a second popup listing
        // four units loaded from the server, and row 1 is expected to be 粒.
        View dosage = shadowOf(app).getLatestPopupWindow().getContentView();
        dosage.findViewById(R.id.et_danci_danwei).performClick();
        RecyclerView units = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
        waitUntil(() -> units.getAdapter().getItemCount() == 4);
        row(units, 1).performClick();
        assertEquals("粒", text(dosage, R.id.et_danci_danwei));
        ((EditText) dosage.findViewById(R.id.et_danci_value)).setText("2");
        dosage.findViewById(R.id.iv_opne_media_jia).performClick();
        dosage.findViewById(R.id.tv_commit).performClick();
        // Runs the work posted by the commit, so the row's count text is refreshed before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(row(chosen, 0), R.id.tv_count).startsWith("数量:  2"));

        click(rx, R.id.ll_bottom);
        waitUntil(() -> text(step(rx, SealFragment.class), R.id.tv_info).equals("张伟  男  38岁"));
        assertEquals("1:原发性高血压\n2:高脂血症", text(step(rx, SealFragment.class), R.id.tv_zhenduan));
        click(rx, R.id.tv_sign);
        // Tapping sign starts no screen. The signature instead arrives below as an EventBus
        // MessageEvent with message "sign", the image URL and id "7", and that id is what
        // prescription.pic_sign must hold.
        assertNull(shadowOf(app).getNextStartedActivity());
        MessageEvent sign = new MessageEvent();
        sign.setMessage("sign");
        sign.setJson(server.url("upload/sign/zhangwei.png"));
        sign.setId("7");
        EventBus.getDefault().post(sign);

        click(rx, R.id.tv_send);
        waitUntil(rx::isFinishing);
        Map<String, String> cf = server.db().one("SELECT * FROM prescription WHERE user_id = 1 ORDER BY id DESC LIMIT 1");
        assertEquals("处方已开具", ShadowToast.getTextOfLatestToast());
        // zd stores both diagnoses joined with a comma, in the order of the wizard's rows.
        assertEquals("1|原发性高血压,高脂血症|7", cf.get("patient_id") + "|" + cf.get("zd") + "|" + cf.get("pic_sign"));
        List<Map<String, String>> meds = server.db().query("SELECT medicinal_name, count, dose, dose_unit"
                + " FROM prescription_med WHERE prescription_id = ? ORDER BY id", cf.get("id"));
        assertEquals(2, meds.size());
        // The joined values assume the row map keeps the SELECT's column order: name, count, dose,
        // unit.
        assertEquals(names.get(0) + "|2|2.0|粒", String.join("|", meds.get(0).values()));
        assertEquals(names.get(1), meds.get(1).get("medicinal_name"));
    }
}
