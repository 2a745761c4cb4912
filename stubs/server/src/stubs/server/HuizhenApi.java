/*
 * Stand-in for the app's server (test code): huizhen, the multi-disciplinary consultation
 * (api.md "Huizhen"): the departments with their huizhen doctors, applying for a huizhen with
 * chosen doctors, needs, images and times (an order of kind "huizhen" in PayApi's ledger, priced
 * as the doctors' fees), the user's huizhens with their doctors, detail, bill and log, consenting
 * to or refusing one a doctor started, choosing doctors again, and its group chat (the group is
 * the huizhen; a doctor's message, posted by a test (StubServer.doctorSaysInGroup) or a run
 * (stub/doctorSayInGroup), is stored and pushed as hzgroupNews).
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class HuizhenApi {
    private static final int PAGE = 10;
    private static final int NEWS_PAGE = 20;
    private static final Pattern TIME = Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}");

    /** A huizhen as the lists read it. */
    private static final String ROW = "SELECT CAST(h.id AS VARCHAR) AS plan_id, h.patient_id, p.name AS patient_name,"
            + " COALESCE(p.sex, '') AS sex, COALESCE(CAST(p.age AS VARCHAR), '') AS age, h.date_plan, h.time_slot,"
            + " h.form_type, h.plan_state, CASE WHEN o.pay_state = 1 THEN '2' ELSE '1' END AS pay_state, h.jt_state,"
            + " COALESCE(d.name, '') AS doctor, COALESCE(d.name, '') AS bdoc, COALESCE(s.name, '') AS bsubject,"
            + " COALESCE(d.hospital, '') AS bhospital, h.bqms AS bqjs,"
            + " CASE WHEN EXISTS (SELECT 1 FROM huizhen_doctor x WHERE x.plan_id = h.id AND x.state = '3') THEN '1' ELSE '0' END AS jujue"
            + " FROM huizhen h JOIN patient p ON p.id = h.patient_id JOIN orders o ON o.id = h.id"
            + " LEFT JOIN doctor d ON d.id = h.doctor_id LEFT JOIN subject s ON s.id = d.subject_id";

    /** The doctors a huizhen is priced by (not those who refused), with their fees. */
    private static final String DOCTORS = "SELECT d.id, d.name, COALESCE(s.name, '') AS subject, COALESCE(d.hospital, '') AS hospital,"
            + " CAST(d.hzprice AS VARCHAR) AS hzprice FROM huizhen_doctor hd JOIN doctor d ON d.id = hd.doctor_id"
            + " LEFT JOIN subject s ON s.id = d.subject_id WHERE hd.plan_id = ? AND hd.state <> '3' ORDER BY d.id";

    static void register(StubServer s) {
        s.route("subject/get_list", HuizhenApi::subjects);
        s.route("huizhen/insert", HuizhenApi::apply);
        s.route("huizhen/update", HuizhenApi::chooseDoctors);
        s.route("huizhen/up", HuizhenApi::setTime);
        s.route("huizhen/Hzmoney", HuizhenApi::fees);
        s.route("huizhen/HzorderList", HuizhenApi::list);
        s.route("huizhen/HzDetail", HuizhenApi::detail);
        s.route("huizhen/Hzlog", HuizhenApi::log);
        s.route("huizhen/upstate", HuizhenApi::consent);
        s.route("plan/gethzxx", HuizhenApi::bill);
        s.route("plan/uphzxx", HuizhenApi::confirmBill);
        s.route("chat/getQCurrentNews", HuizhenApi::groupHistory);
        s.route("stub/doctorSayInGroup", HuizhenApi::doctorSayInGroup);
        PayApi.kind("huizhen", new PayApi.Kind() {
            @Override
            public void paid(Db db, String id) {
                db.update("UPDATE huizhen SET plan_state = '5', jt_state = '0' WHERE id = ?", id);
                patientLog(db, id, "4");
            }

            @Override
            public void cancelled(Db db, String id) {
                db.update("UPDATE huizhen SET plan_state = '9' WHERE id = ?", id);
                patientLog(db, id, "5");
            }

            @Override
            public void refunded(Db db, String id) {
                db.update("UPDATE huizhen SET plan_state = '6' WHERE id = ?", id);
                patientLog(db, id, "6");
            }

            /** What PaySucessActivity shows for a huizhen (types 8 and 10). */
            @Override
            public Map<String, Object> summary(Db db, String id) {
                Map<String, Object> e = new LinkedHashMap<>(db.one("SELECT h.date_plan, p.name AS username,"
                        + " COALESCE(p.tel, '') AS tel, COALESCE(p.address, '') AS address, CAST(h.patient_id AS VARCHAR) AS patient_id"
                        + " FROM huizhen h JOIN patient p ON p.id = h.patient_id WHERE h.id = ?", id));
                e.put("doctor_group", names(db.query(DOCTORS, id)));
                return e;
            }
        });
    }

    /** type "huizhen": entity[]{id, name, doc[]{name}}, the departments with their huizhen doctors. */
    static Map<String, Object> subjects(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> s : r.db().query("SELECT id, name FROM subject WHERE pid = 0 ORDER BY sort, id")) {
            List<Map<String, String>> docs = r.db().query("SELECT d.name FROM doctor d JOIN subject s ON s.id = d.subject_id"
                    + " WHERE (s.id = ? OR s.pid = ?) AND (? <> 'huizhen' OR d.hzprice IS NOT NULL) ORDER BY d.id",
                    s.get("id"), s.get("id"), r.get("type"));
            if (!docs.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>(s);
                row.put("doc", docs);
                list.add(row);
            }
        }
        return ok("获取成功", list);
    }

    /**
     * token, doctor_id ('#'-joined), patient_id, bqms, and hzmd or date_plan + time_slot, pic (a
     * JSON list of Base64 images): an unpaid huizhen priced as the doctors' fees.
     * entity{paln_id} (sic).
     */
    static Map<String, Object> apply(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> patient = PatientApi.own(r, u, r.get("patient_id"), "请选择患者");
        List<Map<String, String>> doctors = doctors(r);
        List<String> pics = r.pictures("pic", "huizhen");
        long id = PayApi.newOrder(r.db(), u.get("id"), "huizhen", fees(doctors));
        String slot = r.get("time_slot").isEmpty() ? (doctors.size() > 2 ? "60" : "30") : r.get("time_slot");
        r.db().update("INSERT INTO huizhen (id, user_id, patient_id, bqms, hzmd, date_plan, time_slot) VALUES (?, ?, ?, ?, ?, ?, ?)",
                id, u.get("id"), patient.get("id"), r.get("bqms"), r.get("hzmd"), r.get("date_plan"), slot);
        invite(r.db(), id, doctors);
        for (String path : pics) {
            r.db().insert("INSERT INTO huizhen_pic (plan_id, path) VALUES (?, ?)", id, path);
        }
        patientLog(r.db(), String.valueOf(id), "1");
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("paln_id", String.valueOf(id));
        return ok("申请成功", e);
    }

    /** token, plan_id, doctor_id ('#'-joined): an unpaid huizhen's doctors chosen anew, its price with them. */
    static Map<String, Object> chooseDoctors(Req r) {
        Map<String, String> h = unpaid(r);
        List<Map<String, String>> doctors = doctors(r);
        r.db().update("DELETE FROM huizhen_doctor WHERE plan_id = ?", h.get("id"));
        invite(r.db(), h.get("id"), doctors);
        r.db().update("UPDATE orders SET money = ? WHERE id = ?", fees(doctors), h.get("id"));
        return ok("修改成功", null);
    }

    /** token, plan_id, date (the chosen times as the app joins them): the huizhen's time. */
    static Map<String, Object> setTime(Req r) {
        Map<String, String> h = unpaid(r);
        List<String> times = new ArrayList<>();
        for (Matcher m = TIME.matcher(r.get("date")); m.find(); ) {
            times.add(m.group());
        }
        if (times.isEmpty()) {
            return fail("请选择会诊时间");
        }
        r.db().update("UPDATE huizhen SET date_plan = ? WHERE id = ?", String.join(",", times), h.get("id"));
        return ok("提交成功", null);
    }

    /** token, plan_id: entity[]{name, hzprice, subject, hospital}, each doctor's fee. */
    static Map<String, Object> fees(Req r) {
        return ok("获取成功", r.db().query(DOCTORS, own(r).get("id")));
    }

    /**
     * token, state ('5' waiting: applied, started by a doctor or paid; '3' held; else all), page:
     * entity[] newest first, each with hz[]{name, state}, its doctors.
     */
    static Map<String, Object> list(Req r) {
        Map<String, String> u = r.user();
        String states = r.get("state").equals("5") ? "1,5,7" : r.get("state").equals("3") ? "3" : "";
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> h : r.db().query(ROW + " WHERE h.user_id = ? AND (? = '' OR LOCATE(h.plan_state, ?) > 0)"
                + " ORDER BY h.date_add DESC, h.id DESC LIMIT ? OFFSET ?", u.get("id"), states, states, PAGE, r.offset(PAGE))) {
            Map<String, Object> row = new LinkedHashMap<>(h);
            row.put("hz", r.db().query("SELECT d.name, hd.state FROM huizhen_doctor hd JOIN doctor d ON d.id = hd.doctor_id"
                    + " WHERE hd.plan_id = ? ORDER BY d.id", h.get("plan_id")));
            list.add(row);
        }
        return ok("获取成功", list);
    }

    /**
     * token, plan_id: entity[]{p_name, sex, age, date_plan, time_slot, remarks (the illness),
     * file_name (the images' URLs, '#'-joined), docArr[]{name}}.
     */
    static Map<String, Object> detail(Req r) {
        Map<String, String> h = own(r);
        Map<String, Object> e = new LinkedHashMap<>(r.db().one("SELECT p.name AS p_name, COALESCE(p.sex, '') AS sex,"
                + " COALESCE(CAST(p.age AS VARCHAR), '') AS age, h.date_plan, h.time_slot, h.bqms AS remarks"
                + " FROM huizhen h JOIN patient p ON p.id = h.patient_id WHERE h.id = ?", h.get("id")));
        List<String> urls = new ArrayList<>();
        for (Map<String, String> pic : r.db().query("SELECT path FROM huizhen_pic WHERE plan_id = ? ORDER BY id", h.get("id"))) {
            urls.add(r.server.url(pic.get("path")));
        }
        e.put("file_name", String.join("#", urls));
        e.put("docArr", r.db().query("SELECT d.name FROM huizhen_doctor hd JOIN doctor d ON d.id = hd.doctor_id"
                + " WHERE hd.plan_id = ? ORDER BY d.id", h.get("id")));
        List<Object> one = new ArrayList<>();
        one.add(e);
        return ok("获取成功", one);
    }

    /** token, plan_id: entity[]{state, type, name, add_time}, oldest first. */
    static Map<String, Object> log(Req r) {
        return ok("获取成功", r.db().query("SELECT state, type, name, add_time FROM huizhen_log WHERE plan_id = ?"
                + " ORDER BY add_time, id", own(r).get("id")));
    }

    /**
     * token, plan_id, state: the user's answer to a huizhen a doctor started, '2' consent (it can
     * be paid then), '3' refusal (it is cancelled).
     */
    static Map<String, Object> consent(Req r) {
        Map<String, String> h = own(r);
        String state = r.get("state");
        if (!"1".equals(h.get("jt_state")) || !(state.equals("2") || state.equals("3"))) {
            return fail("该会诊无需确认");
        }
        if (state.equals("3")) {
            r.db().update("UPDATE orders SET pay_state = 3 WHERE id = ? AND pay_state = 0", h.get("id"));
        }
        r.db().update("UPDATE huizhen SET jt_state = '0', plan_state = CASE WHEN ? = '3' THEN '9' ELSE plan_state END"
                + " WHERE id = ?", state, h.get("id"));
        patientLog(r.db(), h.get("id"), state);
        return ok(state.equals("2") ? "已同意会诊" : "已拒绝会诊", null);
    }

    /** token, plan_id: entity[]{p_name, sex, age, date_plan, doc[]{name, subject, price}}. */
    static Map<String, Object> bill(Req r) {
        Map<String, String> h = own(r);
        Map<String, Object> e = new LinkedHashMap<>(r.db().one("SELECT p.name AS p_name, COALESCE(p.sex, '') AS sex,"
                + " COALESCE(CAST(p.age AS VARCHAR), '') AS age, h.date_plan FROM huizhen h JOIN patient p ON p.id = h.patient_id"
                + " WHERE h.id = ?", h.get("id")));
        List<Map<String, String>> doc = new ArrayList<>();
        for (Map<String, String> d : r.db().query(DOCTORS, h.get("id"))) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("name", d.get("name"));
            m.put("subject", d.get("subject"));
            m.put("price", d.get("hzprice"));
            doc.add(m);
        }
        e.put("doc", doc);
        List<Object> one = new ArrayList<>();
        one.add(e);
        return ok("获取成功", one);
    }

    /**
     * token, plan_id, price: the bill the order screen showed, the doctors' fees (twice over for
     * more than two doctors, as that screen counts them), becomes the amount due.
     */
    static Map<String, Object> confirmBill(Req r) {
        Map<String, String> h = unpaid(r);
        List<Map<String, String>> doctors = r.db().query(DOCTORS, h.get("id"));
        BigDecimal due = fees(doctors).multiply(BigDecimal.valueOf(doctors.size() > 2 ? 2 : 1));
        BigDecimal price = Req.decimal(r.get("price"));
        if (price == null || price.compareTo(due) != 0) {
            return fail("会诊费用有误，请刷新后重试");
        }
        r.db().update("UPDATE orders SET money = ? WHERE id = ?", due, h.get("id"));
        return ok("确认成功", null);
    }

    /**
     * token, group_id (a huizhen), page, news_id (the oldest shown: the page before it):
     * entity{data[]} newest first, each named by its sender; the doctors' messages are then read.
     */
    static Map<String, Object> groupHistory(Req r) {
        Map<String, String> u = r.user();
        String plan = own(r, r.get("group_id")).get("id");
        String before = r.get("news_id");
        List<Map<String, String>> rows = r.db().query("SELECT n.*, COALESCE(d.name, '') AS doctor_name,"
                        + " COALESCE(d.pic_personal, '') AS doctor_pic FROM huizhen_news n LEFT JOIN doctor d ON d.id = n.doctor_id"
                        + " WHERE n.plan_id = ? AND (? = '' OR EXISTS (SELECT 1 FROM huizhen_news x WHERE CAST(x.id AS VARCHAR) = ?"
                        + " AND (n.date_add < x.date_add OR (n.date_add = x.date_add AND n.id < x.id))))"
                        + " ORDER BY n.date_add DESC, n.id DESC LIMIT ? OFFSET ?",
                plan, before, before, NEWS_PAGE, before.isEmpty() ? r.offset(NEWS_PAGE) : 0);
        r.db().update("UPDATE huizhen_news SET is_read = 1 WHERE plan_id = ? AND doctor_id IS NOT NULL", plan);
        String base = r.server.baseUrl();
        String own = u.get("name").isEmpty() ? u.get("nc") : u.get("name");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, String> n : rows) {
            boolean mine = n.get("doctor_id").isEmpty();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n.get("id"));
            m.put("formid", mine ? u.get("id") : n.get("doctor_id"));
            m.put("type", n.get("type"));
            m.put("msg", n.get("msg"));
            m.put("state", "1");
            m.put("add_date", n.get("date_add"));
            m.put("long", n.get("voice_len"));
            m.put("chattype", "hz");
            m.put("name", mine ? own : n.get("doctor_name"));
            m.put("picDoctorHead", mine ? "" : DoctorApi.doctorPic(r, n.get("doctor_pic")));
            m.put("pic_personal", "");
            m.put("userPic", r.server.url(u.get("pic")));
            m.put("picPatientPath", base);
            m.put("audioPatientSrc", base);
            m.put("audioDoctorSrc", base);
            data.add(m);
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("data", data);
        return ok("获取成功", e);
    }

    /**
     * The group chat that chat/sendChat's send_id names: one of the user's huizhens (QChatActivity
     * sends its words with way 1, which must name one, and its pictures, voice notes and case
     * records with send_id alone); null when send_id is no group (a doctor's chat).
     */
    static String group(Req r) {
        if ("1".equals(r.get("way"))) {
            return own(r, r.get("send_id")).get("id");
        }
        return r.db().value("SELECT id FROM huizhen WHERE CAST(id AS VARCHAR) = ? AND user_id = ?",
                r.get("send_id"), r.user().get("id"));
    }

    /** The user's message (ChatApi.send has stored its file) in the group chat; its id. */
    static long groupSend(Db db, String plan, String type, String msg, int seconds) {
        return db.insert("INSERT INTO huizhen_news (plan_id, type, msg, is_read, voice_len) VALUES (?, ?, ?, 1, ?)",
                plan, type, msg, seconds);
    }

    /**
     * A doctor of the huizhen writes in its group chat, as the doctor's app would: stored and
     * pushed to the user's socket as hzgroupNews. Returns the message's id.
     */
    static long doctorSays(StubServer s, String groupId, String doctorId, String text) {
        Map<String, String> h = s.db().one("SELECT h.id, h.user_id, h.patient_id FROM huizhen h JOIN huizhen_doctor hd"
                + " ON hd.plan_id = h.id WHERE CAST(h.id AS VARCHAR) = ? AND CAST(hd.doctor_id AS VARCHAR) = ?", groupId, doctorId);
        if (h == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("doctor " + doctorId + " is not in group " + groupId + ", or no text");
        }
        long id = s.db().insert("INSERT INTO huizhen_news (plan_id, doctor_id, type, msg) VALUES (?, ?, '0', ?)",
                h.get("id"), doctorId, text);
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("type", "hzgroupNews");
        frame.put("group_id", h.get("id"));
        frame.put("doctor_id", doctorId);
        frame.put("patient_id", h.get("patient_id"));
        frame.put("news_id", String.valueOf(id));
        s.push(h.get("user_id"), frame);
        return id;
    }

    /**
     * Not the app's: lets a run write as a doctor in a group, e.g. GET
     * index.php?c=stub&a=doctorSayInGroup&group_id=1500&doctor_id=101&msg=... (see doctorSays).
     */
    static Map<String, Object> doctorSayInGroup(Req r) {
        try {
            return ok("发送成功", doctorSays(r.server, r.get("group_id"), r.get("doctor_id"), r.get("msg")));
        } catch (IllegalArgumentException e) {
            return fail(e.getMessage());
        }
    }

    /** The doctors of doctor_id ('#'-joined ids) who take huizhen; two at least, or the answer saying so. */
    private static List<Map<String, String>> doctors(Req r) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : r.get("doctor_id").split("[#,]")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        List<Map<String, String>> doctors = new ArrayList<>();
        for (String id : ids) {
            Map<String, String> d = r.db().one("SELECT id, name, CAST(hzprice AS VARCHAR) AS hzprice FROM doctor"
                    + " WHERE CAST(id AS VARCHAR) = ? AND hzprice IS NOT NULL", id);
            if (d == null) {
                throw new StubServer.Reply(fail("所选医生暂不接受会诊"));
            }
            doctors.add(d);
        }
        if (doctors.size() < 2) {
            throw new StubServer.Reply(fail("请选择2位及2位以上医生"));
        }
        return doctors;
    }

    private static BigDecimal fees(List<Map<String, String>> doctors) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, String> d : doctors) {
            sum = sum.add(new BigDecimal(d.get("hzprice")));
        }
        return sum;
    }

    private static void invite(Db db, Object planId, List<Map<String, String>> doctors) {
        for (Map<String, String> d : doctors) {
            db.update("INSERT INTO huizhen_doctor (plan_id, doctor_id) VALUES (?, ?)", planId, d.get("id"));
        }
    }

    private static String names(List<Map<String, String>> doctors) {
        List<String> names = new ArrayList<>();
        for (Map<String, String> d : doctors) {
            names.add(d.get("name"));
        }
        return String.join("、", names);
    }

    /** A step the patient took (log state), under the patient's name. */
    private static void patientLog(Db db, String planId, String state) {
        db.update("INSERT INTO huizhen_log (plan_id, state, type, name) SELECT h.id, ?, '2', p.name FROM huizhen h"
                + " JOIN patient p ON p.id = h.patient_id WHERE h.id = ?", state, planId);
    }

    /** The user's huizhen of plan_id, or the answer "会诊不存在". */
    private static Map<String, String> own(Req r) {
        return own(r, r.get("plan_id"));
    }

    private static Map<String, String> own(Req r, String id) {
        Map<String, String> h = r.db().one("SELECT h.*, o.pay_state FROM huizhen h JOIN orders o ON o.id = h.id"
                + " WHERE CAST(h.id AS VARCHAR) = ? AND h.user_id = ?", id, r.user().get("id"));
        if (h == null) {
            throw new StubServer.Reply(fail("会诊不存在"));
        }
        return h;
    }

    /** The user's huizhen of plan_id while unpaid, or the answer saying it can't change. */
    private static Map<String, String> unpaid(Req r) {
        Map<String, String> h = own(r);
        if (!"0".equals(h.get("pay_state"))) {
            throw new StubServer.Reply(fail("该会诊已支付或已取消，不能修改"));
        }
        return h;
    }
}
