/*
 * Walks the special-services screens as a patient would, from the home tile, and checks each step
 * against the server's pages and database. An exam package is booked for a chosen patient and paid
 * from the balance. A clinic visit is refused when no patient is chosen. A surgery is booked with
 * one of its doctors through the online form, and a paid exam is refunded. The helpers open
 * screens in the order the taps start them, so each call expects the activity that the previous
 * tap just started.
 */
package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dorvavia.patient.activity.ChoicePatientActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.MyTejianListActivity;
import com.dorvavia.patient.activity.OnLineYuYueActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PaySucessActivity;
import com.dorvavia.patient.activity.Shoushulist;
import com.dorvavia.patient.activity.ShoushuDoctorActivity;
import com.dorvavia.patient.activity.Tejianlist;
import com.dorvavia.patient.activity.Tejianpay;
import com.dorvavia.patient.activity.Temenzhenlist;
import com.dorvavia.patient.activity.TesefwActivity;
import com.dorvavia.patient.activity.TjxiangqingActivity;
import com.dorvavia.patient.activity.YuYueOkActivity;
import com.dorvavia.patient.bean.TJLIST;
import com.example.router.adapter.BaseAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special exams and clinics, surgery, my special exams (医疗项目, 我的特检). */
public class SpecialServicesTest extends AppTestBase {

    /** From the start: the home tile 医疗项目. */
    private TesefwActivity specialServices() {
        MainActivity main = main(PHONE);
        click(main, R.id.ll_tesefw);
        return openStarted(TesefwActivity.class);
    }

    /** Taps the row after checking its name. */
    private void tapRow(Activity activity, int list, int position, String name) {
        // The name is checked before the click, so a list in another order fails here rather than
        // opening the wrong item.
        View row = row(activity, list, position);
        assertEquals(name, text(row, R.id.tv_name));
        row.performClick();
    }

    /**
     * The detail page of the item: loaded from the stand-in and showing the item's stored text;
     * then its 立即预约 button, which calls the screen's myObj.sub().
     */
    private void bookOnDetailPage(String itemId, String text) throws Exception {
        TjxiangqingActivity detail = openStarted(TjxiangqingActivity.class);
        WebView web = detail.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The detail page must be the server's html/tjxq.html with the item's id; item 13, for
        // example, gives baseUrl plus html/tjxq.html?id=13.
        assertEquals(server.baseUrl() + "html/tjxq.html?id=" + itemId, url);
        // The shadow WebView only records the URL, so the same page is fetched to check its text
        // and that its button calls myObj.sub().
        String page = new String(fetch(url), "UTF-8");
        assertTrue(page.contains(text));
        assertTrue(page.contains("myObj.sub()"));
        Object js = shadowOf(web).getJavascriptInterface("myObj");
        // The page button's JavaScript call is played by invoking sub() on the object registered
        // as myObj; setAccessible lets reflection make the call even when that object's class is
        // not public.
        Method sub = js.getClass().getMethod("sub");
        sub.setAccessible(true);
        sub.invoke(js);
    }

    @Test
    public void anExamPackageIsBookedPaidByBalanceAndListed() throws Exception {
        TesefwActivity services = specialServices();
        tapRow(services, R.id.recyclview, 1, "癌症筛查");
        Tejianlist packages = openStarted(Tejianlist.class);
        assertEquals("180.00元", text(row(packages, R.id.recyclviewlist, 0), R.id.tv_content));
        // The first row's data item is taken from the list's adapter, and its image address is
        // joined from its three URL parts.
        TJLIST.EntityBean lung = (TJLIST.EntityBean) ((BaseAdapter<?>) ((RecyclerView) packages.findViewById(R.id.recyclviewlist)).getAdapter()).getData().get(0);
        // Bytes 1 to 3 of any PNG file read PNG, so this proves the image is served as a PNG.
        assertEquals("PNG", new String(fetch(lung.getHttp_url() + lung.getNormal_url() + lung.getImg()), 1, 3, "US-ASCII"));
        tapRow(packages, R.id.recyclviewlist, 0, "肺癌低剂量CT筛查");
        bookOnDetailPage("13", "低剂量螺旋CT");
        ChoicePatientActivity choose = openStarted(ChoicePatientActivity.class);
        // Row 1 is 张秀兰, stored as patient_id 2, as the confirm screen and the order row below
        // show.
        pickPatient(choose, 1);
        click(choose, R.id.tv_next);
        Tejianpay confirm = openStarted(Tejianpay.class);
        assertEquals("张秀兰", text(confirm, R.id.tv_patient));
        click(confirm, R.id.tv_sub);
        PayMentActivity payment = openStarted(PayMentActivity.class);
        String id = payment.getIntent().getStringExtra("rp_id");
        // The order exists before paying, in state 1; paying moves it to 2, and the refund test
        // expects 4 once an order is refunded.
        assertEquals("1", value("SELECT state FROM operation_order WHERE id = ? AND patient_id = 2", id));
        waitUntil(() -> text(payment, R.id.tv_des).contains("200.00"));
        PaySucessActivity paid = payByBalance(payment);
        // The 200.00 awaited on the payment screen, less the 180.00 price, leaves 20.00.
        assertEquals("20.00", balance());
        assertEquals("2", value("SELECT state FROM operation_order WHERE id = ?", id));
        waitUntil(() -> "13800138001".equals(text(paid, R.id.tv_two_two)));
        click(paid, R.id.tv_look);
        MyTejianListActivity mine = openStarted(MyTejianListActivity.class);
        // The newly paid order comes first in the list.
        View first = row(mine, R.id.recyclview, 0);
        assertEquals("肺癌低剂量CT筛查", text(first, R.id.tv_name));
        assertEquals("张秀兰", text(first, R.id.tv_patient));
    }

    // The code's own check: 下一步 with no patient chosen books nothing.
    @Test
    public void aClinicVisitIsNotBookedWithNoPatientChosen() throws Exception {
        TesefwActivity services = specialServices();
        tapRow(services, R.id.recyclview2, 0, "中医特色门诊");
        Temenzhenlist clinics = openStarted(Temenzhenlist.class);
        tapRow(clinics, R.id.recyclviewlist, 1, "针灸推拿门诊");
        bookOnDetailPage("32", "颈肩腰腿痛");
        ChoicePatientActivity choose = openStarted(ChoicePatientActivity.class);
        // The row is fetched but never tapped, so 下一步 is pressed with no patient chosen.
        row(choose, R.id.recyclview, 1);
        click(choose, R.id.tv_next);
        assertEquals("请选择一名患者", ShadowToast.getTextOfLatestToast());
        // Nothing is started, and the order count stays at the 2 orders already stored.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("2", value("SELECT COUNT(*) FROM operation_order"));
    }

    // A surgery's doctor is booked (type_id 11) on his free place, at his price for it.
    @Test
    public void aSurgeryIsBookedWithOneOfItsDoctors() throws Exception {
        TesefwActivity services = specialServices();
        tapRow(services, R.id.recyclview1, 0, "微创介入手术");
        Shoushulist surgeries = openStarted(Shoushulist.class);
        tapRow(surgeries, R.id.recyclviewlist, 0, "冠脉造影及支架植入术");
        bookOnDetailPage("21", "经桡动脉微创介入");
        ShoushuDoctorActivity doctors = openStarted(ShoushuDoctorActivity.class);
        View second = row(doctors, R.id.recyclview, 1);
        assertEquals("陈明", text(second, R.id.tv_name));
        assertEquals("出诊时间:周三上午、周五上午", text(second, R.id.tv_time));
        assertEquals("市中心医院-消化内科", text(second, R.id.tv_hospical));
        View first = row(doctors, R.id.recyclview, 0);
        assertEquals("王建国", text(first, R.id.tv_name));
        // The booking button inside the row is tapped, not the row itself.
        first.findViewById(R.id.tv_doctor_yuyue).performClick();
        Intent booking = startedIntent(OnLineYuYueActivity.class);
        assertEquals("101", booking.getStringExtra("doctor_id"));
        assertEquals("11", booking.getStringExtra("type_id"));
        OnLineYuYueActivity form = open(OnLineYuYueActivity.class, booking).get();
        waitUntil(() -> text(form, R.id.tv_name).equals("王建国主任医师"));
        assertEquals("2000.0元/次", text(form, R.id.tv_nowprice));
        // The first ten characters are a yyyy-MM-dd date, which must fall on a Tuesday, the day of
        // the doctor's free place.
        assertEquals(DayOfWeek.TUESDAY, LocalDate.parse(text(form, R.id.tv_date).substring(0, 10)).getDayOfWeek());
        assertEquals("市第一人民医院介入手术室", text(form, R.id.tv_dd));
        pickPatient(form, 0);
        type(form, R.id.et_content, "冠脉狭窄，拟行支架植入");
        click(form, R.id.tv_yuyue);
        String id = openStarted(YuYueOkActivity.class).getIntent().getStringExtra("id");
        // The plan row must hold state 1, type 11, patient 1 (row 0 on the form), fee 2000.00 and
        // the date shown on the form, joined with |.
        assertEquals("1|11|1|2000.00|" + text(form, R.id.tv_date), value("SELECT CONCAT_WS('|', state, type_id, patient_id,"
                + " ghfy, date_plan) FROM plan WHERE id = ?", id));
        // The plan's company_id points at the doctor_schedule row of the booked place, whose num
        // must then read 1.
        assertEquals("1", value("SELECT s.num FROM doctor_schedule s JOIN plan p ON p.company_id = s.id WHERE p.id = ?", id));
    }

    @Test
    public void aPaidExamIsRefundedToTheBalance() {
        loggedIn(PHONE);
        MyTejianListActivity mine = fromMe(R.id.ll_tejian, MyTejianListActivity.class);
        assertEquals("心血管专家特需门诊", text(row(mine, R.id.recyclview, 0), R.id.tv_name));
        View exam = row(mine, R.id.recyclview, 1);
        assertEquals("肺癌低剂量CT筛查", text(exam, R.id.tv_name));
        assertEquals("180.00元", text(exam, R.id.tv_price));
        // Confirming 退款 on the 180.00 exam puts the price back on the balance: 200.00 plus 180.00
        // gives 380.00.
        confirm(exam, R.id.tv_tk);
        waitUntil(() -> "380.00".equals(balance()));
        // The operation order goes to state 4 and its payment row to pay_state 2, both keyed by id
        // 1700.
        assertEquals("4", value("SELECT state FROM operation_order WHERE id = 1700"));
        assertEquals("2", value("SELECT pay_state FROM orders WHERE id = 1700"));
        RecyclerView list = mine.findViewById(R.id.recyclview);
        // The refunded exam leaves the list, so only one of its two rows remains.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }
}
