/*
 * Stand-in for the app's server (test code): special exams, special outpatient clinics and
 * surgery (api.md "Special services & physical exam", operation/*): the categories and their
 * items, an item's doctors and its detail page (html/tjxq.html?id=), booking an item for a patient
 * (an order of kind "tejian" in PayApi's ledger) and the user's booked items.
 */
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class OperationApi {
    /** Where the categories' and items' pictures lie under the base URL (url + normal_url + img). */
    private static final String PICS = "upload/operation/";
    private static final int PAGE = 10;

    static void register(StubServer s) {
        s.route("operation/get_list", OperationApi::categories);
        s.route("operation/get_tjlist", OperationApi::items);
        s.route("operation/get_num", OperationApi::counts);
        s.route("operation/get_doclist", OperationApi::doctors);
        s.route("operation/tjsub", OperationApi::book);
        s.route("operation/get_rplist", OperationApi::myOrders);
        s.page("html/tjxq.html", OperationApi::detailPage);
        PayApi.kind("tejian", new PayApi.Kind() {
            @Override
            public void paid(Db db, String id) {
                db.update("UPDATE operation_order SET state = CASE czf_state WHEN '1' THEN '5' ELSE '2' END WHERE id = ?", id);
            }

            @Override
            public void cancelled(Db db, String id) {
                db.update("UPDATE operation_order SET state = '3' WHERE id = ?", id);
            }

            @Override
            public void refunded(Db db, String id) {
                db.update("UPDATE operation_order SET state = '4' WHERE id = ?", id);
            }

            /** What PaySucessActivity shows for type Tejian: the patient's name and phone. */
            @Override
            public Map<String, Object> summary(Db db, String id) {
                return new LinkedHashMap<>(db.one("SELECT p.name AS username, p.tel FROM operation_order o"
                        + " JOIN patient p ON p.id = o.patient_id WHERE o.id = ?", id));
            }
        });
    }

    /** type_id (1 exam, 2 surgery, 3 special outpatient): entity[]{id, name, content, url, normal_url, img}. */
    static Map<String, Object> categories(Req r) {
        List<Map<String, String>> rows = r.db().query("SELECT id, name, content, img FROM operation"
                + " WHERE type_id = ? ORDER BY sort, id", r.get("type_id"));
        for (Map<String, String> row : rows) {
            row.put("url", r.server.baseUrl());
            row.put("normal_url", PICS);
        }
        return ok("获取成功", rows);
    }

    /**
     * id (a category): entity[]{id, name, price, http_url, normal_url, img, content, sort_type,
     * czf_state, sf_price}.
     */
    static Map<String, Object> items(Req r) {
        List<Map<String, String>> rows = r.db().query("SELECT id, name, price, img, content, sort_type, czf_state,"
                + " sf_price FROM operation_item WHERE operation_id = ? ORDER BY sort, id", r.get("id"));
        for (Map<String, String> row : rows) {
            row.put("http_url", r.server.baseUrl());
            row.put("normal_url", PICS);
        }
        return ok("获取成功", rows);
    }

    /** id (an item): entity{num: its doctors, p_num: its paid bookings}. */
    static Map<String, Object> counts(Req r) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("num", Integer.parseInt(r.db().value("SELECT COUNT(*) FROM operation_doctor WHERE item_id = ?", r.get("id"))));
        e.put("p_num", Integer.parseInt(r.db().value("SELECT COUNT(*) FROM operation_order"
                + " WHERE item_id = ? AND state IN ('2', '5')", r.get("id"))));
        return ok("获取成功", e);
    }

    /**
     * id (an item): entity[]{id, name, pic, hospital_name, class_name, subject_name, content,
     * date_work, price (the deposit)}.
     */
    static Map<String, Object> doctors(Req r) {
        List<Map<String, String>> rows = r.db().query("SELECT d.id, d.name, d.pic_personal AS pic,"
                + " COALESCE(d.hospital, '') AS hospital_name, COALESCE(d.class_name, '') AS class_name,"
                + " COALESCE(s.name, '') AS subject_name, COALESCE(d.content, '') AS content, od.date_work, od.price"
                + " FROM operation_doctor od JOIN doctor d ON d.id = od.doctor_id LEFT JOIN subject s ON s.id = d.subject_id"
                + " WHERE od.item_id = ? ORDER BY d.id", r.get("id"));
        for (Map<String, String> row : rows) {
            row.put("pic", DoctorApi.doctorPic(r, row.get("pic")));
        }
        return ok("获取成功", rows);
    }

    /**
     * A surgery doctor's price, for a surgery booking (PlanApi, type_id 11), which names the doctor
     * but no item: his price for the first surgery he takes, in the order the 医疗项目 screen lists
     * them; null when he takes none.
     */
    static String surgeryPrice(Db db, String doctorId) {
        return db.value("SELECT od.price FROM operation_doctor od JOIN operation_item i ON i.id = od.item_id"
                + " JOIN operation o ON o.id = i.operation_id WHERE o.type_id = ? AND od.doctor_id = ?"
                + " ORDER BY o.sort, o.id, i.sort, i.id LIMIT 1", "2", doctorId);
    }

    /**
     * token, id (an item), patient_id, patient_name, name, price, czf_state, doctor_id: an unpaid
     * booking; it costs the item's price, or with czf_state 1 the chosen doctor's deposit.
     * entity{rp_id, code_id}: both the ledger id that zf/xx, zf/pay and my/Ordtk take.
     */
    static Map<String, Object> book(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> item = r.db().one("SELECT * FROM operation_item WHERE CAST(id AS VARCHAR) = ?", r.get("id"));
        if (item == null) {
            return fail("项目不存在");
        }
        PatientApi.own(r, u, r.get("patient_id"), "请选择就诊人");
        String money = item.get("price");
        String doctor = r.get("doctor_id").isEmpty() ? null : r.get("doctor_id");
        if ("1".equals(r.get("czf_state"))) {
            money = r.db().value("SELECT price FROM operation_doctor WHERE item_id = ? AND CAST(doctor_id AS VARCHAR) = ?",
                    item.get("id"), r.get("doctor_id"));
            if (money == null) {
                return fail("请选择医生");
            }
        }
        long id = PayApi.newOrder(r.db(), u.get("id"), "tejian", money);
        r.db().insert("INSERT INTO operation_order (id, user_id, item_id, patient_id, doctor_id, name, price, czf_state)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", id, u.get("id"), item.get("id"), r.get("patient_id"), doctor,
                item.get("name"), money, r.get("czf_state"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("rp_id", String.valueOf(id));
        e.put("code_id", String.valueOf(id));
        return ok("预约成功", e);
    }

    /**
     * token, page: the user's paid bookings, newest first: entity[]{rp_id, code_id, name, username,
     * tel (the patient's), total_price, date_add, state (2 paid, 5 deposit paid)}.
     */
    static Map<String, Object> myOrders(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", r.db().query("SELECT CAST(o.id AS VARCHAR) AS rp_id, CAST(o.id AS VARCHAR) AS code_id, o.name,"
                + " p.name AS username, p.tel, o.price AS total_price, o.date_add, o.state FROM operation_order o"
                + " JOIN patient p ON p.id = o.patient_id WHERE o.user_id = ? AND o.state IN ('2', '5')"
                + " ORDER BY o.date_add DESC, o.id DESC LIMIT ? OFFSET ?", u.get("id"), PAGE, r.offset(PAGE)));
    }

    /** html/tjxq.html?id=: the item's detail page, its stored text and the 立即预约 button (myObj.sub()). */
    static String detailPage(Req r) {
        Map<String, String> item = r.db().one("SELECT name, price, content FROM operation_item WHERE CAST(id AS VARCHAR) = ?", r.get("id"));
        if (item == null) {
            return null;
        }
        return StubServer.htmlPage("an item's detail, from operation_item", item.get("name"), "<h3>" + item.get("name")
                + "</h3><p>￥" + item.get("price") + "</p>" + item.get("content") + "<button onclick=\"myObj.sub()\">立即预约</button>");
    }
}
