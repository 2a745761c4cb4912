/*
 * Robolectric tests that drive the account screens end to end against the server and database
 * AppTestBase provides, using its helpers for typing, clicking, waiting and following started
 * activities. Each test starts either from the logged-out "me" tab or from a main screen logged in
 * as PHONE. It then checks the outcome in three places: the token and doctor id UserUtils stores,
 * the users table, and whether the server sees user "1" online over the socket. Toast texts,
 * finished screens and the next started activity show what the UI did.
 */
package com.dorvavia.patient;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioButton;

import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.SettingActivity;
import com.dorvavia.patient.activity.WebViewActivity;
import com.dorvavia.user.activity.ForgetPasswordActivity;
import com.dorvavia.user.activity.LoginActivity;
import com.dorvavia.user.activity.LoginPassActivity;
import com.dorvavia.user.activity.RegisterActivity;
import com.example.router.sqlite.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in by code and by password, register, reset the password, log out, forced offline. */
public class AccountTest extends AppTestBase {

    /** From the start: the "me" tab's login row opens the code-login screen. */
    private LoginActivity loginScreen() {
        return fromMe(R.id.tv_login, LoginActivity.class);
    }

    /** Asks for a code for this phone, until the server sent it and the screen toasted its reply, so that no later toast is covered by it. */
    private void sendCode(Activity activity, int phoneId, String phone, int buttonId) {
        // Counting toasts first makes the wait need a new toast, not one left from an earlier
        // step.
        int toasts = ShadowToast.shownToastCount();
        type(activity, phoneId, phone);
        click(activity, buttonId);
        waitUntil(() -> server.lastSmsCode(phone) != null && ShadowToast.shownToastCount() > toasts);
    }

    /**
     * Fills both fields and submits without waiting; callers wait for the toast or the token
     * themselves.
     */
    private LoginPassActivity passwordLogin(LoginPassActivity screen, String phone, String password) {
        type(screen, R.id.et_user_login_phone, phone);
        type(screen, R.id.et_user_login_pwd, password);
        click(screen, R.id.bt_user_login_commit);
        return screen;
    }

    @Test
    public void logInWithSmsCodeOpensTheSocket() {
        LoginActivity login = loginScreen();
        sendCode(login, R.id.et_user_login_phone, PHONE, R.id.tv_user_register_sendcode);
        type(login, R.id.et_user_register_code, server.lastSmsCode(PHONE));
        click(login, R.id.bt_user_login_commit);
        waitUntil(() -> !UserUtils.token().isEmpty());
        // The token the app keeps must be the one the server stored for this phone; doctor id "1"
        // is the same id the server later reports online.
        assertEquals(value("SELECT token FROM users WHERE tel = ?", PHONE), UserUtils.token());
        assertEquals("1", UserUtils.getDoctorId());
        assertTrue(login.isFinishing());
        waitUntil(() -> server.online("1"));
    }

    @Test
    public void codeLoginRefusesAWrongCodeAndSendsUnknownPhonesToRegister() {
        LoginActivity login = loginScreen();
        sendCode(login, R.id.et_user_login_phone, PHONE, R.id.tv_user_register_sendcode);
        // Picks a code certain to differ from the one sent: "000000", unless that was the real
        // code, then "111111".
        type(login, R.id.et_user_register_code, "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
        click(login, R.id.bt_user_login_commit);
        waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(UserUtils.token().isEmpty());
        // A refused code leaves the user logged out and on the login screen.
        assertTrue(!login.isFinishing());

        // For an unregistered phone the send-code button sends nothing: login closes, the register
        // screen opens, and the server has no code for that number.
        type(login, R.id.et_user_login_phone, "13700000009");
        click(login, R.id.tv_user_register_sendcode);
        waitUntil(login::isFinishing);
        openStarted(RegisterActivity.class);
        assertEquals(null, server.lastSmsCode("13700000009"));
    }

    @Test
    public void registerScreenOpensTheAgreementAndThePrivacyPages() throws Exception {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_user_login_register);
        RegisterActivity register = openStarted(RegisterActivity.class);
        // links and ids pair by position: each agreement row must open WebViewActivity on a page
        // whose text contains the matching title.
        String[] links = {"用户协议", "隐私政策"};
        int[] ids = {R.id.tv_pro, R.id.tv_pro1};
        for (int i = 0; i < ids.length; i++) {
            click(register, ids[i]);
            String url = openStarted(WebViewActivity.class).getIntent().getStringExtra("url");
            // The page is fetched by URL and decoded as UTF-8 before the Chinese title is
            // searched.
            assertTrue(new String(fetch(url), "UTF-8").contains(links[i]));
        }
    }

    @Test
    public void registeringAKnownPhoneClosesTheRegisterScreen() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_user_login_register);
        RegisterActivity register = openStarted(RegisterActivity.class);
        type(register, R.id.et_user_register_phone, PHONE);
        click(register, R.id.tv_user_register_sendcode);
        waitUntil(register::isFinishing);
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
        // Still one row for PHONE, so no duplicate account was made.
        assertEquals("1", value("SELECT COUNT(*) FROM users WHERE tel = ?", PHONE));
    }

    @Test
    public void anExpiredSessionShowsTheLoggedOutState() {
        loggedIn(PHONE);
        // Blanking the token only on the server makes the stored one stale; opening the "me" tab
        // must then show the logged-out label, and the socket must drop.
        server.db().update("UPDATE users SET token = NULL WHERE tel = ?", PHONE);
        MainActivity main = main();
        click(main, R.id.tv_tab_my);
        waitUntil(() -> "请登录".equals(text(main, R.id.tv_login)));
        waitUntil(() -> !server.online("1"));
    }

    @Test
    public void wrongPasswordIsRefusedThenTheRightOneLogsIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.bt_user_loginP);
        LoginPassActivity pass = openStarted(LoginPassActivity.class);
        // PHONE's password on the server is "123456", so "654321" is refused and leaves no token.
        passwordLogin(pass, PHONE, "654321");
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(UserUtils.token().isEmpty());
        passwordLogin(pass, PHONE, "123456");
        waitUntil(() -> !UserUtils.token().isEmpty());
        assertTrue(pass.isFinishing());
    }

    @Test
    public void registerANewPhoneAndLogInWithIt() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_user_login_register);
        RegisterActivity register = openStarted(RegisterActivity.class);
        String phone = "13700000001";
        sendCode(register, R.id.et_user_register_phone, phone, R.id.tv_user_register_sendcode);
        type(register, R.id.et_user_register_code, server.lastSmsCode(phone));
        type(register, R.id.et_user_register_pwd, "abc123");
        ((RadioButton) register.findViewById(R.id.dx)).setChecked(true);
        // The dx radio button was ticked just above, before submitting; the row count shows the
        // account exists, and the password login that follows shows "abc123" was saved.
        click(register, R.id.bt_user_register_commit);
        waitUntil(register::isFinishing);
        assertEquals("1", value("SELECT COUNT(*) FROM users WHERE tel = ?", phone));
        // Finishing the register screen starts a new login screen, from which the password screen
        // is opened.
        LoginActivity again = openStarted(LoginActivity.class);
        click(again, R.id.bt_user_loginP);
        passwordLogin(openStarted(LoginPassActivity.class), phone, "abc123");
        waitUntil(() -> !UserUtils.token().isEmpty());
    }

    @Test
    public void resetThePasswordAndLogInWithTheNewOne() {
        LoginActivity login = loginScreen();
        click(login, R.id.bt_user_loginP);
        LoginPassActivity pass = openStarted(LoginPassActivity.class);
        click(pass, R.id.tv_user_login_forget);
        ForgetPasswordActivity forget = openStarted(ForgetPasswordActivity.class);
        sendCode(forget, R.id.et_user_forget_phone, PHONE, R.id.tv_user_login_forget_sendcode);
        type(forget, R.id.et_user_forget_code, server.lastSmsCode(PHONE));
        type(forget, R.id.et_user_forget_pwd, "newpass1");
        click(forget, R.id.bt_user_forget_commit);
        waitUntil(forget::isFinishing);
        // The password screen is still open; the old password is refused, then the new one logs
        // in.
        passwordLogin(pass, PHONE, "123456");
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        passwordLogin(pass, PHONE, "newpass1");
        waitUntil(() -> !UserUtils.token().isEmpty());
    }

    @Test
    public void logOutDropsTheTokenAndGatesTheRows() throws Exception {
        MainActivity main = main(PHONE);
        click(main, R.id.tv_tab_my);
        click(main, R.id.tv_set);
        SettingActivity setting = openStarted(SettingActivity.class);
        click(setting, R.id.ll_back);
        // Tapping ll_back shows a confirmation popup, which confirm() accepts.
        assertNotNull(shadowOf(app).getLatestPopupWindow());
        confirm();
        waitUntil(setting::isFinishing);
        assertTrue(UserUtils.token().isEmpty());
        // The server keeps an empty token rather than NULL after logout.
        assertEquals("", value("SELECT token FROM users WHERE tel = ?", PHONE));
        // Forgets earlier started activities so the next openStarted finds only what the care row
        // starts.
        shadowOf(app).clearNextStartedActivities();
        // Once logged out, the care row leads to the login screen.
        click(main, R.id.ll_care);
        LoginActivity login = openStarted(LoginActivity.class);

        // Logging in again opens a socket that stays open, its heartbeat running.
        sendCode(login, R.id.et_user_login_phone, PHONE, R.id.tv_user_register_sendcode);
        type(login, R.id.et_user_register_code, server.lastSmsCode(PHONE));
        click(login, R.id.bt_user_login_commit);
        waitUntil(() -> server.online("1"));
        // Thirty rounds of 50 ms on the main looper's clock plus 50 ms of real time cover about
        // 1.5 s of each, and the server must see the user online after every round.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            assertTrue(server.online("1"));
        }
    }

    @Test
    public void forcedOfflineLogsOutAndOffersLogin() {
        main(PHONE);
        waitUntil(() -> server.online("1"));
        // sendOffline must report true, and the app must then clear its token, show an alert
        // dialog and drop the socket.
        assertTrue(server.sendOffline(PHONE));
        waitUntil(() -> UserUtils.token().isEmpty() && ShadowAlertDialog.getLatestAlertDialog() != null);
        waitUntil(() -> !server.online("1"));
    }
}
