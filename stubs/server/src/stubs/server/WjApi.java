/*
 * Stand-in for the app's server (test code): the doctors' questionnaires (问卷), their questions
 * with the patient's earlier answers, sending the answers and photos, and the answer records
 * (api.md "Questionnaires"; wj/data and wj/sub belong to the consultations).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class WjApi {
    private static final int PAGE = 20;

    static void register(StubServer s) {
        s.route("wj/getAllList", WjApi::questionnaires);
        s.route("wj/getlist", WjApi::doctorQuestionnaires);
        s.route("wj/getWjQuestion1", WjApi::questions);
        s.route("wj/upWjInfo", WjApi::send);
        s.route("wj/getwjRecord", WjApi::records);
        s.route("wj/getWjInfoDetail", WjApi::record);
    }

    /** token, page, doctor_id (optional: that doctor's): entity{listArr[]{id, name, content, office_id}}. */
    static Map<String, Object> questionnaires(Req r) {
        r.user();
        return ok("获取成功", Collections.singletonMap("listArr", r.db().query("SELECT id, name, content, office_id FROM wj"
                        + " WHERE ? = '' OR CAST(office_id AS VARCHAR) = ? ORDER BY id LIMIT ? OFFSET ?",
                r.get("doctor_id"), r.get("doctor_id"), PAGE, r.offset(PAGE))));
    }

    /** The number of the doctor's questionnaires (an order's num, a paid order's wj_num). */
    static String count(Db db, String doctorId) {
        return db.value("SELECT COUNT(*) FROM wj WHERE CAST(office_id AS VARCHAR) = ?", doctorId);
    }

    /**
     * The answers an order's detail shows (answer[]{title, ttype, options, option_id}): the user's
     * latest sending of each of the doctor's questionnaires for the order's patient (a sending
     * names no order; the detail's 填写问卷 sends it for a patient to the order's doctor).
     */
    static List<Map<String, String>> answers(Db db, String userId, String patientId, String doctorId) {
        return db.query("SELECT q.title, q.ttype, q.options, a.option_id FROM wj_answer a JOIN wj_question q ON q.id = a.title_id"
                + " WHERE a.orderid IN (SELECT MAX(id) FROM wj_record WHERE user_id = ? AND patient_id = ? AND doctor_id = ?"
                + " GROUP BY vote_id) ORDER BY q.vote_id, q.code", userId, patientId, doctorId);
    }

    /** token, doctor_id: entity[]{id, name, office_id}, the doctor's questionnaires. */
    static Map<String, Object> doctorQuestionnaires(Req r) {
        r.user();
        return ok("获取成功", r.db().query("SELECT id, name, office_id FROM wj WHERE CAST(office_id AS VARCHAR) = ?"
                + " ORDER BY id", r.get("doctor_id")));
    }

    /**
     * token, vote_id, patient_id: entity{recordNum (the patient's sendings), problemArr[]{id,
     * vote_id, code, title, bz, ttype, options, type_id, name (the section), is_fill, hisanswer
     * (the patient's latest answer, "" when none)}, wjhisArr[] (those answers)}.
     */
    static Map<String, Object> questions(Req r) {
        String user = r.user().get("id");
        String last = r.db().value("SELECT COALESCE(MAX(id), 0) FROM wj_record WHERE vote_id = ? AND patient_id = ?"
                + " AND user_id = ?", r.get("vote_id"), r.get("patient_id"), user);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("recordNum", Integer.parseInt(r.db().value("SELECT COUNT(*) FROM wj_record WHERE vote_id = ?"
                + " AND patient_id = ? AND user_id = ?", r.get("vote_id"), r.get("patient_id"), user)));
        e.put("problemArr", r.db().query("SELECT q.id, q.vote_id, q.code, q.title, q.bz, q.ttype, q.options, q.type_id,"
                + " q.type_name AS name, q.is_fill, COALESCE(a.option_id, '') AS hisanswer FROM wj_question q"
                + " LEFT JOIN wj_answer a ON a.title_id = q.id AND a.orderid = ? WHERE q.vote_id = ? ORDER BY q.code",
                last, r.get("vote_id")));
        e.put("wjhisArr", r.db().query("SELECT a.id, w.patient_id, w.user_id, w.vote_id, a.title_id, a.option_id,"
                + " w.date_add, w.id AS orderid FROM wj_answer a JOIN wj_record w ON w.id = a.orderid"
                + " WHERE a.orderid = ? ORDER BY a.title_id", last));
        return ok("获取成功", e);
    }

    /**
     * token, patient_id (the user's), vote_id, doctor_id, wjContent ([{question id: position(s)
     * joined by '#', text or score}]), imgArr (JSON array of Base64 JPEGs): stores one sending with
     * its answers and photos. A required question left unanswered refuses it.
     */
    static Map<String, Object> send(Req r) {
        String user = r.user().get("id");
        if (r.db().value("SELECT id FROM patient WHERE id = ? AND user_id = ?", r.get("patient_id"), user) == null) {
            return fail("请选择就诊人");
        }
        Map<String, String> answers = new HashMap<>();
        String content = r.get("wjContent").isEmpty() ? "[]" : r.get("wjContent");
        for (JsonElement group : JsonParser.parseString(content).getAsJsonArray()) {
            for (Map.Entry<String, JsonElement> a : group.getAsJsonObject().entrySet()) {
                String value = a.getValue().getAsString().trim();
                if (!value.isEmpty()) {
                    answers.put(a.getKey(), value);
                }
            }
        }
        List<Map<String, String>> questions = r.db().query("SELECT id, code, is_fill FROM wj_question WHERE vote_id = ?"
                + " ORDER BY code", r.get("vote_id"));
        if (questions.isEmpty()) {
            return fail("问卷不存在");
        }
        for (Map<String, String> q : questions) {
            if (q.get("is_fill").equals("1") && !answers.containsKey(q.get("id"))) {
                return fail("请回答第" + q.get("code") + "题");
            }
        }
        List<String> pics = r.pictures("imgArr", "wj");
        long order = r.db().insert("INSERT INTO wj_record (vote_id, user_id, patient_id, doctor_id, pics)"
                        + " VALUES (?, ?, ?, ?, ?)", r.get("vote_id"), user, r.get("patient_id"),
                r.get("doctor_id").isEmpty() ? null : r.get("doctor_id"), String.join("#", pics));
        for (Map<String, String> q : questions) {
            if (answers.containsKey(q.get("id"))) {
                r.db().insert("INSERT INTO wj_answer (orderid, title_id, option_id) VALUES (?, ?, ?)",
                        order, q.get("id"), answers.get(q.get("id")));
            }
        }
        return ok("提交成功", null);
    }

    /** token, vote_id: entity{listArr[]{orderid, vote_id, name (the patient), date_add}}, the user's sendings. */
    static Map<String, Object> records(Req r) {
        return ok("获取成功", Collections.singletonMap("listArr", r.db().query("SELECT w.id AS orderid, w.vote_id,"
                + " p.name, w.date_add FROM wj_record w JOIN patient p ON p.id = w.patient_id"
                + " WHERE w.vote_id = ? AND w.user_id = ? ORDER BY w.date_add DESC, w.id DESC",
                r.get("vote_id"), r.user().get("id"))));
    }

    /**
     * token, vote_id, orderid: entity{detArr[]{patient_name, date_add, title, ttype, options,
     * option_id (the answer)}, picArr[]{file (photo URLs joined by '#')}}.
     */
    static Map<String, Object> record(Req r) {
        Map<String, String> w = r.db().one("SELECT id, pics FROM wj_record WHERE id = ? AND vote_id = ? AND user_id = ?",
                r.get("orderid"), r.get("vote_id"), r.user().get("id"));
        if (w == null) {
            return fail("记录不存在");
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("detArr", r.db().query("SELECT p.name AS patient_name, w.date_add, q.title, q.ttype, q.options, a.option_id"
                + " FROM wj_answer a JOIN wj_question q ON q.id = a.title_id JOIN wj_record w ON w.id = a.orderid"
                + " JOIN patient p ON p.id = w.patient_id WHERE a.orderid = ? ORDER BY q.code", w.get("id")));
        String urls = r.server.urls(w.get("pics"));
        e.put("picArr", urls.isEmpty() ? Collections.emptyList()
                : Collections.singletonList(Collections.singletonMap("file", urls)));
        return ok("获取成功", e);
    }
}
