/*
 * Drives the department, search, doctor-page, follow, team and schedule screens as a user would,
 * from the main activity or an Intent, and checks what they show against the seeded data and the
 * database rows. The private helpers chain together: guahaoTab opens the 挂号 tab and waits for its
 * two lists, detailOf goes on from there to one doctor's page, and row and waitForRows read a
 * RecyclerView's laid-out rows. The tall-screen qualifier gives the lists room to lay out every
 * row, because row and the getChildAt calls only see attached children.
 */
package com.dorvavia.patient;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.dorvavia.patient.activity.CareDoctorActivity;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.activity.DoctorGruoupActivity;
import com.dorvavia.patient.activity.Doctorcorps;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.OnLineYuYueActivity;
import com.dorvavia.patient.activity.OnLineYuYueVideoActivity;
import com.dorvavia.patient.activity.QuestionDetailActivity;
import com.dorvavia.patient.activity.SearchDoctorActivity;
import com.dorvavia.patient.activity.TimeListActivity;
import com.dorvavia.patient.activity.WebViewActivity;
import com.dorvavia.patient.fragment.AppointMentFragment;
import com.dorvavia.patient.fragment.DoctorDetailDateFragment;
import com.dorvavia.patient.fragment.DoctorDetailMediaQuestionListragment;
import com.dorvavia.patient.fragment.DoctorDetailMediaYuYueListFragment;
import com.dorvavia.patient.fragment.DoctorDetailMediaZhuanTiFragment;
import com.dorvavia.patient.fragment.DoctorGruoupFragment;
import com.dorvavia.patient.fragment.DoctorIntroduceFragment;
import com.dorvavia.patient.fragment.HomeFragment;
import com.dorvavia.patient.fragment.MyFragment;
import com.dorvavia.patient.fragment.menzhentime;
import com.dorvavia.patient.fragment.shipintime;
import com.dorvavia.patient.fragment.teltime;
import com.example.router.activity.PhotoViewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Departments and their doctors, search, a doctor's page, following, teams, the schedule. */
@Config(qualifiers = "h2000dp")
public class DoctorsTest extends AppTestBase {

    /**
     * Returns the view with this id inside the fragment's own view; the fragment must already have
     * created its view, and the caller's declared type is an unchecked cast.
     */
    private static <V extends View> V in(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /**
     * Waits for the rows to show exactly these texts, in order; if the wait fails, it asserts the
     * same lists again so the failure shows the expected and the actual rows side by side.
     */
    private void waitForRows(RecyclerView list, int id, String... rows) {
        try {
            waitUntil(() -> texts(list, id).equals(Arrays.asList(rows)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(rows), texts(list, id));
        }
    }

    /** The row of the list whose view id shows this text. */
    private static View row(RecyclerView list, int id, String shown) {
        // Only laid-out children are scanned, not every adapter item, and the first row that
        // matches is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), id).equals(shown)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + shown);
    }

    /** From the start, the 挂号 tab with its doctors of every department. */
    private AppointMentFragment guahaoTab(MainActivity main) {
        // The right-hand list must hold 10 entries before the tab is returned, so later clicks
        // find the rows already bound.
        click(main, R.id.tv_tab_guahao);
        AppointMentFragment tab = fragment(main, AppointMentFragment.class);
        waitForRows(in(tab, R.id.recyclview_left), R.id.tv_name, "内科", "外科", "儿科", "妇产科");
        waitUntil(() -> ((RecyclerView) in(tab, R.id.recyclview_right)).getAdapter().getItemCount() == 10);
        return tab;
    }

    /** From the 挂号 tab, the page of the doctor of that name. */
    private DoctorDetailActivity detailOf(MainActivity main, String name) {
        RecyclerView doctors = in(guahaoTab(main), R.id.recyclview_right);
        // The click goes to the row's tv_zhuti view, not to the row itself.
        row(doctors, R.id.tv_name, name).findViewById(R.id.tv_zhuti).performClick();
        return openStarted(DoctorDetailActivity.class);
    }

    @Test
    public void departmentsListTheirDoctorsWithWhatEachOffers() {
        MainActivity main = main();
        AppointMentFragment tab = guahaoTab(main);
        // Opening the tab shows a popup window, checked here as still showing.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        RecyclerView subjects = in(tab, R.id.recyclview_left);
        RecyclerView doctors = in(tab, R.id.recyclview_right);
        // Child 1 is the second department, 外科, so the right-hand list narrows to its two doctors.
        subjects.getChildAt(1).performClick();
        waitForRows(doctors, R.id.tv_name, "孙立", "周敏");
        View sun = doctors.getChildAt(0);
        assertEquals("市第一人民医院-骨科", text(sun, R.id.tv_hospical));
        assertEquals("出诊时间:周二下午、周六上午", text(sun, R.id.tv_time));
        assertEquals("门诊挂号", text(sun, R.id.tv_doctor_yuyue));
        // Of these two rows, only the second shows its tv_tel view.
        assertEquals(View.GONE, sun.findViewById(R.id.tv_tel).getVisibility());
        assertEquals(View.VISIBLE, doctors.getChildAt(1).findViewById(R.id.tv_tel).getVisibility());

        // The top-bar button opens the booking notice as a web page on the test server.
        click(main, R.id.tv_topbar_commit);
        WebViewActivity notice = openStarted(WebViewActivity.class);
        assertEquals(server.baseUrl() + "html/guhaobook.html",
                shadowOf((WebView) notice.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void searchFindsTheDoctorsWhoseNameOrSpecialityHoldsTheKeyword() {
        MainActivity main = main();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.tv_search1).performClick();
        SearchDoctorActivity search = openStarted(SearchDoctorActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclview);
        // Two keywords typed quickly: whichever reply comes last, the list holds one search's rows,
        // not both.
        type(search, R.id.et_search, "赵");
        // The list may hold the rows for 赵 alone, [赵静], or for 静 alone, [赵静, 周敏]; any other list,
        // such as one that merges both replies, fails.
        type(search, R.id.et_search, "静");
        // A wall-clock deadline 1.5 s ahead gives both replies time to land before the list is
        // read.
        long answered = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > answered);
        List<String> shown = texts(list, R.id.tv_name);
        assertTrue(shown.toString(), shown.equals(Arrays.asList("赵静")) || shown.equals(Arrays.asList("赵静", "周敏")));
        // Typing 静 once more, with nothing else pending, settles the list on that keyword's two
        // rows.
        type(search, R.id.et_search, "静");
        waitForRows(list, R.id.tv_name, "赵静", "周敏");
        assertEquals("市中心医院-外科", text(list.getChildAt(1), R.id.tv_hospical));
    }

    // An empty keyword is no filter: the list shows every doctor again.
    @Test
    public void emptyKeywordListsEveryDoctor() {
        MainActivity main = main();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.tv_search1).performClick();
        SearchDoctorActivity search = openStarted(SearchDoctorActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recyclview);
        keyword.setText("哮喘");
        waitForRows(list, R.id.tv_name, "刘芳");
        // Clearing the field must bring back the full list of 10, in the same order as the
        // unfiltered list.
        keyword.setText("");
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(Arrays.asList("王建国", "刘芳", "陈明"), texts(list, R.id.tv_name).subList(0, 3));
    }

    @Test
    public void doctorPageShowsIntroductionVisitingTimesLecturesAndMessages() {
        DoctorDetailActivity detail = detailOf(main(PHONE), "王建国");
        // The page fills in after its data arrives, so the name is waited for before the other
        // fields are read.
        waitUntil(() -> text(detail, R.id.tv_name).equals("王建国"));
        assertEquals("心血管内科", text(detail, R.id.tv_subject));
        assertEquals("周一上午、周四下午", text(detail, R.id.tv_time));
        assertEquals("50.00元/次", text(detail, R.id.tv_zhuanzhen_price));
        assertEquals("王建国，医学博士，市第一人民医院心血管内科主任，曾赴北京阜外医院进修冠脉介入治疗。",
                text(fragment(detail, DoctorIntroduceFragment.class).getView(), R.id.tv_content));
        DoctorDetailDateFragment times = fragment(detail, DoctorDetailDateFragment.class);
        // The visiting place appears only in the cells of the listed times, Monday morning and
        // Thursday afternoon; a day with no visit, such as Tuesday morning, stays empty.
        waitUntil(() -> text(times.getView(), R.id.tv_one_morning).equals("市第一人民医院门诊楼3楼"));
        assertEquals("市第一人民医院门诊楼3楼", text(times.getView(), R.id.tv_four_afternoon));
        assertEquals("", text(times.getView(), R.id.tv_two_morning));

        ViewPager pager = detail.findViewById(R.id.pager);
        // Page 2 holds the lectures, page 3 the messages, page 4 the bookings.
        pager.setCurrentItem(2);
        waitForRows(in(fragment(detail, DoctorDetailMediaZhuanTiFragment.class), R.id.recyclview), R.id.tv_tiltle,
                "高血压患者如何科学服药", "冠心病的早期信号");
        pager.setCurrentItem(3);
        RecyclerView messages = in(fragment(detail, DoctorDetailMediaQuestionListragment.class), R.id.recyclview);
        // Patient names in messages are masked to the first character followed by **.
        waitForRows(messages, R.id.tv_name, "李**", "张**");
        messages.getChildAt(1).performClick();
        assertEquals(value("SELECT id FROM zx_question WHERE patient_name = '张伟'"),
                startedIntent(QuestionDetailActivity.class).getStringExtra("id"));
        pager.setCurrentItem(4);
        RecyclerView bookings = in(fragment(detail, DoctorDetailMediaYuYueListFragment.class), R.id.recyclview);
        // The bookings shown are counted against the doctor's plan rows in states 5, 14 and 3.
        String paid = value("SELECT COUNT(*) FROM plan WHERE doctor_id = 101 AND state IN (5, 14, 3)");
        waitUntil(() -> String.valueOf(bookings.getAdapter().getItemCount()).equals(paid));
        // Phone numbers show the first three digits, four stars, then the last four, as in
        // 138****1234.
        assertTrue(text(bookings.getChildAt(0), R.id.tv_phone).matches("1\\d\\d\\*{4}\\d{4}"));

        click(detail, R.id.tv_yuyue);
        Intent book = startedIntent(OnLineYuYueActivity.class);
        assertEquals("101", book.getStringExtra("doctor_id"));
        // The clinic booking passes type_id 1, the video booking passes type_id 2.
        assertEquals("1", book.getStringExtra("type_id"));
        click(detail, R.id.shipin);
        assertEquals("2", startedIntent(OnLineYuYueVideoActivity.class).getStringExtra("type_id"));
    }

    @Test
    public void followingAddsTheDoctorToTheFollowedListAndUnfollowingRemovesIt() {
        MainActivity main = main(PHONE);
        DoctorDetailActivity detail = detailOf(main, "陈明");
        // The label reads 关注 before the click and 已关注 after it, and the click also stores a
        // doctor_gz row for user 1 and doctor 103.
        waitUntil(() -> text(detail, R.id.tv_guanzhu).equals("关注"));
        click(detail, R.id.ll_care);
        waitUntil(() -> text(detail, R.id.tv_guanzhu).equals("已关注"));
        assertEquals("1", value("SELECT COUNT(*) FROM doctor_gz WHERE user_id = 1 AND doctor_id = 103"));

        click(main, R.id.tv_tab_my);
        fragment(main, MyFragment.class).getView().findViewById(R.id.ll_care).performClick();
        CareDoctorActivity followed = openStarted(CareDoctorActivity.class);
        RecyclerView list = followed.findViewById(R.id.recyclview);
        // The doctor just followed is listed first, ahead of the two already followed.
        waitForRows(list, R.id.tv_name, "陈明", "刘芳", "王建国");
        list.getChildAt(0).findViewById(R.id.tv_cancel_care).performClick();
        // Unfollowing drops the row from the list and deletes the doctor_gz row.
        waitForRows(list, R.id.tv_name, "刘芳", "王建国");
        assertEquals("0", value("SELECT COUNT(*) FROM doctor_gz WHERE user_id = 1 AND doctor_id = 103"));
    }

    @Test
    public void doctorGroupListsItsTeamsAndEachTeamItsMembers() {
        MainActivity main = main();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_doctorgroup).performClick();
        DoctorGruoupActivity group = openStarted(DoctorGruoupActivity.class);
        TabLayout tabs = group.findViewById(R.id.tablayout);
        // The tabs come from loaded data, so their count is waited for; tab 1 is the second team.
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("儿童健康成长团队", String.valueOf(tabs.getTabAt(1).getText()));
        DoctorGruoupFragment first = fragment(group, DoctorGruoupFragment.class);
        waitForRows(in(first, R.id.recyclerview), R.id.tv_doctor_name, "王建国", "吴涛");
        // The first tab's fragment shows its team's name above its members.
        assertEquals("心血管病诊疗团队", text(first.getView(), R.id.tv_name));
    }

    // A team row of a department opens its members.
    @Test
    public void departmentTeamRowOpensItsMembers() {
        MainActivity main = main();
        AppointMentFragment tab = guahaoTab(main);
        ((RecyclerView) in(tab, R.id.recyclview_left)).getChildAt(0).performClick();
        RecyclerView doctors = in(tab, R.id.recyclview_right);
        // 内科 lists its four doctors and then its team as a fifth row, which is why child 4 is
        // clicked.
        waitForRows(doctors, R.id.tv_name, "王建国", "陈明", "吴涛", "黄磊", "心血管病诊疗团队");
        doctors.getChildAt(4).findViewById(R.id.tv_zhuti).performClick();
        Doctorcorps team = openStarted(Doctorcorps.class);
        assertEquals("心血管病诊疗团队", text(team, R.id.name));
        RecyclerView members = team.findViewById(R.id.recyclview);
        waitForRows(members, R.id.tv_name, "王建国", "吴涛");
        // Tapping the team's logo opens the photo viewer.
        click(team, R.id.logo);
        startedIntent(PhotoViewActivity.class);
        members.getChildAt(1).findViewById(R.id.tv_zhuti).performClick();
        // The second member, 吴涛, opens the doctor page with id 107.
        assertEquals("107", startedIntent(DoctorDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void scheduleListsTheSeededSlotsOfTheWeek() {
        // The schedule screen is opened directly with a plain Intent rather than through the main
        // activity.
        TimeListActivity schedule = open(TimeListActivity.class, new Intent(app, TimeListActivity.class)).get();
        RecyclerView days = in(fragment(schedule, menzhentime.class), R.id.recyclview);
        waitUntil(() -> days.getAdapter().getItemCount() == 7);
        LocalDate monday = LocalDate.now();
        // Steps forward day by day to the first Monday from today, today included; getValue is 1
        // for Monday.
        while (monday.getDayOfWeek().getValue() != 1) {
            monday = monday.plusDays(1);
        }
        // An ISO date such as yyyy-MM-dd loses its first five characters, the year and dash,
        // leaving MM-dd as the day rows show it.
        View mondayRow = row(days, R.id.tv_day, monday.toString().substring(5));
        RecyclerView morning = mondayRow.findViewById(R.id.recyclviewsw);
        waitForRows(morning, R.id.tv_doctorname, "王建国");
        // The Monday row's afternoon list holds 赵静, its morning list 王建国.
        waitForRows(mondayRow.findViewById(R.id.recyclviewxw), R.id.tv_doctorname, "赵静");
        morning.getChildAt(0).findViewById(R.id.tv_zhuti).performClick();
        assertEquals("101", startedIntent(DoctorDetailActivity.class).getStringExtra("id"));

        ViewPager pager = schedule.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        // Page 1 is the video schedule with 4 entries, page 2 the phone schedule, whose tv_day
        // shows departments.
        waitUntil(() -> ((RecyclerView) in(fragment(schedule, shipintime.class), R.id.recyclview)).getAdapter().getItemCount() == 4);
        pager.setCurrentItem(2);
        waitForRows(in(fragment(schedule, teltime.class), R.id.recyclview), R.id.tv_day, "心血管内科", "外科", "消化内科");

        // The week already starts today, so going back one week is refused with a toast and the
        // start date stays today.
        click(schedule, R.id.tv_up);
        assertEquals("已到当前最早日期", ShadowToast.getTextOfLatestToast());
        assertEquals(LocalDate.now().toString(), text(schedule, R.id.tv_start));
    }
}
