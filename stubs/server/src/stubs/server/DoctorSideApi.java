/*
 * Stand-in for the app's server (test code): the doctor-side screens of the shared chat and user
 * modules (api.md "Doctor-side leftovers", huanzhe/*, onmed/*, ysd.php, sh/*): the patient a
 * prescription is made for, its last diagnosis, the prescribing notes and dosage choices, the
 * prescriptions (ysd addCf), the template medicines (ysd editMbMed), the quick replies and the
 * doctor's qualification request. Everything belongs to the account of the token.
 */
package stubs.server;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.GSON;
import static stubs.server.StubServer.answer;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class DoctorSideApi {

    static void register(StubServer s) {
        s.route("huanzhe/getUserInfo", DoctorSideApi::patient);
        s.route("onmed/getOnmedWarn", DoctorSideApi::warnings);
        s.route("onmed/Hzdia", DoctorSideApi::lastDiagnosis);
        s.route("onmed/mouldnew", DoctorSideApi::quickReplies);
        s.route("onmed/addmouldnew", DoctorSideApi::saveQuickReply);
        s.route("onmed/delmouldnew", DoctorSideApi::deleteQuickReply);
        s.route("Ysd/getMedMsg", DoctorSideApi::dosageChoices);
        s.route("Ysd/editMbMed", DoctorSideApi::editTemplateMedicine);
        s.route("Ysd/addCf", DoctorSideApi::prescribe);
        s.route("sh/Init", DoctorSideApi::qualificationChoices);
        s.route("sh/SH", DoctorSideApi::qualify);
    }

    /** patient_id: entity{userInfo{patient_id, name, sex, age, tel}}. */
    static Map<String, Object> patient(Req r) {
        r.user();
        Map<String, String> p = r.db().one("SELECT CAST(id AS VARCHAR) AS patient_id, name, sex,"
                + " CAST(age AS VARCHAR) AS age, tel FROM patient WHERE CAST(id AS VARCHAR) = ?", r.get("patient_id"));
        if (p == null) {
            return fail("患者不存在");
        }
        return ok("获取成功", Collections.singletonMap("userInfo", p));
    }

    /** entity{data}: the notes to confirm, numbered, one per line. */
    static Map<String, Object> warnings(Req r) {
        r.user();
        StringBuilder text = new StringBuilder();
        List<Map<String, String>> rows = r.db().query("SELECT content FROM onmed_warn ORDER BY sort, id");
        for (int i = 0; i < rows.size(); i++) {
            text.append(i == 0 ? "" : "\n").append(i + 1).append(". ").append(rows.get(i).get("content"));
        }
        return ok("获取成功", Collections.singletonMap("data", text.toString()));
    }

    /** patient_id: entity{data} = the diagnosis of the patient's last prescription ("" when none). */
    static Map<String, Object> lastDiagnosis(Req r) {
        r.user();
        String zd = r.db().value("SELECT zd FROM prescription WHERE CAST(patient_id AS VARCHAR) = ?"
                + " ORDER BY date_add DESC, id DESC LIMIT 1", r.get("patient_id"));
        return ok("获取成功", Collections.singletonMap("data", zd == null ? "" : zd));
    }

    /** entity{data[]{id, content}}, the newest last. */
    static Map<String, Object> quickReplies(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", Collections.singletonMap("data", r.db().query(
                "SELECT id, content FROM quick_reply WHERE user_id = ? ORDER BY id", u.get("id"))));
    }

    /** content; with id the account's reply of that id is rewritten. */
    static Map<String, Object> saveQuickReply(Req r) {
        Map<String, String> u = r.user();
        String content = r.get("content");
        if (content.isEmpty()) {
            return fail("请输入回复内容");
        }
        if (r.get("id").isEmpty()) {
            r.db().insert("INSERT INTO quick_reply (user_id, content) VALUES (?, ?)", u.get("id"), content);
            return ok("添加成功", null);
        }
        int n = r.db().update("UPDATE quick_reply SET content = ? WHERE id = ? AND user_id = ?",
                content, r.get("id"), u.get("id"));
        return n == 0 ? fail("快捷回复不存在") : ok("修改成功", null);
    }

    /** id. */
    static Map<String, Object> deleteQuickReply(Req r) {
        Map<String, String> u = r.user();
        int n = r.db().update("DELETE FROM quick_reply WHERE id = ? AND user_id = ?", r.get("id"), u.get("id"));
        return n == 0 ? fail("快捷回复不存在") : ok("删除成功", null);
    }

    /** entity{unit[]{unit}, frequency[]{name}, usage[]{name}}. */
    static Map<String, Object> dosageChoices(Req r) {
        r.user();
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("unit", r.db().query("SELECT name AS unit FROM med_dict WHERE kind = 'unit' ORDER BY sort, id"));
        e.put("frequency", r.db().query("SELECT name FROM med_dict WHERE kind = 'frequency' ORDER BY sort, id"));
        e.put("usage", r.db().query("SELECT name FROM med_dict WHERE kind = 'usage' ORDER BY sort, id"));
        return ok("获取成功", e);
    }

    /** dia_id (the template), rp = JSON of the medicine {id, num, dose, dose_unit, usage, medicinal_frequency, day_num, bz}. */
    static Map<String, Object> editTemplateMedicine(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> rp = GSON.fromJson(r.get("rp"), new TypeToken<Map<String, String>>() { }.getType());
        if (rp == null || rp.get("num") == null || !rp.get("num").matches("[1-9]\\d*")) {
            return fail("药品数量至少为1");
        }
        int n = r.db().update("UPDATE med_template_med SET num = ?, dose = ?, dose_unit = ?, usage = ?, frequency = ?,"
                        + " day_num = ?, bz = ? WHERE CAST(id AS VARCHAR) = ? AND CAST(template_id AS VARCHAR) = ?"
                        + " AND template_id IN (SELECT id FROM med_template WHERE user_id = ?)",
                rp.get("num"), rp.get("dose"), rp.get("dose_unit"), rp.get("usage"), rp.get("medicinal_frequency"),
                rp.get("day_num"), rp.get("bz"), rp.get("id"), r.get("dia_id"), u.get("id"));
        return n == 0 ? fail("模板药品不存在") : ok("修改成功", null);
    }

    /**
     * hzxx = JSON {patient_id, username, sex_id, age, tel, zd (diagnoses joined by ","), pic_sign},
     * med = JSON list of {medicinal_id, medicinal_name, count, count_unit, dose, dose_unit, usage,
     * medicinal_frequency, day_num, retail_price, bz}: entity{cf_num}.
     */
    static Map<String, Object> prescribe(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> hz = GSON.fromJson(r.get("hzxx"), new TypeToken<Map<String, String>>() { }.getType());
        List<Map<String, String>> meds = GSON.fromJson(r.get("med"),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        if (hz == null || r.db().value("SELECT id FROM patient WHERE CAST(id AS VARCHAR) = ?", hz.get("patient_id")) == null) {
            return fail("患者不存在");
        }
        if (hz.get("zd") == null || hz.get("zd").trim().isEmpty()) {
            return fail("请至少填写一项诊断");
        }
        if (meds == null || meds.isEmpty()) {
            return fail("请至少添加一个处方笺");
        }
        if (hz.get("pic_sign") == null || hz.get("pic_sign").isEmpty()) {
            return fail("请添加签名");
        }
        long id = r.db().insert("INSERT INTO prescription (user_id, patient_id, username, sex, age, tel, zd, pic_sign)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", u.get("id"), hz.get("patient_id"), hz.get("username"),
                hz.get("sex_id"), hz.get("age"), hz.get("tel"), hz.get("zd"), hz.get("pic_sign"));
        String cfNum = "CF" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%05d", id);
        r.db().update("UPDATE prescription SET cf_num = ? WHERE id = ?", cfNum, id);
        for (Map<String, String> m : meds) {
            r.db().insert("INSERT INTO prescription_med (prescription_id, medicinal_id, medicinal_name, count, count_unit,"
                            + " dose, dose_unit, usage, medicinal_frequency, day_num, retail_price, bz)"
                            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, m.get("medicinal_id"),
                    m.get("medicinal_name"), m.get("count"), m.get("count_unit"), m.get("dose"), m.get("dose_unit"),
                    m.get("usage"), m.get("medicinal_frequency"), m.get("day_num"), price(m.get("retail_price")), m.get("bz"));
        }
        return ok("处方已开具", Collections.singletonMap("cf_num", cfNum));
    }

    private static Double price(String s) {
        try {
            return Double.valueOf(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** code 10022, entity{data[]{id, name} (departments), classArr[]{id, name} (titles)}. */
    static Map<String, Object> qualificationChoices(Req r) {
        r.user();
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("data", r.db().query("SELECT id, name FROM subject WHERE pid <> 0 ORDER BY pid, sort, id"));
        e.put("classArr", r.db().query("SELECT id, name FROM doctor_title ORDER BY id"));
        return answer(1, 10022, "获取成功", e);
    }

    /**
     * name, hospital, subject (department id), doct_class (title id), registerMsg, content,
     * register_pic = JSON list of Base64 pictures: a qualification request waiting for review.
     */
    static Map<String, Object> qualify(Req r) {
        Map<String, String> u = r.user();
        if (r.get("name").isEmpty() || r.get("hospital").isEmpty()) {
            return fail("请填写姓名和就职医院");
        }
        if (r.db().value("SELECT id FROM subject WHERE CAST(id AS VARCHAR) = ?", r.get("subject")) == null
                || r.db().value("SELECT id FROM doctor_title WHERE CAST(id AS VARCHAR) = ?", r.get("doct_class")) == null) {
            return fail("请选择科室和职称");
        }
        List<String> pictures = GSON.fromJson(r.get("register_pic").isEmpty() ? "[]" : r.get("register_pic"),
                new TypeToken<List<String>>() { }.getType());
        List<String> paths = new ArrayList<>();
        for (String picture : pictures) {
            paths.add(r.server.store("qualification", Base64.getDecoder().decode(picture), "jpg"));
        }
        r.db().insert("INSERT INTO qualification (user_id, name, hospital, subject_id, title_id, register_msg, content, pics)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", u.get("id"), r.get("name"), r.get("hospital"),
                r.get("subject"), r.get("doct_class"), r.get("registerMsg"), r.get("content"), GSON.toJson(paths));
        return ok("提交成功，请等待审核", null);
    }
}
