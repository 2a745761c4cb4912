package com.dorvavia.patient;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.library.application.BaseApplication;
import com.example.library.bean.AppUrls;
import com.example.library.bean.MessageEvent;
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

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
     * The app of this test logs out, which closes its socket, and the event bus forgets its
     * subscribers, so that nothing of this test's app hears the next test. The test fails when its
     * app called an endpoint that the server has no handler for.
     */
    @After
    public void closeApp() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> unhandled = server.takeUnhandled();
        UserUtils.loginBack();
        MessageEvent logout = new MessageEvent();
        logout.setMessage("logout");
        EventBus.getDefault().post(logout);
        shadowOf(Looper.getMainLooper()).idle();
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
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

    /** Opens the activity that the app started last, with its intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openStarted(Class<T> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pays the order of an open PayMentActivity by balance, once it shows the amount due, and
     * opens the PaySucessActivity it starts.
     */
    protected com.dorvavia.patient.activity.PaySucessActivity payByBalance(com.dorvavia.patient.activity.PayMentActivity pay) {
        android.widget.TextView due = pay.findViewById(R.id.tv_pay_money);
        waitUntil(() -> due.getText().toString().endsWith("元"));
        click(pay, R.id.ll_pay_yue);
        click(pay, R.id.tv_commit);
        waitUntil(pay::isFinishing);
        return openStarted(com.dorvavia.patient.activity.PaySucessActivity.class);
    }
}
