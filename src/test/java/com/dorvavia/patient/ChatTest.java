/*
 * Robolectric tests that drive the patient app's chat screens against the stub server and check
 * both what the screens show and what the server's database holds afterwards. Each test logs in
 * through the shared base and opens the message tab, a chat or a read-only history. It then acts
 * on views by id and polls with waitUntil until the asynchronous load, send or push has reached
 * the screen, before asserting on list rows, texts and SQL results. The private helpers find a
 * message's position by its text, reach that position's row view, and fetch the last popup the app
 * showed, so that long-press menus can be used. Tests that need a different starting state, such
 * as zero replies left, write it to the database before opening the screen.
 */
package com.dorvavia.patient;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.activity.ChatHosActivity;
import com.dorvavia.chat.bean.ReceiveMessageBean.EntityBean.DataBean;
import com.dorvavia.chat.recoder.VoiceRecorderView;
import com.dorvavia.patient.activity.HealthActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.MessageActivity;
import com.dorvavia.patient.activity.OnLineMessageList;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PaySucessActivity;
import com.dorvavia.patient.activity.YuYueSendMediaOrderActivity;
import com.dorvavia.patient.SendDieaseManageActivity;
import com.example.router.activity.PhotoViewActivity;
import com.example.router.bean.PhotoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre, the service chat, chatting with a doctor, reviewing a
 * finished consultation and buying more replies from the chat, against the seeded chats of 张伟
 * (user 1) with 王建国 (101) and the service (611).
 */
public class ChatTest extends AppTestBase {
    /**
     * Remaining replies of user 1 with doctor 101; read at the end of the purchase test to check
     * that the stored count matches the 5 the chat shows.
     */
    private static final String COUNT_101 = "SELECT num FROM chat_count WHERE user_id = 1 AND doctor_id = 101";

    /**
     * Scans the chat's current list from the front and returns the first position whose message
     * text equals msg. Positions shift once older history is paged in (20 items, then 27), so it
     * is called only after the list has settled.
     */
    private static int indexOf(android.app.Activity chat, String msg) {
        List<DataBean> items = messages(chat);
        for (int i = 0; i < items.size(); i++) {
            if (msg.equals(items.get(i).getMsgX())) {
                return i;
            }
        }
        // Failing here names the missing text, instead of failing later on an index of -1.
        throw new AssertionError("no message " + msg);
    }

    /**
     * The row view for position pos of the chat's message list; positions match those of
     * messages(chat), which is how indexOf results are used with it.
     */
    private View chatRow(android.app.Activity chat, int pos) {
        return row(chat, R.id.recyclerview, pos);
    }

    /**
     * The last popup window the app showed, used after a long click to reach the recall and delete
     * entries of a message's menu.
     */
    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    // The message tab lists the conversations with their unread counts; reading one clears its count.
    @Test
    public void messageTabListsConversationsAndReadingOneClearsItsCount() {
        // The doctor's conversation is the first row and the service's the second, each with one
        // unread message in its badge.
        MainActivity main = main(PHONE);
        RecyclerView list = conversations(main);
        View doctor = row(list, 0);
        View service = row(list, 1);
        assertEquals("王建国医生", text(doctor, R.id.tv_name));
        assertEquals("记录好后发给我，我再根据情况给您调整。", text(doctor, R.id.tv_content));
        assertEquals("1", text(doctor, R.id.tv_num));
        assertEquals("客服医生", text(service, R.id.tv_name));
        assertEquals("1", text(service, R.id.tv_num));

        // Once the chat has loaded its 20 messages, the doctor's unread rows in the database are
        // all marked read.
        doctor.findViewById(R.id.tv_zhuti).performClick();
        ChatActivity chat = openStarted(ChatActivity.class);
        waitUntil(() -> messages(chat).size() == 20);
        assertEquals("0", value("SELECT COUNT(*) FROM chat_news WHERE user_id = 1 AND doctor_id = 101 AND is_read = 0"));
        chat.finish();
        // Pulling the list's parent reloads the conversations, so the doctor's badge hides while
        // the service's, never opened, stays at 1.
        pullDown((View) list.getParent());
        waitUntil(() -> row(list, 0).findViewById(R.id.tv_num).getVisibility() == View.GONE);
        assertEquals("1", text(row(list, 1), R.id.tv_num));
    }

    // The system messages, all of them and those of one kind.
    @Test
    public void systemMessagesListTheUsersNotices() {
        MainActivity main = main(PHONE);
        // Called only to reach the message tab, where the system notices list holds the user's 2
        // notices.
        conversations(main);
        RecyclerView notices = main.findViewById(R.id.recyclview1);
        assertEquals(2, notices.getAdapter().getItemCount());
        row(notices, 0).findViewById(R.id.tv_zhuti).performClick();
        MessageActivity all = openStarted(MessageActivity.class);
        RecyclerView rows = all.findViewById(R.id.recyclview1);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("您预约的王建国医生门诊（5月10日上午）已确认。", text(row(rows, 0), R.id.tv_content));

        // The per-kind list is opened directly with type_id 2 and a title; only one notice has
        // that kind, and its row shows the full timestamp.
        Intent intent = new Intent(app, OnLineMessageList.class).putExtra("type_id", "2").putExtra("title", "预约通知");
        OnLineMessageList kind = open(OnLineMessageList.class, intent).get();
        RecyclerView kindRows = kind.findViewById(R.id.recyclview2);
        waitUntil(() -> kindRows.getAdapter().getItemCount() == 1);
        assertEquals("2024-05-06 12:00:00", text(row(kindRows, 0), R.id.tv_time));
    }

    // The home service button opens the service's chat with its history and no reply limit.
    @Test
    public void serviceButtonOpensTheServiceChat() {
        MainActivity main = main(PHONE);
        TextView badge = main.findViewById(R.id.tv_point_kf);
        // The badge count loads asynchronously, so the test waits for it before opening the
        // service chat.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        click(main, R.id.tv_kefu);
        ChatActivity chat = openStarted(ChatActivity.class);
        // The service chat shows 不限 in place of a remaining reply count, and its two seeded
        // messages are the whole history.
        waitUntil(() -> messages(chat).size() == 2 && text(chat, R.id.tv_count).contains("不限"));
        assertEquals("请问我的药品订单什么时候发货？", messages(chat).get(0).getMsgX());
        assertEquals("0", messages(chat).get(0).getUserType());
        assertEquals("您好，您的药品订单已发货，请注意查收。", messages(chat).get(1).getMsgX());
        assertEquals("客服", text(chat, R.id.tv_topbar_title));
        // Opening the service chat leaves none of service 611's messages unread.
        assertEquals("0", value("SELECT COUNT(*) FROM chat_news WHERE doctor_id = 611 AND is_read = 0"));
    }

    // The history pages back on a pull; its prescription card and picture open their screens; a case record is sent.
    @Test
    public void chatHistoryPagesBackCardsOpenTheirScreensAndACaseRecordIsSent() {
        ChatActivity chat = chatWith101(main(PHONE));
        // The chat first shows the latest 20 messages, the newest at index 19, with 3 replies
        // left.
        assertEquals("剩余回答次数:3次", text(chat, R.id.tv_count));
        assertEquals("记录好后发给我，我再根据情况给您调整。", messages(chat).get(19).getMsgX());
        assertEquals("语音通话 时长 06:20", text(chatRow(chat, indexOf(chat, "语音通话 时长 06:20")), R.id.tv_content));
        ((RecyclerView) chat.findViewById(R.id.recyclerview)).scrollToPosition(0);
        // Scrolling to the top and letting the looper settle comes before the pull; the pull then
        // pages in 7 older messages (20 + 7 = 27), the oldest at index 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pullDown(chat.findViewById(R.id.smartrefresh));
        waitUntil(() -> messages(chat).size() == 27);
        assertEquals("4月10日血压 139/91", messages(chat).get(0).getMsgX());

        // The prescription card's buy button starts the medicine order screen with from = 1 and
        // the card's MedArrBean in data1.
        chatRow(chat, indexOf(chat, "处方")).findViewById(R.id.tv_buy_media).performClick();
        Intent card = startedIntent(YuYueSendMediaOrderActivity.class);
        assertEquals("1", card.getStringExtra("from"));
        DataBean.MedArrBean med = (DataBean.MedArrBean) card.getSerializableExtra("data1");
        assertEquals("CF1400001", med.getDia().getCf_num());
        assertEquals("苯磺酸氨氯地平片", med.getMed().get(0).getMedicinal_name());

        // Tapping the picture passes its server URL, built from the stored path, to the photo
        // viewer.
        chatRow(chat, indexOf(chat, "upload/chat/bp_chart.png")).findViewById(R.id.iv_chat_picture).performClick();
        Intent photo = startedIntent(PhotoViewActivity.class);
        assertEquals(server.url("upload/chat/bp_chart.png"), ((PhotoBean) photo.getSerializableExtra("photo")).getPhotos().get(0));

        // The third action of the grid (index 2) opens the case record form.
        click(chat, R.id.iv_chat_action);
        row(chat, R.id.gridview, 2).performClick();
        SendDieaseManageActivity record = openStarted(SendDieaseManageActivity.class);
        RecyclerView patients = record.findViewById(R.id.recyclview);
        waitUntil(() -> patients.getAdapter().getItemCount() == 2);
        pickPatient(record, 1);
        click(record, R.id.ll_choicetime);
        // The date dialog's positive button accepts its preset date; the message then sent has
        // type 1, userType 2 and the patient's fields and the two typed texts joined by #.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(record, R.id.et_zz, "夜间胸闷");
        type(record, R.id.et_zl, "已减少咖啡");
        click(record, R.id.tv_commit);
        waitUntil(() -> "1".equals(messages(chat).get(messages(chat).size() - 1).getType()));
        String sent = messages(chat).get(messages(chat).size() - 1).getMsgX();
        assertTrue(sent, sent.startsWith("张秀兰#女#66#13800138001#110101195805200028#") && sent.endsWith("#夜间胸闷#已减少咖啡"));
        assertEquals("2", messages(chat).get(messages(chat).size() - 1).getUserType());
    }

    // Text, a picture and a voice note are sent and stored; one is recalled, one deleted.
    @Test
    public void chatSendsTextPictureAndVoiceAndRecallsAndDeletes() throws Exception {
        ChatActivity chat = chatWith101(main(PHONE));
        EditText input = chat.findViewById(R.id.et_chat_input);
        input.setText("血压已经降到130/85了");
        click(chat, R.id.tv_chat_send);
        waitUntil(() -> "血压已经降到130/85了".equals(messages(chat).get(messages(chat).size() - 1).getMsgX()));
        // Exactly one row with type 0 from user 1 stores the sent text.
        assertEquals("1", value("SELECT COUNT(*) FROM chat_news WHERE from_user = 1 AND type = '0' AND msg = '血压已经降到130/85了'"));

        // The stub server's picture is copied into the app's files dir, so the picker returns a
        // real path; the grid's second action (index 1) is the picture picker.
        File picture = new File(app.getFilesDir(), "bp.png");
        Files.copy(new File("stubs/server/files/upload/chat/bp_chart.png").toPath(), picture.toPath());
        click(chat, R.id.iv_chat_action);
        row(chat, R.id.gridview, 1).performClick();
        pickImages(chat, picture.getPath());
        // A sent picture has type 6 and its message text is the stored path, which must name a
        // file that is not empty on the server.
        waitUntil(() -> "6".equals(messages(chat).get(messages(chat).size() - 1).getType()));
        String stored = messages(chat).get(messages(chat).size() - 1).getMsgX();
        assertTrue(server.stored(stored).length() > 0);

        // Recording needs mounted external storage, and the speak bar becomes visible once voice
        // input is switched on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(chat, R.id.iv_chat_speek);
        View speak = chat.findViewById(R.id.ll_speek_bottom);
        assertEquals(View.VISIBLE, speak.getVisibility());
        long t = SystemClock.uptimeMillis();
        speak.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        VoiceRecorderView recorder = chat.findViewById(R.id.voice_recorder);
        byte[] voice = "#!AMR\n voice".getBytes("UTF-8");
        // The test writes known bytes into the file the recorder reports, so the upload can be
        // compared byte for byte.
        Files.write(new File(recorder.getVoiceFilePath()).toPath(), voice);
        // Three seconds of main-looper time pass between press and release, giving a note of type
        // 5 whose length is 3, in the list and in voice_len.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        speak.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        waitUntil(() -> "5".equals(messages(chat).get(messages(chat).size() - 1).getType()));
        DataBean note = messages(chat).get(messages(chat).size() - 1);
        assertEquals("3", note.getLongX());
        assertArrayEquals(voice, Files.readAllBytes(server.stored(note.getMsgX()).toPath()));
        assertEquals("3", value("SELECT voice_len FROM chat_news WHERE msg = ?", note.getMsgX()));

        // Long-pressing the text opens the message menu; recalling leaves a recall notice at index
        // 17 of the 20 items and sets the stored state to 3.
        chatRow(chat, indexOf(chat, "血压已经降到130/85了")).findViewById(R.id.tv_chat_text).performLongClick();
        popup().getContentView().findViewById(R.id.ll_reback).performClick();
        waitUntil(() -> messages(chat).size() == 20 && "您撤回了消息".equals(messages(chat).get(17).getMsgX()));
        assertEquals("3", value("SELECT state FROM chat_news WHERE msg = '血压已经降到130/85了'"));

        chatRow(chat, indexOf(chat, "您好，请连续测量一周早晚血压并记录。")).findViewById(R.id.tv_chat_text).performLongClick();
        // Deleting drops the item from the list (19 left) and sets del_user to 1 on the stored
        // row.
        popup().getContentView().findViewById(R.id.ll_delete).performClick();
        waitUntil(() -> messages(chat).size() == 19);
        assertEquals("1", value("SELECT del_user FROM chat_news WHERE msg = '您好，请连续测量一周早晚血压并记录。'"));
    }

    // A doctor's reply, stored and pushed over the socket, appears in the open chat.
    @Test
    public void doctorsReplyAppearsInTheOpenChat() {
        MainActivity main = main(PHONE);
        // The reply is pushed over the socket, so the test waits until the server sees user 1
        // online before opening the chat.
        waitUntil(() -> server.online("1"));
        ChatActivity chat = chatWith101(main);
        ((RecyclerView) chat.findViewById(R.id.recyclerview)).scrollToPosition(0);   // older history paged in first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pullDown(chat.findViewById(R.id.smartrefresh));
        waitUntil(() -> messages(chat).size() == 27);
        // The activity manager now reports ChatActivity as the top task, the state in which the
        // reply is expected inside the open chat.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, ChatActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        server.doctorSays("101", "1", "很好，继续按时服药。");
        waitUntil(() -> "很好，继续按时服药。".equals(messages(chat).get(19).getMsgX()));
        // The pushed reply has userType 1, and the remaining count drops from 3 to 2.
        assertEquals("1", messages(chat).get(19).getUserType());
        waitUntil(() -> "剩余回答次数:2次".equals(text(chat, R.id.tv_count)));
    }

    // A paid picture-text plan's chat (健康服务, my orders, 立即咨询) ends its service: 结束服务
    // asks, 确定 ends the stored plan and opens 健康咨询.
    @Test
    public void endingAPlansServiceFromItsChat() {
        MainActivity main = main(PHONE);
        RecyclerView plans = page(healthFromHome(main), 1).findViewById(R.id.recyclview_health);
        // The second plan row is the paid picture-text plan, whose chat offers 5 actions once its
        // grid adapter is set.
        row(plans, 1).findViewById(R.id.tv_ljzx).performClick();
        ChatActivity chat = openStarted(ChatActivity.class);
        RecyclerView actions = chat.findViewById(R.id.gridview);
        waitUntil(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() == 5);
        click(chat, R.id.iv_chat_action);
        // The fifth action (index 4) asks to end the service; confirming starts HealthActivity and
        // sets plan 1320's state to 3.
        row(actions, 4).performClick();
        assertEquals("确定结束本次服务？", text(shownPopup().getContentView(), R.id.tv_count));
        confirm();
        startedIntent(HealthActivity.class);
        assertEquals("3", value("SELECT state FROM health_plan WHERE id = 1320"));
    }

    // An empty text can't be sent (no send button), a blank one is refused and nothing is stored.
    @Test
    public void emptyTextIsNotSent() {
        ChatActivity chat = chatWith101(main(PHONE));
        // Compared as text before and after, so any stored row would fail the test.
        String before = value("SELECT COUNT(*) FROM chat_news");
        // With an empty input the send button stays hidden; typing only spaces shows it, but
        // sending then gives a toast and stores nothing.
        assertEquals(View.GONE, chat.findViewById(R.id.tv_chat_send).getVisibility());
        type(chat, R.id.et_chat_input, "   ");
        click(chat, R.id.tv_chat_send);
        waitUntil(() -> "请输入消息内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, value("SELECT COUNT(*) FROM chat_news"));
        assertEquals(20, messages(chat).size());
    }

    // A finished consultation (a consultation row's 查看) opens its history, read-only.
    @Test
    public void finishedConsultationOpensReadOnly() {
        loggedIn(PHONE);
        // The history is opened by router path with type chakan, the value that makes it
        // read-only: typing never shows the send button and no reply count is shown.
        ARouter.getInstance().build("/chat/ChatHosActivity").withString("patient_id", "1").withString("plan_id", "1400")
                .withString("planTime", "").withString("name", "王建国").withString("newsId", "")
                .withString("doctor_id", "101").withString("user_Id", "").withString("type", "chakan").navigation();
        ChatHosActivity hos = openStarted(ChatHosActivity.class);
        waitUntil(() -> messages(hos).size() == 20);
        assertEquals("王建国", text(hos, R.id.tv_topbar_title));
        assertEquals("记录好后发给我，我再根据情况给您调整。", messages(hos).get(19).getMsgX());
        type(hos, R.id.et_chat_input, "还能再问吗");
        assertEquals(View.GONE, hos.findViewById(R.id.tv_chat_send).getVisibility());
        assertEquals("", text(hos, R.id.tv_count));
    }

    // With no replies left the chat offers more; paying by balance raises the count the chat shows.
    @Test
    public void buyingMoreRepliesRaisesTheCount() {
        // Written before the chat opens, so the chat starts at 0 replies and shows its offer popup
        // straight away.
        server.db().update("UPDATE chat_count SET num = 0 WHERE user_id = 1 AND doctor_id = 101");
        ChatActivity chat = chatWith101(main(PHONE));
        assertEquals("剩余回答次数:0次", text(chat, R.id.tv_count));
        shownPopup();
        confirm();
        PayMentActivity pay = openStarted(PayMentActivity.class);
        // More replies cost 30.00 and are paid from the balance, which then reads 170.00.
        waitUntil(() -> "30.00元".equals(text(pay, R.id.tv_pay_money)));
        PaySucessActivity done = payByBalance(pay);
        assertEquals("170.00", balance());
        waitUntil(() -> text(done, R.id.tv_four_four).startsWith("王建国"));
        // The success page's button reopens the chat, now showing 5 replies left, the same as the
        // stored count.
        click(done, R.id.tv_lookone);
        ChatActivity again = openStarted(ChatActivity.class);
        waitUntil(() -> "剩余回答次数:5次".equals(text(again, R.id.tv_count)));
        assertEquals("5", value(COUNT_101));
    }
}
