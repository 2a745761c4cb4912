/*
 * Stand-in for the app's server (test code): booking a visit with a doctor (outpatient, video,
 * voice, surgery, phone), the user's appointments, their supplements and appeals (api.md §2
 * "Appointments"). The times offered are the coming week's days of the doctor's weekly schedule
 * (doctor_schedule) that have places left; the fees are the doctor's. A booked visit is a row in
 * plan with the id of its row in the order ledger (PayApi, kind "plan"): paying, cancelling and
 * refunding go through PayApi, which calls back here to move the visit's state.
 */
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class PlanApi {

    /** The states a visit's ledger changes lead to. */
    private static final int PAID = 5;
    private static final int REFUNDED = 6;
    private static final int CANCELLED = 9;
    private static final int APPEALED = 12;

    /**
     * The fields of a visit that the lists, the detail and the confirmation read; line_type "1"
     * when the doctor is online.
     */
    private static final String ROW = "SELECT p.id, CAST(p.id AS VARCHAR) AS orderid, p.user_id, p.doctor_id,"
            + " p.patient_id, p.type_id, p.plan_type, p.dtype, CAST(p.state AS VARCHAR) AS state, p.hang_type,"
            + " p.date_plan, p.company_id, p.count, p.time_slot, p.video_default, p.ghfy, p.content, p.files,"
            + " p.jzh, p.code_pic, p.date_add, d.name AS doctor, d.name AS doctor_name, d.class_name AS name,"
            + " d.subject_id, CAST(d.doctor_line AS VARCHAR) AS line_type, COALESCE(s.name, '') AS subject, pa.name AS username, pa.tel, pa.pcode, pa.sex,"
            + " CAST(pa.age AS VARCHAR) AS age, COALESCE(sc.address, '') AS company_name"
            + " FROM plan p JOIN doctor d ON d.id = p.doctor_id LEFT JOIN subject s ON s.id = d.subject_id"
            + " JOIN patient pa ON pa.id = p.patient_id LEFT JOIN doctor_schedule sc ON sc.id = p.company_id";

    static void register(StubServer s) {
        s.route("plan/Plan_doctor", PlanApi::bookingForm);
        s.route("plan/gettx", PlanApi::reminders);
        s.route("plan/Plan_sub", PlanApi::book);
        s.route("plan/sure", PlanApi::confirmation);
        s.route("plan/phonesub", PlanApi::phoneRequest);
        s.route("plan/planbc", PlanApi::supplement);
        s.route("plan/Plan_list", r -> list(r, r.get("state")));
        s.route("order/order_list", r -> list(r, "4".equals(r.get("state")) ? "1" : r.get("state")));
        s.route("my/orddetail", PlanApi::detail);
        s.route("plan/shensu", PlanApi::appeal);
        PayApi.kind("plan", new PayApi.Kind() {
            @Override
            public void paid(Db db, String id) {
                Map<String, String> p = db.one("SELECT doctor_id, date_plan FROM plan WHERE id = ?", id);
                String queue = db.value("SELECT COUNT(*) + 1 FROM plan WHERE doctor_id = ? AND date_plan = ?"
                        + " AND jzh IS NOT NULL", p.get("doctor_id"), p.get("date_plan"));
                db.update("UPDATE plan SET state = ?, jzh = ? WHERE id = ?", PAID, queue, id);
            }

            @Override
            public void cancelled(Db db, String id) {
                db.update("UPDATE plan SET state = ? WHERE id = ?", CANCELLED, id);
                freePlace(db, id);
            }

            @Override
            public void refunded(Db db, String id) {
                db.update("UPDATE plan SET state = ? WHERE id = ?", REFUNDED, id);
                freePlace(db, id);
            }

            /** type: 1 a video visit, 2 a voice visit, else "" (PaySucessActivity's title). */
            @Override
            public Map<String, Object> summary(Db db, String id) {
                Map<String, String> p = db.one(ROW + " WHERE p.id = ?", id);
                Map<String, Object> e = new LinkedHashMap<>();
                for (String k : new String[]{"date_plan", "username", "tel", "doctor", "subject", "doctor_id",
                        "patient_id", "plan_type", "line_type"}) {
                    e.put(k, p.get(k));
                }
                e.put("address", p.get("company_name"));
                e.put("type", "2".equals(p.get("type_id")) ? "1" : "3".equals(p.get("type_id")) ? "2" : "");
                e.put("planTime", String.valueOf(Integer.parseInt(p.get("count")) * Integer.parseInt(p.get("time_slot"))));
                e.put("wj_num", WjApi.count(db, p.get("doctor_id")));
                return e;
            }
        });
    }

    /**
     * doctor_id, type_id: entity{arr[]: the doctor and his fees for this kind of visit,
     * arr_time[]: the length and price of one visit (online visits), yysj[]: the times he can be
     * booked for, company_id being the schedule's row}.
     */
    static Map<String, Object> bookingForm(Req r) {
        r.user();
        String type = r.get("type_id");
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        Map<String, Object> e = new LinkedHashMap<>();
        Map<String, Object> arr = new LinkedHashMap<>();
        arr.put("name", d.get("name"));
        arr.put("classname", d.get("class_name"));
        arr.put("subject", d.get("subject"));
        arr.put("plan_type", "1");
        arr.put("plan_num", "0");
        BigDecimal[] fee = fees(r.db(), d, type);
        arr.put("ghfy", fee[0].toPlainString());
        arr.put("cz_zk", fee[1].toPlainString());
        arr.put("ghfy_fz", fee[2].toPlainString());
        arr.put("fz_zk", fee[3].toPlainString());
        arr.put("cz", "1");
        arr.put("fz", online(type) ? "0" : "1");
        arr.put("date_work", d.get("date_work"));
        e.put("arr", Collections.singletonList(arr));
        List<Map<String, Object>> lengths = new ArrayList<>();
        if (online(type)) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", type);
            t.put("order_type", "1");
            t.put("time", minutes(d, type));
            t.put("price", fee[0].toPlainString());
            t.put("cz_zk", fee[1].toPlainString());
            t.put("fz_zk", fee[3].toPlainString());
            lengths.add(t);
        }
        e.put("arr_time", lengths);
        List<Map<String, String>> times = new ArrayList<>();
        for (Map<String, String> row : r.db().query("SELECT id, weekday, slot, address FROM doctor_schedule"
                + " WHERE doctor_id = ? AND CAST(type_id AS VARCHAR) = ? AND num > 0", d.get("id"), type)) {
            Map<String, String> t = new LinkedHashMap<>();
            t.put("date_work", dateWork(row));
            t.put("company_id", row.get("id"));
            t.put("company_name", row.get("address"));
            times.add(t);
        }
        times.sort((a, b) -> a.get("date_work").compareTo(b.get("date_work")));
        e.put("yysj", times);
        return ok("获取成功", e);
    }

    /** The coming day (from tomorrow) of a weekly schedule row and its part of the day. */
    private static String dateWork(Map<String, String> row) {
        LocalDate day = LocalDate.now().plusDays(1);
        while (day.getDayOfWeek().getValue() != Integer.parseInt(row.get("weekday"))) {
            day = day.plusDays(1);
        }
        return day + " " + DoctorApi.SLOTS[Integer.parseInt(row.get("slot"))];
    }

    /** The place a cancelled or refunded visit had taken is free again. */
    private static void freePlace(Db db, String id) {
        db.update("UPDATE doctor_schedule SET num = num + 1 WHERE id = (SELECT company_id FROM plan WHERE id = ?)", id);
    }

    /** doctor_id: entity[]{id} of the reminders shown on the video booking form. */
    static Map<String, Object> reminders(Req r) {
        return ok("获取成功", r.db().query("SELECT id FROM news WHERE type_id = 'yytx'"
                + " AND (doctor_id IS NULL OR CAST(doctor_id AS VARCHAR) = ?) ORDER BY id", r.get("doctor_id")));
    }

    /**
     * doctor_id, type_id, dtype, patient_id, date_plan and company_id (one of the times the form
     * offered), count and time_slot (online visits), content, pic (a JSON list of Base64
     * pictures): a new unpaid visit, its price from the doctor's fees; it takes one of the time's
     * places. entity{order_id}.
     */
    static Map<String, Object> book(Req r) {
        Map<String, String> u = r.user();
        String type = r.get("type_id");
        if (!type.matches("1|2|3|11|18")) {
            return fail("预约类型有误");
        }
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        PatientApi.own(r, u, r.get("patient_id"), "请选择一名患者");
        Map<String, String> slot = r.db().one("SELECT id, weekday, slot, num FROM doctor_schedule WHERE doctor_id = ?"
                + " AND CAST(type_id AS VARCHAR) = ? AND CAST(id AS VARCHAR) = ?", d.get("id"), type, r.get("company_id"));
        if (slot == null || !dateWork(slot).equals(r.get("date_plan"))) {
            return fail("请选择时间");
        }
        int count = 1;
        if (online(type)) {
            try {
                count = Integer.parseInt(r.get("count"));
            } catch (NumberFormatException ex) {
                count = 0;
            }
            if (count < 1) {
                return fail("数量不能为0");
            }
        }
        String dtype = "2".equals(r.get("dtype")) ? "2" : "1";
        BigDecimal[] fee = fees(r.db(), d, type);
        BigDecimal price = online(type)
                ? ("1".equals(dtype) ? fee[0] : fee[2]).multiply(BigDecimal.valueOf(count))
                : "1".equals(dtype) ? fee[0].subtract(fee[1]) : fee[2].subtract(fee[3]);
        if (price.signum() <= 0) {
            return fail("挂号费用有误，暂不支持预约，感谢配合");
        }
        if (r.db().update("UPDATE doctor_schedule SET num = num - 1 WHERE id = ? AND num > 0", slot.get("id")) == 0) {
            return fail("该时段已约满，请选择其他时间");
        }
        long id = PayApi.newOrder(r.db(), u.get("id"), "plan", price);
        r.db().update("INSERT INTO plan (id, user_id, doctor_id, patient_id, type_id, plan_type, dtype, date_plan,"
                        + " company_id, count, time_slot, ghfy, content, files) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id, u.get("id"), d.get("id"), r.get("patient_id"), type, online(type) ? "2" : "1", dtype,
                r.get("date_plan"), slot.get("id"), count, online(type) ? minutes(d, type) : 0, price,
                r.get("content"), String.join("#", r.pictures("pic", "plan")));
        return ok("预约成功", Collections.singletonMap("order_id", String.valueOf(id)));
    }

    /**
     * order_id, type: the booked visit read back (YuYueOkActivity); an order of another area is
     * read from its summary (PayApi), under the names its screen reads.
     */
    static Map<String, Object> confirmation(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> p = r.db().one(ROW + " WHERE CAST(p.id AS VARCHAR) = ? AND p.user_id = ?",
                r.get("order_id"), u.get("id"));
        Map<String, Object> e = new LinkedHashMap<>();
        if (p != null) {
            e.putAll(p);
            e.put("files", r.server.urls(p.get("files")));
        } else {
            e.putAll(PayApi.summaryOf(r.db(), PayApi.order(r, r.get("order_id"), u)));
            e.put("doctor_name", e.get("doctor"));
            e.put("patient_name", e.get("username"));
        }
        e.put("add_time", e.get("date_add"));
        e.putIfAbsent("patient_name", e.get("username"));
        return ok("获取成功", e);
    }

    /** doctor_id, name, tel: a request to be called back for a phone appointment. */
    static Map<String, Object> phoneRequest(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        if (r.get("name").isEmpty()) {
            return fail("请填写患者姓名");
        }
        if (!r.get("tel").matches("1\\d{10}")) {
            return fail("请填写正确的联系电话");
        }
        r.db().insert("INSERT INTO plan_phone (user_id, doctor_id, name, tel) VALUES (?, ?, ?, ?)",
                u.get("id"), d.get("id"), r.get("name"), r.get("tel"));
        return ok("预约成功，医生助理会尽快与您电话联系", null);
    }

    /** id, content, pic (a JSON list of Base64 pictures): material added to a visit. */
    static Map<String, Object> supplement(Req r) {
        Map<String, String> p = own(r, r.get("id"));
        if (r.get("content").isEmpty()) {
            return fail("请填写您的症状");
        }
        List<String> files = r.pictures("pic", "plan");
        if (files.isEmpty()) {
            return fail("请上传材料");
        }
        if (!p.get("files").isEmpty()) {
            files.add(0, p.get("files"));
        }
        String content = p.get("content").isEmpty() ? r.get("content") : p.get("content") + "\n补充：" + r.get("content");
        r.db().update("UPDATE plan SET content = ?, files = ? WHERE id = ?", content, String.join("#", files), p.get("id"));
        return ok("提交成功", null);
    }

    /**
     * state (a tab: 1 unpaid, 5, 14, 3, 6, 9, 12, 13; order/order_list says 4 for unpaid), page:
     * the user's visits in that state, newest first.
     */
    static Map<String, Object> list(Req r, String state) {
        Map<String, String> u = r.user();
        List<Map<String, String>> rows = r.db().query(ROW + " WHERE p.user_id = ? AND CAST(p.state AS VARCHAR) = ?"
                + " ORDER BY p.date_add DESC, p.id DESC LIMIT 10 OFFSET ?", u.get("id"), state, r.offset(10));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> p : rows) {
            Map<String, Object> e = new LinkedHashMap<>(p);
            e.put("files", r.server.urls(p.get("files")));
            e.remove("code_pic");
            out.add(e);
        }
        return ok("获取成功", out);
    }

    /**
     * id: one visit with its pictures (files, URLs joined by '#'), the questionnaire answers and,
     * once paid, the picture of its queue number (code_url).
     */
    static Map<String, Object> detail(Req r) {
        // A picture-text order's detail from its own table (ConsultApi), whose ids no visit has.
        Map<String, String> t = ConsultApi.asVisit(r.db(), r.user().get("id"), r.get("id"));
        Map<String, String> p = t != null ? t : own(r, r.get("id"));
        Map<String, Object> e = new LinkedHashMap<>(p);
        e.put("files", r.server.urls(p.get("files")));
        e.put("num", WjApi.count(r.db(), p.get("doctor_id")));
        e.put("answer", WjApi.answers(r.db(), p.get("user_id"), p.get("patient_id"), p.get("doctor_id")));
        String code = p.get("code_pic");
        if (code.isEmpty() && !p.get("jzh").isEmpty()) {
            code = r.server.store("qhm", queuePicture(p.get("jzh")), "png");
            r.db().update("UPDATE plan SET code_pic = ? WHERE id = ?", code, p.get("id"));
        }
        e.put("code_url", r.server.url(code));
        e.remove("code_pic");
        return ok("获取成功", e);
    }

    /**
     * code_id (or order_id): appeals a visit that did not take place as booked (hang_type 2);
     * it moves to the appealed state. type 2: a health consultation's appeal (ConsultApi).
     */
    static Map<String, Object> appeal(Req r) {
        if ("2".equals(r.get("type"))) {
            return ConsultApi.appealHealthPlan(r);
        }
        Map<String, String> p = own(r, r.get("code_id").isEmpty() ? r.get("order_id") : r.get("code_id"));
        if (!"2".equals(p.get("hang_type")) || r.db().update("UPDATE plan SET state = ? WHERE id = ?"
                + " AND state IN (5, 14, 3)", APPEALED, p.get("id")) == 0) {
            return fail("该订单不能申诉");
        }
        return ok("申诉已提交，请等待平台处理", null);
    }

    /** The user's visit of this id, or the answer "订单不存在". */
    private static Map<String, String> own(Req r, String id) {
        Map<String, String> u = r.user();
        Map<String, String> p = r.db().one(ROW + " WHERE CAST(p.id AS VARCHAR) = ? AND p.user_id = ?", id, u.get("id"));
        if (p == null) {
            throw new StubServer.Reply(fail("订单不存在"));
        }
        return p;
    }

    private static Map<String, String> doctor(Req r, String id) {
        Map<String, String> d = r.db().one("SELECT d.*, COALESCE(s.name, '') AS subject FROM doctor d"
                + " LEFT JOIN subject s ON s.id = d.subject_id WHERE CAST(d.id AS VARCHAR) = ? AND d.is_kf = 0", id);
        if (d == null) {
            throw new StubServer.Reply(fail("医生不存在"));
        }
        return d;
    }

    /** Video, voice and phone visits are online; outpatient and surgery visits at the clinic. */
    private static boolean online(String type) {
        return type.matches("2|3|18");
    }

    /**
     * The doctor's fees for this kind of visit: first visit, its subsidy, return visit, its
     * subsidy. An online visit has one fee per visit and no subsidy; so has a surgery, at the
     * doctor's surgery price (OperationApi.surgeryPrice).
     */
    private static BigDecimal[] fees(Db db, Map<String, String> d, String type) {
        if ("11".equals(type)) {
            BigDecimal fee = money(OperationApi.surgeryPrice(db, d.get("id")));
            return new BigDecimal[]{fee, BigDecimal.ZERO, fee, BigDecimal.ZERO};
        }
        if (online(type)) {
            BigDecimal fee = money(d.get("18".equals(type) ? "tel_price" : "3".equals(type) ? "voice_price" : "video_price"));
            return new BigDecimal[]{fee, BigDecimal.ZERO, fee, BigDecimal.ZERO};
        }
        return new BigDecimal[]{money(d.get("ghfy")), money(d.get("cz_zk")), money(d.get("ghfy_fz")), money(d.get("fz_zk"))};
    }

    /** Minutes of one online visit. */
    private static String minutes(Map<String, String> d, String type) {
        String m = d.get("18".equals(type) ? "tel_minutes" : "video_minutes");
        return m.isEmpty() ? "0" : m;
    }

    private static BigDecimal money(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** Segments a-g (top, upper right, lower right, bottom, lower left, upper left, middle) of 0-9. */
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** A picture of the queue number in segment digits, shown at the clinic's desk (QhmActivity). */
    private static byte[] queuePicture(String number) {
        BufferedImage img = new BufferedImage(60 * number.length() + 20, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        for (int i = 0; i < number.length(); i++) {
            int seg = DIGITS[number.charAt(i) - '0'];
            int x = 20 + 60 * i;
            int[][] rects = {{x, 20, 40, 8}, {x + 32, 20, 8, 40}, {x + 32, 60, 8, 40}, {x, 92, 40, 8},
                    {x, 60, 8, 40}, {x, 20, 8, 40}, {x, 56, 40, 8}};
            for (int k = 0; k < 7; k++) {
                if ((seg >> k & 1) == 1) {
                    g.fillRect(rects[k][0], rects[k][1], rects[k][2], rects[k][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException ex) {
            throw new java.io.UncheckedIOException(ex);
        }
        return out.toByteArray();
    }
}
