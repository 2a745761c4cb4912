/*
 * Stand-in for the app's server (test code): consultations (api.md §2 "Online consult",
 * "Picture-text consultation", "Questionnaires" wj/data and wj/sub, "Health services"): the
 * picture-text consultation with its questionnaire (an order of kind "twzx"), free questions to a
 * doctor (留言), the expert hub's lists, health consultations (orders of kind "health"), and the
 * answer to a doctor's follow-up invitation. A paid consultation adds its replies to the chat's
 * count (ChatApi.addCount), which the chat reads.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class ConsultApi {
    private static final int PAGE = 10;
    /** twzx states (as my/TW reads them) that its ledger changes lead to. */
    private static final int PAID = 2;
    private static final int REFUNDED = 10;
    private static final int CANCELLED = 3;
    /** health_plan states that its ledger changes and appeals lead to. */
    private static final int H_PAID = 5;
    private static final int H_CANCELLED = 9;
    private static final int H_APPEALED = 12;

    /** A picture-text consultation as the lists and the detail read it. */
    private static final String TW = party("twzx");

    /** The minutes left of health consultation h: its plan_time less the whole minutes its talked calls took. */
    private static final String LEFT = "(h.plan_time - (SELECT COALESCE(SUM(c.length), 0) FROM calls c WHERE c.sort_type = '4'"
            + " AND c.plan_id = CAST(h.id AS VARCHAR) AND c.user_id = h.user_id AND c.state = 'ended') / 60)";

    /** A health consultation as its list reads it (planTime quoted: H2 folds bare names to lower case). */
    private static final String HEALTH = "SELECT h.id AS plan_id, h.type, h.type AS type_id, CAST(h.state AS VARCHAR) AS state,"
            + " h.hang_type, CAST(" + LEFT + " AS VARCHAR) AS \"planTime\", h.doctor_id, h.patient_id, h.date_add AS add_time,"
            + " o.money AS price, COALESCE(o.pay_way, '') AS zffs, d.name AS doctor, d.hospital, p.name AS username,"
            + " CASE d.doctor_line WHEN 1 THEN '1' ELSE '2' END AS doctor_line FROM health_plan h"
            + " JOIN orders o ON o.id = h.id JOIN doctor d ON d.id = h.doctor_id JOIN patient p ON p.id = h.patient_id";

    /** A consultation of this table with its price, payment, doctor and patient. */
    private static String party(String table) {
        return "SELECT t.*, o.money AS price, COALESCE(o.pay_way, '') AS zffs, d.name AS doctor_name, d.doctor_line,"
                + " COALESCE(s.name, '') AS subject, p.name AS patient_name, p.tel, p.pcode FROM " + table + " t"
                + " JOIN orders o ON o.id = t.id JOIN doctor d ON d.id = t.doctor_id LEFT JOIN subject s ON s.id = d.subject_id"
                + " JOIN patient p ON p.id = t.patient_id";
    }

    static void register(StubServer s) {
        s.route("wj/data", ConsultApi::questionnaire);
        s.route("wj/sub", ConsultApi::submit);
        s.route("chat/pdTwzxNum", ConsultApi::remaining);
        s.route("chat/judgePatient", ConsultApi::mayChat);
        s.route("my/TW", ConsultApi::twOrders);
        s.route("my/getTwzxInfoDetail", ConsultApi::twOrder);
        s.route("talk/sub", ConsultApi::ask);
        s.route("talk/talk_list", ConsultApi::questions);
        s.route("zx/detail", ConsultApi::question);
        s.route("doctor/zxsubject", r -> subjects(r, "d.twzx_state = 1 OR d.telgation = '1' OR d.yinpin_state = 1"));
        s.route("doctor/Healthsubject", r -> subjects(r, "d.health_state = 1"));
        s.route("plan/zxzxlist2", ConsultApi::consultations);
        s.route("plan/plan_zx", ConsultApi::consultOrders);
        s.route("plan/addhealth", ConsultApi::addHealth);
        s.route("plan/HealthPlan", ConsultApi::healthPlans);
        s.route("order/HealthPlanUp", ConsultApi::cancelHealthPlan);
        s.route("my/upuser", ConsultApi::acceptFollowUp);
        s.route("doctor/health_plan", ConsultApi::healthPlansUnderWay);
        PayApi.kind("twzx", new PayApi.Kind() {
            @Override
            public void paid(Db db, String id) {
                db.update("UPDATE twzx SET state = ? WHERE id = ?", PAID, id);
                Map<String, String> t = db.one("SELECT * FROM twzx WHERE id = ?", id);
                ChatApi.addCount(db, t.get("user_id"), t.get("doctor_id"), "1", Integer.parseInt(t.get("num")));
            }

            @Override
            public void cancelled(Db db, String id) {
                db.update("UPDATE twzx SET state = ? WHERE id = ?", CANCELLED, id);
            }

            @Override
            public void refunded(Db db, String id) {
                db.update("UPDATE twzx SET state = ? WHERE id = ?", REFUNDED, id);
                Map<String, String> t = db.one("SELECT * FROM twzx WHERE id = ?", id);
                ChatApi.addCount(db, t.get("user_id"), t.get("doctor_id"), "1", -Integer.parseInt(t.get("num")));
            }

            @Override
            public Map<String, Object> summary(Db db, String id) {
                return paySummary(db, db.one(TW + " WHERE t.id = ?", id), "");
            }
        });
        PayApi.kind("health", new PayApi.Kind() {
            @Override
            public void paid(Db db, String id) {
                db.update("UPDATE health_plan SET state = ? WHERE id = ?", H_PAID, id);
                Map<String, String> h = db.one("SELECT h.*, d.twzx_count FROM health_plan h JOIN doctor d ON d.id = h.doctor_id"
                        + " WHERE h.id = ?", id);
                if ("7".equals(h.get("type"))) {
                    ChatApi.addCount(db, h.get("user_id"), h.get("doctor_id"), "1", Integer.parseInt(h.get("twzx_count")));
                }
            }

            @Override
            public void cancelled(Db db, String id) {
                db.update("UPDATE health_plan SET state = ? WHERE id = ?", H_CANCELLED, id);
            }

            @Override
            public void refunded(Db db, String id) {
                db.update("UPDATE health_plan SET state = 6 WHERE id = ?", id);
            }

            @Override
            public Map<String, Object> summary(Db db, String id) {
                Map<String, String> h = db.one(party("health_plan") + " WHERE t.id = ?", id);
                return paySummary(db, h, h.get("plan_time"));
            }
        });
    }

    /**
     * What PaySucessActivity reads of a paid consultation: no visit type (its own title stays),
     * line_type 1 = the doctor is online (the chat or the call may start), wj_num = the doctor's
     * questionnaires.
     */
    private static Map<String, Object> paySummary(Db db, Map<String, String> t, String planTime) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("date_plan", t.get("date_add"));
        e.put("username", t.get("patient_name"));
        e.put("tel", t.get("tel"));
        e.put("doctor", t.get("doctor_name"));
        e.put("subject", t.get("subject"));
        e.put("doctor_id", t.get("doctor_id"));
        e.put("patient_id", t.get("patient_id"));
        e.put("type", "");
        e.put("planTime", planTime);
        e.put("wj_num", WjApi.count(db, t.get("doctor_id")));
        e.put("line_type", "1".equals(t.get("doctor_line")) ? "1" : "2");
        return e;
    }

    /** The doctor of this id who is not the service, or the answer "医生不存在". */
    private static Map<String, String> doctor(Req r, String id) {
        Map<String, String> d = r.db().one("SELECT * FROM doctor WHERE CAST(id AS VARCHAR) = ? AND is_kf = 0", id);
        if (d == null) {
            throw new StubServer.Reply(fail("医生不存在"));
        }
        return d;
    }

    private static int count(Db db, String userId, String doctorId) {
        String n = db.value("SELECT num FROM chat_count WHERE user_id = ? AND doctor_id = ? AND sort_type = '1'",
                userId, doctorId);
        return n == null ? 0 : Integer.parseInt(n);
    }

    // ----- picture-text consultation -----

    /** The questionnaire of a doctor (his own, else the common one). */
    private static String voteOf(Db db, String doctorId) {
        return db.value("SELECT id FROM tw_vote WHERE CAST(doctor_id AS VARCHAR) = ? OR doctor_id IS NULL"
                + " ORDER BY doctor_id IS NULL, id LIMIT 1", doctorId);
    }

    /** doctor_id: entity{data[]{vote_id, id, code, title, bz, ttype, options}}. */
    static Map<String, Object> questionnaire(Req r) {
        r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("data", r.db().query("SELECT CAST(vote_id AS VARCHAR) AS vote_id, CAST(id AS VARCHAR) AS id,"
                + " CAST(code AS VARCHAR) AS code, title, bz, ttype, options FROM tw_question WHERE vote_id = ?"
                + " ORDER BY code", voteOf(r.db(), d.get("id"))));
        return ok("获取成功", e);
    }

    /**
     * patient_id, vote_id, doctor_id, wjContent ([{question id: the position (single choice), the
     * positions joined by '#' (multiple) or the text}]), imgArr (a JSON list of Base64 pictures):
     * a new unpaid consultation at the doctor's price, entity{orderid}. Every question must be
     * answered.
     */
    static Map<String, Object> submit(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        Map<String, String> p = PatientApi.own(r, u, r.get("patient_id"), "请选择一名患者");
        if (!"1".equals(d.get("twzx_state"))) {
            return fail("该医生暂未开通图文咨询");
        }
        Map<String, String> answers = new LinkedHashMap<>();
        try {
            for (JsonElement item : JsonParser.parseString(r.get("wjContent")).getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> a : item.getAsJsonObject().entrySet()) {
                    answers.put(a.getKey(), a.getValue().getAsString().trim());
                }
            }
        } catch (RuntimeException ex) {
            return fail("问卷内容有误");
        }
        List<Map<String, String>> questions = r.db().query("SELECT id FROM tw_question WHERE CAST(vote_id AS VARCHAR) = ?",
                r.get("vote_id"));
        if (questions.isEmpty()) {
            return fail("问卷不存在");
        }
        for (Map<String, String> q : questions) {
            if (answers.getOrDefault(q.get("id"), "").isEmpty()) {
                return fail("请填写全部问题");
            }
        }
        List<String> pics = r.pictures("imgArr", "twzx");
        long id = PayApi.newOrder(r.db(), u.get("id"), "twzx", new BigDecimal(d.get("twzx_price")));
        r.db().update("INSERT INTO twzx (id, user_id, doctor_id, patient_id, vote_id, num, pics) VALUES (?, ?, ?, ?, ?, ?, ?)",
                id, u.get("id"), d.get("id"), p.get("id"), r.get("vote_id"), d.get("twzx_count"), String.join("#", pics));
        for (Map<String, String> q : questions) {
            r.db().update("INSERT INTO twzx_answer (twzx_id, question_id, option_id) VALUES (?, ?, ?)",
                    id, q.get("id"), answers.get(q.get("id")));
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("orderid", String.valueOf(id));
        return ok("提交成功", e);
    }

    /** doctor_id: entity{type 1 (the user has replies left with him: num shows) | 2, num}. */
    static Map<String, Object> remaining(Req r) {
        Map<String, String> u = r.user();
        int n = count(r.db(), u.get("id"), doctor(r, r.get("doctor_id")).get("id"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("type", n > 0 ? 1 : 2);
        e.put("num", String.valueOf(n));
        return ok("获取成功", e);
    }

    /** doctor_id: entity{type 1 = the user may go to the chat without paying (replies left), else 2}. */
    static Map<String, Object> mayChat(Req r) {
        Map<String, String> u = r.user();
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("type", count(r.db(), u.get("id"), doctor(r, r.get("doctor_id")).get("id")) > 0 ? 1 : 2);
        return ok("获取成功", e);
    }

    /** state (1, 2, 10, 9, 3), page: the user's picture-text consultations, newest first. */
    static Map<String, Object> twOrders(Req r) {
        Map<String, String> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> t : r.db().query(TW + " WHERE t.user_id = ? AND CAST(t.state AS VARCHAR) = ?"
                + " ORDER BY t.date_add DESC, t.id DESC LIMIT ? OFFSET ?", u.get("id"), r.get("state"), PAGE, r.offset(PAGE))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.get("id"));
            m.put("orderid", t.get("id"));
            m.put("server_state", t.get("state"));
            m.put("doctor_id", t.get("doctor_id"));
            m.put("doctor_name", t.get("doctor_name"));
            m.put("name", t.get("doctor_name"));
            m.put("patient_id", t.get("patient_id"));
            m.put("patient_name", t.get("patient_name"));
            m.put("tel", t.get("tel"));
            m.put("price", t.get("price"));
            m.put("zffs", t.get("zffs"));
            m.put("add_time", t.get("date_add"));
            out.add(m);
        }
        return ok("获取成功", out);
    }

    /** id: entity{userInfo{...}, wjArr[]{title, ttype, options, option_id}, pic = URLs joined by '#'}. */
    static Map<String, Object> twOrder(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> t = r.db().one(TW + " WHERE CAST(t.id AS VARCHAR) = ? AND t.user_id = ?", r.get("id"), u.get("id"));
        if (t == null) {
            return fail("订单不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[]{"price", "zffs", "patient_name", "tel", "pcode"}) {
            info.put(k, t.get(k));
        }
        info.put("add_time", t.get("date_add"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("userInfo", info);
        e.put("wjArr", r.db().query("SELECT q.title, q.ttype, q.options, a.option_id FROM twzx_answer a"
                + " JOIN tw_question q ON q.id = a.question_id WHERE a.twzx_id = ? ORDER BY q.code", t.get("id")));
        e.put("pic", r.server.urls(t.get("pics")));
        return ok("获取成功", e);
    }

    /**
     * The user's picture-text consultation of this id as my/orddetail (PlanApi.detail) shows an
     * order: plan_type 4, its doctor, patient, price and pictures (files); null when there is none.
     */
    static Map<String, String> asVisit(Db db, String userId, String id) {
        return db.one("SELECT t.id, CAST(t.id AS VARCHAR) AS orderid, t.user_id, t.doctor_id, t.patient_id, '4' AS plan_type, '4' AS type_id,"
                + " '1' AS dtype, t.date_add, '' AS date_plan, d.name AS doctor, COALESCE(s.name, '') AS subject, p.name AS username,"
                + " p.tel, p.pcode, o.money AS ghfy, '' AS content, t.pics AS files, '' AS jzh, '' AS code_pic FROM twzx t"
                + " JOIN orders o ON o.id = t.id JOIN doctor d ON d.id = t.doctor_id LEFT JOIN subject s ON s.id = d.subject_id"
                + " JOIN patient p ON p.id = t.patient_id WHERE CAST(t.id AS VARCHAR) = ? AND t.user_id = ?", id, userId);
    }

    // ----- free questions -----

    /** doctor_id, patient_id, question, subject_id: the question is left to the doctor. */
    static Map<String, Object> ask(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        Map<String, String> p = PatientApi.own(r, u, r.get("patient_id"), "请选择一名患者");
        if (r.get("question").isEmpty()) {
            return fail("请输入您的问题");
        }
        r.db().insert("INSERT INTO zx_question (doctor_id, user_id, patient_id, patient_name, question) VALUES (?, ?, ?, ?, ?)",
                d.get("id"), u.get("id"), p.get("id"), p.get("name"), r.get("question"));
        return ok("提交成功，医生会尽快回复您", null);
    }

    /** page: the user's questions, newest first: entity[]{id, doctor, question, date_add}. */
    static Map<String, Object> questions(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", r.db().query("SELECT q.id, d.name AS doctor, q.question, q.date_add FROM zx_question q"
                + " JOIN doctor d ON d.id = q.doctor_id WHERE q.user_id = ? ORDER BY q.date_add DESC, q.id DESC"
                + " LIMIT ? OFFSET ?", u.get("id"), PAGE, r.offset(PAGE)));
    }

    /** id: the user's question with the doctor's answer (empty until he answers), entity[]. */
    static Map<String, Object> question(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", r.db().query("SELECT q.patient_name, q.question, q.date_add, d.name AS doctor, q.answer,"
                + " q.date_answer FROM zx_question q JOIN doctor d ON d.id = q.doctor_id"
                + " WHERE CAST(q.id AS VARCHAR) = ? AND q.user_id = ?", r.get("id"), u.get("id")));
    }

    // ----- the expert hub -----

    /** The departments of the doctors who offer the service: entity[]{subject}, 全部科室 first. */
    static Map<String, Object> subjects(Req r, String offers) {
        List<Map<String, String>> rows = new ArrayList<>();
        Map<String, String> all = new LinkedHashMap<>();
        all.put("subject", "全部科室");
        rows.add(all);
        rows.addAll(r.db().query("SELECT s.name AS subject FROM subject s WHERE EXISTS (SELECT 1 FROM doctor d"
                + " WHERE d.subject_id = s.id AND d.is_kf = 0 AND (" + offers + ")) ORDER BY s.pid, s.sort, s.id"));
        return ok("获取成功", rows);
    }

    /**
     * page: the user's consultations under way or done: the paid picture-text ones (plan_type 4,
     * num = the replies left) and the video (2) and voice (3) visits; weidu = the doctor's unread
     * messages.
     */
    static Map<String, Object> consultations(Req r) {
        Map<String, String> u = r.user();
        List<Map<String, String>> rows = r.db().query("SELECT * FROM ("
                + "SELECT t.id AS orderid, '4' AS plan_type, CASE t.state WHEN 2 THEN '5' ELSE '3' END AS state,"
                + " CAST(t.date_add AS VARCHAR) AS end_time, t.doctor_id, t.patient_id, 0 AS time_slot, 1 AS count,"
                + " t.date_add AS sort FROM twzx t WHERE t.user_id = ? AND t.state IN (2, 9)"
                + " UNION ALL SELECT p.id, p.type_id, CAST(p.state AS VARCHAR), p.date_plan, p.doctor_id, p.patient_id,"
                + " p.time_slot, p.count, p.date_add FROM plan p WHERE p.user_id = ? AND p.type_id IN ('2', '3')"
                + " AND p.state IN (5, 14, 3)) x ORDER BY sort DESC, orderid DESC LIMIT ? OFFSET ?",
                u.get("id"), u.get("id"), PAGE, r.offset(PAGE));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> c : rows) {
            Map<String, String> d = r.db().one("SELECT d.name, d.hospital, d.pic_personal, COALESCE(s.name, '') AS subject"
                    + " FROM doctor d LEFT JOIN subject s ON s.id = d.subject_id WHERE d.id = ?", c.get("doctor_id"));
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.remove("sort");
            m.put("time_slot", Integer.parseInt(c.get("time_slot")));
            m.put("count", Integer.parseInt(c.get("count")));
            m.put("name", d.get("name"));
            m.put("hospital", d.get("hospital"));
            m.put("subject", d.get("subject"));
            m.put("pic_personal", DoctorApi.doctorPic(r, d.get("pic_personal")));
            m.put("num", String.valueOf(count(r.db(), u.get("id"), c.get("doctor_id"))));
            m.put("weidu", r.db().value("SELECT COUNT(*) FROM chat_news WHERE user_id = ? AND doctor_id = ?"
                    + " AND from_user = 0 AND is_read = 0", u.get("id"), c.get("doctor_id")));
            out.add(m);
        }
        return ok("获取成功", out);
    }

    /**
     * The user's consultation orders, newest first: picture-text ones (plan_type 4, their states
     * as the plan lists read them: 1 unpaid, 5 paid, 6 refunded, 3 done, 9 cancelled) and video
     * visits (plan_type 2).
     */
    static Map<String, Object> consultOrders(Req r) {
        Map<String, String> u = r.user();
        List<Map<String, String>> rows = r.db().query("SELECT * FROM ("
                + "SELECT t.id, '4' AS plan_type, '3' AS type_id, CASE t.state WHEN 1 THEN '1' WHEN 2 THEN '5' WHEN 10 THEN '6'"
                + " WHEN 9 THEN '3' ELSE '9' END AS state, '1' AS hang_type, t.doctor_id, t.patient_id, 0 AS time_slot,"
                + " 1 AS count, t.date_add FROM twzx t WHERE t.user_id = ?"
                + " UNION ALL SELECT p.id, '2', p.type_id, CAST(p.state AS VARCHAR), p.hang_type, p.doctor_id, p.patient_id,"
                + " p.time_slot, p.count, p.date_add FROM plan p WHERE p.user_id = ? AND p.type_id = '2') x"
                + " ORDER BY date_add DESC, id DESC", u.get("id"), u.get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> c : rows) {
            Map<String, String> more = r.db().one("SELECT d.name, d.hospital, d.class_name, p.name AS username, p.sex,"
                    + " CAST(p.age AS VARCHAR) AS age, o.money, COALESCE(o.pay_way, '') AS zffs FROM doctor d, patient p, orders o"
                    + " WHERE d.id = ? AND p.id = ? AND o.id = ?", c.get("doctor_id"), c.get("patient_id"), c.get("id"));
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.put("orderid", c.get("id"));
            m.put("add_date", c.get("date_add"));
            m.remove("date_add");
            m.put("time_slot", Integer.parseInt(c.get("time_slot")));
            m.put("count", Integer.parseInt(c.get("count")));
            m.put("dname", more.get("name") + " ");
            m.put("short_name", more.get("hospital") + " ");
            m.put("cname", more.get("class_name"));
            m.put("username", more.get("username"));
            m.put("sex", more.get("sex"));
            m.put("age", more.get("age"));
            m.put("price", more.get("money"));
            m.put("zffs", more.get("zffs"));
            out.add(m);
        }
        return ok("获取成功", out);
    }

    // ----- health consultations -----

    /**
     * doctor_id, patient_id, plan_type (5 video, 6 voice, 7 picture-text): a new unpaid health
     * consultation at the doctor's price for it; entity[] = the plan {type, doctor_id, patient_id,
     * doctor, plan_id, planTime}.
     */
    static Map<String, Object> addHealth(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        Map<String, String> p = PatientApi.own(r, u, r.get("patient_id"), "请选择一名患者");
        String type = r.get("plan_type");
        String[] offer = "5".equals(type) ? new String[]{d.get("telgation"), d.get("video_price")}
                : "6".equals(type) ? new String[]{d.get("yinpin_state"), d.get("voice_price")}
                : "7".equals(type) ? new String[]{d.get("twzx_state"), d.get("twzx_price")} : null;
        if (offer == null) {
            return fail("请选择咨询方式");
        }
        if (!"1".equals(d.get("health_state")) || !"1".equals(offer[0])) {
            return fail("该医生暂未开通此项服务");
        }
        int minutes = "7".equals(type) ? 0
                : Math.max(Integer.parseInt(d.get("video_minutes")), Integer.parseInt(d.get("tel_minutes")));
        long id = PayApi.newOrder(r.db(), u.get("id"), "health", new BigDecimal(offer[1]));
        r.db().update("INSERT INTO health_plan (id, user_id, doctor_id, patient_id, type, plan_time) VALUES (?, ?, ?, ?, ?, ?)",
                id, u.get("id"), d.get("id"), p.get("id"), type, minutes);
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("type", type);
        plan.put("doctor_id", d.get("id"));
        plan.put("patient_id", p.get("id"));
        plan.put("doctor", d.get("name"));
        plan.put("plan_id", String.valueOf(id));
        plan.put("planTime", String.valueOf(minutes));
        List<Object> e = new ArrayList<>();
        e.add(plan);
        return ok("订单已生成，请支付", e);
    }

    /** page: the user's health consultations, newest first. */
    static Map<String, Object> healthPlans(Req r) {
        Map<String, String> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> h : r.db().query(HEALTH + " WHERE h.user_id = ? ORDER BY h.date_add DESC, h.id DESC"
                + " LIMIT ? OFFSET ?", u.get("id"), PAGE, r.offset(PAGE))) {
            Map<String, Object> m = new LinkedHashMap<>(h);
            m.put("audio_line", h.get("doctor_line"));
            m.put("tw_line", h.get("doctor_line"));
            out.add(m);
        }
        return ok("获取成功", out);
    }

    /** plan_id: an unpaid health consultation is cancelled. */
    static Map<String, Object> cancelHealthPlan(Req r) {
        Map<String, String> u = r.user();
        String id = r.db().value("SELECT id FROM health_plan WHERE CAST(id AS VARCHAR) = ? AND user_id = ?",
                r.get("plan_id"), u.get("id"));
        if (id == null || r.db().update("UPDATE orders SET pay_state = 3 WHERE id = ? AND pay_state = 0", id) == 0) {
            return fail("只能取消未支付的订单");
        }
        r.db().update("UPDATE health_plan SET state = ? WHERE id = ?", H_CANCELLED, id);
        return ok("取消成功", null);
    }

    /**
     * plan/shensu with type 2 (PlanApi hands it here): order_id, a health consultation that did
     * not take place as ordered (hang_type 2) is appealed.
     */
    static Map<String, Object> appealHealthPlan(Req r) {
        Map<String, String> u = r.user();
        if (r.db().update("UPDATE health_plan SET state = ? WHERE CAST(id AS VARCHAR) = ? AND user_id = ?"
                + " AND hang_type = '2' AND state IN (5, 14, 3)", H_APPEALED, r.get("order_id"), u.get("id")) == 0) {
            return fail("该订单不能申诉");
        }
        return ok("申诉已提交，请等待平台处理", null);
    }

    /**
     * doctor_id: the user's health consultations with this doctor that are under way (paid or in
     * service), entity[]{project_type, patient_id, plan_id, planTime = the minutes left}, for going
     * on with one.
     */
    static Map<String, Object> healthPlansUnderWay(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", r.db().query("SELECT type AS project_type, patient_id, id AS plan_id,"
                + " CAST(" + LEFT + " AS VARCHAR) AS \"planTime\" FROM health_plan h WHERE user_id = ? AND doctor_id = ?"
                + " AND state IN (5, 14) ORDER BY id", u.get("id"), r.get("doctor_id")));
    }

    /** A call on the health consultation of this id is over: a call plan with no minutes left is done (3). */
    static void called(Db db, String planId) {
        db.update("UPDATE health_plan h SET state = 3 WHERE CAST(id AS VARCHAR) = ? AND state IN (5, 14) AND plan_time > 0"
                + " AND " + LEFT + " <= 0", planId);
    }

    /**
     * "1" when the user has a paid health consultation with the doctor that is not over (the health
     * doctor list's health_state: the app then resumes it), else "0".
     */
    static String inHealthPlan(Db db, String userId, String doctorId) {
        return userId != null && db.value("SELECT id FROM health_plan WHERE user_id = ? AND doctor_id = ?"
                + " AND state IN (5, 14) LIMIT 1", userId, doctorId) != null ? "1" : "0";
    }

    // ----- follow-up invitation -----

    /** The invited user answered the follow-up offer (the chat with the inviting doctor): it is not offered again. */
    static Map<String, Object> acceptFollowUp(Req r) {
        Map<String, String> u = r.user();
        r.db().update("UPDATE users SET from_type = '1' WHERE id = ? AND from_type = '3'", u.get("id"));
        return ok("操作成功", null);
    }
}
