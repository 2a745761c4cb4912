/*
 * Robolectric tests of the patient-side screens for treatment records, questionnaires, health
 * lectures, referral, insurance and company services. Each test opens a screen, waits for the stub
 * server's seeded data to fill its lists, and taps through to the next screen. It then checks what
 * is shown, which intents started, the toasts, and what the server stored. The rows helpers count
 * a list with no adapter as empty, so polling with waitUntil does not throw before a list is
 * bound. questionnaireForm, choose and answer share one layout assumption: the form's rows are
 * questions in order, and each choice question holds its options in a nested list.
 */
package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.activity.BaoXianServiceActivity;
import com.dorvavia.patient.activity.ChoicePatientActivity;
import com.dorvavia.patient.activity.CompanyServiceActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.MedicalTopicActivity;
import com.dorvavia.patient.activity.MyAddQuestionActivity;
import com.dorvavia.patient.activity.MyQuestionActivity;
import com.dorvavia.patient.activity.PlayDirectlyActivity;
import com.dorvavia.patient.activity.QuestionRecoderListActivity;
import com.dorvavia.patient.activity.QuestionRecordDetailActivity;
import com.dorvavia.patient.activity.SearchJKZTDocActivity;
import com.dorvavia.patient.activity.WebViewActivity;
import com.dorvavia.patient.activity.Wjlist;
import com.dorvavia.patient.activity.ZhenLiaoJiLuActivity;
import com.dorvavia.patient.activity.ZhenLiaoJiLuDetailActivity;
import com.dorvavia.patient.activity.ZhenLiaockActivity;
import com.dorvavia.patient.activity.ZhenliaoCFActivity;
import com.dorvavia.patient.activity.ZhuanZhenActivity;
import com.dorvavia.patient.activity.ZhuanZhenIntroduceActivity;
import com.dorvavia.patient.fragment.BigPatientFragment;
import com.dorvavia.patient.fragment.FamousDocotorFragment;
import com.dorvavia.patient.fragment.JoinPlusFragment;
import com.dorvavia.patient.fragment.TiJianReportFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import stubs.server.CallApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Records, questionnaires, health lectures, referral, insurance, company services. */
public class RecordsTest extends AppTestBase {

    /**
     * A list with no adapter yet counts as 0 rows, so a poll taken before loading reads empty
     * instead of throwing.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static int rows(Activity a, int list) {
        // The id must name a RecyclerView, or the cast throws.
        return rows((RecyclerView) a.findViewById(list));
    }

    /** The visits, a visit's prescription and examinations, an examination's report page, its detail. */
    @Test
    public void treatmentRecords() throws Exception {
        loggedIn(PHONE);
        ZhenLiaoJiLuActivity records = fromMe(R.id.ll_zljl, ZhenLiaoJiLuActivity.class);
        waitUntil(() -> rows(records, R.id.recyclview) == 2);
        View visit = row(records, R.id.recyclview, 0);
        assertEquals("张伟", text(visit, R.id.tv_name));
        assertEquals("市第一人民医院   心血管内科   王建国", text(visit, R.id.tv_doctor));
        // The second visit is expected to have no examinations, so its tv_ck button is GONE.
        assertEquals(View.GONE, row(records, R.id.recyclview, 1).findViewById(R.id.tv_ck).getVisibility());

        click(visit, R.id.tv_rp);
        ZhenliaoCFActivity prescription = openStarted(ZhenliaoCFActivity.class);
        waitUntil(() -> rows(prescription, R.id.recyclview) == 2);
        View medicine = row(prescription, R.id.recyclview, 0);
        assertEquals("苯磺酸氨氯地平片", text(medicine, R.id.tv_name));
        // The first medicine's tv_heji field is expected to show "65.0".
        assertEquals("65.0", text(medicine, R.id.tv_heji));

        click(visit, R.id.tv_ck);
        ZhenLiaockActivity exams = openStarted(ZhenLiaockActivity.class);
        waitUntil(() -> rows(exams, R.id.recyclview) == 2);
        assertEquals("血常规", text(row(exams, R.id.recyclview, 0), R.id.tv_name));
        click(row(exams, R.id.recyclview, 0), R.id.tv_heji);
        Intent[] browser = new Intent[1];
        // The examination report opens outside the app through an ACTION_VIEW intent. Its data URL
        // is fetched from the stub server and decoded as UTF-8 before the text is checked.
        waitUntil(() -> (browser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        String report = new String(fetch(browser[0].getDataString()), "UTF-8");
        assertTrue(report, report.contains("血常规各项指标在正常范围内。"));

        click(visit, R.id.tv_wj);
        MyQuestionActivity questionnaires = openStarted(MyQuestionActivity.class);
        waitUntil(() -> rows(questionnaires, R.id.recyclview) == 2);

        // The detail screen, joined by its manifest entry, of the same visit.
        ZhenLiaoJiLuDetailActivity detail = open(ZhenLiaoJiLuDetailActivity.class,
                new Intent(app, ZhenLiaoJiLuDetailActivity.class).putExtra("id", "1")).get();
        // Opened straight from an intent carrying id "1". The detail screen should list the two
        // medicines and two examinations of that visit.
        waitUntil(() -> rows(detail, R.id.recyclview_chufang) == 2);
        assertEquals("张伟", text(detail, R.id.tv_name));
        assertEquals("男", text(detail, R.id.tv_sex));
        assertEquals(2, rows(detail, R.id.recyclview));
    }

    /** From the "me" row 问诊列表: the first questionnaire filled in for the user's second patient. */
    private MyAddQuestionActivity questionnaireForm(MyQuestionActivity list) {
        // The list holds three questionnaires. Row 0's add button leads to picking a patient, and
        // index 1 is the user's second patient, stored as patient_id 2.
        waitUntil(() -> rows(list, R.id.recyclview) == 3);
        click(row(list, R.id.recyclview, 0), R.id.tv_add_question);
        ChoicePatientActivity patients = openStarted(ChoicePatientActivity.class);
        waitUntil(() -> rows(patients, R.id.recyclview) == 2);
        pickPatient(patients, 1);
        click(patients, R.id.tv_next);
        MyAddQuestionActivity form = openStarted(MyAddQuestionActivity.class);
        // The form has four question rows: single choice, multiple choice, text and a seek-bar
        // scale, in that order.
        waitUntil(() -> rows(form, R.id.recyclerview) == 4);
        return form;
    }

    /** Chooses these options of a choice question. */
    private void choose(MyAddQuestionActivity form, int question, int... options) {
        RecyclerView list = row(form, R.id.recyclerview, question).findViewById(R.id.recyclerviewsingle);
        // Each option index is clicked once, in the order given.
        for (int option : options) {
            click(row(list, option), R.id.iv_choice);
        }
    }

    /** Types the answer of a text question. */
    private void answer(MyAddQuestionActivity form, int question, String answer) {
        ((EditText) row(form, R.id.recyclerview, question).findViewById(R.id.et_content)).setText(answer);
    }

    /** Answers of each kind and a photo are sent for a patient and come back in the record. */
    @Test
    public void questionnaireAnsweredForAPatientComesBackInItsRecord() throws Exception {
        loggedIn(PHONE);
        MyQuestionActivity list = fromMe(R.id.ll_addquestion, MyQuestionActivity.class);
        MyAddQuestionActivity form = questionnaireForm(list);
        assertEquals("高血压随访问卷", text(form, R.id.title));
        // The detail screen later reads these answers back as 否, "头晕,心悸", "140/90" and "70".
        // Option 1 of question 0 is therefore 否, and options 0 and 2 of question 1 come back
        // joined by a comma.
        choose(form, 0, 1);
        choose(form, 1, 0, 2);
        answer(form, 2, "140/90");
        SeekBar scale = row(form, R.id.recyclerview, 3).findViewById(R.id.seek_bar);
        // The listener is called directly with fromUser set to true, as a drag would. Progress 70
        // is stored and shown as "70".
        shadowOf(scale).getOnSeekBarChangeListener().onProgressChanged(scale, 70, true);
        addPhotos(form, R.id.recyclview_image, new File("stubs/server/files/upload/banner/home1.png").getAbsolutePath());
        click(form, R.id.tv_commit);
        waitUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The newest wj_record row is the one just sent. Its pics value must name a file the
        // server stored.
        Map<String, String> sent = server.db().one("SELECT id, patient_id, pics FROM wj_record ORDER BY id DESC LIMIT 1");
        assertEquals("2", sent.get("patient_id"));
        assertTrue(server.stored(sent.get("pics")).isFile());

        click(row(list, R.id.recyclview, 0), R.id.tv_look);
        QuestionRecoderListActivity records = openStarted(QuestionRecoderListActivity.class);
        waitUntil(() -> rows(records, R.id.recyclview) == 3);
        // The new record is expected as row 0 of the records list, showing the second patient's
        // name.
        assertEquals("张秀兰", text(row(records, R.id.recyclview, 0), R.id.tv_name));
        row(records, R.id.recyclview, 0).performClick();
        QuestionRecordDetailActivity detail = openStarted(QuestionRecordDetailActivity.class);
        waitUntil(() -> rows(detail, R.id.recyclerview) == 4);
        String[] answers = {"否", "头晕,心悸", "140/90", "70"};
        for (int i = 0; i < answers.length; i++) {
            assertEquals(answers[i], text(row(detail, R.id.recyclerview, i), R.id.tv_des));
        }
        assertEquals(1, rows(detail, R.id.recyclerviewimgage));

        // Wjlist, as an order's detail and the payment result open it with the order's doctor.
        Wjlist doctors = open(Wjlist.class, new Intent(app, Wjlist.class).putExtra("doctor_id", "101")).get();
        // Row 1's tv_tian tap should start ChoicePatientActivity with that questionnaire's vote_id
        // "2".
        waitUntil(() -> rows(doctors, R.id.recyclview) == 2);
        click(row(doctors, R.id.recyclview, 1), R.id.tv_tian);
        assertEquals("2", openStarted(ChoicePatientActivity.class).getIntent().getStringExtra("vote_id"));

        // Filled in again for her: her answer 否 is preselected, and a tap on 是 above it is what is sent.
        MyAddQuestionActivity again = questionnaireForm(list);
        RecyclerView first = row(again, R.id.recyclerview, 0).findViewById(R.id.recyclerviewsingle);
        // Row 1 of the first question is already selected, from the earlier record's 否. Tapping
        // row 0 must replace it, so option_id "0" is stored for title 1 in the newest answer set.
        assertTrue(row(first, 1).findViewById(R.id.iv_choice).isSelected());
        choose(again, 0, 0);
        click(again, R.id.tv_commit);
        waitUntil(again::isFinishing);
        assertEquals("0", value("SELECT option_id FROM wj_answer WHERE title_id = 1 ORDER BY orderid DESC LIMIT 1"));
    }

    /** A record whose single-choice answer was left empty opens, showing that answer blank. */
    @Test
    public void recordWithAnEmptySingleChoiceAnswerOpens() {
        loggedIn(PHONE);
        // A record for the second patient is inserted by hand. Its title 1 answer has an empty
        // option_id and its title 3 answer is "120/80", and both rows are tied to the record
        // through orderid.
        long id = server.db().insert("INSERT INTO wj_record (vote_id, user_id, patient_id) VALUES (1, 1, 2)");
        server.db().insert("INSERT INTO wj_answer (orderid, title_id, option_id) VALUES (?, 1, ''), (?, 3, '120/80')", id, id);
        MyQuestionActivity list = fromMe(R.id.ll_addquestion, MyQuestionActivity.class);
        waitUntil(() -> rows(list, R.id.recyclview) == 3);
        click(row(list, R.id.recyclview, 0), R.id.tv_look);
        QuestionRecoderListActivity records = openStarted(QuestionRecoderListActivity.class);
        waitUntil(() -> rows(records, R.id.recyclview) == 3);
        row(records, R.id.recyclview, 0).performClick();
        QuestionRecordDetailActivity detail = openStarted(QuestionRecordDetailActivity.class);
        // Only the two stored answers appear, and the empty choice shows as blank text rather than
        // stopping the screen from opening.
        waitUntil(() -> rows(detail, R.id.recyclerview) == 2);
        assertEquals("", text(row(detail, R.id.recyclerview, 0), R.id.tv_des));
        assertEquals("120/80", text(row(detail, R.id.recyclerview, 1), R.id.tv_des));
    }

    /** A required answer left empty: the server's message shows, nothing is stored, the form stays. */
    @Test
    public void questionnaireWithARequiredAnswerEmptyIsRefused() {
        loggedIn(PHONE);
        MyAddQuestionActivity form = questionnaireForm(fromMe(R.id.ll_addquestion, MyQuestionActivity.class));
        // Only question 0 is answered. The server names question 3 in its refusal, and the count
        // of wj_record rows stays at the 3 the test expects from the start.
        choose(form, 0, 0);
        click(form, R.id.tv_commit);
        waitUntil(() -> "请回答第3题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals("3", value("SELECT COUNT(*) FROM wj_record"));
    }

    /** The home tile 健康讲堂: the doctor topics (type 2) open their article page; a lecture video plays. */
    @Test
    public void lecturesListArticlesAndOpenTheirPage() throws Exception {
        MainActivity main = main(PHONE);
        click(main, R.id.ll_ylzt);
        MedicalTopicActivity topics = openStarted(MedicalTopicActivity.class);
        // Page 1 of the topics pager holds the article list. The lectures fragment is read later
        // as the first fragment the manager holds.
        RecyclerView articles = page(topics, 1).findViewById(R.id.recyclview);
        waitUntil(() -> rows(articles) == 3);
        assertEquals("高血压患者的日常饮食注意事项", text(row(articles, 0), R.id.tv_tiltle));
        assertEquals("【健康讲堂】", text(row(articles, 0), R.id.tv_type));
        row(articles, 0).performClick();
        WebViewActivity page = openStarted(WebViewActivity.class);
        // The page must load from the stub server's base URL, so that fetch can retrieve it and
        // the text can be checked.
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl()));
        assertTrue(new String(fetch(url), "UTF-8").contains("少盐少油"));

        View lectures = topics.getSupportFragmentManager().getFragments().get(0).getView();
        lectures.findViewById(R.id.tv_name).performClick();
        SearchJKZTDocActivity search = openStarted(SearchJKZTDocActivity.class);
        type(search, R.id.et_search, "血压");
        // The search text "血压" is expected to match exactly one lecture.
        waitUntil(() -> rows(search, R.id.recyclview) == 1);
        row(search, R.id.recyclview, 0).performClick();
        PlayDirectlyActivity video = openStarted(PlayDirectlyActivity.class);
        assertEquals("家庭血压测量的正确方法", text(video, R.id.tv_topbar_title));
        byte[] mp4 = fetch(video.getIntent().getStringExtra("content"));
        // An MP4 file carries the box type "ftyp" at byte offset 4, which shows the content URL
        // serves a real video file.
        assertEquals("ftyp", new String(mp4, 4, 4, "US-ASCII"));
    }

    /** The referral screen (joined by its manifest entry) lists the hospitals; one's introduction. */
    @Test
    public void referralListsTheHospitals() {
        loggedIn(PHONE);
        ZhuanZhenActivity hospitals = open(ZhuanZhenActivity.class, new Intent(app, ZhuanZhenActivity.class)).get();
        waitUntil(() -> rows(hospitals, R.id.recyclview) == 3);
        // Row 1 is expected to be the second of the three hospitals listed.
        assertEquals("市中心医院", text(row(hospitals, R.id.recyclview, 1), R.id.tv_hospical));
        click(row(hospitals, R.id.recyclview, 1), R.id.tv_zhuanzhen);
        ZhuanZhenIntroduceActivity hospital = openStarted(ZhuanZhenIntroduceActivity.class);
        // The name and the grade are separated by two spaces.
        assertEquals("市中心医院  三级甲等", text(hospital, R.id.tv_name));
        assertTrue(text(hospital, R.id.tv_content).contains("中山路88号"));
    }

    /**
     * The home tile 保险服务: an insured user reaches the chat and the video offer, whose count a
     * finished video consultation lowers; others are told.
     */
    @Test
    public void insuranceServiceForInsuredUsersOnly() {
        MainActivity main = main(PHONE);
        click(main, R.id.ll_baoxian);
        BaoXianServiceActivity insurance = openStarted(BaoXianServiceActivity.class);
        click(insurance, R.id.tv_zixun);
        // The consultation button opens the chat with doctor 101 and a sortType of "3".
        Intent chat = startedIntent(ChatActivity.class);
        assertEquals("101", chat.getStringExtra("doctor_id"));
        assertEquals("3", chat.getStringExtra("sortType"));

        click(insurance, R.id.tv_call);
        PopupWindow offer = shownPopup();
        assertEquals("免费咨询剩余3次", text(offer.getContentView(), R.id.tv_count));
        // In this offer popup, the tv_app_cancel button is the one expected to start the video
        // call with the doctor.
        click(offer.getContentView(), R.id.tv_app_cancel);
        Intent call = startedIntent(CallVideoActivity.class);
        assertEquals("王建国", call.getStringExtra("name"));
        // The doctor joins the call, the patient hangs up: the offer then has one free consultation less.
        CallVideoActivity video = open(CallVideoActivity.class, call).get();
        // Opening the call screen queued a permission request screen. Clearing the queue keeps it
        // from being mistaken for a later start.
        shadowOf(app).clearNextStartedActivities(); // the screen's request for camera and microphone
        // The doctor joins the ringing call and the patient hangs up. The server should then move
        // the call from "talking" to "ended" and lower users.bx_num from 3 to 2.
        String newsId = ringing("101");
        CallApi.doctorJoins(server, newsId, "101");
        waitUntil(() -> "talking".equals(value("SELECT state FROM calls WHERE id = ?", newsId)));
        click(video, R.id.tv_cancel);
        waitUntil(() -> "ended".equals(value("SELECT state FROM calls WHERE id = ?", newsId)));
        click(insurance, R.id.tv_call);
        // offer still refers to the popup shown earlier, so the screen is expected to reuse that
        // same PopupWindow and refresh its count.
        waitUntil(() -> "免费咨询剩余2次".equals(text(offer.getContentView(), R.id.tv_count)));
        assertEquals("2", value("SELECT bx_num FROM users WHERE id = 1"));

        // Logging in with another number that is not insured: the consultation tap must only show
        // the toast and start nothing.
        loggedIn("13912345678");
        click(insurance, R.id.tv_zixun);
        waitUntil(() -> "非保险用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** The company services screen (joined by its manifest entry) switches through its four tabs. */
    @Test
    public void companyServicesSwitchThroughFourTabs() {
        CompanyServiceActivity company = open(CompanyServiceActivity.class, new Intent(app, CompanyServiceActivity.class)).get();
        ViewPager pager = company.findViewById(R.id.pager);
        Class<?>[] tabs = {FamousDocotorFragment.class, TiJianReportFragment.class, JoinPlusFragment.class, BigPatientFragment.class};
        String[] titles = {"名医预约", "体检报告专家解读", "加入会员", "大病绿道服务"};
        android.support.design.widget.TabLayout tablayout = company.findViewById(R.id.tablayout);
        // Each tab is selected in turn, and the looper is idled so the pager can switch. The pager
        // page, the tab title, and a fragment of that tab's class with a created view must all
        // match the tab's index.
        for (int i = 0; i < tabs.length; i++) {
            tablayout.getTabAt(i).select();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(titles[i], String.valueOf(tablayout.getTabAt(i).getText()));
            List<android.support.v4.app.Fragment> shown = company.getSupportFragmentManager().getFragments();
            boolean found = false;
            for (android.support.v4.app.Fragment f : shown) {
                // |= collects the result over every fragment the manager holds, so it is true if
                // any one of them is the tab's class and has a view.
                found |= tabs[i].isInstance(f) && f.getView() != null;
            }
            assertTrue(tabs[i].getSimpleName(), found);
        }
    }
}
