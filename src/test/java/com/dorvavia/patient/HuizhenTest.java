/*
 * Applies for a huizhen, a multi-doctor consultation, pays for it, refuses, rechooses and refunds
 * one, and uses its group chat, all through the app's screens, checking each outcome against the
 * database and the stub server. The helpers work as a chain: huizhen opens the home tile's screen
 * and waiting reads its 待会诊 page once the page holds n rows. chooseDoctors ticks rows in the
 * doctor list and confirms it. pickTime and pickStart drive the time popup and its date-and-time
 * dialog, running the main looper after each click so that posted work has finished before the
 * next read.
 */
package com.dorvavia.patient;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dorvavia.chat.activity.QChatActivity;
import com.dorvavia.chat.bean.ReceiveMessageBean.EntityBean.DataBean;
import com.dorvavia.patient.activity.ChoicePatientActivity1;
import com.dorvavia.patient.activity.HuiZhenDetailActivity;
import com.dorvavia.patient.activity.HuiZhenPlan;
import com.dorvavia.patient.activity.HuizhenDcoMoney;
import com.dorvavia.patient.activity.HuizhenDocList1;
import com.dorvavia.patient.activity.HuizhenDoctorActivity;
import com.dorvavia.patient.activity.HuizhenSelecttime;
import com.dorvavia.patient.activity.Huizhenxuqiu;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PaySucessActivity;
import com.dorvavia.patient.activity.SubjectDoctorList;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying for a huizhen (多学科会诊), the huizhen orders, the group chat, against 张伟's
 * seeded huizhens: 1500 paid with its group chat, 1501 started by 王建国, 1502 applied (刘芳
 * refused), 1503 held.
 */
public class HuizhenTest extends AppTestBase {

    /** From the start: the home tile 会诊服务. */
    private HuizhenDoctorActivity huizhen(MainActivity main) {
        // Emptying the queue of started activities makes the next openStarted return the screen
        // this click opens, not one queued earlier.
        shadowOf(app).clearNextStartedActivities();
        click(main, R.id.ll_huizhenfuw);
        return openStarted(HuizhenDoctorActivity.class);
    }

    /** The list of 待会诊, once it holds n huizhens. */
    private RecyclerView waiting(HuizhenDoctorActivity screen, int n) {
        // Page 1 of the screen is the 待会诊 list; page 0 is the application form.
        RecyclerView list = page(screen, 1).findViewById(R.id.recyclview);
        waitUntil(() -> list.getAdapter().getItemCount() == n);
        return list;
    }

    /** Ticks the doctors of these rows of HuizhenDocList1 (checking their names) and confirms. */
    private void chooseDoctors(HuizhenDocList1 screen, int[] rows, String... names) {
        RecyclerView list = screen.findViewById(R.id.recyclview_right);
        // rows[i] is paired with names[i], so names needs at least as many entries as rows.
        for (int i = 0; i < rows.length; i++) {
            View doctor = row(list, rows[i]);
            assertEquals(names[i], text(doctor, R.id.tv_name));
            doctor.findViewById(R.id.iv_choice).performClick();
        }
        click(screen, R.id.tv_topbar_commit);
    }

    /** The time popup: its start time picked in the date-and-time dialog, then 确定; the time. */
    private String pickTime() {
        // A negative hour leaves the dialog at the time it opens with.
        return pickTime(0, -1, 0);
    }

    /**
     * The time popup: its start time picked in the date-and-time dialog, set to this many days ahead
     * at this hour and minute (a negative hour: as it opens), then 确定 (修改 on a picked time); the time.
     */
    private String pickTime(int days, int hour, int minute) {
        View popup = pickStart(days, hour, minute);
        // The start time is read while the popup still shows it, before 确定 is pressed.
        String time = text(popup, R.id.tv_choice_time_start_text);
        popup.findViewById(R.id.tv_true).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return time;
    }

    /** The time popup: its start time picked as in pickTime, without confirming; the popup. */
    private View pickStart(int days, int hour, int minute) {
        // Idling first lets the popup finish showing before it is fetched as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_choice_time_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Child 0 of the dialog's view is the date picker and child 1 the time picker. Calendar
        // months count from 0, as updateDate expects, so days 2, hour 8, minute 30 sets two days
        // ahead at 08:30.
        if (hour >= 0) {
            ViewGroup pickers = (ViewGroup) shadowOf(dialog).getView();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, days);
            ((DatePicker) pickers.getChildAt(0)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            ((TimePicker) pickers.getChildAt(1)).setHour(hour);
            ((TimePicker) pickers.getChildAt(1)).setMinute(minute);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String time = text(popup, R.id.tv_choice_time_start_text);
        // The picked time must read as yyyy-MM-dd HH:mm.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        return popup;
    }

    // Two doctors chosen and two pictures, priced as the sum of their fees, paid by balance, then listed under 待会诊 with its log.
    @Test
    public void aHuizhenIsAppliedForPaidByBalanceAndListedWithItsLog() throws Exception {
        MainActivity main = main(PHONE);
        HuizhenDoctorActivity screen = huizhen(main);
        View apply = page(screen, 0);
        // Row 1 of the form's list is chosen by its ll_choice view before the doctors are picked.
        row(apply.findViewById(R.id.recyclview), 1).findViewById(R.id.ll_choice).performClick();
        apply.findViewById(R.id.tv_doctor).performClick();
        HuizhenDocList1 doctors = openStarted(HuizhenDocList1.class);
        assertEquals("会诊费用:100", text(row(doctors.findViewById(R.id.recyclview_right), 0), R.id.tv_time));
        // Rows 0 and 2 are 王建国 and 陈明, whose fees of 100 and 60 make the 160 asserted below.
        chooseDoctors(doctors, new int[]{0, 2}, "王建国", "陈明");
        assertEquals("王建国,陈明", text(apply, R.id.doctor_name));
        assertEquals("30", text(apply, R.id.tv_long));
        apply.findViewById(R.id.ll_time).performClick();
        String time = pickTime();
        assertEquals(time, text(apply, R.id.tv_time));
        ((TextView) apply.findViewById(R.id.et_hzmd)).setText("明确胸闷原因");
        addPhotos(screen, R.id.recyclview1, photo(), photo());
        apply.findViewById(R.id.tv_yuyue).performClick();

        // The three huizhens already listed plus the new one make 4 rows, and MAX(id) is the new
        // one.
        RecyclerView list = waiting(openStarted(HuizhenDoctorActivity.class), 4);
        String id = value("SELECT MAX(id) FROM huizhen");
        assertEquals("160.00", value("SELECT money FROM orders WHERE id = ?", id));
        assertEquals("101,103", value("SELECT GROUP_CONCAT(doctor_id ORDER BY doctor_id) FROM huizhen_doctor WHERE plan_id = ?", id));
        assertEquals(time, value("SELECT date_plan FROM huizhen WHERE id = ? AND patient_id = 2", id));
        assertEquals("明确胸闷原因", value("SELECT hzmd FROM huizhen WHERE id = ?", id));
        assertEquals("2", value("SELECT COUNT(*) FROM huizhen_pic WHERE plan_id = ?", id));
        // The new huizhen is row 0, with the patient shown as name, sex and age separated by tabs.
        View applied = row(list, 0);
        assertEquals("张秀兰\t女\t66岁", text(applied, R.id.tv_patient));
        applied.findViewById(R.id.tv_pay).performClick();
        HuiZhenPlan order = openStarted(HuiZhenPlan.class);
        waitUntil(() -> "160".equals(text(order, R.id.tv_zj)));
        assertEquals("160", text(order, R.id.tv_hzjg));
        click(order, R.id.tv_pay);
        PayMentActivity payment = openStarted(PayMentActivity.class);
        waitUntil(() -> "160.00元".equals(text(payment, R.id.tv_pay_money)));
        // Paying 160 by balance leaves 40.00 and moves the huizhen to plan_state 5.
        PaySucessActivity paid = payByBalance(payment);
        waitUntil(() -> "王建国、陈明".equals(text(paid, R.id.tv_four_four)));
        assertEquals("张秀兰", text(paid, R.id.tv_two_two));
        assertEquals("40.00", balance());
        assertEquals("5", value("SELECT plan_state FROM huizhen WHERE id = ?", id));

        View listed = row(waiting(huizhen(main), 4), 0);
        // Once paid, the row hides its pay button and shows its chat button.
        assertEquals(View.GONE, listed.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, listed.findViewById(R.id.tv_chat).getVisibility());
        listed.findViewById(R.id.tv_look).performClick();
        HuiZhenDetailActivity detail = openStarted(HuiZhenDetailActivity.class);
        View details = page(detail, 0);
        waitUntil(() -> "王建国;陈明;".equals(text(details, R.id.tv_doctor)));
        RecyclerView log = page(detail, 1).findViewById(R.id.recyclerview_log);
        // The log holds one entry for the application and one for the payment, in that order, each
        // ending with its text after " :".
        waitUntil(() -> log.getAdapter().getItemCount() == 2);
        assertTrue(text(row(log, 0), R.id.tv_text).endsWith(" :患者张秀兰申请会诊"));
        assertTrue(text(row(log, 1), R.id.tv_text).endsWith(" :患者张秀兰付款"));
    }

    // With needs, images and times: SubjectDoctorList, which the app starts from nowhere, opened by its Intent.
    @Test
    public void aHuizhenWithNeedsImagesAndTimesIsPricedByItsDoctorsFees() throws Exception {
        loggedIn(PHONE);
        // subject_id 1 selects the department whose doctors are listed, with 王建国 and 陈明 as its
        // first two rows.
        SubjectDoctorList subject = open(SubjectDoctorList.class,
                new Intent(app, SubjectDoctorList.class).putExtra("subject_id", "1")).get();
        RecyclerView doctors = subject.findViewById(R.id.recyclview2);
        assertEquals("王建国", text(row(doctors, 0), R.id.tv_name));
        row(doctors, 0).findViewById(R.id.iv_choice).performClick();
        assertEquals("陈明", text(row(doctors, 1), R.id.tv_name));
        row(doctors, 1).findViewById(R.id.iv_choice).performClick();
        click(subject, R.id.tv_topbar_commit);
        ChoicePatientActivity1 patients = openStarted(ChoicePatientActivity1.class);
        pickPatient(patients, 0);
        click(patients, R.id.tv_next);

        Huizhenxuqiu needs = openStarted(Huizhenxuqiu.class);
        ((TextView) needs.findViewById(R.id.et_one)).setText("头晕乏力一个月");
        ((TextView) needs.findViewById(R.id.et_five)).setText("明确头晕原因");
        File picture = new File(app.getFilesDir(), "ecg.png");
        // The picture is copied into the app's files folder from a stub server file so that the
        // album pick has a real file to upload.
        Files.copy(new File("stubs/server/files/upload/banner/home1.png").toPath(), picture.toPath());
        addPhotos(needs, R.id.recyclview1, picture.getPath());
        click(needs, R.id.tv_topbar_commit);

        HuizhenSelecttime times = openStarted(HuizhenSelecttime.class);
        // Submitting the needs has already created the huizhen, whose id comes in the Intent as
        // plan_id.
        String id = times.getIntent().getStringExtra("plan_id");
        assertEquals("明确头晕原因", value("SELECT hzmd FROM huizhen WHERE id = ? AND patient_id = 1", id));
        // The stored picture's path must name a non-empty file on the stub server.
        assertTrue(server.stored(value("SELECT path FROM huizhen_pic WHERE plan_id = ?", id)).length() > 0);
        click(times, R.id.tv_add_time);
        pickTime(2, 8, 30);
        click(times, R.id.tv_add_time);
        // The 7:00 pick three days ahead is replaced by the 14:00 pick four days ahead before 确定,
        // so the list gains only the latter.
        pickStart(3, 7, 0);   // picked again in the same popup: only the last pick is kept
        String second = pickTime(4, 14, 0);
        RecyclerView picked = times.findViewById(R.id.recyclview_right);
        // Tapping a picked time reopens the popup on it, and 确定 becomes 修改, replacing that entry
        // in place.
        row(picked, 0).performClick();
        String changed = pickTime(3, 9, 0);   // 修改
        assertEquals(Arrays.asList(changed, second), texts(picked, R.id.tv_choice_time_start_text));
        click(times, R.id.tv_add_time);
        pickTime(5, 10, 0);
        row(picked, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tv_cancel in a picked time's popup acts as 删除, so the third time is removed and the
        // first two stay in order.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cancel).performClick();   // 删除
        assertEquals(Arrays.asList(changed, second), texts(picked, R.id.tv_choice_time_start_text));
        click(times, R.id.tv_topbar_commit);
        HuizhenDcoMoney fees = openStarted(HuizhenDcoMoney.class);
        // The kept times are stored in list order joined by a comma.
        assertEquals(changed + "," + second, value("SELECT date_plan FROM huizhen WHERE id = ?", id));
        RecyclerView list = fees.findViewById(R.id.recyclerview_money);
        assertEquals("100元", text(row(list, 0), R.id.tv_price));
        assertEquals("60元", text(row(list, 1), R.id.tv_price));
        // The total is the sum of the two doctors' fees: 100 + 60 = 160.
        assertEquals("160", text(fees, R.id.tv_total));
        click(fees, R.id.tv_yuyue);
        PayMentActivity payment = openStarted(PayMentActivity.class);
        // The payment screen is started with type 8.
        assertEquals("8", payment.getIntent().getStringExtra("type"));
        waitUntil(() -> "160.00元".equals(text(payment, R.id.tv_pay_money)));
    }

    // The code's own check: going on with no doctor chosen applies for nothing.
    @Test
    public void goingOnWithNoDoctorChosenAppliesForNothing() {
        View apply = page(huizhen(main(PHONE)), 0);
        row(apply.findViewById(R.id.recyclview), 1).findViewById(R.id.ll_choice).performClick();
        apply.findViewById(R.id.tv_doctor).performClick();
        HuizhenDocList1 doctors = openStarted(HuizhenDocList1.class);
        row(doctors.findViewById(R.id.recyclview_right), 0);
        // With no doctor ticked, confirming is refused by a toast asking for at least two doctors,
        // and the list stays open.
        click(doctors, R.id.tv_topbar_commit);
        assertEquals("请选择2位及2位以上医生", ShadowToast.getTextOfLatestToast());
        assertTrue(!doctors.isFinishing());
        apply.findViewById(R.id.tv_yuyue).performClick();
        assertEquals("请选择医生", ShadowToast.getTextOfLatestToast());
        // No screen is started and the huizhen table still holds its four seeded rows.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("4", value("SELECT COUNT(*) FROM huizhen"));
    }

    // One a doctor started is refused and leaves 待会诊, another's doctors are chosen again, a paid one is refunded.
    @Test
    public void huizhensAreRefusedRechosenAndRefunded() {
        MainActivity main = main(PHONE);
        // Row 1 of the three listed is 1501, started by 王建国; a doctor-started huizhen has no
        // rechoose button.
        View started = row(waiting(huizhen(main), 3), 1);
        assertEquals("王建国", text(started, R.id.tv_fqys));
        assertEquals(View.GONE, started.findViewById(R.id.tv_cxys).getVisibility());   // a doctor-started one is not rechosen
        started.findViewById(R.id.tv_jujue).performClick();
        // Refusing sets plan_state 9 and the order's pay_state 3, and the list drops to two rows.
        waitUntil(() -> "9".equals(value("SELECT plan_state FROM huizhen WHERE id = 1501")));
        assertEquals("3", value("SELECT pay_state FROM orders WHERE id = 1501"));
        RecyclerView list = waiting(huizhen(main), 2);

        View refused = row(list, 0);
        assertEquals(View.VISIBLE, refused.findViewById(R.id.tv_cxys).getVisibility());
        refused.findViewById(R.id.tv_cxys).performClick();
        // After rechoosing, the order's money becomes 150.00 and its doctors are 103 and 104, so
        // 赵静's fee is 150 - 60 = 90.
        chooseDoctors(openStarted(HuizhenDocList1.class), new int[]{2, 3}, "陈明", "赵静");
        waitUntil(() -> "150.00".equals(value("SELECT money FROM orders WHERE id = 1502")));
        assertEquals("103,104", value("SELECT GROUP_CONCAT(doctor_id ORDER BY doctor_id) FROM huizhen_doctor WHERE plan_id = 1502"));

        // Row 1 is now the paid 1500; once refunded its plan_state is 6 and the list keeps only
        // one row.
        confirm(row(list, 1), R.id.tv_tk);
        waitUntil(() -> "360.00".equals(balance()));
        assertEquals("6", value("SELECT plan_state FROM huizhen WHERE id = 1500"));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * Reads the chat's message list twice and returns its last entry; on an empty list the index
     * -1 throws.
     */
    private static DataBean last(QChatActivity chat) {
        return messages(chat).get(messages(chat).size() - 1);
    }

    // A paid huizhen's group chat: its history, the patient's message stored, a doctor's message pushed by the server,
    // a picture from the album stored and shown.
    @Test
    public void groupChatStoresThePatientsMessageAndShowsADoctorsPushedOne() throws Exception {
        MainActivity main = main(PHONE);
        // The server must see patient 1 online before the chat opens, so the pushed message below
        // can reach it.
        waitUntil(() -> server.online("1"));
        // Row 2 is the paid 1500, the one with a group chat.
        row(waiting(huizhen(main), 3), 2).findViewById(R.id.tv_chat).performClick();
        QChatActivity chat = openStarted(QChatActivity.class);
        waitUntil(() -> messages(chat).size() == 3);
        assertEquals("陈明", last(chat).getName());
        assertEquals("我是消化内科陈明，建议会诊前先做一次胃镜检查。", last(chat).getMsgX());
        // Opening the chat leaves no huizhen_news row unread.
        assertEquals("0", value("SELECT COUNT(*) FROM huizhen_news WHERE is_read = 0"));

        type(chat, R.id.et_chat_input, "好的，我们明天去做胃镜。");
        click(chat, R.id.tv_chat_send);
        waitUntil(() -> "好的，我们明天去做胃镜。".equals(last(chat).getMsgX()));
        // The patient's own message is stored with no doctor_id.
        assertEquals("1", value("SELECT COUNT(*) FROM huizhen_news WHERE plan_id = 1500 AND doctor_id IS NULL"
                + " AND msg = '好的，我们明天去做胃镜。'"));

        server.doctorSaysInGroup("1500", "101", "检查结果出来后请发到群里。");
        waitUntil(() -> "检查结果出来后请发到群里。".equals(last(chat).getMsgX()));
        assertEquals("王建国", last(chat).getName());
        // The three earlier messages, the one sent and the one pushed make 5.
        assertEquals(5, messages(chat).size());

        File picture = new File(app.getFilesDir(), "gastroscopy.png");
        Files.copy(new File("stubs/server/files/upload/chat/bp_chart.png").toPath(), picture.toPath());
        click(chat, R.id.iv_chat_action);
        // The action button opens a grid, and its item 1 opens the album.
        row(chat, R.id.gridview, 1).performClick();
        pickImages(chat, picture.getPath());
        // A picture message has type 6 and holds the stored file's path as its text.
        waitUntil(() -> "6".equals(last(chat).getType()));
        assertTrue(server.stored(last(chat).getMsgX()).length() > 0);
        assertEquals("1", value("SELECT COUNT(*) FROM huizhen_news WHERE plan_id = 1500 AND doctor_id IS NULL AND type = '6'"
                + " AND msg = ?", last(chat).getMsgX()));
    }
}
