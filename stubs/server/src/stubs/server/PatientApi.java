/*
 * Stand-in for the app's server (test code): the user's patients (就诊人) and delivery addresses
 * (api.md §2 "Patients", "Addresses"). Each row belongs to the user of the token.
 */
package stubs.server;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class PatientApi {

    static void register(StubServer s) {
        s.route("patient/patientList", PatientApi::patients);
        s.route("patient/patient_add", PatientApi::savePatient);
        s.route("my/delPatient", PatientApi::deletePatient);
        s.route("my/adrelist", PatientApi::addresses);
        s.route("my/editAddress", PatientApi::saveAddress);
        s.route("my/delAddress", PatientApi::deleteAddress);
    }

    /** entity{data[]{id, patient_id, name, sex, age, tel, pcode, pcode_type, address, patient_rela}}. */
    static Map<String, Object> patients(Req r) {
        Map<String, String> u = r.user();
        List<Map<String, String>> rows = r.db().query("SELECT id, id AS patient_id, name, sex, age, tel, pcode,"
                + " pcode_type, address, relation AS patient_rela FROM patient WHERE user_id = ?"
                + " ORDER BY is_default DESC, id", u.get("id"));
        return ok("获取成功", java.util.Collections.singletonMap("data", rows));
    }

    /**
     * name, pcode, pcode_type, tel, sex, age, address: a new patient; with id (or patient_id) the
     * user's patient of that id is changed instead.
     */
    static Map<String, Object> savePatient(Req r) {
        Map<String, String> u = r.user();
        String name = r.get("name");
        if (name.isEmpty()) {
            return fail("请填写姓名");
        }
        if (!r.get("sex").matches("[12]")) {
            return fail("请选择性别");
        }
        if (!r.get("tel").matches("1\\d{10}")) {
            return fail("请填写正确的联系电话");
        }
        Integer age = age(r);
        String id = r.get("id").isEmpty() ? r.get("patient_id") : r.get("id");
        if (id.isEmpty()) {
            r.db().insert("INSERT INTO patient (user_id, name, sex, age, tel, pcode, pcode_type, address, relation)"
                            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", u.get("id"), name, r.get("sex"), age, r.get("tel"),
                    r.get("pcode"), pcodeType(r), r.get("address"), "其他");
            return ok("添加成功", null);
        }
        int n = r.db().update("UPDATE patient SET name = ?, sex = ?, age = ?, tel = ?, pcode = ?, pcode_type = ?,"
                        + " address = ? WHERE id = ? AND user_id = ?", name, r.get("sex"), age, r.get("tel"),
                r.get("pcode"), pcodeType(r), r.get("address"), id, u.get("id"));
        return n == 0 ? fail("就诊人不存在") : ok("修改成功", null);
    }

    /** id or patient_id. */
    static Map<String, Object> deletePatient(Req r) {
        Map<String, String> u = r.user();
        String id = r.get("id").isEmpty() ? r.get("patient_id") : r.get("id");
        int n = r.db().update("DELETE FROM patient WHERE id = ? AND user_id = ?", id, u.get("id"));
        return n == 0 ? fail("就诊人不存在") : ok("删除成功", null);
    }

    /** entity[]{id, name, tel, province, city, area, address, default ("1" on the default one)}. */
    static Map<String, Object> addresses(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", r.db().query("SELECT id, name, tel, province, city, area, address,"
                + " CAST(is_default AS VARCHAR) AS \"default\" FROM address WHERE user_id = ?"
                + " ORDER BY is_default DESC, id", u.get("id")));
    }

    /**
     * name, tel, province, city, area, address; type 2 adds, type 1 with id changes (as
     * AddAddressActivity sends them). The user's first address becomes the default one.
     */
    static Map<String, Object> saveAddress(Req r) {
        Map<String, String> u = r.user();
        if (r.get("name").isEmpty() || r.get("address").isEmpty()) {
            return fail("请填写收货人和详细地址");
        }
        if (!r.get("tel").matches("1\\d{10}")) {
            return fail("请填写正确的手机号码");
        }
        if (r.get("type").equals("1") && !r.get("id").isEmpty()) {
            int n = r.db().update("UPDATE address SET name = ?, tel = ?, province = ?, city = ?, area = ?, address = ?"
                            + " WHERE id = ? AND user_id = ?", r.get("name"), r.get("tel"), r.get("province"),
                    r.get("city"), r.get("area"), r.get("address"), r.get("id"), u.get("id"));
            return n == 0 ? fail("地址不存在") : ok("修改成功", null);
        }
        boolean first = r.db().value("SELECT id FROM address WHERE user_id = ?", u.get("id")) == null;
        r.db().insert("INSERT INTO address (user_id, name, tel, province, city, area, address, is_default)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", u.get("id"), r.get("name"), r.get("tel"),
                r.get("province"), r.get("city"), r.get("area"), r.get("address"), first ? 1 : 0);
        return ok("添加成功", null);
    }

    /** id. */
    static Map<String, Object> deleteAddress(Req r) {
        Map<String, String> u = r.user();
        int n = r.db().update("DELETE FROM address WHERE id = ? AND user_id = ?", r.get("id"), u.get("id"));
        return n == 0 ? fail("地址不存在") : ok("删除成功", null);
    }

    /** The user's patient of this id, or the answer msg (each area words it its own way). */
    static Map<String, String> own(Req r, Map<String, String> u, String id, String msg) {
        Map<String, String> p = r.db().one("SELECT * FROM patient WHERE CAST(id AS VARCHAR) = ? AND user_id = ?", id, u.get("id"));
        if (p == null) {
            throw new StubServer.Reply(fail(msg));
        }
        return p;
    }

    /** The id of the user's default patient (else the first one), or null when the user has none. */
    static String defaultPatient(Db db, String userId) {
        return db.value("SELECT id FROM patient WHERE user_id = ? ORDER BY is_default DESC, id LIMIT 1", userId);
    }

    /** The age sent; for an ID card (pcode_type 1), for which the app sends none, the one its number tells. */
    private static Integer age(Req r) {
        try {
            return Integer.valueOf(r.get("age"));
        } catch (NumberFormatException e) {
            return pcodeType(r).equals("1") ? idCardAge(r.get("pcode")) : null;
        }
    }

    /** The full years since the birth date in an ID card's number (digits 7-14); null when it holds none. */
    private static Integer idCardAge(String pcode) {
        try {
            return Period.between(LocalDate.parse(pcode.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE),
                    LocalDate.now()).getYears();
        } catch (IndexOutOfBoundsException | DateTimeParseException e) {
            return null;
        }
    }

    private static String pcodeType(Req r) {
        return r.get("pcode_type").isEmpty() ? "1" : r.get("pcode_type");
    }
}
