/*
 * Drives the patient app's appointment flows end to end under Robolectric, against the test server
 * set up by AppTestBase. Each test opens screens from the launcher or the "me" tab and taps views.
 * It waits for replies that arrive on other threads, then checks both what the screens show and
 * what the server's database holds. The private steps chain together: myPlans logs the seed user
 * in and opens the appointments screen, tab and list wait for a pager page's list to fill, orders
 * reads order ids from the adapter's data, and payScreen builds on these to reach the payment
 * screen. The server is reset before each test, so every test starts from the same seed rows,
 * order ids and balance.
 */
package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.MyOrderActivity;
import com.dorvavia.patient.activity.MyOrderDetailActivity;
import com.dorvavia.patient.activity.MyPlanActivity;
import com.dorvavia.patient.activity.OnLineYuYueActivity;
import com.dorvavia.patient.activity.OnLineYuYueVideoActivity;
import com.dorvavia.patient.activity.PayFailActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PaySucessActivity;
import com.dorvavia.patient.activity.PlanbcActivity;
import com.dorvavia.patient.activity.QhmActivity;
import com.dorvavia.patient.activity.TelyyActivity;
import com.dorvavia.patient.activity.Wjlist;
import com.dorvavia.patient.activity.YuYueOkActivity;
import com.dorvavia.patient.bean.OrderList;
import com.dorvavia.patient.fragment.AppointMentFragment;
import com.dorvavia.patient.wxapi.WXPayEntryActivity;
import com.example.router.adapter.BaseAdapter;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book outpatient, video and phone visits; my appointments; supplement; cancel, refund, appeal; pay. */
public class AppointmentsTest extends AppTestBase {

    // ----- shared steps -----

    /** From the start: the "me" tab's appointments row. */
    private MyPlanActivity myPlans() {
        // The session is stored before fromMe builds the launcher, so every screen opened from it
        // runs as the seed user.
        loggedIn(PHONE);
        return fromMe(R.id.ll_plan, MyPlanActivity.class);
    }

    /** The list of the pager's page at this index, once the pager is on it (see shownPage) and the list shows rows. */
    private RecyclerView tab(Activity pagerScreen, int index) {
        // shownPage waits until the pager is on the page and settled, and list then waits
        // separately for rows, each wait with its own 10-second limit.
        return list(shownPage(pagerScreen, index));
    }

    /** The list of a pager's page, once it shows rows. */
    private RecyclerView list(View page) {
        RecyclerView list = page.findViewById(R.id.recyclview);
        // Waits on the adapter's data rather than on laid-out children, so rows count as soon as
        // the data is set, before anything is laid out.
        waitUntil(() -> rowCount(list) > 0);
        return list;
    }

    private static int rowCount(RecyclerView list) {
        // Null data counts as 0 rows, so the wait in list keeps polling until the reply has filled
        // the adapter.
        List<?> data = ((BaseAdapter<?>) list.getAdapter()).getData();
        return data == null ? 0 : data.size();
    }

    /** The order ids a list shows, in its order. */
    private static List<String> orders(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Every row of these lists is cast to OrderList.EntityBean, so this only suits lists of
        // orders.
        for (Object row : ((BaseAdapter<?>) list.getAdapter()).getData()) {
            ids.add(((OrderList.EntityBean) row).getOrderid());
        }
        return ids;
    }

    /** Taps a row of the time picker that is showing; the time it showed. */
    private String pickFromPopup(int position) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Fails at once if no picker is showing, instead of waiting for one.
        assertTrue(popup.isShowing());
        // row lays the picker's list out as a tall screen, so the row at this position exists
        // before its text is read.
        View row = row(popup.getContentView().findViewById(R.id.recyclview), position);
        String time = text(row, R.id.tv_time);
        row.performClick();
        // The idle lets the row's click handling run, which must have closed the popup for the
        // next check to pass.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        return time;
    }

    /** From an order row's pay button to PayMentActivity with the amount due shown. */
    private PayMentActivity payScreen(MyPlanActivity plans, String orderId) {
        // The order's row is found by its id, not by a fixed position; an absent id gives -1, and
        // row then fails with "no row -1".
        RecyclerView unpaid = tab(plans, 0);
        row(unpaid, orders(unpaid).indexOf(orderId)).findViewById(R.id.tv_pay).performClick();
        PayMentActivity pay = openStarted(PayMentActivity.class);
        // The amount due must equal the order's money column plus 元; for order 1200 this is
        // 50.00元, since paying it takes the balance from 200.00 to 150.00.
        waitUntil(() -> text(pay, R.id.tv_pay_money).equals(value("SELECT money FROM orders WHERE id = ?", orderId) + "元"));
        // Asserts the seed balance, so a test that changes the balance first, like
        // aBalanceTooSmallIsRefused, opens the pay screen itself instead.
        assertEquals("您的账户余额200.00元", text(pay, R.id.tv_des));
        return pay;
    }

    /** From the start: the row of the doctor of this name in the 挂号 tab's list. */
    private View doctorRow(String name) {
        MainActivity main = main(PHONE);
        click(main, R.id.tv_tab_guahao);
        View[] found = new View[1];
        // The tab's fragment and its list appear later, so each poll scans every fragment and
        // every child of the doctor list for a matching name; with duplicates, the last match
        // wins.
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof AppointMentFragment && f.getView() != null) {
                    RecyclerView doctors = f.getView().findViewById(R.id.recyclview_right);
                    // getChildCount covers only the row views the list has created, not its whole
                    // data, so the doctor must be among them.
                    for (int i = 0; i < doctors.getChildCount(); i++) {
                        if (text(doctors.getChildAt(i), R.id.tv_name).equals(name)) {
                            found[0] = doctors.getChildAt(i);
                        }
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** From the start: 王建国's page (the 挂号 tab's row), once it shows what he offers. */
    private DoctorDetailActivity doctorPage() {
        doctorRow("王建国").findViewById(R.id.tv_zhuti).performClick();
        DoctorDetailActivity doctor = openStarted(DoctorDetailActivity.class);
        // The booking button turns visible once the page shows what the doctor offers, which
        // serves as the sign the page is ready.
        waitUntil(() -> doctor.findViewById(R.id.tv_yuyue).getVisibility() == View.VISIBLE);
        return doctor;
    }

    /** From the start: 王建国's page and its outpatient booking button. */
    private OnLineYuYueActivity outpatientBooking() {
        DoctorDetailActivity doctor = doctorPage();
        click(doctor, R.id.tv_yuyue);
        OnLineYuYueActivity booking = openStarted(OnLineYuYueActivity.class);
        // The name view shows the doctor's name and title joined, so the wait compares the
        // combined text.
        waitUntil(() -> text(booking, R.id.tv_name).equals("王建国主任医师"));
        return booking;
    }

    // ----- booking -----

    /** Book an outpatient visit for a seeded patient on a seeded time; it waits unpaid under 待付款. */
    @Test
    public void bookAnOutpatientVisit() throws Exception {
        OnLineYuYueActivity booking = outpatientBooking();
        assertEquals("50.0元/次", text(booking, R.id.tv_nowprice));
        click(booking, R.id.ll_choicetime);
        String time = pickFromPopup(1);
        // The picked slot reads as a date, a space, and 上午 or 下午, e.g. 2024-05-23 下午.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d (上午|下午)"));
        assertEquals(time, text(booking, R.id.tv_date));
        assertEquals("市第一人民医院门诊楼3楼", text(booking, R.id.tv_dd));
        // Position 1 of the patient list is the patient stored as patient_id 2 in the check below.
        pickPatient(booking, 1);
        type(booking, R.id.et_content, "头晕三天");
        addPhotos(booking, R.id.recyclview1, photo());
        View book = booking.findViewById(R.id.tv_yuyue);
        book.performClick();
        booking.onClick(book);   // a second tap while the first booking is on its way (its reply not yet handled) books nothing more
        YuYueOkActivity ok = openStarted(YuYueOkActivity.class);
        String id = ok.getIntent().getStringExtra("id");
        waitUntil(() -> text(ok, R.id.tv_name).equals("张秀兰"));
        assertEquals("王建国", text(ok, R.id.tv_doctor));
        assertEquals(time, text(ok, R.id.tv_date));
        // The plan row is checked as one joined string: state 1, type 1, patient 2, fee 50.00, the
        // typed text and the picked slot.
        assertEquals("1|1|2|50.00|头晕三天|" + time, value("SELECT CONCAT_WS('|', state, type_id, patient_id, ghfy, content, date_plan)"
                + " FROM plan WHERE id = ?", id));
        // The files column must name a photo that the server has stored on disk.
        assertTrue(server.stored(value("SELECT files FROM plan WHERE id = ?", id)).isFile());
        click(ok, R.id.tv_commit);
        PayMentActivity pay = openStarted(PayMentActivity.class);
        waitUntil(() -> text(pay, R.id.tv_pay_money).equals("50.00元"));
        // Seed plans are all dated before 2025-01-01 (the refused-booking test counts 0), so a
        // count of 1 shows the double tap booked once.
        assertEquals("1", value("SELECT COUNT(*) FROM plan WHERE date_add > '2025-01-01'"));

        // myPlans logs in again and builds a new launcher; the new booking heads the unpaid tab.
        MyPlanActivity plans = myPlans();
        assertEquals(id, orders(tab(plans, 0)).get(0));
        View row = row(tab(plans, 0), 0);
        assertEquals("门诊预约", text(row, R.id.tv_order));
        assertEquals("王建国主任医师心血管内科", text(row, R.id.tv_info));
        assertEquals("50.00元", text(row, R.id.tv_price));
    }

    /** Booking with no patient chosen shows the form's message and books nothing. */
    @Test
    public void bookingWithNoPatientChosenIsRefused() {
        OnLineYuYueActivity booking = outpatientBooking();
        RecyclerView patients = booking.findViewById(R.id.recyclview);
        // Waits for both seeded patients, so the tap happens with the list loaded but none ticked.
        waitUntil(() -> rowCount(patients) == 2);
        click(booking, R.id.tv_yuyue);
        assertEquals("请选择一名患者", ShadowToast.getTextOfLatestToast());
        // A count of 0 shows no plan row was added.
        assertEquals("0", value("SELECT COUNT(*) FROM plan WHERE date_add > '2025-01-01'"));
    }

    /** Book a video visit of two sessions; the form shows the doctor's tips page. */
    @Test
    public void bookAVideoVisit() {
        doctorRow("王建国").findViewById(R.id.tv_video_wz).performClick();
        OnLineYuYueVideoActivity booking = openStarted(OnLineYuYueVideoActivity.class);
        waitUntil(() -> text(booking, R.id.tv_name).equals("王建国主任医师"));
        assertEquals("80.00元", text(booking, R.id.tv_nowprice));
        WebView tips = booking.findViewById(R.id.tv_web);
        // Only the tips page's address prefix is checked; its news_id is left open.
        waitUntil(() -> String.valueOf(shadowOf(tips).getLastLoadedUrl()).startsWith(server.baseUrl() + "html/wxts.html?news_id="));
        click(booking, R.id.ll_choicetime);
        String time = pickFromPopup(1);
        assertEquals(time, text(booking, R.id.tv_date));
        pickPatient(booking, 0);
        type(booking, R.id.et_count, "2");
        // With 2 sessions, the price becomes 2 × 80.00 = 160元 and the time 30分钟, i.e. 15 minutes a
        // session, matching time_slot 15 stored below.
        assertEquals("160元", text(booking, R.id.tv_nowprice));
        assertEquals("30分钟", text(booking, R.id.tv_ztime));
        click(booking, R.id.tv_yuyue);
        YuYueOkActivity ok = openStarted(YuYueOkActivity.class);
        assertEquals("2", ok.getIntent().getStringExtra("type"));
        waitUntil(() -> text(ok, R.id.tv_name).equals("张伟"));
        // state 1, type 2 (matching the result screen's type extra), 2 sessions, slot 15, fee
        // 160.00, picked time.
        assertEquals("1|2|2|15|160.00|" + time, value("SELECT CONCAT_WS('|', state, type_id, count, time_slot, ghfy, date_plan) FROM plan WHERE id = ?",
                ok.getIntent().getStringExtra("id")));
    }

    /** Ask for a phone appointment; the server keeps the request and the screen closes. */
    @Test
    public void requestAPhoneAppointment() {
        click(doctorPage(), R.id.tv_telyy);
        TelyyActivity phone = openStarted(TelyyActivity.class);
        assertEquals("预约王建国医生，请按照以下方式联系", text(phone, R.id.tv_name));
        type(phone, R.id.tv_patient_name, "张伟");
        type(phone, R.id.tv_tel, "13800138000");
        click(phone, R.id.tv_yuyue);
        // The screen finishing is the sign that the server has answered; only then is the toast
        // checked.
        waitUntil(phone::isFinishing);
        assertEquals("预约成功，医生助理会尽快与您电话联系", ShadowToast.getTextOfLatestToast());
        // value reads only the first row of plan_phone and has no WHERE, so this relies on the
        // table holding this request first.
        assertEquals("101|张伟|13800138000", value("SELECT CONCAT_WS('|', doctor_id, name, tel) FROM plan_phone"));
    }

    // ----- my appointments -----

    /** The state tabs, an order's detail, its queue number and rebooking, its questionnaires; the orders screen. */
    @Test
    public void myAppointmentsDetailQueueNumberAndRebooking() {
        MyPlanActivity plans = myPlans();
        // Page 0 is the unpaid tab; its ids are checked in the exact order the list shows them.
        assertEquals(java.util.Arrays.asList("1201", "1200"), orders(tab(plans, 0)));
        // page turns the pager to page 1 and waits for it to settle before its list is read.
        RecyclerView waiting = list(page(plans, 1));
        assertEquals(java.util.Arrays.asList("1203", "1202"), orders(waiting));
        View row = row(waiting, 1);
        // A paid order shows its queue-number button; cancelRefundAndAppeal checks that an unpaid
        // one hides it.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_qhm).getVisibility());
        row.findViewById(R.id.tv_qhm).performClick();
        QhmActivity queue = openStarted(QhmActivity.class);
        waitUntil(() -> text(queue, R.id.tv_price).equals("15.00"));
        assertEquals("消化内科陈明", text(queue, R.id.tv_info));
        // The queue screen's order 1202 has a code_pic that names a file the server stores.
        assertTrue(server.stored(value("SELECT code_pic FROM plan WHERE id = 1202")).isFile());

        // Tapping the row itself, not one of its buttons, opens the order's detail.
        row.performClick();
        MyOrderDetailActivity detail = openStarted(MyOrderDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_order).equals("1202"));
        assertEquals("复诊", text(detail, R.id.tv_xingzhi));
        assertEquals("陈明", text(detail, R.id.tv_info));
        assertEquals("胃镜复查后复诊。", text(detail, R.id.tv_des));
        click(detail, R.id.tv_yuyueagin);
        OnLineYuYueActivity again = openStarted(OnLineYuYueActivity.class);
        waitUntil(() -> text(again, R.id.tv_name).equals("陈明主治医师"));

        // 王建国's order: his two questionnaires make 填写问卷 show, with the answers sent for its patient.
        row(waiting, 0).performClick();
        MyOrderDetailActivity orderWith101 = openStarted(MyOrderDetailActivity.class);
        waitUntil(() -> text(orderWith101, R.id.tv_order).equals("1203"));
        // texts reads the tv_reslut view of every row of the answer list, in row order.
        assertEquals(java.util.Arrays.asList("24点后", "40"), texts(orderWith101.findViewById(R.id.recyclview_answer), R.id.tv_reslut));
        assertEquals(View.VISIBLE, orderWith101.findViewById(R.id.ll_addquestion).getVisibility());
        click(orderWith101, R.id.ll_addquestion);
        Wjlist questionnaires = openStarted(Wjlist.class);
        assertEquals(java.util.Arrays.asList("高血压随访问卷", "睡眠质量自评"), texts(questionnaires.findViewById(R.id.recyclview), R.id.tv_name));

        // Logs in again, because fromMe builds a fresh launcher; the orders screen's first tab
        // must list the same unpaid orders as the appointments screen.
        loggedIn(PHONE);
        MyOrderActivity orders = fromMe(R.id.ll_order, MyOrderActivity.class);
        assertEquals(java.util.Arrays.asList("1201", "1200"), orders(tab(orders, 0)));
    }

    /** Add text and a picture to a visit; its detail then shows them. */
    @Test
    public void addSupplementaryMaterial() throws Exception {
        MyPlanActivity plans = myPlans();
        RecyclerView waiting = list(page(plans, 1));
        // Order 1202 is chosen by id in the 待服务 tab, as in the detail test above.
        row(waiting, orders(waiting).indexOf("1202")).performClick();
        MyOrderDetailActivity detail = openStarted(MyOrderDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_order).equals("1202"));
        click(detail, R.id.tv_bc);
        PlanbcActivity bc = openStarted(PlanbcActivity.class);
        type(bc, R.id.et_content, "胃镜报告见附图");
        addPhotos(bc, R.id.recyclview1, photo());
        click(bc, R.id.tv_yuyue);
        // The supplement screen finishes once the server has taken the text and photo; the detail
        // it starts next is then opened.
        waitUntil(bc::isFinishing);
        MyOrderDetailActivity after = openStarted(MyOrderDetailActivity.class);
        // The detail shows the original description, a newline, then 补充： and the added text.
        waitUntil(() -> text(after, R.id.tv_des).equals("胃镜复查后复诊。\n补充：胃镜报告见附图"));
        RecyclerView pictures = after.findViewById(R.id.recyclview);
        assertEquals(1, rowCount(pictures));
        // The picture's address must point under the server's upload/plan/ path.
        assertTrue(((BaseAdapter<?>) pictures.getAdapter()).getData().get(0).toString().startsWith(server.baseUrl() + "upload/plan/"));
    }

    /** Cancel an unpaid visit, refund a paid one (back to the balance), appeal a missed one. */
    @Test
    public void cancelRefundAndAppeal() {
        MyPlanActivity plans = myPlans();
        RecyclerView unpaid = tab(plans, 0);
        View pending = row(unpaid, orders(unpaid).indexOf("1200"));
        assertFalse(pending.findViewById(R.id.tv_back).isShown());   // no refund, no queue number before paying
        assertFalse(pending.findViewById(R.id.tv_qhm).isShown());
        pending.findViewById(R.id.tv_cancel).performClick();
        // confirm taps the confirmation button of the popup shown last, which the tap on tv_cancel
        // must already have opened.
        confirm();
        // Page 5 lists cancelled orders; the server stores plan state 9 and pay_state 3 for the
        // cancelled 1200.
        assertTrue(orders(tab(plans, 5)).contains("1200"));
        assertEquals("9|3", value("SELECT CONCAT_WS('|', p.state, o.pay_state) FROM plan p JOIN orders o ON o.id = p.id WHERE p.id = 1200"));

        RecyclerView waiting = list(page(plans, 1));
        View paid = row(waiting, orders(waiting).indexOf("1202"));
        assertTrue(paid.findViewById(R.id.tv_back).isShown());
        paid.findViewById(R.id.tv_back).performClick();
        confirm();
        assertTrue(orders(tab(plans, 4)).contains("1202"));
        // Refunding 1202 returns its 15.00 to the 200.00 seed balance: 215.00.
        assertEquals("215.00", balance());
        assertEquals("6|2", value("SELECT CONCAT_WS('|', p.state, o.pay_state) FROM plan p JOIN orders o ON o.id = p.id WHERE p.id = 1202"));

        RecyclerView done = list(page(plans, 3));
        View missed = row(done, orders(done).indexOf("1206"));
        assertEquals(View.VISIBLE, missed.findViewById(R.id.tv_shens).getVisibility());
        missed.findViewById(R.id.tv_shens).performClick();
        shownPage(plans, 6);   // turned to 已申诉, which keeps the rows it loaded at the cancel: nothing reloads it on "shensu"
        // The appeal reply comes on another thread, so the stored state of 12 is waited for rather
        // than read once.
        waitUntil(() -> "12".equals(value("SELECT state FROM plan WHERE id = 1206")));
        assertTrue(orders(list(page(myPlans(), 6))).contains("1206"));   // entered again
    }

    // ----- pay -----

    /** No way ticked is refused; by balance the amount leaves the balance, the visit moves to 待服务, the doctor's questionnaires are offered. */
    @Test
    public void payByBalance() throws Exception {
        MyPlanActivity mine = myPlans();
        PayMentActivity pay = payScreen(mine, "1200");
        WebView tips = pay.findViewById(R.id.webview);
        waitUntil(() -> String.valueOf(shadowOf(tips).getLastLoadedUrl()).startsWith(server.baseUrl() + "html/wxts.html?news_id="));
        // The tips page is fetched directly over HTTP, so its heading can be checked in the body
        // the server sends.
        assertTrue(new String(fetch(shadowOf(tips).getLastLoadedUrl()), "UTF-8").contains("<h3>支付须知</h3>"));
        // Committing with no payment way ticked shows a toast, and pay_state stays 0.
        click(pay, R.id.tv_commit);
        assertEquals("请选择支付类型", ShadowToast.getTextOfLatestToast());
        assertEquals("0", value("SELECT pay_state FROM orders WHERE id = 1200"));

        // payByBalance ticks the balance way, commits, waits for the pay screen to finish and
        // opens the success screen.
        PaySucessActivity done = payByBalance(pay);
        assertEquals("门诊挂号支付成功", text(done, R.id.tv_des));
        waitUntil(() -> text(done, R.id.tv_one_one).equals("2024-05-23 下午"));
        assertEquals("王建国-心血管内科", text(done, R.id.tv_four_four));
        assertEquals("请填写问卷", text(done, R.id.tv_lookone));
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_look_one).getVisibility());
        // 200.00 − 50.00 = 150.00, and plan state 5 is what paying stores.
        assertEquals("150.00", balance());
        assertEquals("5", value("SELECT state FROM plan WHERE id = 1200"));
        long settled = System.currentTimeMillis() + 500;   // 我的预约 behind reloads once, each order listed once
        waitUntil(() -> System.currentTimeMillis() > settled);
        // 1200 has left the unpaid tab and heads page 1, ahead of the seeded 1203 and 1202.
        assertEquals(java.util.Arrays.asList("1201"), orders(tab(mine, 0)));
        assertEquals(java.util.Arrays.asList("1200", "1203", "1202"), orders(list(page(mine, 1))));
        // tv_look opens a new appointments screen, whose page 1 must also list the paid order.
        click(done, R.id.tv_look);
        MyPlanActivity plans = openStarted(MyPlanActivity.class);
        assertTrue(orders(tab(plans, 1)).contains("1200"));
    }

    /** A balance smaller than the amount due is refused with the server's message. */
    @Test
    public void aBalanceTooSmallIsRefused() {
        // The balance is lowered before any screen opens, so the pay screen reads 10.00; payScreen
        // is not used here because it asserts 200.00.
        server.db().update("UPDATE users SET money = 10 WHERE id = 1");
        MyPlanActivity plans = myPlans();
        RecyclerView unpaid = tab(plans, 0);
        row(unpaid, orders(unpaid).indexOf("1200")).findViewById(R.id.tv_pay).performClick();
        PayMentActivity pay = openStarted(PayMentActivity.class);
        waitUntil(() -> text(pay, R.id.tv_des).equals("您的账户余额10.00元"));
        click(pay, R.id.ll_pay_yue);
        click(pay, R.id.tv_commit);
        // The toast carries the server's refusal, which arrives on another thread, so it is waited
        // for.
        waitUntil(() -> "余额不足，请选择其他支付方式".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // Neither the balance nor the order's pay_state has moved.
        assertEquals("10.00|0", value("SELECT CONCAT_WS('|', u.money, o.pay_state) FROM users u JOIN orders o ON o.user_id = u.id WHERE o.id = 1200"));
    }

    /** Alipay (the stand-in answers 6001) lands on PayFailActivity; the visit stays unpaid. */
    @Test
    public void payByAlipayFails() {
        PayMentActivity pay = payScreen(myPlans(), "1200");
        // ll_zfb ticks Alipay as the way to pay.
        click(pay, R.id.ll_zfb);
        click(pay, R.id.tv_commit);
        PayFailActivity fail = openStarted(PayFailActivity.class);
        waitUntil(() -> text(fail, R.id.tv_two_two).equals("张伟"));
        assertEquals("门诊预约支付失败", text(fail, R.id.tv_des));
        // pay_state 0, plan state 1 and a balance of 200.00 show that nothing was paid.
        assertEquals("0|1|200.00", value("SELECT CONCAT_WS('|', o.pay_state, p.state, u.money) FROM orders o JOIN plan p ON p.id = o.id"
                + " JOIN users u ON u.id = o.user_id WHERE o.id = 1200"));
    }

    /** WeChat's failed answer, through WXPayEntryActivity, takes PayMentActivity's fail path. */
    @Test
    public void aFailedWeChatPaymentShowsTheFailPath() {
        PayMentActivity pay = payScreen(myPlans(), "1200");
        click(pay, R.id.ll_wechat);
        click(pay, R.id.tv_commit);
        // Waits until the server has logged one pending WeChat payment (pay_way '1', state 0) for
        // 1200, so the order exists before the reply is built.
        waitUntil(() -> "1".equals(value("SELECT COUNT(*) FROM money_log WHERE order_id = 1200 AND pay_way = '1' AND state = 0")));
        // A PayResp with ERR_COMM is written into the bundle that WXPayEntryActivity's intent
        // carries, and onResp is then called directly with the same response.
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_COMM;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(app, WXPayEntryActivity.class).putExtras(bundle)).setup().get();
        entry.onResp(resp);
        // Runs what onResp posted to the main looper before the screens are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // On failure the pay screen stays open, and the order stays unpaid.
        assertFalse(pay.isFinishing());
        assertEquals("0", value("SELECT pay_state FROM orders WHERE id = 1200"));
    }
}
