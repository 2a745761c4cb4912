/*
 * Stand-in for the app's server (test code): treatment records (诊疗记录: visits, their
 * prescriptions and examinations, the examination report page), the hospitals of the referral
 * list, the insurance check, and the article page of the health lectures (api.md "Medical
 * records", hos/list, my/YZ).
 */
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class RecordApi {
    private static final int PAGE = 20;

    static void register(StubServer s) {
        s.route("my/getzljl", RecordApi::visits);
        s.route("my/getcf", RecordApi::lines);
        s.route("check/getdata", RecordApi::hasReport);
        s.route("my/Diadetail", RecordApi::visit);
        s.route("hos/list", RecordApi::hospitals);
        s.route("my/YZ", RecordApi::insurance);
        s.page("zljljson.php", RecordApi::reportPage);
        s.page("html/zhuantiContent.html", RecordApi::articlePage);
    }

    /**
     * token: the user's visits, newest first: entity[]{id, code_id, p_name, tel, hospital_name,
     * subject_name, doctor_id, doctor_name, date_plan, rp_state, ck_state, vote_state}; rp_state /
     * ck_state "1" when the visit has medicine / examination lines, vote_state "1" when its doctor
     * has a questionnaire.
     */
    static Map<String, Object> visits(Req r) {
        return ok("获取成功", r.db().query("SELECT v.id, v.code_id, p.name AS p_name, p.tel, d.hospital AS hospital_name,"
                + " COALESCE(s.name, '') AS subject_name, v.doctor_id, d.name AS doctor_name, v.date_plan,"
                + " CASE WHEN EXISTS (SELECT 1 FROM visit_line l WHERE l.code_id = v.code_id AND l.type_id IN ('1', '2'))"
                + " THEN '1' ELSE '0' END AS rp_state,"
                + " CASE WHEN EXISTS (SELECT 1 FROM visit_line l WHERE l.code_id = v.code_id AND l.type_id IN ('3', '4'))"
                + " THEN '1' ELSE '0' END AS ck_state,"
                + " CASE WHEN EXISTS (SELECT 1 FROM wj WHERE wj.office_id = v.doctor_id) THEN '1' ELSE '0' END AS vote_state"
                + " FROM visit v JOIN patient p ON p.id = v.patient_id JOIN doctor d ON d.id = v.doctor_id"
                + " LEFT JOIN subject s ON s.id = d.subject_id WHERE v.user_id = ? ORDER BY v.date_plan DESC, v.id DESC",
                r.user().get("id")));
    }

    /**
     * code_id (no token); page: the visit's medicine lines; type "ck": its examination lines.
     * entity[]{id, rp_id, type_id, content_id, name, spec, usage, frequency, dose, dose_unit, num,
     * price_retail, price_total, date_add}.
     */
    static Map<String, Object> lines(Req r) {
        boolean exams = r.get("type").equals("ck");
        return ok("获取成功", r.db().query("SELECT id, rp_id, type_id, content_id, name, spec, usage, frequency, dose,"
                        + " dose_unit, num, price_retail, CAST(price_retail * num AS DECIMAL(10, 2)) AS price_total, date_add"
                        + " FROM visit_line WHERE code_id = ? AND type_id IN (?, ?) ORDER BY rp_id, id LIMIT ? OFFSET ?",
                r.get("code_id"), exams ? "3" : "1", exams ? "4" : "2", PAGE, exams ? 0 : r.offset(PAGE)));
    }

    /** rp_id, check_id (no token): status 1 when the examination's report is out. */
    static Map<String, Object> hasReport(Req r) {
        return report(r) == null ? fail("报告尚未出具") : ok("报告已出具", null);
    }

    private static Map<String, String> report(Req r) {
        return r.db().one("SELECT c.findings, c.conclusion, c.report_doctor, c.date_add, l.name, p.name AS patient"
                + " FROM check_report c JOIN visit_line l ON l.rp_id = c.rp_id AND l.content_id = c.check_id"
                + " JOIN visit v ON v.code_id = l.code_id JOIN patient p ON p.id = v.patient_id"
                + " WHERE c.rp_id = ? AND c.check_id = ?", r.get("rp_id"), r.get("check_id"));
    }

    /** The report page (type=rp, rp_id, check_id), made from the stored report. */
    static String reportPage(Req r) {
        Map<String, String> c = report(r);
        if (c == null) {
            return null;
        }
        StringBuilder rows = new StringBuilder();
        for (String line : c.get("findings").split("\n")) {
            rows.append("<p>").append(html(line)).append("</p>");
        }
        return StubServer.htmlPage("an examination's report, from check_report", html(c.get("name")) + "报告",
                "<h3>" + html(c.get("name")) + "报告</h3><p>姓名：" + html(c.get("patient")) + "</p>" + rows
                + "<p>结论：" + html(c.get("conclusion")) + "</p><p>报告医生：" + html(c.get("report_doctor"))
                + "　" + c.get("date_add") + "</p>");
    }

    /**
     * token, dia_id (a visit of the user): entity{User[]{dia_name, dia_tel, dia_sex}, Med[] (its
     * medicine lines), Rep[] (its examination reports, pic_url = picture URLs joined by '#')}.
     */
    static Map<String, Object> visit(Req r) {
        Map<String, String> v = r.db().one("SELECT v.code_id, p.name AS dia_name, p.tel AS dia_tel, p.sex AS dia_sex"
                + " FROM visit v JOIN patient p ON p.id = v.patient_id WHERE v.id = ? AND v.user_id = ?",
                r.get("dia_id"), r.user().get("id"));
        if (v == null) {
            return fail("记录不存在");
        }
        String code = v.remove("code_id");
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("User", java.util.Collections.singletonList(v));
        e.put("Med", r.db().query("SELECT id, name AS medicinal_name, spec AS medicinal_spec, usage, frequency, dose,"
                + " dose_unit, num, price_retail AS retail_price FROM visit_line WHERE code_id = ? AND type_id IN ('1', '2')"
                + " ORDER BY id", code));
        List<Map<String, String>> reps = r.db().query("SELECT c.id, l.name, l.num, l.price_retail AS money,"
                + " c.report_doctor AS report_doctor_name, c.pic_url FROM check_report c JOIN visit_line l"
                + " ON l.rp_id = c.rp_id AND l.content_id = c.check_id WHERE l.code_id = ? ORDER BY c.id", code);
        for (Map<String, String> rep : reps) {
            rep.put("pic_url", r.server.urls(rep.get("pic_url")));
        }
        e.put("Rep", reps);
        return ok("获取成功", e);
    }

    /** token, page: entity[]{id, name, typename, content (HTML), logo}. */
    static Map<String, Object> hospitals(Req r) {
        r.user();
        List<Map<String, String>> rows = r.db().query("SELECT id, name, typename, content, logo FROM hospital"
                + " ORDER BY sort, id LIMIT ? OFFSET ?", PAGE, r.offset(PAGE));
        for (Map<String, String> row : rows) {
            row.put("logo", r.server.url(row.get("logo")));
        }
        return ok("获取成功", rows);
    }

    /**
     * token: entity{user_type ("2" = insured), doctor_id, doctor_name (the insurance's doctor),
     * num (video consultations left)}.
     */
    static Map<String, Object> insurance(Req r) {
        return ok("获取成功", r.db().one("SELECT u.user_type, COALESCE(CAST(u.bx_doctor_id AS VARCHAR), '') AS doctor_id,"
                + " COALESCE(d.name, '') AS doctor_name, CAST(u.bx_num AS VARCHAR) AS num FROM users u"
                + " LEFT JOIN doctor d ON d.id = u.bx_doctor_id WHERE u.id = ?", r.user().get("id")));
    }

    /** A finished consultation through the insurance (sort_type 3) uses one of the user's free ones. */
    static void insuredConsultationUsed(Db db, String userId) {
        db.update("UPDATE users SET bx_num = bx_num - 1 WHERE id = ? AND bx_num > 0", userId);
    }

    /** The article page of a lecture (news_id), made from the stored article. */
    static String articlePage(Req r) {
        Map<String, String> n = r.db().one("SELECT n.title, n.content, n.date_add, COALESCE(d.name, '') AS doctor"
                + " FROM news n LEFT JOIN doctor d ON d.id = n.doctor_id WHERE CAST(n.id AS VARCHAR) = ?", r.get("news_id"));
        if (n == null) {
            return null;
        }
        return StubServer.htmlPage("a lecture's article, from the news table", html(n.get("title")),
                "<h3>" + html(n.get("title")) + "</h3><p>" + html(n.get("doctor")) + "　" + n.get("date_add") + "</p>"
                + "<p>" + html(n.get("content")) + "</p>");
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
