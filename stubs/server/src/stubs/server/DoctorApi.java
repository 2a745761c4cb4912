/*
 * Stand-in for the app's server (test code): departments, doctor lists and search, a doctor's
 * page (details, visiting times, messages), following doctors, doctor teams and the weekly
 * visiting schedule (api.md §2 "Doctors, teams, subjects, schedules").
 */
package stubs.server;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class DoctorApi {
    private static final int PAGE = 10;
    /** The parts of the day of doctor_schedule's slots 1-3. */
    static final String[] SLOTS = {"", "上午", "下午", "晚上"};

    /** A doctor row as the lists read it (pic still the file name under HomeApi.DOCTOR_PICS). */
    private static final String ROW = "SELECT d.id, d.name, COALESCE(s.name, '') AS subject, d.subject_id, d.hospital,"
            + " d.class_name, d.class_name AS classname, d.pic_personal AS pic, d.content, d.date_work, d.menzhen_num,"
            + " d.shipin_num, d.shipin_num AS date_num, d.tel_num, d.telgation, d.yinpin_state, d.twzx_state,"
            + " d.health_state, d.doctor_line, d.twzx_price AS price, d.type_persondoc, d.video_price, d.voice_price, d.hzprice"
            + " FROM doctor d LEFT JOIN subject s ON s.id = d.subject_id LEFT JOIN subject p ON p.id = s.pid";

    static void register(StubServer s) {
        s.route("doctor/get_subject", DoctorApi::subjects);
        s.route("doctor/get_list", DoctorApi::doctors);
        s.route("doctor/detail", DoctorApi::detail);
        s.route("doctor/getdate", DoctorApi::visitingTimes);
        s.route("doctor/gz", DoctorApi::isFollowed);
        s.route("doctor/addgz", DoctorApi::follow);
        s.route("my/gz", DoctorApi::followed);
        s.route("team/list", DoctorApi::teams);
        s.route("team/detail", DoctorApi::team);
        s.route("corps/get_list", DoctorApi::corps);
        s.route("timelist/get_list", DoctorApi::timetable);
        s.route("zx/get_list", DoctorApi::messages);
        s.route("doctor/plan", DoctorApi::bookings);
    }

    /** The departments: entity[]{id, name}. */
    static Map<String, Object> subjects(Req r) {
        return ok("获取成功", r.db().query("SELECT id, name FROM subject WHERE pid = 0 ORDER BY sort, id"));
    }

    /**
     * type_id 1 appointment doctors, 2 health-service doctors, 3 online-consult doctors; subject_id
     * or subject (name) a department with its sub-departments; name a keyword in the name,
     * speciality, hospital or department (searches send it); page. Browsing appointment doctors
     * (no name field) lists the department's teams after them (type "corps"). In the health list
     * health_state is "1" when the user has a health consultation under way with the doctor.
     */
    static Map<String, Object> doctors(Req r) {
        String type = r.get("type_id");
        String word = "%" + r.get("name") + "%";
        String subjectId = r.get("subject_id");
        String subject = r.get("subject");
        List<Map<String, String>> rows = r.db().query(ROW + " WHERE d.is_kf = 0"
                        + " AND (? = '' OR CAST(d.subject_id AS VARCHAR) = ? OR CAST(s.pid AS VARCHAR) = ?)"
                        + " AND (? = '' OR s.name = ? OR p.name = ?)"
                        + " AND (d.name LIKE ? OR d.content LIKE ? OR d.hospital LIKE ? OR s.name LIKE ?)"
                        + " AND (? <> '2' OR d.health_state = 1)"
                        + " AND (? <> '3' OR d.twzx_state = 1 OR d.telgation = '1' OR d.yinpin_state = 1)"
                        + " ORDER BY d.id", subjectId, subjectId, subjectId, subject, subject, subject,
                word, word, word, word, type, type);
        String user = userId(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> d : rows) {
            Map<String, Object> row = new LinkedHashMap<>(d);
            row.put("type", "doctor");
            row.put("pic", doctorPic(r, d.get("pic")));
            row.put("num", user == null ? "0" : r.db().value("SELECT COUNT(*) FROM chat_news WHERE user_id = ?"
                    + " AND doctor_id = ? AND from_user = 0 AND is_read = 0", user, d.get("id")));
            row.put("project_type", projects(d));
            row.remove("video_price");
            row.remove("voice_price");
            if (type.equals("2")) {
                row.put("health_state", ConsultApi.inHealthPlan(r.db(), user, d.get("id")));
            }
            list.add(row);
        }
        if ((type.isEmpty() || type.equals("1")) && !r.p.containsKey("name")) {
            for (Map<String, String> t : r.db().query("SELECT t.id, t.name, COALESCE(s.name, '') AS subject,"
                            + " t.subject_id, t.pic, t.memos AS content FROM team t LEFT JOIN subject s ON s.id = t.subject_id"
                            + " LEFT JOIN subject p ON p.id = s.pid"
                            + " WHERE (? = '' OR CAST(t.subject_id AS VARCHAR) = ? OR CAST(s.pid AS VARCHAR) = ?)"
                            + " AND (? = '' OR s.name = ? OR p.name = ?) ORDER BY t.sort, t.id",
                    subjectId, subjectId, subjectId, subject, subject, subject)) {
                Map<String, Object> row = new LinkedHashMap<>(t);
                row.put("type", "corps");
                row.put("pic", r.server.url(t.get("pic")));
                row.put("hospital", "");
                row.put("date_work", "");
                row.put("telgation", "0");
                row.put("type_persondoc", "0");
                row.put("project_type", new ArrayList<>());
                list.add(row);
            }
        }
        int from = Math.min(r.offset(PAGE), list.size());
        return ok("获取成功", new ArrayList<>(list.subList(from, Math.min(from + PAGE, list.size()))));
    }

    /** Health packages of a health-service doctor: 5 video, 6 voice, 7 picture-text, with prices. */
    private static List<Map<String, Object>> projects(Map<String, String> d) {
        List<Map<String, Object>> list = new ArrayList<>();
        if ("1".equals(d.get("health_state"))) {
            if ("1".equals(d.get("telgation"))) {
                list.add(project(5, d.get("video_price")));
            }
            if ("1".equals(d.get("yinpin_state"))) {
                list.add(project(6, d.get("voice_price")));
            }
            if ("1".equals(d.get("twzx_state"))) {
                list.add(project(7, d.get("price")));
            }
        }
        return list;
    }

    private static Map<String, Object> project(int type, String price) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("project_type", type);
        m.put("price", price);
        return m;
    }

    /** doctor_id: entity[] = the one doctor, with what it offers and its prices. */
    static Map<String, Object> detail(Req r) {
        Map<String, String> d = r.db().one("SELECT d.name, COALESCE(s.name, '') AS subject, d.subject_id, d.hospital,"
                + " d.class_name AS classname, d.date_work, d.czdd, d.ghfy, d.memos, d.content, d.menzhen_num,"
                + " d.twzx_state, d.twzx_price AS price, d.twzx_count AS zx_number, d.shipin_num, d.health_state AS health_num,"
                + " d.telgation, d.video_price AS appointel_price, d.video_minutes AS appointel_time, d.tel_price,"
                + " d.tel_minutes AS tel_time, d.pic_personal FROM doctor d LEFT JOIN subject s ON s.id = d.subject_id"
                + " WHERE CAST(d.id AS VARCHAR) = ?", r.get("doctor_id"));
        if (d == null) {
            return fail("医生不存在");
        }
        Map<String, Object> e = new LinkedHashMap<>(d);
        if (d.get("ghfy").matches("0(\\.0+)?")) {
            e.put("ghfy", "");
        }
        e.put("pic", doctorPic(r, d.get("pic_personal")));
        e.put("httpUrl", r.server.baseUrl());
        e.put("normalUrl", HomeApi.DOCTOR_PICS);
        List<Object> list = new ArrayList<>();
        list.add(e);
        return ok("获取成功", list);
    }

    /** doctor_id: the weekly outpatient times, entity[]{weekday 1-7, datetime 1-3 (slot), num, address}. */
    static Map<String, Object> visitingTimes(Req r) {
        return ok("获取成功", r.db().query("SELECT weekday, slot AS datetime, num, address FROM doctor_schedule"
                + " WHERE CAST(doctor_id AS VARCHAR) = ? AND type_id = 1 ORDER BY weekday, slot", r.get("doctor_id")));
    }

    /** token, doctor_id: entity{state} = "1" when the user follows the doctor. */
    static Map<String, Object> isFollowed(Req r) {
        Map<String, String> u = r.user();
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("state", following(r, u.get("id")) ? "1" : "0");
        return ok("获取成功", e);
    }

    /** token, doctor_id: follows the doctor, or unfollows one already followed. */
    static Map<String, Object> follow(Req r) {
        Map<String, String> u = r.user();
        if (r.db().one("SELECT id FROM doctor WHERE CAST(id AS VARCHAR) = ?", r.get("doctor_id")) == null) {
            return fail("医生不存在");
        }
        if (following(r, u.get("id"))) {
            r.db().update("DELETE FROM doctor_gz WHERE user_id = ? AND CAST(doctor_id AS VARCHAR) = ?",
                    u.get("id"), r.get("doctor_id"));
            return ok("已取消关注", null);
        }
        r.db().insert("INSERT INTO doctor_gz (user_id, doctor_id) VALUES (?, ?)", u.get("id"), r.get("doctor_id"));
        return ok("关注成功", null);
    }

    private static boolean following(Req r, String user) {
        return r.db().one("SELECT id FROM doctor_gz WHERE user_id = ? AND CAST(doctor_id AS VARCHAR) = ?",
                user, r.get("doctor_id")) != null;
    }

    /** token: the doctors the user follows, last followed first (key doctorid). */
    static Map<String, Object> followed(Req r) {
        Map<String, String> u = r.user();
        List<Map<String, String>> rows = r.db().query("SELECT d.id AS doctorid, d.name, COALESCE(s.name, '') AS subject,"
                + " d.subject_id, d.date_work, d.hospital, d.class_name AS classname, d.content, d.pic_personal AS pic,"
                + " d.menzhen_num, d.shipin_num, d.twzx_state, d.twzx_price AS price, d.telgation, d.type_persondoc"
                + " FROM doctor_gz g JOIN doctor d ON d.id = g.doctor_id LEFT JOIN subject s ON s.id = d.subject_id"
                + " WHERE g.user_id = ? ORDER BY g.date_add DESC, g.id DESC", u.get("id"));
        for (Map<String, String> d : rows) {
            d.put("pic", doctorPic(r, d.get("pic")));
        }
        return ok("获取成功", rows);
    }

    /** The doctor teams (医生集团 tabs): entity[]{id, name}. */
    static Map<String, Object> teams(Req r) {
        return ok("获取成功", r.db().query("SELECT id, name FROM team ORDER BY sort, id"));
    }

    /** id: entity{team[]{name, memos}, doctor[]{name, content, classname, hospital, pic}}. */
    static Map<String, Object> team(Req r) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("team", r.db().query("SELECT name, memos FROM team WHERE CAST(id AS VARCHAR) = ?", r.get("id")));
        e.put("doctor", members(r));
        return ok("获取成功", e);
    }

    /** id (a team): its doctors, entity[]{id, name, pic, classname, hospital, subject, content}. */
    static Map<String, Object> corps(Req r) {
        return ok("获取成功", members(r));
    }

    private static List<Map<String, String>> members(Req r) {
        List<Map<String, String>> rows = r.db().query("SELECT d.id, d.name, d.pic_personal AS pic, d.class_name AS classname,"
                + " d.hospital, COALESCE(s.name, '') AS subject, d.content FROM team_doctor m JOIN doctor d ON d.id = m.doctor_id"
                + " LEFT JOIN subject s ON s.id = d.subject_id WHERE CAST(m.team_id AS VARCHAR) = ? ORDER BY m.sort, d.id",
                r.get("id"));
        for (Map<String, String> d : rows) {
            d.put("pic", doctorPic(r, d.get("pic")));
        }
        return rows;
    }

    /**
     * start, end (yyyy-MM-dd, end not included): the outpatient (menzhen) and video (sp) slots on
     * each day with the days that have any (mzgp, spgp), and the phone-appointment doctors (telarr)
     * with their departments (telg).
     */
    static Map<String, Object> timetable(Req r) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(r.get("start"));
            end = LocalDate.parse(r.get("end"));
        } catch (DateTimeParseException e) {
            return fail("日期格式不正确");
        }
        Map<String, Object> e = new LinkedHashMap<>();
        slots(r, 1, start, end, e, "menzhen", "mzgp");
        slots(r, 2, start, end, e, "sp", "spgp");
        List<Map<String, String>> tel = r.db().query("SELECT COALESCE(s.name, '') AS subject_name, d.name, d.id"
                + " FROM doctor d LEFT JOIN subject s ON s.id = d.subject_id WHERE d.tel_num = 1 AND d.is_kf = 0"
                + " ORDER BY s.sort, s.id, d.id");
        Set<String> subjects = new LinkedHashSet<>();
        for (Map<String, String> t : tel) {
            subjects.add(t.get("subject_name"));
        }
        List<Map<String, String>> telg = new ArrayList<>();
        for (String s : subjects) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("name", s);
            telg.add(m);
        }
        e.put("telarr", tel);
        e.put("telg", telg);
        return ok("获取成功", e);
    }

    private static void slots(Req r, int type, LocalDate start, LocalDate end, Map<String, Object> into,
                              String slotsKey, String daysKey) {
        List<Map<String, String>> week = r.db().query("SELECT d.name, COALESCE(s.name, '') AS subject, d.id,"
                + " c.weekday, c.slot FROM doctor_schedule c JOIN doctor d ON d.id = c.doctor_id"
                + " LEFT JOIN subject s ON s.id = d.subject_id WHERE c.type_id = ? ORDER BY c.slot, d.id", type);
        List<Map<String, String>> slots = new ArrayList<>();
        List<Map<String, String>> days = new ArrayList<>();
        for (LocalDate day = start; day.isBefore(end); day = day.plusDays(1)) {
            int before = slots.size();
            for (Map<String, String> w : week) {
                if (Integer.parseInt(w.get("weekday")) == day.getDayOfWeek().getValue()) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("name", w.get("name"));
                    m.put("subject", w.get("subject"));
                    m.put("id", w.get("id"));
                    m.put("date_time", day.toString());
                    m.put("sxw", SLOTS[Integer.parseInt(w.get("slot"))]);
                    slots.add(m);
                }
            }
            if (slots.size() > before) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("time", day.toString());
                m.put("date_time", day.toString());
                days.add(m);
            }
        }
        into.put(slotsKey, slots);
        into.put(daysKey, days);
    }

    /** doctor_id, page: the messages left to the doctor with its answers, newest first: entity{arr[]}. */
    static Map<String, Object> messages(Req r) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("arr", r.db().query("SELECT q.id, q.patient_name, q.question, q.date_add, d.name AS doctor, q.answer,"
                        + " q.date_answer FROM zx_question q JOIN doctor d ON d.id = q.doctor_id"
                        + " WHERE CAST(q.doctor_id AS VARCHAR) = ? ORDER BY q.date_add DESC, q.id DESC LIMIT ? OFFSET ?",
                r.get("doctor_id"), PAGE, r.offset(PAGE)));
        return ok("获取成功", e);
    }

    /**
     * doctor_id, page: the doctor's paid bookings (the plan table of the appointments area),
     * newest first, with the patient's name and phone masked: entity[]{username, tel, date_plan,
     * plantype}.
     */
    static Map<String, Object> bookings(Req r) {
        List<Map<String, String>> rows = r.db().query("SELECT a.name AS username, a.tel, p.date_plan,"
                        + " CASE p.type_id WHEN '1' THEN '门诊' WHEN '2' THEN '视频' WHEN '3' THEN '语音'"
                        + " WHEN '11' THEN '手术' WHEN '18' THEN '电话' ELSE '' END AS plantype"
                        + " FROM plan p JOIN patient a ON a.id = p.patient_id WHERE CAST(p.doctor_id AS VARCHAR) = ?"
                        + " AND p.state IN (5, 14, 3) ORDER BY p.date_add DESC, p.id DESC LIMIT ? OFFSET ?",
                r.get("doctor_id"), PAGE, r.offset(PAGE));
        for (Map<String, String> b : rows) {
            String name = b.get("username");
            String tel = b.get("tel");
            b.put("username", name.isEmpty() ? "" : name.charAt(0) + "**");
            b.put("tel", tel.length() < 11 ? tel : tel.substring(0, 3) + "****" + tel.substring(7));
        }
        return ok("获取成功", rows);
    }

    /** The absolute URL of a doctor's picture file, "" when it has none. */
    static String doctorPic(Req r, String file) {
        return file == null || file.isEmpty() ? "" : r.server.url(HomeApi.DOCTOR_PICS + file);
    }

    /** The id of the token's user, or null for a guest (no token). */
    private static String userId(Req r) {
        return r.get("token").isEmpty() ? null : r.user().get("id");
    }
}
