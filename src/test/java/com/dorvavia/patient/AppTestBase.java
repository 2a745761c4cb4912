package com.dorvavia.patient;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.adapter.ChatMsgAdapter;
import com.dorvavia.chat.bean.ReceiveMessageBean.EntityBean.DataBean;
import com.dorvavia.patient.activity.HealthActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PaySucessActivity;
import com.dorvavia.patient.fragment.HomeFragment;
import com.example.library.application.BaseApplication;
import com.example.library.bean.AppUrls;
import com.example.library.bean.MessageEvent;
import com.example.library.net.RetrofitUtils;
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import stubs.server.CallApi;
import stubs.server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app under Robolectric against the stand-in server: one server for the run, its data back to
 * the seed and no socket open before each test, and the app's stored server address pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The seed user 张伟's phone (user 1). */
    protected static final String PHONE = "13800138000";
    protected static final StubServer server;

    static {
        try {
            server = StubServer.start(0);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("dorvavia.socket", server.socketUrl());
    }

    protected Application app;

    @Before
    public void pointAppAtServer() {
        server.reset();
        app = RuntimeEnvironment.getApplication();
        BaseApplication.getAppbaseurl().getAppUrlsDao().insert(new AppUrls(null, server.baseUrl()));
    }

    /**
     * The app of this test handles the replies still on their way (a late user-info reply would
     * open a socket after the logout, which a later test's token then reopens), logs out, which
     * closes its socket, and the event bus forgets its subscribers, so that nothing of this test's
     * app hears the next test. Its windows are taken down, so that a reply that comes late lays
     * none of them out while the next test sets up. The test fails when its app called an endpoint
     * that the server has no handler for.
     */
    @After
    public void closeApp() throws Exception {
        Dispatcher calls = ((OkHttpClient) ((Retrofit) ReflectionHelpers.getField(RetrofitUtils.getInstance(), "retrofit"))
                .callFactory()).dispatcher();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        });
        List<String> unhandled = server.takeUnhandled();
        UserUtils.loginBack();
        MessageEvent logout = new MessageEvent();
        logout.setMessage("logout");
        EventBus.getDefault().post(logout);
        shadowOf(Looper.getMainLooper()).idle();
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        assertTrue("the app called endpoints the server has no handler for: " + unhandled, unhandled.isEmpty());
    }

    /** Logs the seed user with this phone in, as the login screens store it. */
    protected void loggedIn(String phone) {
        String token = server.session(phone);
        UserLoginBean bean = new UserLoginBean();
        bean.setDoctor_id(Long.parseLong(server.db().value("SELECT id FROM users WHERE tel = ?", phone)));
        bean.setToken(token);
        bean.setDoctor_tel(phone);
        UserUtils.inertLogin(bean);
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds (answers
     * come from other threads).
     */
    protected void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /**
     * The intent of the activity that the app started last, which must be of this class; waits for
     * one when none is started yet (answers come from other threads).
     */
    protected Intent startedIntent(Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        if (shadowOf(app).peekNextStartedActivity() == null) {
            waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return intent;
    }

    /** Opens the activity that the app started last, with its intent (see startedIntent). */
    protected <T extends Activity> T openStarted(Class<T> expected) {
        return Robolectric.buildActivity(expected, startedIntent(expected)).setup().get();
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup();
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /**
     * Pays the order of an open PayMentActivity by balance, once it shows the amount due, and
     * opens the PaySucessActivity it starts.
     */
    protected PaySucessActivity payByBalance(PayMentActivity pay) {
        TextView due = pay.findViewById(R.id.tv_pay_money);
        waitUntil(() -> due.getText().toString().endsWith("元"));
        click(pay, R.id.ll_pay_yue);
        click(pay, R.id.tv_commit);
        waitUntil(pay::isFinishing);
        return openStarted(PaySucessActivity.class);
    }

    /** Opens the launcher, MainActivity, on its home tab. */
    protected MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Logs the seed user with this phone in and opens the launcher. */
    protected MainActivity main(String phone) {
        loggedIn(phone);
        return main();
    }

    /** From the start: the "me" tab's row of this id opens its screen. */
    protected <T extends Activity> T fromMe(int row, Class<T> screen) {
        MainActivity main = main();
        click(main, R.id.tv_tab_my);
        click(main, row);
        return openStarted(screen);
    }

    /** The fragment of this class that the screen holds. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks the view of this id inside parent (a list row, a popup), as click(activity, id) does. */
    protected static void click(View parent, int id) {
        View view = parent.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types this text into the screen's field of this id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the screen's view of this id. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the view of this id inside parent. */
    protected static String text(View parent, int id) {
        return String.valueOf(((TextView) parent.findViewById(id)).getText());
    }

    /**
     * The view of a list's row at this position, once the list holds it, the list laid out as a
     * tall phone screen shows it (the host lays out nothing by itself).
     */
    protected View row(RecyclerView list, int position) {
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /** The row at this position of the screen's list of this id (see row). */
    protected View row(Activity screen, int list, int position) {
        return row((RecyclerView) screen.findViewById(list), position);
    }

    /** The texts of the view of this id in each row of a list, once it holds rows. */
    protected List<String> texts(RecyclerView list, int id) {
        row(list, 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /** Ticks the patient at this position of the screen's patient list (recyclview). */
    protected void pickPatient(Activity screen, int position) {
        click(row(screen, R.id.recyclview, position), R.id.ll_choice);
    }

    /** Turns the tabbed screen's pager to this page; the page's view, once the pager has settled. */
    protected View page(Activity screen, int index) {
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(index);
        return shownPage(screen, index);
    }

    /**
     * The view of the pager's page at this index, once the pager is on it and has settled: its
     * scroll is driven as the display's frames would (the host draws none) until it has let go of
     * the pages it left (a smooth scroll takes at most 600 ms).
     */
    protected View shownPage(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.pager);
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        long settled = SystemClock.uptimeMillis() + 700;
        waitUntil(() -> {
            pager.computeScroll();
            return pager.getCurrentItem() == index && SystemClock.uptimeMillis() > settled && f.getView() != null;
        });
        return f.getView();
    }

    /** The popup window shown last, once one is showing. */
    protected PopupWindow shownPopup() {
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Taps 确定 in the confirmation box shown last. */
    protected void confirm() {
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_app_cancel).performClick();
    }

    /** Taps the view of this id inside parent, then 确定 in the confirmation box it opens. */
    protected void confirm(View parent, int id) {
        parent.findViewById(id).performClick();
        confirm();
    }

    /** A new JPEG photo (40×30) in the app's cache; its path. */
    protected String photo() throws IOException {
        File photo = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo.getAbsolutePath();
    }

    /** The image picker that the screen started hands these files back to it as the chosen images. */
    protected void pickImages(Activity screen, String... paths) {
        shadowOf(screen).receiveResult(startedIntent(ImagePickerActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(paths))));
    }

    /** Taps the add tile (the first) of the screen's photo grid of this id and picks these files in the picker. */
    protected void addPhotos(Activity screen, int grid, String... paths) {
        row(screen, grid, 0).performClick();
        pickImages(screen, paths);
    }

    /**
     * A finger pulls the list of this refresh layout down from its top; the looper is not run, so
     * the refresh it starts is still under way when this returns.
     */
    protected static void pullDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        int[] ys = {10, 30, 200, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 50, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** 健康服务, opened from the home tab's tile. */
    protected HealthActivity healthFromHome(MainActivity main) {
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_jiankangfuwu).performClick();
        return openStarted(HealthActivity.class);
    }

    /** The message tab's conversations, once it shows the seed user's two. */
    protected RecyclerView conversations(MainActivity main) {
        click(main, R.id.tv_tab_message);
        RecyclerView list = main.findViewById(R.id.recyclview2);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** From the message tab: the chat with 王建国 (101), once it shows its first page of history and the replies left. */
    protected ChatActivity chatWith101(MainActivity main) {
        row(conversations(main), 0).findViewById(R.id.tv_zhuti).performClick();
        ChatActivity chat = openStarted(ChatActivity.class);
        waitUntil(() -> messages(chat).size() == 20 && text(chat, R.id.tv_count).startsWith("剩余"));
        return chat;
    }

    /** The messages that a chat screen (ChatActivity, ChatHosActivity, QChatActivity) holds. */
    protected static List<DataBean> messages(Activity chat) {
        return ((ChatMsgAdapter) ((RecyclerView) chat.findViewById(R.id.recyclerview)).getAdapter()).getData();
    }

    /** The user's call ringing for the doctor, once the app has made it. */
    protected String ringing(String doctorId) {
        String[] id = new String[1];
        waitUntil(() -> (id[0] = CallApi.ringing(server, doctorId)) != null);
        return id[0];
    }

    /** The first column of the first row of this query of the server's data (null when none). */
    protected static String value(String sql, Object... args) {
        return server.db().value(sql, args);
    }

    /** The seed user 张伟's balance as the server stores it. */
    protected static String balance() {
        return value("SELECT money FROM users WHERE tel = ?", PHONE);
    }

    /** The bytes that the server answers for this URL. */
    protected static byte[] fetch(String url) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
