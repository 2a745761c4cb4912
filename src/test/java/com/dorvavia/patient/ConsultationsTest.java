package com.dorvavia.patient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.activity.ChatHosActivity;
import com.dorvavia.patient.activity.ChoicePatientActivity;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.activity.HealthActivity;
import com.dorvavia.patient.activity.HealthDetailActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.MyOrderDetailActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PaySucessActivity;
import com.dorvavia.patient.activity.PicAndTestActivity;
import com.dorvavia.patient.activity.PicAndTextActivity;
import com.dorvavia.patient.activity.PicTextDetailActivity;
import com.dorvavia.patient.activity.PicTextListActivity;
import com.dorvavia.patient.activity.QuestionActivity;
import com.dorvavia.patient.activity.QuestionDetailActivity;
import com.dorvavia.patient.activity.QuestionListActivity;
import com.dorvavia.patient.activity.TuWenQuestionActivity;
import com.dorvavia.patient.activity.WebViewActivity;
import com.dorvavia.patient.fragment.AppointMentFragment;
import com.dorvavia.patient.fragment.HomeFragment;
import com.dorvavia.patient.fragment.MyFragment;
import com.example.router.sqlite.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picture-text consultations, free questions, the expert hub, picture-text orders,
 * health consultations and their orders, and a doctor's follow-up invitation.
 */
public class ConsultationsTest extends AppTestBase {

    // ----- shared steps -----

    /** The list of this id once it shows this many rows. */
    private RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** From the 挂号 tab, the page of the doctor of this name. */
    private DoctorDetailActivity doctorPage(MainActivity main, String name) {
        click(main, R.id.tv_tab_guahao);
        RecyclerView doctors = fragment(main, AppointMentFragment.class).getView().findViewById(R.id.recyclview_right);
        waitUntil(() -> doctors.getAdapter().getItemCount() == 10);
        row(doctors, texts(doctors, R.id.tv_name).indexOf(name)).findViewById(R.id.tv_zhuti).performClick();
        DoctorDetailActivity page = openStarted(DoctorDetailActivity.class);
        waitUntil(() -> text(page, R.id.tv_name).equals(name));
        return page;
    }

    /** The doctor page's consult button: QuestionActivity. */
    private QuestionActivity ask(DoctorDetailActivity page) {
        click(page, R.id.ll_zx);
        return openStarted(QuestionActivity.class);
    }

    /** The patient picker with the user's two patients. */
    private ChoicePatientActivity picker(QuestionActivity ask, int button) {
        click(ask, button);
        ChoicePatientActivity choose = openStarted(ChoicePatientActivity.class);
        rows(choose.getWindow().getDecorView(), R.id.recyclview, 2);
        return choose;
    }

    /** Taps option pos of the choice question at index q of the questionnaire. */
    private void choose(RecyclerView questions, int q, int pos) {
        row(row(questions, q).findViewById(R.id.recyclerviewsingle), pos).findViewById(R.id.iv_choice).performClick();
    }

    private void answer(RecyclerView questions, int q, String text) {
        ((EditText) row(questions, q).findViewById(R.id.et_content)).setText(text);
    }

    /** The questionnaire of a paid consultation for the second patient, once its questions show. */
    private TuWenQuestionActivity questionnaire(ChoicePatientActivity choose) {
        pickPatient(choose, 1);
        click(choose, R.id.tv_next);
        TuWenQuestionActivity form = openStarted(TuWenQuestionActivity.class);
        rows(form.getWindow().getDecorView(), R.id.recyclerview, 3);
        return form;
    }

    /** The chat that opened, once it shows its doctor and the replies left. */
    private ChatActivity chat(String doctorId, String doctor, int left) {
        ChatActivity chat = openStarted(ChatActivity.class);
        assertEquals(doctorId, chat.getIntent().getStringExtra("doctor_id"));
        waitUntil(() -> text(chat, R.id.tv_count).equals("剩余回答次数:" + left + "次"));
        assertEquals(doctor, text(chat, R.id.tv_topbar_title));
        return chat;
    }

    // ----- picture-text consultation -----

    // A doctor page's consult button, the paid option, a patient, the questionnaire with a
    // photo, paying by balance; the success page's button opens the chat with the replies bought.
    @Test
    public void pictureTextConsultationIsFilledInPaidByBalanceAndLandsInTheChat() throws Exception {
        QuestionActivity ask = ask(doctorPage(main(PHONE), "吴涛"));
        assertEquals("¥25.00", text(ask, R.id.tv_price));
        TuWenQuestionActivity form = questionnaire(picker(ask, R.id.tv_money));
        RecyclerView questions = form.findViewById(R.id.recyclerview);
        assertEquals("1. 症状持续多久了？", text(row(questions, 0), R.id.tv_question_title));
        assertEquals(Arrays.asList("3天以内", "1周以内", "1个月以内", "1个月以上"),
                texts(row(questions, 0).findViewById(R.id.recyclerviewsingle), R.id.tv_reslut));
        choose(questions, 0, 1);
        choose(questions, 1, 1);
        answer(questions, 2, "心悸一周，活动后加重。");
        addPhotos(form, R.id.recyclview_image, photo());
        click(form, R.id.tv_commit);

        PayMentActivity pay = openStarted(PayMentActivity.class);
        String order = pay.getIntent().getStringExtra("order_id");
        assertEquals("4", pay.getIntent().getStringExtra("type"));
        assertEquals("107", value("SELECT doctor_id FROM twzx WHERE id = ?", order));
        assertEquals("2", value("SELECT patient_id FROM twzx WHERE id = ?", order));
        assertEquals("1|1|心悸一周，活动后加重。", value("SELECT LISTAGG(option_id, '|') WITHIN GROUP (ORDER BY question_id)"
                + " FROM twzx_answer WHERE twzx_id = ?", order));
        assertEquals(1, value("SELECT pics FROM twzx WHERE id = ?", order).split("#").length);

        PaySucessActivity done = payByBalance(pay);
        waitUntil(() -> text(done, R.id.tv_four_four).equals("吴涛-心血管内科"));
        assertEquals("图文咨询支付成功", text(done, R.id.tv_des));
        assertEquals("175.00", balance());
        assertEquals("2", value("SELECT state FROM twzx WHERE id = ?", order));
        click(done, R.id.tv_lookone);
        chat("107", "吴涛", 5);
    }

    // With replies left with the doctor, the count's link goes through the patient picker
    // (type picquestionall) straight to the chat, and nothing is ordered.
    @Test
    public void withRepliesLeftTheConsultationGoesToTheChatWithoutPaying() {
        QuestionActivity ask = ask(doctorPage(main(PHONE), "王建国"));
        waitUntil(() -> text(ask, R.id.tv_count).equals("剩余咨询次数3次,立即咨询>"));
        ChoicePatientActivity choose = picker(ask, R.id.tv_count);
        assertEquals("picquestionall", choose.getIntent().getStringExtra("type"));
        pickPatient(choose, 0);
        click(choose, R.id.tv_next);
        chat("101", "王建国", 3);
        assertEquals("10", value("SELECT COUNT(*) FROM twzx"));
    }

    // Next with no patient chosen, and the questionnaire sent with a question unanswered,
    // show the code's messages and store nothing.
    @Test
    public void noPatientChosenOrAnUnansweredQuestionStopsTheConsultation() {
        ChoicePatientActivity choose = picker(ask(doctorPage(main(PHONE), "吴涛")), R.id.tv_money);
        click(choose, R.id.tv_next);
        assertEquals("请选择一名患者", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        TuWenQuestionActivity form = questionnaire(choose);
        RecyclerView questions = form.findViewById(R.id.recyclerview);
        choose(questions, 0, 2);
        answer(questions, 2, "胸闷。");
        click(form, R.id.tv_commit);
        assertEquals("请填写全部问题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("10", value("SELECT COUNT(*) FROM twzx"));
    }

    // ----- free questions -----

    // The free option of a doctor without picture-text consultations: the question is stored,
    // listed in 留言记录, and a seeded question's answer shows in its detail.
    @Test
    public void freeQuestionIsListedAndTheDoctorsAnswerShowsInTheDetail() {
        QuestionActivity ask = ask(doctorPage(main(PHONE), "周敏"));
        ChoicePatientActivity choose = picker(ask, R.id.tv_question);
        assertEquals("免费咨询", text(choose, R.id.tv_topbar_title));
        pickPatient(choose, 0);
        type(choose, R.id.et_question, "甲状腺结节需要手术吗？");
        click(choose, R.id.tv_next);

        QuestionListActivity list = openStarted(QuestionListActivity.class);
        RecyclerView questions = rows(list.getWindow().getDecorView(), R.id.recyclview, 3);
        assertEquals(Arrays.asList("您咨询了周敏", "您咨询了刘芳", "您咨询了王建国"), texts(questions, R.id.tv_name));
        assertEquals("甲状腺结节需要手术吗？", text(row(questions, 0), R.id.tv_des));
        assertEquals("106|1", value("SELECT CONCAT(doctor_id, '|', patient_id) FROM zx_question WHERE question = ?",
                "甲状腺结节需要手术吗？"));

        row(questions, 2).performClick();
        QuestionDetailActivity detail = openStarted(QuestionDetailActivity.class);
        View thread = row(rows(detail.getWindow().getDecorView(), R.id.recyclview, 1), 0);
        assertEquals("张**", text(thread, R.id.tv_name));
        assertEquals("降压药需要长期吃吗？血压正常了能不能停药？", text(thread, R.id.tv_des));
        assertEquals("高血压需要长期管理，血压正常是药物控制的结果，请勿自行停药。", text(thread, R.id.tv_des1));
    }

    // ----- the expert hub -----

    // The home tile and the "me" row open the hub: experts of a chosen department, my
    // consultations, my orders (an unpaid one cancelled and viewed, another paid for) and the notice page.
    @Test
    public void expertHubListsExpertsOfAChosenSubjectMyConsultationsAndMyOrders() {
        MainActivity main = main(PHONE);
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_zixun).performClick();
        PicAndTextActivity fromHome = openStarted(PicAndTextActivity.class);
        rows(page(fromHome, 0), R.id.recyclview, 8);

        click(main, R.id.tv_tab_my);
        fragment(main, MyFragment.class).getView().findViewById(R.id.ll_twzx).performClick();
        PicAndTestActivity hub = openStarted(PicAndTestActivity.class);
        View experts = page(hub, 0);
        RecyclerView doctors = rows(experts, R.id.recyclview, 8);
        experts.findViewById(R.id.ll_choicesubject).performClick();
        RecyclerView subjects = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclview);
        assertEquals(Arrays.asList("全部科室", "儿科", "妇产科", "心血管内科", "消化内科", "骨科"), texts(subjects, R.id.tv_time));
        row(subjects, 1).performClick();
        waitUntil(() -> texts(doctors, R.id.tv_name).equals(Arrays.asList("刘芳", "郑雪")));

        RecyclerView consultations = rows(page(hub, 1), R.id.recyclview, 6);
        assertEquals(Arrays.asList("视频", "视频", "图文", "图文", "图文", "图文"), texts(consultations, R.id.tv_fuwu));
        assertEquals("3次", text(row(consultations, 2), R.id.tv_num));

        RecyclerView orders = rows(page(hub, 2), R.id.recyclview, 14);
        View unpaid = row(orders, 0);
        assertEquals("待付款", text(unpaid, R.id.tv_zhangtai));
        assertEquals("图文咨询", text(unpaid, R.id.tv_fuwu));
        unpaid.findViewById(R.id.tv_cancel).performClick();
        waitUntil(() -> "3".equals(value("SELECT state FROM twzx WHERE id = 1300")));
        assertEquals("3", value("SELECT pay_state FROM orders WHERE id = 1300"));
        waitUntil(() -> text(row(orders, 0), R.id.tv_zhangtai).equals("已取消"));
        row(orders, 0).findViewById(R.id.tv_chakan).performClick();
        MyOrderDetailActivity detail = openStarted(MyOrderDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_info).equals("王建国"));
        assertEquals("张伟", text(detail, R.id.tv_name));
        row(orders, 1).findViewById(R.id.tv_pay).performClick();
        PayMentActivity pay = openStarted(PayMentActivity.class);
        assertEquals("1301", pay.getIntent().getStringExtra("order_id"));
        waitUntil(() -> text(pay, R.id.tv_pay_money).equals("20.00元"));
        assertEquals("图文咨询支付成功", text(payByBalance(pay), R.id.tv_des));

        click(hub, R.id.tv_topbar_commit);
        WebViewActivity notice = openStarted(WebViewActivity.class);
        assertEquals(server.baseUrl() + "html/zjzxbook.html", shadowOf((WebView) notice.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    // ----- picture-text orders -----

    // The "me" tab's consultation row opens the orders by state; the detail shows the
    // answers and photo; an unpaid order is cancelled and a paid one refunded to the balance.
    @Test
    public void pictureTextOrdersAreListedByStateCancelledAndRefunded() {
        MainActivity main = main(PHONE);
        click(main, R.id.tv_tab_my);
        fragment(main, MyFragment.class).getView().findViewById(R.id.ll_zxjl).performClick();
        PicTextListActivity orders = openStarted(PicTextListActivity.class);

        RecyclerView cancelled = rows(page(orders, 4), R.id.recyclview, 2);
        RecyclerView unpaid = rows(page(orders, 0), R.id.recyclview, 2);
        assertEquals(Arrays.asList("王建国", "刘芳"), texts(unpaid, R.id.tv_doctor));
        assertEquals("待付款", text(row(unpaid, 0), R.id.tv_staus));
        row(unpaid, 0).findViewById(R.id.tv_cancel).performClick();
        confirm();
        waitUntil(() -> unpaid.getAdapter().getItemCount() == 1);
        assertEquals("3", value("SELECT state FROM twzx WHERE id = 1300"));
        rows(shownPage(orders, 4), R.id.recyclview, 3);   // turned to 已取消, which lists it

        RecyclerView paid = rows(page(orders, 1), R.id.recyclview, 2);
        assertEquals(Arrays.asList("张伟", "张秀兰"), texts(paid, R.id.tv_name));
        row(paid, 0).performClick();
        PicTextDetailActivity detail = openStarted(PicTextDetailActivity.class);
        RecyclerView answers = rows(detail.getWindow().getDecorView(), R.id.recyclview, 3);
        assertEquals(Arrays.asList("1周以内", "胸闷心悸", "血压150/95左右，早上头晕，正在服用硝苯地平，想咨询是否需要调整用药。"),
                texts(answers, R.id.tv_reslut));
        assertEquals("110101198603150017", text(detail, R.id.tv_code));
        rows(detail.getWindow().getDecorView(), R.id.recyclview_image, 1);

        row(paid, 0).findViewById(R.id.tv_cancel).performClick();
        confirm();
        waitUntil(() -> "10".equals(value("SELECT state FROM twzx WHERE id = 1302")));
        assertEquals("230.00", balance());

        ShadowToast.reset();
        row(unpaid, 0).findViewById(R.id.tv_pay).performClick();
        assertEquals("图文咨询支付成功", text(payByBalance(openStarted(PayMentActivity.class)), R.id.tv_des));
        assertEquals("2", value("SELECT state FROM twzx WHERE id = 1301"));
        // 待付款 reloads on "paysuecess" and is now empty; its answer lands here, not in the next test.
        waitUntil(() -> "已经到底了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, unpaid.getAdapter().getItemCount());
    }

    // ----- health consultations -----

    /** Whether the refresh layout still shows its refresh under way. */
    private static boolean refreshing(SmartRefreshLayout layout) throws Exception {
        Field refreshing = SmartRefreshLayout.class.getDeclaredField("refreshing");
        refreshing.setAccessible(true);
        return refreshing.getBoolean(layout);
    }

    // The home tile opens /app/HealthActivity; a doctor with no consultation under way is
    // asked by picture-text for a patient, paid by balance, and the success page opens the chat;
    // the order shows in my orders.
    @Test
    public void healthConsultationIsOrderedPaidAndShowsInMyOrders() {
        MainActivity main = main(PHONE);
        HealthActivity health = healthFromHome(main);
        RecyclerView doctors = rows(page(health, 0), R.id.recyclview, 5);
        assertEquals(Arrays.asList("王建国", "陈明", "赵静", "吴涛", "林慧"), texts(doctors, R.id.tv_name));
        assertEquals(Arrays.asList("立即咨询", "在线问诊", "在线问诊", "在线问诊", "在线问诊"), texts(doctors, R.id.tv_sub));
        // 王建国's picture-text consultation is under way: 立即咨询 goes on with it in the chat.
        row(doctors, 0).findViewById(R.id.tv_sub).performClick();
        Intent goOn = startedIntent(ChatActivity.class);
        assertEquals("1320", goOn.getStringExtra("plan_id"));
        row(doctors, 4).findViewById(R.id.tv_sub).performClick();

        HealthDetailActivity detail = openStarted(HealthDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_doctor).equals("林慧"));
        rows(detail.getWindow().getDecorView(), R.id.recyclview, 2);
        click(detail, R.id.iv_tuwen);
        pickPatient(detail, 0);
        click(detail, R.id.tv_yuyue);
        PayMentActivity pay = openStarted(PayMentActivity.class);
        assertEquals("7", pay.getIntent().getStringExtra("type"));
        String order = pay.getIntent().getStringExtra("order_id");
        assertEquals("110|1|7|1", value("SELECT CONCAT(doctor_id, '|', patient_id, '|', type, '|', state) FROM health_plan"
                + " WHERE id = ?", order));

        PaySucessActivity done = payByBalance(pay);
        assertTrue(health.isFinishing());   // on "closeyuyue"
        waitUntil(() -> text(done, R.id.tv_four_four).equals("林慧-妇产科"));
        assertEquals("5", value("SELECT state FROM health_plan WHERE id = ?", order));
        assertEquals("180.00", balance());
        click(done, R.id.tv_lookone);
        chat("110", "林慧", 3);

        RecyclerView mine = rows(page(healthFromHome(main), 1), R.id.recyclview_health, 6);
        View first = row(mine, 0);
        assertEquals("林慧-市第一人民医院", text(first, R.id.tv_doctor));
        assertEquals("图文服务", text(first, R.id.tv_title));
        assertEquals("已支付(余额支付20.00元)", text(first, R.id.tv_staus));

        // A configuration change recreates the screen and opens nothing over it.
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_jiankangfuwu).performClick();
        open(HealthActivity.class, startedIntent(HealthActivity.class)).recreate();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // My health orders: one pays, the new one is cancelled, the paid one opens its chat (with
    // 视频 among its actions), the finished one is viewed and appealed.
    @Test
    public void healthOrdersArePaidCancelledChattedViewedAndAppealed() throws Exception {
        MainActivity main = main(PHONE);
        HealthActivity health = healthFromHome(main);
        RecyclerView plans = rows(page(health, 1), R.id.recyclview_health, 5);
        assertEquals(Arrays.asList("新增", "已支付(余额支付30.00元)", "已完成(余额支付40.00元)", "已取消", "已申诉"),
                texts(plans, R.id.tv_staus));

        row(plans, 0).findViewById(R.id.tv_pay).performClick();
        PayMentActivity pay = openStarted(PayMentActivity.class);
        assertEquals("5", pay.getIntent().getStringExtra("type"));
        waitUntil(() -> text(pay, R.id.tv_pay_money).equals("70.00元"));
        View fresh = row(plans, 0);
        fresh.findViewById(R.id.tv_cancel).performClick();
        waitUntil(() -> fresh.findViewById(R.id.tv_pay).getVisibility() == View.INVISIBLE);
        assertEquals("9|3", value("SELECT CONCAT(h.state, '|', o.pay_state) FROM health_plan h JOIN orders o ON o.id = h.id"
                + " WHERE h.id = 1321"));

        row(plans, 1).findViewById(R.id.tv_ljzx).performClick();
        RecyclerView actions = chat("101", "王建国", 3).findViewById(R.id.gridview);
        waitUntil(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("拍照", "相册", "发送病例", "视频", "结束服务"), texts(actions, R.id.textView));

        View finished = row(plans, 2);
        finished.findViewById(R.id.tv_chakan).performClick();
        ChatHosActivity history = openStarted(ChatHosActivity.class);
        assertEquals("103", history.getIntent().getStringExtra("doctor_id"));
        assertEquals("chakan", history.getIntent().getStringExtra("type"));
        finished.findViewById(R.id.tv_shensu).performClick();
        waitUntil(() -> plans.getAdapter().getItemCount() == 4);
        assertEquals("申诉已提交，请等待平台处理", ShadowToast.getTextOfLatestToast());
        assertEquals("12", value("SELECT state FROM health_plan WHERE id = 1322"));

        // A pull once the user has logged out is answered with status 0: the indicator still stops.
        UserUtils.loginBack();
        SmartRefreshLayout refresh = page(health, 1).findViewById(R.id.smartrefresh);
        pullDown(refresh);
        assertTrue(refreshing(refresh));
        waitUntil(() -> !refreshing(refresh));
    }

    // ----- follow-up invitation -----

    // The invited user's "me" tab offers the chat with the inviting doctor; accepting stores
    // the answer and opens that chat; the offer does not come again.
    @Test
    public void invitedUserSeesTheFollowUpOfferOnceAndLandsInTheChat() {
        MainActivity main = main("13912345678");
        click(main, R.id.tv_tab_my);
        PopupWindow offer = shownPopup();
        assertEquals("是否直接跳转到与王建国医生图文咨询界面", text(offer.getContentView(), R.id.tv_des));
        assertEquals("确定", text(offer.getContentView(), R.id.tv_app_cancel));
        offer.getContentView().findViewById(R.id.tv_app_cancel).performClick();
        chat("101", "王建国", 2);
        waitUntil(() -> "1".equals(value("SELECT from_type FROM users WHERE id = 2")));

        MainActivity again = main();
        click(again, R.id.tv_tab_my);
        View me = fragment(again, MyFragment.class).getView();
        waitUntil(() -> text(me, R.id.tv_phone).equals("13912345678"));
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
    }
}
