/*
 * Stand-in for the app's server (test code): log in, register, SMS codes, password and phone
 * changes, log out, profile and avatar (api.md §2 "User, login, account").
 * SMS codes are 6 digits, stored in sms_code and printed to stdout (nothing is sent); a code is
 * valid for 10 minutes, for the type it was asked for (1 register, 2 reset/phone, 3 login), once.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static stubs.server.StubServer.answer;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PHONE = "1\\d{10}";

    static void register(StubServer s) {
        s.route("my/SendMsg", AccountApi::sendMsg);
        s.route("login/index", AccountApi::login);
        s.route("my/Zc", AccountApi::registerUser);
        s.route("my/Wjmm", AccountApi::resetPassword);
        s.route("login/loginout", AccountApi::logout);
        s.route("my/checkPassword", AccountApi::checkPassword);
        s.route("my/yzTelCode", AccountApi::checkPhone);
        s.route("my/changeTel", AccountApi::changePhone);
        s.route("my/index", AccountApi::profile);
        s.route("my/set", AccountApi::settings);
        s.route("my/up", AccountApi::updateProfile);
        s.route("my/uplogo", AccountApi::uploadAvatar);
    }

    /** tel, type 1 register | 2 reset password / change or verify phone | 3 log in. */
    static Map<String, Object> sendMsg(Req r) {
        String tel = r.get("tel");
        String type = r.get("type");
        if (!tel.matches(PHONE)) {
            return fail("请填写正确的手机号码");
        }
        if (!type.matches("[123]")) {
            return fail("验证码类型错误");
        }
        boolean known = r.db().value("SELECT id FROM users WHERE tel = ?", tel) != null;
        if (type.equals("1") && known) {
            // 10002: the register screen closes, back to log in
            return answer(0, 10002, "该手机号已注册，请直接登录", null);
        }
        if (type.equals("3") && !known) {
            // 10005: the log-in screen opens the register screen
            return answer(0, 10005, "该手机号未注册，请先注册", null);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.db().insert("INSERT INTO sms_code (tel, type, code) VALUES (?, ?, ?)", tel, Integer.parseInt(type), code);
        System.out.println("[stub-server] SMS code for " + tel + " (type " + type + "): " + code);
        // VerificationPhoneActivity (type 2) starts its countdown only on status 49; the other
        // type 2 screens count down on any reply, the log-in screen (type 3) on status 1.
        return answer(type.equals("2") ? 49 : 1, 10000, "验证码已发送", null);
    }

    /** type tel: username + telYzm; type pass: username + password. */
    static Map<String, Object> login(Req r) {
        String tel = r.get("username");
        Map<String, String> u = r.db().one("SELECT * FROM users WHERE tel = ?", tel);
        if (u == null) {
            return fail("该手机号未注册");
        }
        String type = r.get("type");
        if (type.equals("pass")) {
            if (!hash(r.get("password")).equals(u.get("password"))) {
                return fail("手机号或密码错误");
            }
        } else if (type.equals("tel")) {
            if (!useCode(r, tel, 3, r.get("telYzm"))) {
                return fail("验证码错误或已过期");
            }
        } else {
            return fail("不支持的登录方式");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        r.db().update("UPDATE users SET token = ?, push_token = ?, push_type = ?, mac = ?, device = ?, os = ?,"
                        + " edition = ?, last_login = LOCALTIMESTAMP WHERE id = ?",
                token, r.get("pushToken"), r.get("pushType"), r.get("mac"), r.get("phonEquipment"),
                r.get("system"), r.get("edition"), u.get("id"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("user_id", u.get("id"));
        e.put("doctor_name", displayName(u));
        e.put("doctor_tel", u.get("tel"));
        e.put("token", token);
        return ok("登录成功", e);
    }

    /** tel, password, telYzm. */
    static Map<String, Object> registerUser(Req r) {
        String tel = r.get("tel");
        String password = r.get("password");
        if (!tel.matches(PHONE)) {
            return fail("请填写正确的手机号码");
        }
        if (r.db().value("SELECT id FROM users WHERE tel = ?", tel) != null) {
            return answer(0, 10002, "该手机号已注册，请直接登录", null);
        }
        if (password.length() < 6 || password.length() > 18) {
            return fail("密码为6-18位英文数字组合");
        }
        if (!useCode(r, tel, 1, r.get("telYzm"))) {
            return fail("验证码错误或已过期");
        }
        r.db().insert("INSERT INTO users (tel, password, nc) VALUES (?, ?, ?)",
                tel, hash(password), "用户" + tel.substring(7));
        // 10010: the app goes on to log in
        return answer(1, 10010, "注册成功", null);
    }

    /** tel, telYzm, password (new). */
    static Map<String, Object> resetPassword(Req r) {
        String tel = r.get("tel");
        String password = r.get("password");
        if (r.db().value("SELECT id FROM users WHERE tel = ?", tel) == null) {
            return fail("该手机号未注册");
        }
        if (password.length() < 6 || password.length() > 18) {
            return fail("密码为6-18位英文数字组合");
        }
        if (!useCode(r, tel, 2, r.get("telYzm"))) {
            return fail("验证码错误或已过期");
        }
        r.db().update("UPDATE users SET password = ? WHERE tel = ?", hash(password), tel);
        return ok("密码修改成功", null);
    }

    /** token: ends the session. */
    static Map<String, Object> logout(Req r) {
        Map<String, String> u = r.user();
        r.db().update("UPDATE users SET token = NULL, client_id = NULL WHERE id = ?", u.get("id"));
        return answer(1, 10028, "退出成功", null);
    }

    /** token, password: 10012 when it is the account's password. */
    static Map<String, Object> checkPassword(Req r) {
        Map<String, String> u = r.user();
        if (!hash(r.get("password")).equals(u.get("password"))) {
            return fail("密码错误");
        }
        return answer(1, 10012, "验证成功", null);
    }

    /**
     * token + tel + telYzm: the SMS code (type 2) of the account's own phone; token + password:
     * the typed number (sent as "password") is the account's phone. 10012 when right.
     */
    static Map<String, Object> checkPhone(Req r) {
        Map<String, String> u = r.user();
        if (r.p.containsKey("telYzm")) {
            if (!r.get("tel").equals(u.get("tel"))) {
                return fail("手机号与当前账号不一致");
            }
            if (!useCode(r, u.get("tel"), 2, r.get("telYzm"))) {
                return fail("验证码错误或已过期");
            }
        } else if (!r.get("password").equals(u.get("tel"))) {
            return fail("原手机号不正确");
        }
        return answer(1, 10012, "验证成功", null);
    }

    /** token, oldTel, tel (new), telYzm (sent to the new phone, type 2). */
    static Map<String, Object> changePhone(Req r) {
        Map<String, String> u = r.user();
        String tel = r.get("tel");
        if (!r.get("oldTel").equals(u.get("tel"))) {
            return fail("原手机号不正确");
        }
        if (!tel.matches(PHONE)) {
            return fail("请填写正确的手机号码");
        }
        if (r.db().value("SELECT id FROM users WHERE tel = ?", tel) != null) {
            return fail("该手机号已被使用");
        }
        if (!useCode(r, tel, 2, r.get("telYzm"))) {
            return fail("验证码错误或已过期");
        }
        r.db().update("UPDATE users SET tel = ? WHERE id = ?", tel, u.get("id"));
        return ok("手机号修改成功", null);
    }

    /**
     * token: the "Mine" header. money = wallet balance; doctor_id/doctor_name = the doctor who
     * brought the user in (from_type 3, follow-up: the app offers a chat with that doctor), else "";
     * patient_id = the user's default patient record.
     */
    static Map<String, Object> profile(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = u.get("doctor_id").isEmpty() ? null
                : r.db().one("SELECT id, name FROM doctor WHERE id = ?", u.get("doctor_id"));
        String patientId = PatientApi.defaultPatient(r.db(), u.get("id"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("user_id", u.get("id"));
        e.put("tel", u.get("tel"));
        e.put("money", u.get("money"));
        e.put("pic", r.server.url(u.get("pic")));
        e.put("from_type", u.get("from_type"));
        e.put("doctor_id", d == null ? "" : d.get("id"));
        e.put("doctor_name", d == null ? "" : d.get("name"));
        e.put("patient_id", patientId == null ? "" : patientId);
        return ok("获取成功", e);
    }

    /** token: entity{nc, name, sex, tel, address, work} for SettingActivity. */
    static Map<String, Object> settings(Req r) {
        Map<String, String> u = r.user();
        Map<String, Object> e = new LinkedHashMap<>();
        for (String k : new String[]{"nc", "name", "sex", "tel", "address", "work"}) {
            e.put(k, u.get(k));
        }
        return ok("获取成功", e);
    }

    /** token and any of: nc, name, work (UpDateInfoActivity), sex 1|2, address (the region). */
    static Map<String, Object> updateProfile(Req r) {
        Map<String, String> u = r.user();
        if (r.p.containsKey("sex") && !r.get("sex").matches("[12]")) {
            return fail("请选择性别");
        }
        int n = 0;
        for (String k : new String[]{"nc", "name", "work", "sex", "address"}) {
            if (r.p.containsKey(k)) {
                if (r.get(k).isEmpty()) {
                    return fail("请填写完整信息");
                }
                n += r.db().update("UPDATE users SET " + k + " = ? WHERE id = ?", r.get(k), u.get("id"));
            }
        }
        return n == 0 ? fail("没有要修改的信息") : ok("修改成功", null);
    }

    /** token, newPic: the Base64 image is stored under upload/avatar and becomes my/index's pic. */
    static Map<String, Object> uploadAvatar(Req r) {
        Map<String, String> u = r.user();
        byte[] image = Req.base64(r.get("newPic"));
        if (image.length == 0) {
            return fail("请选择头像图片");
        }
        r.db().update("UPDATE users SET pic = ? WHERE id = ?", r.server.store("avatar", image, "jpg"), u.get("id"));
        return ok("头像修改成功", null);
    }

    /** Takes the SMS code when it is right (one use). */
    private static boolean useCode(Req r, String tel, int type, String code) {
        return !code.isEmpty() && r.db().update("DELETE FROM sms_code WHERE tel = ? AND type = ? AND code = ?"
                + " AND date_add > DATEADD('MINUTE', -10, LOCALTIMESTAMP)", tel, type, code) > 0;
    }

    static String displayName(Map<String, String> u) {
        return !u.get("nc").isEmpty() ? u.get("nc") : !u.get("name").isEmpty() ? u.get("name") : u.get("tel");
    }

    /** Passwords are stored as SHA-256 hex (seed.sql: RAWTOHEX(HASH('SHA-256', ..))). */
    static String hash(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
