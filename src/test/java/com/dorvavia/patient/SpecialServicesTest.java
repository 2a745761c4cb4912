package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J43-J45: special exams and clinics, surgery, my special exams (医疗项目, 我的特检). */
public class SpecialServicesTest extends AppTestBase {
    private static final String PHONE = "13800138000";

    /** From the start: the home tile 医疗项目. */
    private TesefwActivity specialServices() {
        loggedIn(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_tesefw);
        return openStarted(TesefwActivity.class);
    }

    /** Opens the activity the app starts next, once it has started it (after an answer). */
    private <T extends Activity> T next(Class<T> screen) {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return openStarted(screen);
    }

    /** The row at this position of the list, once the server's rows are shown. */
    private View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    /** Taps the row after checking its name. */
    private void tapRow(Activity activity, int list, int position, String name) {
        View row = row(activity, list, position);
        assertEquals(name, text(row, R.id.tv_name));
        row.performClick();
    }

    /**
     * The detail page of the item: loaded from the stand-in and showing the item's stored text;
     * then its 立即预约 button, which calls the screen's myObj.sub().
     */
    private void bookOnDetailPage(String itemId, String text) throws Exception {
        TjxiangqingActivity detail = next(TjxiangqingActivity.class);
        WebView web = detail.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "html/tjxq.html?id=" + itemId, url);
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            for (int b; (b = in.read()) >= 0; ) {
                page.write(b);
            }
        }
        assertTrue(page.toString("UTF-8").contains(text));
        assertTrue(page.toString("UTF-8").contains("myObj.sub()"));
        Object js = shadowOf(web).getJavascriptInterface("myObj");
        Method sub = js.getClass().getMethod("sub");
        sub.setAccessible(true);
        sub.invoke(js);
    }

    private String balance() {
        return server.db().value("SELECT money FROM users WHERE tel = ?", PHONE);
    }

    // J43
    @Test
    public void anExamPackageIsBookedPaidByBalanceAndListed() throws Exception {
        TesefwActivity services = specialServices();
        tapRow(services, R.id.recyclview, 1, "癌症筛查");
        Tejianlist packages = openStarted(Tejianlist.class);
        assertEquals("180.00元", text(row(packages, R.id.recyclviewlist, 0), R.id.tv_content));
        tapRow(packages, R.id.recyclviewlist, 0, "肺癌低剂量CT筛查");
        bookOnDetailPage("13", "低剂量螺旋CT");
        ChoicePatientActivity choose = next(ChoicePatientActivity.class);
        row(choose, R.id.recyclview, 1).findViewById(R.id.ll_choice).performClick();
        click(choose, R.id.tv_next);
        Tejianpay confirm = openStarted(Tejianpay.class);
        assertEquals("张秀兰", text(confirm.getWindow().getDecorView(), R.id.tv_patient));
        click(confirm, R.id.tv_sub);
        PayMentActivity payment = next(PayMentActivity.class);
        String id = payment.getIntent().getStringExtra("rp_id");
        assertEquals("1", server.db().value("SELECT state FROM operation_order WHERE id = ? AND patient_id = 2", id));
        waitUntil(() -> text(payment.getWindow().getDecorView(), R.id.tv_des).contains("200.00"));
        click(payment, R.id.ll_pay_yue);
        click(payment, R.id.tv_commit);
        PaySucessActivity paid = next(PaySucessActivity.class);
        assertEquals("20.00", balance());
        assertEquals("2", server.db().value("SELECT state FROM operation_order WHERE id = ?", id));
        waitUntil(() -> "13800138001".equals(text(paid.getWindow().getDecorView(), R.id.tv_two_two)));
        click(paid, R.id.tv_look);
        MyTejianListActivity mine = openStarted(MyTejianListActivity.class);
        View first = row(mine, R.id.recyclview, 0);
        assertEquals("肺癌低剂量CT筛查", text(first, R.id.tv_name));
        assertEquals("张秀兰", text(first, R.id.tv_patient));
    }

    // J43, the code's own check: 下一步 with no patient chosen books nothing.
    @Test
    public void aClinicVisitIsNotBookedWithNoPatientChosen() throws Exception {
        TesefwActivity services = specialServices();
        tapRow(services, R.id.recyclview2, 0, "中医特色门诊");
        Temenzhenlist clinics = openStarted(Temenzhenlist.class);
        tapRow(clinics, R.id.recyclviewlist, 1, "针灸推拿门诊");
        bookOnDetailPage("32", "颈肩腰腿痛");
        ChoicePatientActivity choose = next(ChoicePatientActivity.class);
        row(choose, R.id.recyclview, 1);
        click(choose, R.id.tv_next);
        assertEquals("请选择一名患者", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("2", server.db().value("SELECT COUNT(*) FROM operation_order"));
    }

    // J44
    @Test
    public void aSurgeryListsItsDoctorsAndOpensTheBookingWithTypeId11() throws Exception {
        TesefwActivity services = specialServices();
        tapRow(services, R.id.recyclview1, 0, "微创介入手术");
        Shoushulist surgeries = openStarted(Shoushulist.class);
        tapRow(surgeries, R.id.recyclviewlist, 0, "冠脉造影及支架植入术");
        bookOnDetailPage("21", "经桡动脉微创介入");
        ShoushuDoctorActivity doctors = next(ShoushuDoctorActivity.class);
        View second = row(doctors, R.id.recyclview, 1);
        assertEquals("陈明", text(second, R.id.tv_name));
        assertEquals("市中心医院-消化内科", text(second, R.id.tv_hospical));
        View first = row(doctors, R.id.recyclview, 0);
        assertEquals("王建国", text(first, R.id.tv_name));
        first.findViewById(R.id.tv_doctor_yuyue).performClick();
        Intent booking = shadowOf(app).getNextStartedActivity();
        assertEquals(OnLineYuYueActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("101", booking.getStringExtra("doctor_id"));
        assertEquals("11", booking.getStringExtra("type_id"));
    }

    // J45
    @Test
    public void aPaidExamIsRefundedToTheBalance() {
        loggedIn(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_my);
        click(main, R.id.ll_tejian);
        MyTejianListActivity mine = openStarted(MyTejianListActivity.class);
        assertEquals("心血管专家特需门诊", text(row(mine, R.id.recyclview, 0), R.id.tv_name));
        View exam = row(mine, R.id.recyclview, 1);
        assertEquals("肺癌低剂量CT筛查", text(exam, R.id.tv_name));
        assertEquals("180.00元", text(exam, R.id.tv_price));
        exam.findViewById(R.id.tv_tk).performClick();
        PopupWindow confirm = shadowOf(app).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_app_cancel).performClick();
        waitUntil(() -> "380.00".equals(balance()));
        assertEquals("4", server.db().value("SELECT state FROM operation_order WHERE id = 1700"));
        assertEquals("2", server.db().value("SELECT pay_state FROM orders WHERE id = 1700"));
        RecyclerView list = mine.findViewById(R.id.recyclview);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }
}
