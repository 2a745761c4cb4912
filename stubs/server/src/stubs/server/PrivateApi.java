/*
 * Stand-in for the app's server (test code): private doctors and the accompany-to-hospital
 * service (api.md §2 "Private doctor", "Peizhen"; persondoc/*, pzServer/*): the private doctors
 * and their service periods, buying a period for a patient (an order of kind "persondoc" in
 * PayApi's ledger), the user's private doctors while a paid period runs, the period orders; booking
 * an accompany service (kind "peizhen"), with a visit a period includes or for review, the
 * accompany orders; the service's page html/pzServerInfo.html?type= made from the stored packages
 * and texts.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class PrivateApi {
    private static final int PAGE = 10;
    /** A period's state as the lists read it: a paid one that has ended is done ('9'). */
    private static final String STATE = "CASE WHEN o.state = '2' AND o.end_time < LOCALTIMESTAMP THEN '9' ELSE o.state END";
    /** A paid period that still runs. */
    private static final String RUNNING = "o.state = '2' AND o.end_time >= LOCALTIMESTAMP";

    static void register(StubServer s) {
        s.route("persondoc/getLineDoctor", PrivateApi::doctors);
        s.route("persondoc/getUserListNum", PrivateApi::myDoctors);
        s.route("persondoc/getDoctorList", PrivateApi::doctorList);
        s.route("persondoc/getServerInfo", PrivateApi::packages);
        s.route("persondoc/upAllInfo", PrivateApi::buy);
        s.route("persondoc/getPersonPlan", PrivateApi::periods);
        s.route("persondoc/getDetailInfo", PrivateApi::period);
        s.route("pzServer/upInfo", PrivateApi::book);
        s.route("pzServer/getPlan", PrivateApi::bookings);
        s.route("pzServer/getPlanDetail", PrivateApi::booking);
        s.page("html/pzServerInfo.html", PrivateApi::servicePage);
        PayApi.kind("persondoc", new PayApi.Kind() {
            /** The period starts now and runs its months. */
            @Override
            public void paid(Db db, String id) {
                db.update("UPDATE persondoc_order SET state = '2', start_time = LOCALTIMESTAMP, end_time = DATEADD('MONTH',"
                        + " CASE server_sort WHEN '1' THEN 1 WHEN '2' THEN 3 ELSE 6 END, LOCALTIMESTAMP) WHERE id = ?", id);
            }

            @Override
            public void cancelled(Db db, String id) {
                db.update("UPDATE persondoc_order SET state = '3' WHERE id = ?", id);
            }

            @Override
            public void refunded(Db db, String id) {
                db.update("UPDATE persondoc_order SET state = '3', end_time = LOCALTIMESTAMP WHERE id = ?", id);
            }

            /** PaySucessActivity: the period's start, patient, doctor and whether the doctor is online. */
            @Override
            public Map<String, Object> summary(Db db, String id) {
                return new LinkedHashMap<>(db.one("SELECT o.start_time AS date_plan, p.name AS username, p.tel,"
                        + " d.name AS doctor, COALESCE(s.name, '') AS subject, o.doctor_id, o.patient_id,"
                        + " CASE d.doctor_line WHEN 1 THEN '1' ELSE '2' END AS line_type FROM persondoc_order o"
                        + " JOIN patient p ON p.id = o.patient_id JOIN doctor d ON d.id = o.doctor_id"
                        + " LEFT JOIN subject s ON s.id = d.subject_id WHERE o.id = ?", id));
            }
        });
        PayApi.kind("peizhen", new PayApi.Kind() {
            @Override
            public void paid(Db db, String id) {
                db.update("UPDATE pz_order SET state = '5' WHERE id = ?", id);
            }

            @Override
            public void cancelled(Db db, String id) {
                db.update("UPDATE pz_order SET state = '0' WHERE id = ?", id);
            }

            /** A visit a period included goes back to that period. */
            @Override
            public void refunded(Db db, String id) {
                db.update("UPDATE pz_order SET state = '0' WHERE id = ?", id);
                db.update("UPDATE persondoc_order SET pzfw_num = pzfw_num + 1"
                        + " WHERE id = (SELECT persondoc_id FROM pz_order WHERE id = ?)", id);
            }

            /** PaySucessActivity: the wanted time, patient, hospital and department. */
            @Override
            public Map<String, Object> summary(Db db, String id) {
                return new LinkedHashMap<>(db.one("SELECT o.date_plan, p.name AS username, p.tel, o.hospital AS doctor,"
                        + " o.subject, o.patient_id, '2' AS line_type FROM pz_order o"
                        + " JOIN patient p ON p.id = o.patient_id WHERE o.id = ?", id));
            }
        });
    }

    /**
     * token: the private doctors, entity{info[]{doctor_id, doctor_name, subject_name, hospital_name,
     * normalImg, pic_personal, zhonlineType (1 online, 2 offline), pdType ('1' with a running period,
     * then patient_id is its patient and add_date when it was bought)}}.
     */
    static Map<String, Object> doctors(Req r) {
        Map<String, String> u = r.user();
        List<Map<String, String>> rows = r.db().query("SELECT d.id AS doctor_id, d.name AS doctor_name,"
                + " COALESCE(s.name, '') AS subject_name, d.hospital AS hospital_name, d.pic_personal,"
                + " CASE d.doctor_line WHEN 1 THEN '1' ELSE '2' END AS \"zhonlineType\","
                + " (SELECT MAX(o.id) FROM persondoc_order o WHERE o.doctor_id = d.id AND o.user_id = ? AND " + RUNNING + ") AS period"
                + " FROM doctor d LEFT JOIN subject s ON s.id = d.subject_id WHERE d.type_persondoc = '1' ORDER BY d.id", u.get("id"));
        for (Map<String, String> row : rows) {
            Map<String, String> period = r.db().one("SELECT patient_id, start_time FROM persondoc_order WHERE CAST(id AS VARCHAR) = ?",
                    row.remove("period"));
            row.put("normalImg", r.server.url(HomeApi.DOCTOR_PICS));
            row.put("pdType", period == null ? "0" : "1");
            row.put("patient_id", period == null ? "" : period.get("patient_id"));
            row.put("add_date", period == null ? "" : period.get("start_time"));
        }
        return ok("获取成功", java.util.Collections.singletonMap("info", rows));
    }

    /**
     * token: my private doctors, one row per running period: entity{data[]{doctor_id, doctor_name,
     * subject_name, patient_id, num (picture-text), audionum (phone), videonum, pzfwnum (accompany
     * visits) left}}; periods include no video consultations.
     */
    static Map<String, Object> myDoctors(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", java.util.Collections.singletonMap("data", r.db().query("SELECT o.doctor_id, d.name AS doctor_name,"
                + " COALESCE(s.name, '') AS subject_name, o.patient_id, o.twzx_num AS num, o.dhwz_num AS audionum, '0' AS videonum,"
                + " o.pzfw_num AS pzfwnum FROM persondoc_order o JOIN doctor d ON d.id = o.doctor_id"
                + " LEFT JOIN subject s ON s.id = d.subject_id WHERE o.user_id = ? AND " + RUNNING
                + " ORDER BY o.start_time DESC, o.id DESC", u.get("id"))));
    }

    /** token, page: the private doctors as the doctor lists show them (HomeAdapter's rows). */
    static Map<String, Object> doctorList(Req r) {
        r.user();
        List<Map<String, String>> rows = r.db().query("SELECT d.id, d.name, COALESCE(s.name, '') AS subject, d.subject_id,"
                + " d.hospital, d.class_name AS classname, d.pic_personal AS pic, d.content, d.date_work, d.menzhen_num,"
                + " d.shipin_num, d.tel_num, d.telgation, d.twzx_state, d.twzx_price AS price, d.doctor_line, d.type_persondoc"
                + " FROM doctor d LEFT JOIN subject s ON s.id = d.subject_id WHERE d.type_persondoc = '1' ORDER BY d.id"
                + " LIMIT ? OFFSET ?", PAGE, r.offset(PAGE));
        for (Map<String, String> row : rows) {
            row.put("pic", DoctorApi.doctorPic(r, row.get("pic")));
        }
        return ok("获取成功", rows);
    }

    /** token, doctor_id: entity{serverArr[] = its periods, timeArr[]{remark, start_time, end_time}}. */
    static Map<String, Object> packages(Req r) {
        r.user();
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("serverArr", r.db().query("SELECT type, price, twzx_type, twzx_num, dhwz_type, dhwz_num, pzfw_type, pzfw_num"
                + " FROM persondoc_package WHERE CAST(doctor_id AS VARCHAR) = ? ORDER BY type", r.get("doctor_id")));
        e.put("timeArr", r.db().query("SELECT remark, start_time, end_time FROM persondoc_time"
                + " WHERE CAST(doctor_id AS VARCHAR) = ? ORDER BY id", r.get("doctor_id")));
        return ok("获取成功", e);
    }

    /**
     * token, doctor_id, serverArr (the chosen period), patientArr (the patient), problemArr (the
     * answers): an unpaid period at the package's price, with the services it includes.
     * entity{order_id}: its ledger id, which zf/xx and zf/pay take.
     */
    static Map<String, Object> buy(Req r) {
        Map<String, String> u = r.user();
        Map<?, ?> server = json(r.get("serverArr"));
        Map<String, String> pack = r.db().one("SELECT * FROM persondoc_package WHERE CAST(doctor_id AS VARCHAR) = ? AND type = ?",
                r.get("doctor_id"), String.valueOf(server.get("type")));
        if (pack == null) {
            return fail("请选择服务时长");
        }
        String patient = String.valueOf(json(r.get("patientArr")).get("patient_id"));
        PatientApi.own(r, u, patient, "请选择就诊人");
        Map<?, ?> q = json(r.get("problemArr"));
        int months = "1".equals(pack.get("type")) ? 1 : "2".equals(pack.get("type")) ? 3 : 6;
        long id = PayApi.newOrder(r.db(), u.get("id"), "persondoc", pack.get("price"));
        r.db().update("INSERT INTO persondoc_order (id, user_id, doctor_id, patient_id, server_sort, price, twzx_num, dhwz_num,"
                        + " pzfw_num, now_symptom, disease_time, past_history, change_illness, bqms) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?,"
                        + " ?, ?, ?, ?, ?)", id, u.get("id"), pack.get("doctor_id"), patient, pack.get("type"), pack.get("price"),
                Integer.parseInt(pack.get("twzx_num")) * months, Integer.parseInt(pack.get("dhwz_num")) * months,
                pack.get("pzfw_num"), q.get("now_symptom"), q.get("disease_time"), q.get("past_history"),
                q.get("change_illness"), q.get("bqms"));
        return ok("提交成功", java.util.Collections.singletonMap("order_id", String.valueOf(id)));
    }

    /**
     * token, page, type (1 unpaid, 2 paid and running, 9 done, 3 cancelled or refunded), newest
     * first: entity{data[]{plan_id, add_time, patient_name, sex, tel, server_sort, server_state, price}}.
     */
    static Map<String, Object> periods(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", java.util.Collections.singletonMap("data", r.db().query("SELECT * FROM (SELECT"
                + " CAST(o.id AS VARCHAR) AS plan_id, o.add_time, p.name AS patient_name, p.sex, p.tel, o.server_sort,"
                + " " + STATE + " AS server_state, o.price FROM persondoc_order o JOIN patient p ON p.id = o.patient_id"
                + " WHERE o.user_id = ?) t WHERE server_state = ? ORDER BY add_time DESC, plan_id DESC LIMIT ? OFFSET ?",
                u.get("id"), r.get("type"), PAGE, r.offset(PAGE))));
    }

    /**
     * token, plan_id: entity{data{add_time, end_time, patient_name, tel, pcode, price, now_symptom,
     * disease_time, past_history, change_illness, bqms}}.
     */
    static Map<String, Object> period(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> o = r.db().one("SELECT o.add_time, o.end_time, p.name AS patient_name, p.tel, p.pcode, o.price,"
                + " o.now_symptom, o.disease_time, o.past_history, o.change_illness, o.bqms FROM persondoc_order o"
                + " JOIN patient p ON p.id = o.patient_id WHERE CAST(o.id AS VARCHAR) = ? AND o.user_id = ?", r.get("plan_id"), u.get("id"));
        return o == null ? fail("订单不存在") : ok("获取成功", java.util.Collections.singletonMap("data", o));
    }

    /**
     * token, userInfo (the patient), problemInfo{bqzs, hospital, subject, date_plan, address, tc
     * (the packages, "1#3")}, sortType, doctor_id: books an accompany service. With sortType 2 and
     * a running period with the doctor that still includes a visit, the visit is used and the
     * booking is paid (pzType 2); otherwise it waits for review at its packages' price (pzType 1).
     * entity{planId, pzType}.
     */
    static Map<String, Object> book(Req r) {
        Map<String, String> u = r.user();
        String patient = String.valueOf(json(r.get("userInfo")).get("patient_id"));
        PatientApi.own(r, u, patient, "请选择就诊人");
        Map<?, ?> q = json(r.get("problemInfo"));
        String tc = String.valueOf(q.get("tc"));
        BigDecimal price = BigDecimal.ZERO;
        for (String pack : tc.split("#")) {
            String p = r.db().value("SELECT price FROM pz_package WHERE CAST(id AS VARCHAR) = ?", pack);
            if (p == null) {
                return fail("请选择服务套餐");
            }
            price = price.add(new BigDecimal(p));
        }
        String doctor = r.get("doctor_id").isEmpty() ? null : r.get("doctor_id");
        String period = "2".equals(r.get("sortType")) ? r.db().value("SELECT MIN(o.id) FROM persondoc_order o WHERE o.user_id = ?"
                + " AND CAST(o.doctor_id AS VARCHAR) = ? AND o.pzfw_num > 0 AND " + RUNNING, u.get("id"), doctor) : null;
        long id = PayApi.newOrder(r.db(), u.get("id"), "peizhen", period == null ? price : BigDecimal.ZERO);
        if (period != null) {
            r.db().update("UPDATE persondoc_order SET pzfw_num = pzfw_num - 1 WHERE id = ?", period);
            r.db().update("UPDATE orders SET pay_state = 1, date_pay = LOCALTIMESTAMP WHERE id = ?", id);
        }
        r.db().update("INSERT INTO pz_order (id, user_id, patient_id, doctor_id, persondoc_id, sort_type, state, bqzs, hospital,"
                        + " subject, date_plan, address, tc, price) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, u.get("id"),
                patient, doctor, period, r.get("sortType"), period == null ? "1" : "5", q.get("bqzs"), q.get("hospital"),
                q.get("subject"), q.get("date_plan"), q.get("address"), tc, period == null ? price : BigDecimal.ZERO);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("planId", id);
        e.put("pzType", period == null ? "1" : "2");
        return ok(period == null ? "提交成功，请等待客服审核" : "预约成功，已使用私人医生赠送的陪诊服务", e);
    }

    /**
     * token, page, type (1 review, 2 unpaid, 5 paid, 3 done, 0 cancelled or refunded), newest
     * first: entity{data[]{id, name, tel (the patient's), add_time, state}}.
     */
    static Map<String, Object> bookings(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", java.util.Collections.singletonMap("data", r.db().query("SELECT CAST(o.id AS VARCHAR) AS id,"
                + " p.name, p.tel, o.add_time, o.state FROM pz_order o JOIN patient p ON p.id = o.patient_id"
                + " WHERE o.user_id = ? AND o.state = ? ORDER BY o.add_time DESC, o.id DESC LIMIT ? OFFSET ?",
                u.get("id"), r.get("type"), PAGE, r.offset(PAGE))));
    }

    /** token, id: entity{bqzs, hospital, subject, date_plan, address, tc}. */
    static Map<String, Object> booking(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> o = r.db().one("SELECT bqzs, hospital, subject, date_plan, address, tc FROM pz_order"
                + " WHERE CAST(id AS VARCHAR) = ? AND user_id = ?", r.get("id"), u.get("id"));
        return o == null ? fail("订单不存在") : ok("获取成功", o);
    }

    /**
     * html/pzServerInfo.html?type=: the accompany service's packages with their prices (1), its
     * introduction (2) or its terms (3), from the stored rows.
     */
    static String servicePage(Req r) {
        StringBuilder body = new StringBuilder();
        if ("1".equals(r.get("type"))) {
            for (Map<String, String> p : r.db().query("SELECT id, name, price, content FROM pz_package ORDER BY id")) {
                body.append("<h4>套餐").append(p.get("id")).append(" ").append(p.get("name")).append(" ￥").append(p.get("price"))
                        .append("</h4><p>").append(p.get("content")).append("</p>");
            }
        } else {
            for (Map<String, String> n : r.db().query("SELECT title, content FROM news WHERE type_id = ? ORDER BY id",
                    "pzfw" + r.get("type"))) {
                body.append("<h4>").append(n.get("title")).append("</h4><p>").append(n.get("content")).append("</p>");
            }
        }
        return body.length() == 0 ? null
                : StubServer.htmlPage("the accompany service, from pz_package and news", "陪诊服务", body.toString());
    }

    /** A JSON object the app sends as text in a field ({} when empty). */
    private static Map<?, ?> json(String text) {
        Map<?, ?> m = text.isEmpty() ? null : StubServer.GSON.fromJson(text, Map.class);
        return m == null ? new LinkedHashMap<>() : m;
    }
}
