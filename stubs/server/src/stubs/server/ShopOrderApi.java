/*
 * Stand-in for the app's server (test code): medicine orders after checkout and medicine delivery
 * (api.md §2 "Medicine shop, cart, orders, reviews" and "Prescriptions from doctor & medicine
 * delivery") — the order list by state, an order's detail and its courier's tracking steps (and
 * the tracking page that stands in for the outside tracking site), the check before paying,
 * confirming receipt, registering the prescription of a turned-down order (需求登记), reviewing
 * the medicines received, messages to the pharmacy, and delivery bookings (预约寄药): the
 * prescribing doctors, a patient's prescriptions, putting a prescription's medicines into the
 * cart, the booking itself, the bookings list and detail, and the order made from a prescription
 * card of the chat. All are ShopApi's medicine orders (a booking is one of type_id 2), paid,
 * cancelled and refunded through the ledger as kind "medicine".
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class ShopOrderApi {
    private static final int PAGE = 10;
    /** The order states under each tab of the order list (order/getorderlist state 1-7). */
    private static final String[][] TABS = {{"7"}, {"2", "1", "10"}, {"3", "4", "5"}, {"9", "11"}, {"8"}, {"0"}, {"6"}};
    /** An order's state as the bookings list reads it: 7 (waiting for review) is its 1, 11 its 9. */
    private static final String POST_STATE = "CASE o.state WHEN '7' THEN '1' WHEN '11' THEN '9' ELSE o.state END";
    private static final String LINE = "l.medicinal_id, l.main_img, l.medicinal_name, l.medicinal_spec, l.basic_unit,"
            + " l.cfy_type, l.unit_price, l.num";

    static void register(StubServer s) {
        s.route("order/getorderlist", ShopOrderApi::orders);
        s.route("my/getShopPlanDetail", ShopOrderApi::detail);
        s.route("shop/Wlxq", ShopOrderApi::logistics);
        s.page("html/ickd.html", ShopOrderApi::trackingPage);
        s.route("order/checkck", ShopOrderApi::check);
        s.route("shop/Sureord", ShopOrderApi::received);
        s.route("shop/Nsub", ShopOrderApi::prescriptionAgain);
        s.route("shop/PJsub", ShopOrderApi::review);
        s.route("my/Showpj", ShopOrderApi::myReview);
        s.route("order/getPostmedly", ShopOrderApi::messages);
        s.route("order/subPostmedly", ShopOrderApi::sendMessage);
        s.route("doctor/getAllDoc", ShopOrderApi::doctors);
        s.route("order/Getdialist", ShopOrderApi::prescriptions);
        s.route("order/Getdia", ShopOrderApi::prescription);
        s.route("shop/add_list", ShopOrderApi::toCart);
        s.route("order/JYsub", ShopOrderApi::book);
        s.route("my/post", ShopOrderApi::bookings);
        s.route("my/posdetail", ShopOrderApi::booking);
        s.route("chat/Cf", ShopOrderApi::fromChat);
    }

    /**
     * state (the tab, 1-7), page: entity[] the user's orders of that tab, newest first, each
     * {plan_id, state, type_id, way, add_time, patient_name, contact, tel, address, code (tracking
     * number), price, total_num, ly_num ("1": the pharmacy answered and it is not read yet),
     * shop_med[] its lines}.
     */
    static Map<String, Object> orders(Req r) {
        Map<String, String> u = r.user();
        int tab = r.get("state").matches("[1-7]") ? Integer.parseInt(r.get("state")) : 1;
        List<String> states = Arrays.asList(TABS[tab - 1]);
        List<Object> args = new ArrayList<>(Collections.singletonList(u.get("id")));
        args.addAll(states);
        args.add(PAGE);
        args.add(r.offset(PAGE));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> o : r.db().query("SELECT o.id AS plan_id, o.state, o.type_id, o.way, o.add_time,"
                + " o.patient_name, o.contact, o.tel, CONCAT(o.province, o.city, o.area, o.address) AS address,"
                + " o.logistic_code AS code, o.price, o.total_num, CASE WHEN EXISTS (SELECT 1 FROM order_message m"
                + " WHERE m.order_id = o.id AND m.type = '2' AND m.is_read = 0) THEN '1' ELSE '0' END AS ly_num"
                + " FROM medicine_order o WHERE o.user_id = ? AND o.state IN (" + marks(states.size()) + ")"
                + " ORDER BY o.add_time DESC, o.id DESC LIMIT ? OFFSET ?", args.toArray())) {
            Map<String, Object> row = new LinkedHashMap<>(o);
            row.put("shop_med", lines(r, o.get("plan_id")));
            rows.add(row);
        }
        return ok("获取成功", rows);
    }

    /**
     * plan_id: entity{medDetail[] the lines (med_state 1 = reviewed, with the order's plan_id,
     * total_num and price), planDetail{address, contact, patient_name, tel, price, total_num,
     * LogisticCode, add_time, state}, wl{Traces[]} the tracking steps, newest first}.
     */
    static Map<String, Object> detail(Req r) {
        Map<String, String> o = order(r, r.get("plan_id"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("medDetail", ShopApi.pics(r, r.db().query("SELECT " + LINE + ", l.med_state, o.id AS plan_id, o.total_num, o.price"
                + " FROM medicine_order_line l JOIN medicine_order o ON o.id = l.order_id WHERE o.id = ? ORDER BY l.id", o.get("id"))));
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("address", o.get("province") + o.get("city") + o.get("area") + o.get("address"));
        for (String k : new String[]{"contact", "patient_name", "tel", "price", "total_num", "add_time", "state"}) {
            plan.put(k, o.get(k));
        }
        plan.put("LogisticCode", o.get("logistic_code"));
        e.put("planDetail", plan);
        e.put("wl", traces(r, o.get("id")));
        return ok("获取成功", e);
    }

    /**
     * plan_id: entity{plan[]{LogisticCode, name and phone of the courier, pic (the first medicine's
     * picture, a path on this server), total_num}, wl{Traces[]}}.
     */
    static Map<String, Object> logistics(Req r) {
        Map<String, String> o = order(r, r.get("plan_id"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("plan", r.db().query("SELECT o.logistic_code AS \"LogisticCode\", k.name, k.phone, o.total_num,"
                + " (SELECT l.main_img FROM medicine_order_line l WHERE l.order_id = o.id ORDER BY l.id LIMIT 1) AS pic"
                + " FROM medicine_order o LEFT JOIN courier k ON k.id = o.kdgs WHERE o.id = ?", o.get("id")));
        e.put("wl", traces(r, o.get("id")));
        return ok("获取成功", e);
    }

    /**
     * The tracking page (in place of the outside tracking site the app names): a box for the
     * tracking number (the app copies it), and with code= the steps of that parcel.
     */
    static String trackingPage(Req r) {
        StringBuilder html = new StringBuilder("<h3>快递查询</h3><form method=\"get\"><input name=\"code\""
                + " placeholder=\"请输入快递单号\" value=\"" + r.get("code").replaceAll("[^A-Za-z0-9]", "") + "\"><button>查询</button></form>");
        if (!r.get("code").isEmpty()) {
            List<Map<String, String>> steps = r.db().query("SELECT s.accept_time, s.accept_station FROM logistics_step s"
                    + " JOIN medicine_order o ON o.id = s.order_id WHERE o.logistic_code = ?"
                    + " ORDER BY s.accept_time DESC, s.id DESC", r.get("code"));
            html.append(steps.isEmpty() ? "<p>暂无该单号的物流信息</p>" : "<ul>");
            for (Map<String, String> s : steps) {
                html.append("<li>").append(s.get("accept_time")).append(" ").append(s.get("accept_station")).append("</li>");
            }
            html.append(steps.isEmpty() ? "" : "</ul>");
        }
        return StubServer.htmlPage("parcel tracking, from logistics_step", "快递查询", html.toString());
    }

    /**
     * code_id (an order): it may be paid while it is unpaid; its units were taken from the stock when
     * it was ordered, so it still holds them.
     */
    static Map<String, Object> check(Req r) {
        Map<String, String> o = order(r, r.get("code_id"));
        if (!"0".equals(r.db().value("SELECT pay_state FROM orders WHERE id = ?", o.get("id")))
                || !Arrays.asList(TABS[1]).contains(o.get("state"))) {
            return fail("该订单当前不能支付");
        }
        return ok("库存充足", null);
    }

    /** plan_id: the shipped order is received (state 9). */
    static Map<String, Object> received(Req r) {
        Map<String, String> o = order(r, r.get("plan_id"));
        if (r.db().update("UPDATE medicine_order SET state = '9', date_end = LOCALTIMESTAMP WHERE id = ? AND state = '5'",
                o.get("id")) == 0) {
            return fail("该订单尚未发货");
        }
        return ok("已确认收货", null);
    }

    /**
     * order_id, way, pic (JSON list of Base64 pictures of the prescription), username, tel, bz
     * (name and phone not asked on way 1): the turned-down order's prescription is registered
     * again and waits for the pharmacist (state 7).
     */
    static Map<String, Object> prescriptionAgain(Req r) {
        Map<String, String> o = order(r, r.get("order_id"));
        if (!"6".equals(o.get("state"))) {
            return fail("该订单无需登记处方");
        }
        if (!r.get("way").equals("1") && (r.get("username").isEmpty() || r.get("tel").isEmpty())) {
            return fail("请填写姓名和手机号");
        }
        String pics = pictures(r, "pic");
        if (pics == null) {
            return fail("请上传处方单");
        }
        r.db().update("UPDATE medicine_order SET state = '7', pic = ?, bz = ?, verify_msg = NULL,"
                        + " contact = COALESCE(NULLIF(?, ''), contact), tel = COALESCE(NULLIF(?, ''), tel) WHERE id = ?",
                pics, r.get("bz"), r.get("username"), r.get("tel"), o.get("id"));
        return ok("提交成功", null);
    }

    /**
     * medicinal_id, plan_id, content, start (stars): the review of a medicine of a received order;
     * once all its medicines are reviewed the order is (state 11).
     */
    static Map<String, Object> review(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> o = order(r, r.get("plan_id"));
        if (!"9".equals(o.get("state"))) {
            return fail("收货后才能评价");
        }
        if (r.get("content").isEmpty()) {
            return fail("请输入您的评价");
        }
        BigDecimal stars = Req.decimal(r.get("start"));
        if (stars == null || stars.signum() <= 0 || stars.compareTo(BigDecimal.valueOf(5)) > 0) {
            return fail("请选择评分");
        }
        if (r.db().update("UPDATE medicine_order_line SET med_state = 1 WHERE order_id = ?"
                + " AND CAST(medicinal_id AS VARCHAR) = ? AND med_state = 0", o.get("id"), r.get("medicinal_id")) == 0) {
            return fail("您已评价过该药品");
        }
        r.db().insert("INSERT INTO medicine_review (medicinal_id, order_id, user_id, starts, content) VALUES (?, ?, ?, ?, ?)",
                r.get("medicinal_id"), o.get("id"), u.get("id"), stars, r.get("content"));
        r.db().update("UPDATE medicine_order SET state = '11' WHERE id = ? AND NOT EXISTS (SELECT 1 FROM medicine_order_line"
                + " WHERE order_id = ? AND med_state = 0)", o.get("id"), o.get("id"));
        return ok("评价成功", null);
    }

    /** medicinal_id, plan_id: entity{content, date_add, starts} of the user's review (empty: none). */
    static Map<String, Object> myReview(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> v = r.db().one("SELECT content, date_add, starts FROM medicine_review WHERE user_id = ?"
                        + " AND CAST(order_id AS VARCHAR) = ? AND CAST(medicinal_id AS VARCHAR) = ? ORDER BY id DESC LIMIT 1",
                u.get("id"), r.get("plan_id"), r.get("medicinal_id"));
        if (v == null) {
            v = new LinkedHashMap<>();
            v.put("content", "");
            v.put("date_add", "");
            v.put("starts", "0");
        }
        return ok(v.get("date_add").isEmpty() ? "暂无评价" : "获取成功", v);
    }

    /** id (an order): entity{data[]{type 1 user / 2 pharmacy, add_time, content}}, the pharmacy's now read. */
    static Map<String, Object> messages(Req r) {
        Map<String, String> o = order(r, r.get("id"));
        r.db().update("UPDATE order_message SET is_read = 1 WHERE order_id = ? AND type = '2'", o.get("id"));
        return ok("获取成功", Collections.singletonMap("data", r.db().query("SELECT type, add_time, content"
                + " FROM order_message WHERE order_id = ? ORDER BY add_time, id", o.get("id"))));
    }

    /** id (an order), content: the user's message to the pharmacy. */
    static Map<String, Object> sendMessage(Req r) {
        Map<String, String> o = order(r, r.get("id"));
        if (r.get("content").isEmpty()) {
            return fail("请输入留言内容");
        }
        r.db().insert("INSERT INTO order_message (order_id, type, content, is_read) VALUES (?, '1', ?, 1)",
                o.get("id"), r.get("content"));
        return ok("留言成功", null);
    }

    /** doctor_name (part of it; none: all): entity{data[]{id, name}} of the prescribing doctors. */
    static Map<String, Object> doctors(Req r) {
        r.user();
        return ok("获取成功", Collections.singletonMap("data", r.db().query("SELECT id, name, class_name, hospital"
                + " FROM doctor WHERE is_kf = 0 AND name LIKE ? ORDER BY id", "%" + r.get("doctor_name") + "%")));
    }

    /** patient_id, doctor_id: entity{data[]{cf_num, date_add, diagnose}}, that doctor's prescriptions for the patient. */
    static Map<String, Object> prescriptions(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", Collections.singletonMap("data", r.db().query("SELECT cf_num, date_add, diagnose FROM patient_prescription"
                        + " WHERE user_id = ? AND CAST(patient_id AS VARCHAR) = ? AND CAST(doctor_id AS VARCHAR) = ?"
                        + " ORDER BY date_add DESC", u.get("id"), r.get("patient_id"), r.get("doctor_id"))));
    }

    /** cf_num: entity{cf_num, msg (the diagnosis), data[] its medicines; content_id = the medicine}. */
    static Map<String, Object> prescription(Req r) {
        Map<String, String> p = prescriptionOf(r, r.get("cf_num"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("cf_num", p.get("cf_num"));
        e.put("msg", p.get("diagnose"));
        e.put("data", r.db().query("SELECT medicinal_id AS content_id, medicinal_id, medicinal_name, medicinal_spec,"
                + " count_unit, rp_type, retail_price, num FROM patient_prescription_line WHERE cf_num = ? ORDER BY id", p.get("cf_num")));
        return ok("获取成功", e);
    }

    /**
     * data = JSON [{medicinal_id, num, ...}]: those medicines of the mall go into the user's cart
     * (added to its line of the same medicine), at the mall's prices, within the stock.
     */
    static Map<String, Object> toCart(Req r) {
        Map<String, String> u = r.user();
        List<Map<String, String>> adds = new ArrayList<>();
        for (JsonElement el : JsonParser.parseString(r.get("data").isEmpty() ? "[]" : r.get("data")).getAsJsonArray()) {
            JsonObject item = el.getAsJsonObject();
            Map<String, String> m = r.db().one("SELECT m.id, m.medicinal_name, m.retail_price, m.cfy_type, m.stock,"
                    + " COALESCE((SELECT c.num FROM cart c WHERE c.user_id = ? AND c.medicinal_id = m.id AND c.cf_num IS NULL), 0) AS in_cart"
                    + " FROM medicine m WHERE CAST(m.id AS VARCHAR) = ?", u.get("id"), item.get("medicinal_id").getAsString());
            if (m == null) {
                return fail("药品暂不销售");
            }
            BigDecimal n = Req.decimal(item.get("num").getAsString());
            int num = n == null ? 1 : Math.max(n.intValue(), 1);
            if (num + Integer.parseInt(m.get("in_cart")) > Integer.parseInt(m.get("stock"))) {
                return fail(m.get("medicinal_name") + "库存不足");
            }
            m.put("num", String.valueOf(num));
            adds.add(m);
        }
        if (adds.isEmpty()) {
            return fail("请选择药品");
        }
        for (Map<String, String> m : adds) {
            if (r.db().update("UPDATE cart SET num = num + ? WHERE user_id = ? AND medicinal_id = ? AND cf_num IS NULL",
                    m.get("num"), u.get("id"), m.get("id")) == 0) {
                r.db().insert("INSERT INTO cart (user_id, medicinal_id, num, unit_price, type) VALUES (?, ?, ?, ?, ?)",
                        u.get("id"), m.get("id"), m.get("num"), m.get("retail_price"), m.get("cfy_type"));
            }
        }
        return ok("已加入购物车", null);
    }

    /**
     * doctor_id, addre_id, patient_id, cf_num (the prescription, may be empty), newPic (JSON list
     * of Base64 pictures of it): a delivery booking (type_id 2) to the address, waiting for the
     * pharmacist's review (state 7); it holds the prescription's medicines (their units taken from
     * the stock) and costs them plus the delivery service fee.
     */
    static Map<String, Object> book(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> patient = PatientApi.own(r, u, r.get("patient_id"), "请选择一名患者");
        Map<String, String> doctor = r.db().one("SELECT id FROM doctor WHERE CAST(id AS VARCHAR) = ? AND is_kf = 0", r.get("doctor_id"));
        if (doctor == null) {
            return fail("请选择开处方医生");
        }
        Map<String, String> address = address(r, u, "请输入收货地址");
        String pics = pictures(r, "newPic");
        if (pics == null) {
            return fail("请上传图片");
        }
        String cf = r.get("cf_num");
        if (!cf.isEmpty() && !patient.get("id").equals(prescriptionOf(r, cf).get("patient_id"))) {
            return fail("该处方不属于所选患者");
        }
        long id = newOrder(r, u, "2", "7", address, patient, doctor.get("id"), cf, pics, ShopApi.SERVICE_FEE);
        return ok("预约成功，请等待药师审核", Collections.singletonMap("order_id", String.valueOf(id)));
    }

    /** entity[] the user's delivery bookings, newest first: {post_id = id, date_add, patient_name, contact, tel, state, price, verify_msg}. */
    static Map<String, Object> bookings(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", r.db().query("SELECT o.id AS post_id, o.id, o.add_time AS date_add, o.patient_name, o.contact,"
                + " o.tel, " + POST_STATE + " AS state, o.price, o.verify_msg FROM medicine_order o"
                + " WHERE o.user_id = ? AND o.type_id = '2' ORDER BY o.add_time DESC, o.id DESC", u.get("id")));
    }

    /**
     * post_id: entity{data{patient_name, contact, tel, address, dh (tracking number), price,
     * date_post, date_end, state, pic ('#'-joined URLs of the prescription pictures)}, arr_med[]}.
     */
    static Map<String, Object> booking(Req r) {
        Map<String, String> o = order(r, r.get("post_id"));
        Map<String, Object> data = new LinkedHashMap<>(r.db().one("SELECT o.patient_name, o.contact, o.tel,"
                + " CONCAT(o.province, o.city, o.area, o.address) AS address, o.logistic_code AS dh, o.price,"
                + " o.add_time AS date_post, o.date_end, " + POST_STATE + " AS state FROM medicine_order o WHERE o.id = ?", o.get("id")));
        List<String> urls = new ArrayList<>();
        for (String p : StubServer.GSON.fromJson(o.get("pic").isEmpty() ? "[]" : o.get("pic"), String[].class)) {
            urls.add(r.server.url(p));
        }
        data.put("pic", String.join("#", urls));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("data", data);
        e.put("arr_med", r.db().query("SELECT medicinal_name, unit_price AS retail_price, num FROM medicine_order_line"
                + " WHERE order_id = ? ORDER BY id", o.get("id")));
        return ok("获取成功", e);
    }

    /**
     * cf_num, addre_id: the prescription of the chat's card becomes an unpaid order of its
     * medicines to that address (paid as type 8); one order per prescription.
     * entity{plan_id}.
     */
    static Map<String, Object> fromChat(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> p = prescriptionOf(r, r.get("cf_num"));
        if (r.db().value("SELECT id FROM medicine_order WHERE cf_num = ? AND state NOT IN ('0', '8')", p.get("cf_num")) != null) {
            return fail("该处方已下单，请在药品订单中查看");
        }
        Map<String, String> address = address(r, u, "请选择地址");
        Map<String, String> patient = r.db().one("SELECT * FROM patient WHERE id = ?", p.get("patient_id"));
        long id = newOrder(r, u, "1", "2", address, patient, p.get("doctor_id"), p.get("cf_num"), "[]", BigDecimal.ZERO);
        return ok("下单成功", Collections.singletonMap("plan_id", String.valueOf(id)));
    }

    /**
     * 需求登记 (ChuFangDengJiActivity) asks order/detail for an order's id where the checkout asks
     * for cart lines: the order's lines, the user's addresses, total_price, sp_num; null when the
     * id is a line of the user's cart or not one of the user's orders.
     */
    static Map<String, Object> registration(Req r, Map<String, String> u) {
        Map<String, String> o = r.db().one("SELECT * FROM medicine_order WHERE CAST(id AS VARCHAR) = ? AND user_id = ?",
                r.get("id"), u.get("id"));
        if (o == null || r.db().value("SELECT id FROM cart WHERE CAST(id AS VARCHAR) = ? AND user_id = ?",
                r.get("id"), u.get("id")) != null) {
            return null;
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("shop_med", lines(r, o.get("id")));
        e.put("address", r.db().query("SELECT id, name, tel, province, city, area, address FROM address"
                + " WHERE user_id = ? ORDER BY is_default DESC, id", u.get("id")));
        e.put("total_price", new BigDecimal(o.get("goods_price")));
        e.put("sp_num", o.get("total_num"));
        return ok("获取成功", e);
    }

    /**
     * A new unpaid medicine order of the prescription's lines (none without cf) to the address:
     * its stock taken, its price the lines' plus fee.
     */
    private static long newOrder(Req r, Map<String, String> u, String typeId, String state, Map<String, String> a,
                                 Map<String, String> patient, String doctorId, String cf, String pics, BigDecimal fee) {
        List<Map<String, String>> lines = r.db().query("SELECT l.*, COALESCE(m.main_img, '') AS main_img,"
                + " COALESCE(m.cfy_type, '1') AS cfy_type, m.stock FROM patient_prescription_line l LEFT JOIN medicine m"
                + " ON m.id = l.medicinal_id WHERE l.cf_num = ? ORDER BY l.id", cf);
        BigDecimal goods = BigDecimal.ZERO;
        int units = 0;
        for (Map<String, String> l : lines) {
            if (!l.get("stock").isEmpty() && Integer.parseInt(l.get("stock")) < Integer.parseInt(l.get("num"))) {
                throw new StubServer.Reply(fail(l.get("medicinal_name") + "库存不足"));
            }
            goods = goods.add(new BigDecimal(l.get("retail_price")).multiply(new BigDecimal(l.get("num"))));
            units += Integer.parseInt(l.get("num"));
        }
        BigDecimal price = goods.add(fee);
        long id = PayApi.newOrder(r.db(), u.get("id"), "medicine", price);
        r.db().update("INSERT INTO medicine_order (id, user_id, type_id, state, cf, contact, tel, province, city, area,"
                        + " address, way, patient_id, patient_name, doctor_id, pic, fwf, goods_price, price, total_num, cf_num)"
                        + " VALUES (?, ?, ?, ?, '0', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id, u.get("id"), typeId, state, a.get("name"), a.get("tel"), a.get("province"), a.get("city"), a.get("area"),
                a.get("address"), fee.signum() > 0 ? "1" : "2", patient.get("id"), patient.get("name"), doctorId, pics, fee,
                goods, price, units, cf.isEmpty() ? null : cf);
        for (Map<String, String> l : lines) {
            r.db().insert("INSERT INTO medicine_order_line (order_id, medicinal_id, medicinal_name, medicinal_spec,"
                            + " basic_unit, main_img, cfy_type, unit_price, num) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    id, l.get("medicinal_id"), l.get("medicinal_name"), l.get("medicinal_spec"), l.get("count_unit"),
                    l.get("main_img"), l.get("cfy_type"), l.get("retail_price"), l.get("num"));
            r.db().update("UPDATE medicine SET stock = stock - ?, sale = sale + ? WHERE id = ?",
                    l.get("num"), l.get("num"), l.get("medicinal_id"));
        }
        return id;
    }

    /** The user's medicine order of this id, or the answer "订单不存在". */
    private static Map<String, String> order(Req r, String id) {
        Map<String, String> o = r.db().one("SELECT * FROM medicine_order WHERE CAST(id AS VARCHAR) = ? AND user_id = ?",
                id, r.user().get("id"));
        if (o == null) {
            throw new StubServer.Reply(fail("订单不存在"));
        }
        return o;
    }

    /** The user's prescription of this number, or the answer "处方不存在". */
    private static Map<String, String> prescriptionOf(Req r, String cf) {
        Map<String, String> p = r.db().one("SELECT * FROM patient_prescription WHERE cf_num = ? AND user_id = ?", cf, r.user().get("id"));
        if (p == null) {
            throw new StubServer.Reply(fail("处方不存在"));
        }
        return p;
    }

    /** The user's address addre_id, or the answer msg. */
    private static Map<String, String> address(Req r, Map<String, String> u, String msg) {
        Map<String, String> a = r.db().one("SELECT * FROM address WHERE CAST(id AS VARCHAR) = ? AND user_id = ?",
                r.get("addre_id"), u.get("id"));
        if (a == null) {
            throw new StubServer.Reply(fail(msg));
        }
        return a;
    }

    /** An order's lines as the lists read them (shop_med). */
    private static List<Map<String, String>> lines(Req r, String orderId) {
        return ShopApi.pics(r, r.db().query("SELECT " + LINE + " FROM medicine_order_line l WHERE l.order_id = ? ORDER BY l.id",
                orderId));
    }

    /** wl{Traces[]{AcceptTime, AcceptStation}} of an order, newest first. */
    private static Map<String, Object> traces(Req r, String orderId) {
        List<Map<String, String>> steps = new ArrayList<>();
        for (Map<String, String> s : r.db().query("SELECT accept_time, accept_station FROM logistics_step WHERE order_id = ?"
                + " ORDER BY accept_time DESC, id DESC", orderId)) {
            Map<String, String> step = new LinkedHashMap<>();
            step.put("AcceptTime", s.get("accept_time"));
            step.put("AcceptStation", s.get("accept_station"));
            steps.add(step);
        }
        return Collections.singletonMap("Traces", steps);
    }

    /** The pictures of this field (JSON list of Base64), stored; their paths as a JSON list, or null for none. */
    private static String pictures(Req r, String field) {
        List<String> paths = new ArrayList<>();
        for (String b64 : StubServer.GSON.fromJson(r.get(field).isEmpty() ? "[]" : r.get(field), String[].class)) {
            if (!b64.trim().isEmpty()) {
                paths.add(r.server.store("prescription", Base64.getMimeDecoder().decode(b64), "jpg"));
            }
        }
        return paths.isEmpty() ? null : StubServer.GSON.toJson(paths);
    }

    private static String marks(int n) {
        return String.join(", ", Collections.nCopies(n, "?"));
    }
}
