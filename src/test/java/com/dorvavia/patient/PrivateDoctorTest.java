/*
 * Drives the private-doctor and accompany-visit screens under Robolectric against the stub server,
 * checking both the screens and the rows the server wrote. privateDoctors reaches the
 * private-doctor screen from the home tile and returns one of its tabs, and questionsForChenMing
 * walks from there to the question form of a one-month period. After a purchase or order-list
 * click, payByBalance waits for the amount due and pays it from the balance. Each test checks the
 * balance and the state columns of persondoc_order, orders or pz_order against what the screens
 * showed.
 */
package com.dorvavia.patient;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.activity.ChoicePatientActivity;
import com.dorvavia.patient.activity.DoctorOnLineActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PaySucessActivity;
import com.dorvavia.patient.activity.PeiZhenOrderListActivity;
import com.dorvavia.patient.activity.PeiZhenServiceActivity;
import com.dorvavia.patient.activity.PeiZhiListDetailActivity;
import com.dorvavia.patient.activity.PeiZhiServerQuestionActivity;
import com.dorvavia.patient.activity.PrivateDoctorActivity;
import com.dorvavia.patient.activity.PrivateDoctorListActivity;
import com.dorvavia.patient.activity.PrivateDoctorQuestionActivity;
import com.dorvavia.patient.activity.PrivateListDoctorActivity;
import com.dorvavia.patient.activity.YuYueOkActivity;
import com.dorvavia.patient.adapter.PrivateDoctorDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Private doctors, their orders, the accompany service and its orders (私人医生, 陪诊服务). */
public class PrivateDoctorTest extends AppTestBase {

    /** From the start: the home tile 私人医生, its tab of this index. */
    private View privateDoctors(int index) {
        // main() is called without a phone, unlike main(PHONE) elsewhere; the callers log in
        // beforehand when they need to.
        MainActivity main = main();
        click(main, R.id.ll_private_doctor);
        // Tab 0 holds the about WebView, tab 1 the online doctors (recyclview) and tab 2 the
        // patient's own doctors (recyclerview).
        return page(openStarted(DoctorOnLineActivity.class), index);
    }

    /** The row at this position of the list of this id inside root (see row). */
    private View row(View root, int list, int position) {
        // This overload finds the list by id inside root, then hands it to the base row.
        return row((RecyclerView) root.findViewById(list), position);
    }

    /** The page the WebView loaded: its URL from the stored server address, and its text. */
    private static String loaded(WebView web, String path) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must equal the server base plus path exactly, including any query string.
        assertEquals(server.baseUrl() + path, url);
        // The page is fetched again from the stub server and decoded as UTF-8, so callers can
        // check its content.
        return new String(fetch(url), "UTF-8");
    }

    /** Pays the order PayMentActivity opened with by balance, once it shows the amount due; the success screen opens. */
    private PaySucessActivity payByBalance(String due) {
        PayMentActivity payment = openStarted(PayMentActivity.class);
        // The wait adds the unit to due, so "200.00" waits for the text "200.00元".
        waitUntil(() -> text(payment, R.id.tv_pay_money).equals(due + "元"));
        return payByBalance(payment);
    }

    /**
     * From the start to the questions of a 陈明 period of one month for 张伟: the online doctors,
     * the doctor's periods, the patient.
     */
    private PrivateDoctorQuestionActivity questionsForChenMing() {
        loggedIn(PHONE);
        View online = privateDoctors(1);
        // Row 0 of the online tab is an online doctor; row 1, checked next, is offline.
        View mine = row(online, R.id.recyclview, 0);
        assertEquals("王建国", text(mine, R.id.tv_name));
        assertEquals("[在线]", text(mine, R.id.tv_staus));
        View other = row(online, R.id.recyclview, 1);
        assertEquals("陈明", text(other, R.id.tv_name));
        assertEquals("[离线]", text(other, R.id.tv_staus));
        // An offline doctor's row hides the question button.
        assertEquals(View.GONE, other.findViewById(R.id.tv_question).getVisibility());
        other.performClick();
        PrivateDoctorActivity periods = openStarted(PrivateDoctorActivity.class);
        assertEquals("私人医生：陈明", text(periods, R.id.tv_private_name));
        // The one-month price loads asynchronously; the other fields are read after it appears.
        waitUntil(() -> "200.00元/一个月".equals(text(periods, R.id.tv_total_price)));
        assertEquals("1000.00元/半年", text(row(periods, R.id.recyclview_server, 1), R.id.tv_server));
        assertEquals("工作日(09:00-18:00)", text(row(periods, R.id.recyclview_time, 0), R.id.tv_time));
        assertEquals("赠送陪诊服务1次", text(periods, R.id.tv_pzfw));
        // The section ll_three is hidden on this doctor's period screen.
        assertEquals(View.GONE, periods.findViewById(R.id.ll_three).getVisibility());
        click(periods, R.id.tv_commit);
        ChoicePatientActivity choose = openStarted(ChoicePatientActivity.class);
        // Patient 0 is picked before moving on to the questions.
        pickPatient(choose, 0);
        click(choose, R.id.tv_next);
        return openStarted(PrivateDoctorQuestionActivity.class);
    }

    @Test
    public void aPeriodIsBoughtAndPaidByBalanceAndTheDoctorIsThenMine() throws Exception {
        PrivateDoctorQuestionActivity questions = questionsForChenMing();
        type(questions, R.id.et_one, "反复胃痛");
        click(questions, R.id.iv_two_two);
        type(questions, R.id.et_three, "慢性胃炎");
        click(questions, R.id.iv_four_one);
        type(questions, R.id.et_five, "饭后上腹痛一月");
        // All five answers are filled, so the form is accepted and the confirmation screen opens.
        click(questions, R.id.tv_commit);
        YuYueOkActivity confirm = openStarted(YuYueOkActivity.class);
        String id = confirm.getIntent().getStringExtra("id");
        // The new order is found by the id from the confirmation's intent, with doctor 103,
        // patient 1 and the typed description; its state is 1 before payment.
        assertEquals("1", value("SELECT state FROM persondoc_order WHERE id = ? AND doctor_id = 103"
                + " AND patient_id = 1 AND bqms = '饭后上腹痛一月'", id));
        waitUntil(() -> "陈明".equals(text(confirm, R.id.tv_doctor)));
        assertEquals("张伟", text(confirm, R.id.tv_name));
        click(confirm, R.id.tv_commit);
        PaySucessActivity paid = payByBalance("200.00");
        // Paying 200.00 leaves 0.00, so the balance started at 200.00.
        assertEquals("0.00", balance());
        // Payment moves the order to state 2.
        assertEquals("2", value("SELECT state FROM persondoc_order WHERE id = ?", id));
        waitUntil(() -> "张伟".equals(text(paid, R.id.tv_two_two)));
        assertEquals("陈明-消化内科", text(paid, R.id.tv_four_four));
        View myDoctors = privateDoctors(2);
        View mine = row(myDoctors, R.id.recyclerview, 0);
        assertEquals("陈明", text(mine, R.id.tv_name));
        // The expected text ends with a space, exactly as the row shows it.
        assertEquals("剩余次数: 4次 ", text(mine, R.id.tv_pic));
        assertEquals("吴涛", text(row(myDoctors, R.id.recyclerview, 1), R.id.tv_name));
    }

    // The code's own check: the questions are not sent with 既往病史 empty.
    @Test
    public void theQuestionsAreNotSentWithARequiredOneEmpty() {
        PrivateDoctorQuestionActivity questions = questionsForChenMing();
        type(questions, R.id.et_one, "反复胃痛");
        click(questions, R.id.iv_two_two);
        click(questions, R.id.iv_four_one);
        type(questions, R.id.et_five, "饭后上腹痛一月");
        // et_three is left empty, which the form rejects.
        click(questions, R.id.tv_commit);
        assertEquals("请填写既往病史", ShadowToast.getTextOfLatestToast());
        // No activity is started when the form is rejected.
        assertNull(shadowOf(app).getNextStartedActivity());
        // persondoc_order still has eight rows, so no order was created.
        assertEquals("8", value("SELECT COUNT(*) FROM persondoc_order"));
    }

    // The about tab; a doctor of mine opens the chat; the private-doctor list (its manifest entry).
    @Test
    public void theAboutPageTheChatAndTheDoctorListOpen() throws Exception {
        MainActivity main = main(PHONE);
        click(main, R.id.ll_private_doctor);
        DoctorOnLineActivity screen = openStarted(DoctorOnLineActivity.class);
        // The about tab's page is fetched again through loaded and must contain the given text.
        assertTrue(loaded(page(screen, 0).findViewById(R.id.webview), "html/qyjkfw.html").contains("签约一位私人医生"));
        row(page(screen, 1), R.id.recyclview, 0).findViewById(R.id.tv_question).performClick();
        Intent chat = startedIntent(ChatActivity.class);
        assertEquals("101", chat.getStringExtra("doctor_id"));
        // The chat gets the doctor and patient ids as string extras.
        assertEquals("1", chat.getStringExtra("patient_id"));
        // The doctor list is opened directly by intent, not through a screen.
        PrivateListDoctorActivity list = open(PrivateListDoctorActivity.class, new Intent(app, PrivateListDoctorActivity.class)).get();
        View doctor = row(list, R.id.recyclview, 1);
        assertEquals("陈明", text(doctor, R.id.tv_name));
        // The row's tv_persion_doctor button opens that doctor's period screen.
        doctor.findViewById(R.id.tv_persion_doctor).performClick();
        assertEquals("私人医生：陈明", text(openStarted(PrivateDoctorActivity.class), R.id.tv_private_name));
    }

    @Test
    public void periodOrdersShowByStateOpenTheirDetailAndAreCancelledOrPaid() {
        loggedIn(PHONE);
        // type is passed as an int extra.
        PrivateDoctorListActivity orders = open(PrivateDoctorListActivity.class,
                new Intent(app, PrivateDoctorListActivity.class).putExtra("type", 1)).get();
        // Page 1 lists paid orders; its list reference is kept for the wait at the end.
        RecyclerView paidTab = page(orders, 1).findViewById(R.id.recyclview);
        View paid = row(paidTab, 0);
        assertEquals("已付款", text(paid, R.id.tv_staus));
        assertEquals("张秀兰", text(paid, R.id.tv_name));
        assertEquals("一个月", text(paid, R.id.tv_type));
        assertEquals("350.00元", text(paid, R.id.tv_price));
        paid.performClick();
        PrivateDoctorDetailActivity detail = openStarted(PrivateDoctorDetailActivity.class);
        // The detail fields load asynchronously.
        waitUntil(() -> "活动后心慌气短".equals(text(detail, R.id.tv_five)));
        assertEquals("13800138001", text(detail, R.id.tv_phone));
        View unpaidTab = page(orders, 0);
        View unpaid = row(unpaidTab, R.id.recyclview, 0);
        assertEquals("待付款", text(unpaid, R.id.tv_staus));
        // confirm clicks the button and accepts the dialog.
        confirm(unpaid, R.id.tv_cancel);
        waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", value("SELECT state FROM persondoc_order WHERE id = 1603"));
        // Cancelling sets state 3 in both persondoc_order and orders for 1603.
        assertEquals("3", value("SELECT pay_state FROM orders WHERE id = 1603"));
        // After the cancel, row 0 is the next unpaid order, 1602.
        View other = row(unpaidTab, R.id.recyclview, 0);
        assertEquals("张秀兰", text(other, R.id.tv_name));
        other.findViewById(R.id.tv_pay).performClick();
        payByBalance("200.00");
        assertEquals("0.00", balance());
        // Order 1602 is paid (state 2), and 200.00 brings the balance to 0.00.
        assertEquals("2", value("SELECT state FROM persondoc_order WHERE id = 1602"));
        waitUntil(() -> paidTab.getAdapter().getItemCount() == 3);   // the paid tab lists it without a pull
        // The newly paid order is listed first on the paid tab.
        assertEquals("200.00元", text(row(paidTab, 0), R.id.tv_price));
    }

    @Test
    public void anAccompanyVisitOfAPeriodIsBookedForAPatient() throws Exception {
        loggedIn(PHONE);
        View mine = row(privateDoctors(2), R.id.recyclerview, 1);
        assertEquals("王建国", text(mine, R.id.tv_name));
        // This period has one accompany visit left, and booking uses it.
        assertEquals("剩余次数: 1次 ", text(mine, R.id.tv_pz));
        mine.findViewById(R.id.ll_pz).performClick();
        PeiZhenServiceActivity service = openStarted(PeiZhenServiceActivity.class);
        // The service page for a period is loaded with type=1 in its query.
        assertTrue(loaded(page(service, 0).findViewById(R.id.webview), "html/pzServerInfo.html?type=1").contains("私人医生陪诊"));
        click(service, R.id.ll_bottom);
        ChoicePatientActivity choose = openStarted(ChoicePatientActivity.class);
        // Patient 1 is picked for the visit.
        pickPatient(choose, 1);
        click(choose, R.id.tv_next);
        PeiZhiServerQuestionActivity questions = openStarted(PeiZhiServerQuestionActivity.class);
        type(questions, R.id.et_one, "腰痛复查");
        type(questions, R.id.et_two, "市第一人民医院骨科");
        type(questions, R.id.et_three, "骨科孙立");
        type(questions, R.id.et_four, "下周二上午");
        type(questions, R.id.et_five, "需要");
        click(questions, R.id.tv_commit);
        PeiZhenOrderListActivity orders = openStarted(PeiZhenOrderListActivity.class);
        // After booking, the order list opens on page 2.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.pager)).getCurrentItem());
        View booked = row(page(orders, 2), R.id.recyclview, 0);
        assertEquals("张秀兰", text(booked, R.id.tv_name));
        assertEquals("已支付", text(booked, R.id.tv_staus));
        // The booked order's id is read from the row and must match a pz_order with patient 2,
        // state '5' and the typed hospital.
        assertEquals("5", value("SELECT tc FROM pz_order WHERE id = ? AND patient_id = 2 AND state = '5'"
                + " AND hospital = '市第一人民医院骨科'", text(booked, R.id.tv_id)));
        // The period 1600's pzfw_num drops from the one shown earlier to 0.
        assertEquals("0", value("SELECT pzfw_num FROM persondoc_order WHERE id = 1600"));
    }

    @Test
    public void accompanyOrdersOpenTheirDetailAndAreCancelledPaidAndRefunded() {
        loggedIn(PHONE);
        PeiZhenOrderListActivity orders = fromMe(R.id.ll_pzfw, PeiZhenOrderListActivity.class);
        View review = row(page(orders, 0), R.id.recyclview, 0);
        assertEquals("待审核", text(review, R.id.tv_staus));
        review.performClick();
        PeiZhiListDetailActivity detail = openStarted(PeiZhiListDetailActivity.class);
        waitUntil(() -> "膝关节疼痛，行走困难".equals(text(detail, R.id.tv_one)));
        // In the detail, iv_two shows as selected for this order.
        assertTrue(detail.findViewById(R.id.iv_two).isSelected());
        confirm(review, R.id.tv_cancel);
        waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling the order under review sets 1650 to state 0.
        assertEquals("0", value("SELECT state FROM pz_order WHERE id = 1650"));
        View unpaid = row(page(orders, 1), R.id.recyclview, 0);
        // On the unpaid page, the tv_cancel button reads 去支付 and starts payment.
        assertEquals("去支付", text(unpaid, R.id.tv_cancel));
        unpaid.findViewById(R.id.tv_cancel).performClick();
        payByBalance("150.00");
        // Paying 150.00 leaves 50.00.
        assertEquals("50.00", balance());
        assertEquals("5", value("SELECT state FROM pz_order WHERE id = 1652"));
        RecyclerView paidTab = page(orders, 2).findViewById(R.id.recyclview);
        waitUntil(() -> "1652".equals(text(row(paidTab, 0), R.id.tv_id)));   // listed there without a pull
        View paid = row(paidTab, 1);
        // Row 1 of the paid list is 1654, under the newly paid 1652.
        assertEquals("1654", text(paid, R.id.tv_id));
        confirm(paid, R.id.tv_cancel);
        // Cancelling paid 1654 refunds it: the balance goes from 50.00 to 150.00, a 100.00 refund.
        waitUntil(() -> "150.00".equals(balance()));
        assertEquals("0", value("SELECT state FROM pz_order WHERE id = 1654"));
        RecyclerView cancelled = shownPage(orders, 4).findViewById(R.id.recyclview);   // turned to 已取消, which lists it
        // The wait passes once 1654 appears anywhere in the cancelled list.
        waitUntil(() -> texts(cancelled, R.id.tv_id).contains("1654"));
    }
}
