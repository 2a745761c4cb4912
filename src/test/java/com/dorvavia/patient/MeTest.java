/*
 * Robolectric tests of the "me" tab and the screens it opens, each checking what the screen shows
 * and what the test server's database stored. A screen started for a result gets its answer
 * through returnTo, which requires the child to be finishing, hands its result code and intent to
 * the caller's shadow, and idles the main looper so that the caller's handling runs before the
 * next assertion. pickRegion walks the region picker level by level by name, and fillPatient and
 * addAddress fill the forms that several tests repeat. The expected values come from the seeded
 * user: 200.00 balance, nickname 小张, and two patients and two addresses.
 */
package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorvavia.patient.activity.AboutOurActivity;
import com.dorvavia.patient.activity.AddAddressActivity;
import com.dorvavia.patient.activity.AddPatientActivity;
import com.dorvavia.patient.activity.AddressListActivity;
import com.dorvavia.patient.activity.ChanglePhoneActivity;
import com.dorvavia.patient.activity.ChongzhiActivity;
import com.dorvavia.patient.activity.ConnectOurActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.MyMoneyActivity;
import com.dorvavia.patient.activity.PatientManageActivity;
import com.dorvavia.patient.activity.PersionAvatorActivity;
import com.dorvavia.patient.activity.SettingActivity;
import com.dorvavia.patient.activity.TixianActivity;
import com.dorvavia.patient.activity.UpDateInfoActivity;
import com.dorvavia.patient.activity.UpDateSexActivity;
import com.dorvavia.patient.activity.VerificationPhoneActivity;
import com.dorvavia.patient.activity.YuYueSendMediaActivity;
import com.dorvavia.patient.bean.AddressList;
import com.dorvavia.user.activity.LoginPassActivity;
import com.example.router.sqlite.UserUtils;
import com.lljjcoder.style.citythreelist.ProvinceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.time.Period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "me" tab, profile, avatar, phone number, patients, addresses, wallet, about us. */
public class MeTest extends AppTestBase {

    /** The seed user 张伟 logged in, the app started on its "me" tab once my/index has answered. */
    private MainActivity meTab() {
        // my/index has answered once tv_phone shows PHONE, and the rest of the tab's fields are
        // read only after that.
        MainActivity main = main(PHONE);
        click(main, R.id.tv_tab_my);
        waitUntil(() -> text(main, R.id.tv_phone).equals(PHONE));
        return main;
    }

    /** The "me" tab's 设置 opens the profile, filled from my/set. */
    private SettingActivity settings() {
        click(meTab(), R.id.tv_set);
        SettingActivity setting = openStarted(SettingActivity.class);
        // The nickname 小张 comes from the seed, so seeing it shows that my/set has filled the
        // profile.
        waitUntil(() -> text(setting, R.id.tv_nickname).equals("小张"));
        return setting;
    }

    /** The child screen has finished: its result goes to the screen that started it, as Android does. */
    private static void returnTo(Activity caller, Activity child) {
        // The assertion fails early if the child did not finish, for example when its save was
        // refused.
        assertTrue(child.isFinishing());
        // The child's own intent is the one its caller started, which is how the shadow matches
        // the result to the pending request.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The number of rows of the screen's list (recyclview). */
    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclview)).getAdapter().getItemCount();
    }

    /** The row at this position of the screen's list (recyclview). */
    private View row(Activity activity, int position) {
        return row(activity, R.id.recyclview, position);
    }

    /** The region picker (CityPicker stand-in) that the caller opened: province, city, district. */
    private void pickRegion(Activity caller, String... names) {
        ProvinceActivity picker = openStarted(ProvinceActivity.class);
        // The picker's content view has a ListView as its first child. The same ListView is read
        // again for each name, because its adapter moves down one level with every pick.
        ListView levels = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (String name : names) {
            int i = 0;
            // The search stops only on an exact match, so each name must be present in the level
            // currently shown.
            while (!name.equals(levels.getAdapter().getItem(i))) {
                i++;
            }
            // No view is passed; position and id are both the index found.
            levels.performItemClick(null, i, i);
        }
        returnTo(caller, picker);
    }

    @Test
    public void meTabShowsTheAccountAndOpensItsRows() {
        MainActivity main = meTab();
        assertEquals("我的余额（元）", text(main, R.id.tv_login));
        assertEquals("200.00元", text(main, R.id.money));
        // The unread line is filled by its own request, so the test waits for it instead of
        // asserting right away.
        waitUntil(() -> text(main, R.id.weidu).equals("您有2条信息未读"));
        // The ids and screen classes are parallel arrays. Each tap is checked only by the intent
        // it starts, and none of those screens is opened.
        int[] rows = {R.id.ll_money, R.id.iv_avator, R.id.ll_address_manage, R.id.tv_set};
        Class<?>[] screens = {MyMoneyActivity.class, PersionAvatorActivity.class, AddressListActivity.class,
                SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            startedIntent(screens[i]);
        }
    }

    @Test
    public void profileEditsShowOnTheProfile() {
        SettingActivity setting = settings();
        assertEquals("工程师", text(setting, R.id.tv_work));
        click(setting, R.id.ll_nick_update);
        UpDateInfoActivity nick = openStarted(UpDateInfoActivity.class);
        // The edit screen opens with the current nickname filled in.
        assertEquals("小张", text(nick, R.id.et_chat_remark));
        type(nick, R.id.et_chat_remark, "阿伟");
        click(nick, R.id.tv_topbar_commit);
        waitUntil(nick::isFinishing);
        returnTo(setting, nick);
        // The profile reloads after the result comes back, and only then shows the new nickname.
        waitUntil(() -> text(setting, R.id.tv_nickname).equals("阿伟"));

        click(setting, R.id.ll_update_sex);
        UpDateSexActivity sex = openStarted(UpDateSexActivity.class);
        // iv_agin selects female, which the profile then shows as 女.
        click(sex, R.id.iv_agin);
        click(sex, R.id.tv_topbar_commit);
        waitUntil(sex::isFinishing);
        returnTo(setting, sex);
        waitUntil(() -> text(setting, R.id.tv_sex).equals("女"));

        click(setting, R.id.ll_update_adress);
        pickRegion(setting, "广东省", "深圳市", "南山区");
        waitUntil(() -> text(setting, R.id.tv_address).equals("广东省深圳市南山区"));
        // The three names are stored as one string in users.address, with no separators.
        assertEquals("广东省深圳市南山区", value("SELECT address FROM users WHERE tel = ?", PHONE));

        // The version row answers with a dialog, and its message must carry the download path of
        // the apk.
        click(setting, R.id.app_version);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains("download/patient-5.5.6.apk"));
    }

    @Test
    public void anEmptyNicknameIsNotSent() {
        SettingActivity setting = settings();
        click(setting, R.id.ll_nick_update);
        UpDateInfoActivity nick = openStarted(UpDateInfoActivity.class);
        // Clearing the field must stop the save: the toast shows, the screen stays open, and the
        // stored nickname is unchanged.
        type(nick, R.id.et_chat_remark, "");
        click(nick, R.id.tv_topbar_commit);
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
        assertEquals("小张", value("SELECT nc FROM users WHERE tel = ?", PHONE));
    }

    @Test
    public void newAvatarIsStoredAndServed() throws Exception {
        click(meTab(), R.id.iv_avator);
        PersionAvatorActivity avatar = openStarted(PersionAvatorActivity.class);
        click(avatar, R.id.iv_topbar_right);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        // The album entry of the popup leads to the image pick, which pickImages answers with the
        // test photo.
        pickImages(avatar, photo());
        waitUntil(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String pic = value("SELECT pic FROM users WHERE tel = ?", PHONE);
        // The stored path must be under upload/avatar/ and the file it names must not be empty.
        assertTrue(pic, pic.startsWith("upload/avatar/") && server.stored(pic).length() > 0);
        try (InputStream in = new URL(server.url(pic)).openStream()) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the server returns the uploaded
            // picture as JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void changingThePhoneMovesTheLogin() {
        SettingActivity setting = settings();
        click(setting, R.id.ll_update_phone);
        VerificationPhoneActivity verify = openStarted(VerificationPhoneActivity.class);
        // The old number is verified first with an SMS code, and the change screen opens only
        // after the verification screen finishes.
        type(verify, R.id.et_user_forget_phone, PHONE);
        click(verify, R.id.tv_user_login_forget_sendcode);
        waitUntil(() -> server.lastSmsCode(PHONE) != null);
        type(verify, R.id.et_user_forget_code, server.lastSmsCode(PHONE));
        click(verify, R.id.bt_user_forget_commit);
        waitUntil(verify::isFinishing);
        ChanglePhoneActivity change = openStarted(ChanglePhoneActivity.class);
        String phone = "13700000002";
        type(change, R.id.et_user_old_phone, PHONE);
        type(change, R.id.et_user_forget_phone, phone);
        click(change, R.id.tv_user_login_forget_sendcode);
        waitUntil(() -> server.lastSmsCode(phone) != null);
        type(change, R.id.et_user_forget_code, server.lastSmsCode(phone));
        click(change, R.id.bt_user_forget_commit);
        waitUntil(change::isFinishing);

        // Logging in again shows that the account has moved: the old number is refused and the new
        // one is accepted.
        LoginPassActivity login = open(LoginPassActivity.class, new Intent(app, LoginPassActivity.class)).get();
        logIn(login, PHONE);
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, phone);
        waitUntil(login::isFinishing);
        // A successful login stores the server's token for the new number in UserUtils.
        assertEquals(value("SELECT token FROM users WHERE tel = ?", phone), UserUtils.token());
        // No user row is left under the old number.
        assertNull(value("SELECT id FROM users WHERE tel = ?", PHONE));
    }

    private static void logIn(LoginPassActivity login, String phone) {
        type(login, R.id.et_user_login_phone, phone);
        // Every login here uses the same password, 123456.
        type(login, R.id.et_user_login_pwd, "123456");
        click(login, R.id.bt_user_login_commit);
    }

    /** Fills AddPatientActivity: name, male, ID card, phone. */
    private static void fillPatient(AddPatientActivity add, String name) {
        type(add, R.id.et_name, name);
        click(add, R.id.iv_frist);
        // This ID number encodes the birth date 1990-01-01, from which the patient's age is
        // derived.
        type(add, R.id.et_code, "110101199001010011");
        type(add, R.id.phone, "13700000003");
    }

    @Test
    public void patientIsAddedEditedAndDeleted() {
        click(settings(), R.id.ll_patient_manaage);
        PatientManageActivity list = openStarted(PatientManageActivity.class);
        waitUntil(() -> rows(list) == 2);
        // The second seeded patient is row 1, and a new patient is listed after the seeded ones.
        assertEquals("张秀兰", text(row(list, 1), R.id.tv_name));
        click(list, R.id.tv_topbar_commit);
        AddPatientActivity add = openStarted(AddPatientActivity.class);
        fillPatient(add, "王小明");
        click(add, R.id.tv_ok);
        waitUntil(() -> rows(list) == 3);
        assertTrue(add.isFinishing());
        // The age counts whole years since 1990-01-01 up to today, matching the screen's reckoning
        // from the ID number. The screen shows sex and age separated by four spaces.
        int age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).getYears();
        assertEquals("男    " + age + "岁", text(row(list, 2), R.id.tv_sex));
        // The database id is kept so that the edit and the delete can be checked against the same
        // row.
        String id = value("SELECT id FROM patient WHERE name = ? AND user_id = 1", "王小明");

        // Editing opens the same form, filled from the row.
        row(list, 2).findViewById(R.id.ll_edit).performClick();
        AddPatientActivity edit = openStarted(AddPatientActivity.class);
        assertEquals("王小明", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "王晓明");
        click(edit, R.id.tv_ok);
        waitUntil(() -> rows(list) == 3 && text(row(list, 2), R.id.tv_name).equals("王晓明"));
        assertEquals("王晓明", value("SELECT name FROM patient WHERE id = ?", id));

        // confirm (from the base class) taps the row's delete button and accepts the confirmation.
        confirm(row(list, 2), R.id.ll_delete);
        waitUntil(() -> rows(list) == 2);
        assertNull(value("SELECT id FROM patient WHERE id = ?", id));
    }

    @Test
    public void aPatientWithoutANameIsNotSent() {
        click(settings(), R.id.ll_patient_manaage);
        click(openStarted(PatientManageActivity.class), R.id.tv_topbar_commit);
        AddPatientActivity add = openStarted(AddPatientActivity.class);
        fillPatient(add, "");
        click(add, R.id.tv_ok);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The refused save leaves the seeded count of two unchanged.
        assertEquals("2", value("SELECT COUNT(*) FROM patient WHERE user_id = 1"));

        // Nor one without an ID number: only the save after it is filled in is stored.
        fillPatient(add, "王小明");
        type(add, R.id.et_code, "");
        click(add, R.id.tv_ok);
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_code, "110101199001010011");
        click(add, R.id.tv_ok);
        waitUntil(add::isFinishing);
        // The earliest stored 王小明 row is read, so its pcode shows that the first save to succeed
        // already carried the ID number.
        assertEquals("110101199001010011", value("SELECT pcode FROM patient WHERE name = ? ORDER BY id LIMIT 1", "王小明"));
    }

    /** 新增地址 on the address list: a new address through AddAddressActivity and the region picker. */
    private void addAddress(AddressListActivity list, String name, String detail, String... region) {
        click(list, R.id.ll_bottom);
        AddAddressActivity add = openStarted(AddAddressActivity.class);
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, "13700000004");
        click(add, R.id.tv_address);
        // The region picker is opened from the form's tv_address and answers to the form, not to
        // the list.
        pickRegion(add, region);
        type(add, R.id.et_detail_address, detail);
        click(add, R.id.tv_commit);
        waitUntil(add::isFinishing);
        // The form's result goes back to the list, which reloads with the new address.
        returnTo(list, add);
    }

    @Test
    public void addressesAreAddedEditedDeletedAndOneMadeDefault() {
        click(meTab(), R.id.ll_address_manage);
        AddressListActivity list = openStarted(AddressListActivity.class);
        waitUntil(() -> rows(list) == 2);
        addAddress(list, "赵六", "科技园1号", "广东省", "深圳市", "南山区");
        waitUntil(() -> rows(list) == 3);
        addAddress(list, "钱七", "体育西路2号", "广东省", "广州市", "天河区");
        waitUntil(() -> rows(list) == 4);
        // New addresses are appended after the two seeded ones, so 钱七 is row 3. The row shows
        // region and detail joined.
        assertEquals("广东省广州市天河区体育西路2号", text(row(list, 3), R.id.tv_address));

        row(list, 3).findViewById(R.id.ll_edit).performClick();
        AddAddressActivity edit = openStarted(AddAddressActivity.class);
        type(edit, R.id.et_detail_address, "体育西路8号");
        click(edit, R.id.tv_commit);
        waitUntil(edit::isFinishing);
        returnTo(list, edit);
        waitUntil(() -> rows(list) == 4 && text(row(list, 3), R.id.tv_address).endsWith("体育西路8号"));

        // Row 2 is 赵六's address. Once it is deleted, 钱七's address moves up to row 2.
        confirm(row(list, 2), R.id.ll_delete);
        waitUntil(() -> rows(list) == 3);
        assertNull(value("SELECT id FROM address WHERE name = ?", "赵六"));

        // Made default: marked in the list and handed back to the caller.
        row(list, 2).findViewById(R.id.iv_choice).performClick();
        assertTrue(row(list, 2).findViewById(R.id.iv_choice).isSelected());
        assertFalse(row(list, 0).findViewById(R.id.iv_choice).isSelected());
        // Choosing the default also finishes the list and puts the address into the result under
        // "data".
        assertTrue(list.isFinishing());
        AddressList.EntityBean chosen = (AddressList.EntityBean) shadowOf(list).getResultIntent().getSerializableExtra("data");
        assertEquals("钱七", chosen.getName());
    }

    @Test
    public void addressPickerHandsTheChosenAddressBack() {
        click(meTab(), R.id.ll_zixun_recorder);
        YuYueSendMediaActivity order = openStarted(YuYueSendMediaActivity.class);
        // The order screen opens with the default address, shown as region plus detail.
        waitUntil(() -> text(order, R.id.address).equals("北京市北京市朝阳区建国路88号3单元502"));
        click(order, R.id.ll_address);
        AddressListActivity picker = openStarted(AddressListActivity.class);
        waitUntil(() -> rows(picker) == 2);
        // Tapping a row hands that address back without changing the default.
        row(picker, 1).performClick();
        returnTo(order, picker);
        assertEquals("北京市北京市海淀区中关村大街27号公司前台", text(order, R.id.address));
    }

    @Test
    public void withdrawalLowersTheBalanceButNotBelowZero() {
        click(meTab(), R.id.ll_money);
        MyMoneyActivity wallet = openStarted(MyMoneyActivity.class);
        assertEquals("￥200.00", text(wallet, R.id.tv_money));
        click(wallet, R.id.tv_tixian);
        TixianActivity tixian = openStarted(TixianActivity.class);
        // 250 is over the 200.00 balance, so it is refused and the screen stays open.
        type(tixian, R.id.tv_money, "250");
        click(tixian, R.id.tv_commit);
        waitUntil(() -> "提现金额不能大于账户余额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tixian.isFinishing());
        type(tixian, R.id.tv_money, "50");
        click(tixian, R.id.tv_commit);
        waitUntil(tixian::isFinishing);
        // A successful withdrawal closes the wallet screen as well, and the balance drops by 50.
        assertTrue(wallet.isFinishing());
        assertEquals("150.00", balance());
    }

    @Test
    public void weChatTopUpLeavesTheBalance() {
        click(meTab(), R.id.ll_money);
        click(openStarted(MyMoneyActivity.class), R.id.tv_chongzhi);
        ChongzhiActivity topUp = openStarted(ChongzhiActivity.class);
        click(topUp, R.id.ll_wechat);
        type(topUp, R.id.tv_pay_money, "100");
        click(topUp, R.id.tv_commit);
        // A WeChat top-up only records a money_log row with state 0 for 100.00. The balance stays
        // at 200.00 and the screen stays open.
        waitUntil(() -> value("SELECT id FROM money_log WHERE kind = 'chongzhi' AND state = 0") != null);
        assertEquals("100.00", value("SELECT money FROM money_log WHERE kind = 'chongzhi' AND state = 0"));
        assertEquals("200.00", balance());
        assertFalse(topUp.isFinishing());
    }

    @Test
    public void aboutUsOpensTheContactScreen() {
        // The about screen is opened directly by intent, not through the "me" tab.
        AboutOurActivity about = open(AboutOurActivity.class, new Intent(app, AboutOurActivity.class)).get();
        assertEquals("关于我们", text(about, R.id.tv_topbar_title));
        click(about, R.id.ll_connect);
        assertEquals("联系我们", text(openStarted(ConnectOurActivity.class), R.id.tv_topbar_title));
    }
}
