/*
 * Stand-in for the app's server (test code): the medicine mall — its home, categories, search,
 * a medicine's detail and reviews, couriers, each user's cart, and checking a cart out into a
 * medicine order that is paid through the ledger as kind "medicine" (api.md §2 "Medicine shop,
 * cart, orders, reviews"). Prices and totals come from the stored medicines and counts, never from
 * the prices the app sends.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.answer;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class ShopApi {
    private static final int PAGE = 10;
    /** The service fee of an order that a doctor's delivery request (way 1) makes. */
    static final BigDecimal SERVICE_FEE = new BigDecimal("30");
    private static final String MED = "m.id, m.medicinal_name, m.medicinal_spec, m.package_unit, m.basic_unit,"
            + " m.retail_price, m.py, m.cfy_type, m.cfy_type AS type, m.main_img";

    static void register(StubServer s) {
        s.route("shop/index", ShopApi::home);
        s.route("shop/YP", ShopApi::medicines);
        s.route("shop/detail", ShopApi::detail);
        s.route("order/Medpl", ShopApi::reviews);
        s.route("medicinal/getmedList", ShopApi::pickList);
        s.route("order/car_add", r -> add(r, false));
        s.route("shop/buynew", r -> add(r, true));
        s.route("order/car_num", ShopApi::cartCount);
        s.route("order/car_detail", ShopApi::cart);
        s.route("shop/Gnum", ShopApi::step);
        s.route("shop/Sdel", ShopApi::delete);
        s.route("order/car_del", ShopApi::removeOne);
        s.route("order/car_up", ShopApi::setNum);
        s.route("order/kdgslist", ShopApi::couriers);
        s.route("order/detail", ShopApi::checkout);
        s.route("order/sub", ShopApi::submit);
        PayApi.kind("medicine", new PayApi.Kind() {
            @Override
            public void paid(Db db, String id) {
                db.update("UPDATE medicine_order SET state = CASE cf WHEN '1' THEN '7' ELSE '3' END WHERE id = ?", id);
            }

            @Override
            public void cancelled(Db db, String id) {
                backToStock(db, id, "0");
            }

            @Override
            public void refunded(Db db, String id) {
                backToStock(db, id, "8");
            }

            @Override
            public Map<String, Object> summary(Db db, String id) {
                Map<String, String> o = db.one("SELECT add_time AS date_plan, contact AS username, tel,"
                        + " CONCAT(province, city, area, address) AS address FROM medicine_order WHERE id = ?", id);
                return new LinkedHashMap<>(o);
            }
        });
    }

    /** entity{data[] the hot medicines, cfy[] / fcfy[] the first five prescription / OTC ones}. */
    static Map<String, Object> home(Req r) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("data", pics(r, r.db().query("SELECT " + MED + " FROM medicine m WHERE m.is_hot = 1 ORDER BY m.id")));
        e.put("cfy", pics(r, r.db().query("SELECT " + MED + " FROM medicine m WHERE m.cfy_type = '1' ORDER BY m.id LIMIT 5")));
        e.put("fcfy", pics(r, r.db().query("SELECT " + MED + " FROM medicine m WHERE m.cfy_type = '2' ORDER BY m.id LIMIT 5")));
        return ok("获取成功", e);
    }

    /**
     * With name (the search screen): entity{data[]} of the medicines whose name holds it, in the
     * category cfy_type ("0" or none: all). Otherwise a category's page: cfy_type, PY (from this
     * initial on), page: entity{data[], pylist[]{py} = the category's initials}.
     */
    static Map<String, Object> medicines(Req r) {
        String type = r.get("cfy_type");
        boolean all = type.isEmpty() || type.equals("0");
        Map<String, Object> e = new LinkedHashMap<>();
        if (r.p.containsKey("name")) {
            e.put("data", pics(r, r.db().query("SELECT " + MED + " FROM medicine m WHERE (? OR m.cfy_type = ?)"
                    + " AND m.medicinal_name LIKE ? ORDER BY m.py, m.id", all, type, "%" + r.get("name") + "%")));
            return ok("获取成功", e);
        }
        e.put("data", pics(r, r.db().query("SELECT " + MED + " FROM medicine m WHERE (? OR m.cfy_type = ?) AND m.py >= ?"
                + " ORDER BY m.py, m.id LIMIT ? OFFSET ?", all, type, r.get("PY"), PAGE, r.offset(PAGE))));
        e.put("pylist", r.db().query("SELECT DISTINCT py FROM medicine WHERE (? OR cfy_type = ?) ORDER BY py", all, type));
        return ok("获取成功", e);
    }

    /** medicinal_id: entity[] = that medicine (none when it is gone: the app shows msg and closes). */
    static Map<String, Object> detail(Req r) {
        List<Map<String, String>> rows = pics(r, r.db().query("SELECT " + MED + ", m.broad_img, m.detail_img,"
                + " m.stock AS quantity, m.sale, m.manufacturer_name FROM medicine m WHERE CAST(m.id AS VARCHAR) = ?",
                r.get("medicinal_id")));
        return answer(1, 10000, rows.isEmpty() ? "该药品已下架" : "获取成功", rows);
    }

    /** medicinal_id: entity[]{name, date_add, content, starts, medicinal_id, order_id}, newest first. */
    static Map<String, Object> reviews(Req r) {
        return ok("获取成功", r.db().query("SELECT COALESCE(NULLIF(u.nc, ''), u.name) AS name, v.date_add, v.content,"
                + " v.starts, v.medicinal_id, v.order_id FROM medicine_review v JOIN users u ON u.id = v.user_id"
                + " WHERE CAST(v.medicinal_id AS VARCHAR) = ? ORDER BY v.date_add DESC, v.id DESC", r.get("medicinal_id")));
    }

    /** searchVal, page: entity{medicinal[]} to pick from (添加药品); content_id is the medicine id. */
    static Map<String, Object> pickList(Req r) {
        r.user();
        List<Map<String, String>> rows = r.db().query("SELECT m.id, m.id AS content_id, m.id AS medicinal_id,"
                + " m.medicinal_name, m.medicinal_spec, m.retail_price, m.package_unit, m.rp_type, m.manufacturer_name"
                + " FROM medicine m WHERE m.medicinal_name LIKE ? ORDER BY m.py, m.id LIMIT ? OFFSET ?",
                "%" + r.get("searchVal") + "%", 20, r.offset(20));
        return ok("获取成功", Collections.singletonMap("medicinal", rows));
    }

    /**
     * medicinal_id, num, type: adds to the user's cart line of that medicine (within its stock).
     * entity{msg}; buy now (shop/buynew) answers the line's id beside status instead.
     */
    static Map<String, Object> add(Req r, boolean buyNow) {
        Map<String, String> u = r.user();
        Map<String, String> m = medicine(r, r.get("medicinal_id"));
        int num = count(r.get("num"));
        Map<String, String> line = line(r, u, m);
        if ((line == null ? 0 : Integer.parseInt(line.get("num"))) + num > Integer.parseInt(m.get("stock"))) {
            return cartAnswer(0, m.get("medicinal_name") + "库存不足");
        }
        long id;
        if (line == null) {
            id = r.db().insert("INSERT INTO cart (user_id, medicinal_id, num, unit_price, type) VALUES (?, ?, ?, ?, ?)",
                    u.get("id"), m.get("id"), num, m.get("retail_price"), r.get("type"));
        } else {
            id = Long.parseLong(line.get("id"));
            r.db().update("UPDATE cart SET num = num + ? WHERE id = ?", num, id);
        }
        if (buyNow) {
            Map<String, Object> res = ok("已加入购物车", null);
            res.put("id", String.valueOf(id));
            return res;
        }
        return cartAnswer(1, "已加入购物车");
    }

    /** medicinal_id or id (a medicine id): one unit less of it in the cart; at none the line goes. */
    static Map<String, Object> removeOne(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> m = medicine(r, r.get("medicinal_id").isEmpty() ? r.get("id") : r.get("medicinal_id"));
        Map<String, String> line = line(r, u, m);
        if (line == null) {
            return cartAnswer(0, "购物车中没有该药品");
        }
        r.db().update("UPDATE cart SET num = num - 1 WHERE id = ?", line.get("id"));
        r.db().update("DELETE FROM cart WHERE id = ? AND num <= 0", line.get("id"));
        return cartAnswer(1, "已从购物车移除");
    }

    /** medicinal_id, num, type: the cart holds num of that medicine (within its stock). */
    static Map<String, Object> setNum(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> m = medicine(r, r.get("medicinal_id"));
        int num = count(r.get("num"));
        if (num > Integer.parseInt(m.get("stock"))) {
            return cartAnswer(0, m.get("medicinal_name") + "库存不足");
        }
        Map<String, String> line = line(r, u, m);
        if (line == null) {
            r.db().insert("INSERT INTO cart (user_id, medicinal_id, num, unit_price, type) VALUES (?, ?, ?, ?, ?)",
                    u.get("id"), m.get("id"), num, m.get("retail_price"), r.get("type"));
        } else {
            r.db().update("UPDATE cart SET num = ? WHERE id = ?", num, line.get("id"));
        }
        return cartAnswer(1, "修改成功");
    }

    /** entity{num} = the number of lines in the user's cart. */
    static Map<String, Object> cartCount(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", Collections.singletonMap("num",
                r.db().value("SELECT COUNT(*) FROM cart WHERE user_id = ?", u.get("id"))));
    }

    /** entity{data[] the user's cart lines, yz[] those from a doctor's prescription}. */
    static Map<String, Object> cart(Req r) {
        Map<String, String> u = r.user();
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("data", pics(r, r.db().query("SELECT c.id, c.medicinal_id, m.medicinal_name, m.medicinal_spec, m.basic_unit,"
                + " m.main_img, c.unit_price, c.num, m.cfy_type, c.type, c.user_id, c.add_time FROM cart c"
                + " JOIN medicine m ON m.id = c.medicinal_id WHERE c.user_id = ? AND c.cf_num IS NULL ORDER BY c.id", u.get("id"))));
        e.put("yz", pics(r, r.db().query("SELECT c.id, c.medicinal_id, m.medicinal_name AS name, m.main_img,"
                + " c.unit_price AS price, c.num AS count, m.cfy_type AS type, c.user_id, c.add_time FROM cart c"
                + " JOIN medicine m ON m.id = c.medicinal_id WHERE c.user_id = ? AND c.cf_num IS NOT NULL ORDER BY c.id", u.get("id"))));
        return ok("获取成功", e);
    }

    /** id (a cart line), type 1 one less (not below 1) / 2 one more (within the stock). */
    static Map<String, Object> step(Req r) {
        Map<String, String> u = r.user();
        int n = r.get("type").equals("2")
                ? r.db().update("UPDATE cart c SET num = num + 1 WHERE id = ? AND user_id = ?"
                + " AND num < (SELECT stock FROM medicine m WHERE m.id = c.medicinal_id)", r.get("id"), u.get("id"))
                : r.db().update("UPDATE cart SET num = num - 1 WHERE id = ? AND user_id = ? AND num > 1", r.get("id"), u.get("id"));
        return n == 0 ? fail(r.get("type").equals("2") ? "库存不足" : "至少保留一件商品") : ok("修改成功", null);
    }

    /** id: the '#'-joined cart lines leave the user's cart. */
    static Map<String, Object> delete(Req r) {
        Map<String, String> u = r.user();
        List<String> ids = ids(r.get("id"));
        int n = r.db().update("DELETE FROM cart WHERE user_id = ? AND CAST(id AS VARCHAR) IN (" + marks(ids) + ")",
                params(u.get("id"), ids));
        return n == 0 ? fail("请至少选择一件商品") : ok("删除成功", null);
    }

    /** entity[]{id, name, df, bsprice, wdprice, pydq, pyprice} of the couriers in service. */
    static Map<String, Object> couriers(Req r) {
        return ok("获取成功", r.db().query("SELECT id, name, df, bsprice, wdprice, pydq, pyprice, state, date_add"
                + " FROM courier WHERE state = '1' ORDER BY id"));
    }

    /**
     * id = '#'-joined cart lines: entity{shop_med[] those lines, address[] the user's (default
     * first), total_price, sp_num = the units}.
     */
    static Map<String, Object> checkout(Req r) {
        Map<String, String> u = r.user();
        Map<String, Object> order = ShopOrderApi.registration(r, u);   // 需求登记 names an order
        if (order != null) {
            return order;
        }
        List<Map<String, String>> lines = lines(r, u);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("shop_med", pics(r, lines));
        e.put("address", r.db().query("SELECT id, name, tel, province, city, area, address FROM address"
                + " WHERE user_id = ? ORDER BY is_default DESC, id", u.get("id")));
        e.put("total_price", goods(lines));
        e.put("sp_num", String.valueOf(units(lines)));
        return ok("获取成功", e);
    }

    /**
     * id (cart lines), username, tel, province, city, area, address, kdgs (courier), way,
     * patient_id, patient_name, doctor_id, diagnosis, yyhis, pic (JSON list of Base64 pictures),
     * bz: a new unpaid medicine order of those lines at the stored prices plus the courier's fee
     * (and the service fee on way 1); their stock is taken and they leave the cart.
     * entity{order_id, cf ('1' when it holds prescription medicines)}.
     */
    static Map<String, Object> submit(Req r) {
        Map<String, String> u = r.user();
        List<Map<String, String>> lines = lines(r, u);
        if (r.get("username").isEmpty() || r.get("tel").isEmpty() || r.get("address").isEmpty()) {
            return fail("请选择收货地址");
        }
        Map<String, String> k = r.db().one("SELECT * FROM courier WHERE CAST(id AS VARCHAR) = ? AND state = '1'", r.get("kdgs"));
        if (k == null) {
            return fail("请选择快递公司");
        }
        for (Map<String, String> l : lines) {
            if (Integer.parseInt(l.get("num")) > Integer.parseInt(l.get("stock"))) {
                return fail(l.get("medicinal_name") + "库存不足");
            }
        }
        BigDecimal goods = goods(lines);
        BigDecimal fee = fee(k, r.get("province"));
        BigDecimal service = r.get("way").equals("1") ? SERVICE_FEE : BigDecimal.ZERO;
        BigDecimal total = goods.add(fee).add(service);
        boolean cf = lines.stream().anyMatch(l -> "1".equals(l.get("cfy_type")));
        long id = PayApi.newOrder(r.db(), u.get("id"), "medicine", total);
        r.db().update("INSERT INTO medicine_order (id, user_id, cf, contact, tel, province, city, area, address, way,"
                        + " patient_id, patient_name, doctor_id, diagnosis, yyhis, pic, bz, kdgs, kdfy, fwf, goods_price, price,"
                        + " total_num) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id, u.get("id"), cf ? "1" : "0", r.get("username"), r.get("tel"), r.get("province"), r.get("city"),
                r.get("area"), r.get("address"), r.get("way"), number(r.get("patient_id")), r.get("patient_name"),
                number(r.get("doctor_id")), r.get("diagnosis"), r.get("yyhis"), StubServer.GSON.toJson(r.pictures("pic", "medicine_order")), r.get("bz"), k.get("id"),
                fee, service, goods, total, units(lines));
        for (Map<String, String> l : lines) {
            r.db().insert("INSERT INTO medicine_order_line (order_id, medicinal_id, medicinal_name, medicinal_spec,"
                            + " basic_unit, main_img, cfy_type, unit_price, num) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    id, l.get("medicinal_id"), l.get("medicinal_name"), l.get("medicinal_spec"), l.get("basic_unit"),
                    l.get("main_img"), l.get("cfy_type"), l.get("unit_price"), l.get("num"));
            r.db().update("UPDATE medicine SET stock = stock - ?, sale = sale + ? WHERE id = ?",
                    l.get("num"), l.get("num"), l.get("medicinal_id"));
            r.db().update("DELETE FROM cart WHERE id = ?", l.get("id"));
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("order_id", String.valueOf(id));
        e.put("cf", cf ? "1" : "0");
        return ok("订单提交成功", e);
    }

    /** The courier's fee to this province, as the checkout screen works it out. */
    private static BigDecimal fee(Map<String, String> k, String province) {
        if (k.get("df").equals("1")) {
            return BigDecimal.ZERO;
        }
        if (k.get("pydq").contains(province)) {
            return new BigDecimal(k.get("pyprice"));
        }
        return new BigDecimal(province.contains("北京") ? k.get("bsprice") : k.get("wdprice"));
    }

    /** An unpaid order is cancelled or a paid one refunded: its units go back to the stock. */
    private static void backToStock(Db db, String id, String state) {
        db.update("UPDATE medicine_order SET state = ? WHERE id = ?", state, id);
        for (Map<String, String> l : db.query("SELECT medicinal_id, num FROM medicine_order_line WHERE order_id = ?", id)) {
            db.update("UPDATE medicine SET stock = stock + ?, sale = sale - ? WHERE id = ?",
                    l.get("num"), l.get("num"), l.get("medicinal_id"));
        }
    }

    /** The user's cart lines named in id ('#'-joined), with their medicines; none: "请选择商品". */
    private static List<Map<String, String>> lines(Req r, Map<String, String> u) {
        List<String> ids = ids(r.get("id"));
        List<Map<String, String>> lines = r.db().query("SELECT c.id, c.medicinal_id, m.medicinal_name, m.medicinal_spec,"
                + " m.basic_unit, m.main_img, c.unit_price, c.num, m.cfy_type, m.stock FROM cart c"
                + " JOIN medicine m ON m.id = c.medicinal_id WHERE c.user_id = ? AND CAST(c.id AS VARCHAR) IN ("
                + marks(ids) + ") ORDER BY c.id", params(u.get("id"), ids));
        if (lines.isEmpty()) {
            throw new StubServer.Reply(fail("请选择商品"));
        }
        return lines;
    }

    private static BigDecimal goods(List<Map<String, String>> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, String> l : lines) {
            sum = sum.add(new BigDecimal(l.get("unit_price")).multiply(new BigDecimal(l.get("num"))));
        }
        return sum;
    }

    private static int units(List<Map<String, String>> lines) {
        return lines.stream().mapToInt(l -> Integer.parseInt(l.get("num"))).sum();
    }

    /** The medicine of this id, or the answer "该药品已下架". */
    private static Map<String, String> medicine(Req r, String id) {
        Map<String, String> m = r.db().one("SELECT * FROM medicine WHERE CAST(id AS VARCHAR) = ?", id);
        if (m == null) {
            throw new StubServer.Reply(cartAnswer(0, "该药品已下架"));
        }
        return m;
    }

    /** The user's own cart line of this medicine (not a prescription's), or null. */
    private static Map<String, String> line(Req r, Map<String, String> u, Map<String, String> m) {
        return r.db().one("SELECT id, num FROM cart WHERE user_id = ? AND medicinal_id = ? AND cf_num IS NULL",
                u.get("id"), m.get("id"));
    }

    /** The answer of the cart's changes: the detail screen toasts entity.msg, whatever the status. */
    private static Map<String, Object> cartAnswer(int status, String msg) {
        return answer(status, status == 1 ? 10000 : 10001, msg, Collections.singletonMap("msg", msg));
    }

    /** Picture paths (main_img, '#'-joined broad_img and detail_img) made absolute URLs. */
    static List<Map<String, String>> pics(Req r, List<Map<String, String>> rows) {
        for (Map<String, String> row : rows) {
            for (String key : new String[]{"main_img", "broad_img", "detail_img"}) {
                if (row.containsKey(key)) {
                    row.put(key, r.server.urls(row.get(key)));
                }
            }
        }
        return rows;
    }

    private static int count(String num) {
        try {
            return Math.max(Integer.parseInt(num), 1);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static Integer number(String s) {
        return s.matches("\\d+") ? Integer.valueOf(s) : null;
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined.split("#")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids.isEmpty() ? Collections.singletonList("") : ids;
    }

    private static String marks(List<String> ids) {
        return String.join(", ", Collections.nCopies(ids.size(), "?"));
    }

    private static Object[] params(String first, List<String> rest) {
        List<Object> all = new ArrayList<>();
        all.add(first);
        all.addAll(rest);
        return all.toArray();
    }
}
