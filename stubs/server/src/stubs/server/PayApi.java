/*
 * Stand-in for the app's server (test code): paying for orders, the wallet, cancelling and
 * refunding, the paid order's summary (api.md §2 "Payments & wallet", my/Qx, my/Ordtk,
 * plan/getPlan, §4 "Payment flows").
 *
 * Every order that is paid for has a row in the ledger table orders (its id is the order's id in
 * its own area's table too, see newOrder) and a kind, which an area registers with kind(..) to
 * follow payments, cancels and refunds in its own table. The balance (pay_way 5) is settled for
 * real; WeChat (1) and Alipay (2) get their SDK parameters and pay nothing here: the order stays
 * unpaid, and a top-up stays pending.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class PayApi {

    /** What an area does in its own table when one of its orders changes in the ledger. */
    interface Kind {
        /** The order was paid (pay_way 5). */
        void paid(Db db, String id);

        /** The unpaid order was cancelled. */
        void cancelled(Db db, String id);

        /** The paid order's money went back to the balance. */
        void refunded(Db db, String id);

        /**
         * The fields of plan/getPlan's entity that PaySucessActivity and PayFailActivity read for
         * this order (doctor, patient, the *_line flags, type, ...), beside plan_id, total_price,
         * date_add. type is not the request's: PaySucessActivity titles the page by it (1 video,
         * 2 voice, else an outpatient visit), so a kind that has no such visit leaves it out.
         */
        default Map<String, Object> summary(Db db, String id) {
            return new LinkedHashMap<>();
        }
    }

    private static final Map<String, Kind> KINDS = new HashMap<>();

    static void register(StubServer s) {
        s.route("zf/xx", PayApi::info);
        s.route("zf/getwxts", PayApi::tips);
        s.route("zf/pay", PayApi::pay);
        s.route("zf/chongzhi", PayApi::topUp);
        s.route("zf/tixian", PayApi::withdraw);
        s.route("my/Qx", PayApi::cancel);
        s.route("my/Ordtk", PayApi::refund);
        s.route("plan/getPlan", PayApi::summary);
        s.page("html/wxts.html", PayApi::tipsPage);
    }

    /** Registers an area's kind of order (called from the area's register). */
    static void kind(String name, Kind kind) {
        KINDS.put(name, kind);
    }

    /** A new unpaid order of this kind in the ledger; its id is the id the area's row takes. */
    static long newOrder(Db db, String userId, String kind, Object money) {
        return db.insert("INSERT INTO orders (user_id, kind, money) VALUES (?, ?, ?)", userId, kind, money);
    }

    /** order_id, type: entity{Yue: the balance, ghfy: the amount due, as text}. */
    static Map<String, Object> info(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> o = order(r, r.get("order_id"), u);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("Yue", u.get("money"));
        e.put("ghfy", o.get("money"));
        e.put("msg", "");
        return ok("获取成功", e);
    }

    /** type: entity[]{id} of the payment notice page (html/wxts.html?news_id=id). */
    static Map<String, Object> tips(Req r) {
        r.user();
        return ok("获取成功", r.db().query("SELECT id FROM news WHERE type_id = 'wxts' ORDER BY id"));
    }

    /** news_id: the tips page that zf/getwxts (and plan/gettx) name, from its news row. */
    static String tipsPage(Req r) {
        Map<String, String> n = r.db().one("SELECT title, content FROM news WHERE CAST(id AS VARCHAR) = ?"
                + " AND type_id IN ('wxts', 'yytx')", r.get("news_id"));
        if (n == null) {
            return null;
        }
        return StubServer.htmlPage("payment or booking tips, from the news table", n.get("title"),
                "<h3>" + n.get("title") + "</h3><p>" + n.get("content") + "</p>");
    }

    /**
     * plan_id, pay_way (a list such as "5," or "5,1,"), type. By balance alone the amount leaves the
     * balance and the order is paid; with WeChat or Alipay ticked the answer carries that SDK's
     * parameters, the payment waits (a pending money_log row) and the order stays unpaid.
     */
    static Map<String, Object> pay(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> o = order(r, r.get("plan_id"), u);
        if (!"0".equals(o.get("pay_state"))) {
            return fail("该订单已支付或已取消");
        }
        String way = r.get("pay_way");
        if (way.contains("1") || way.contains("2")) {
            r.db().insert("INSERT INTO money_log (user_id, kind, money, order_id, pay_way, state) VALUES (?, 'pay', ?, ?, ?, 0)",
                    u.get("id"), new BigDecimal(o.get("money")).negate(), o.get("id"), way.contains("2") ? "2" : "1");
            return ok("请在" + (way.contains("2") ? "支付宝" : "微信") + "中完成支付", sdk(way, o.get("id")));
        }
        if (!way.contains("5")) {
            return fail("请选择支付方式");
        }
        BigDecimal due = new BigDecimal(o.get("money"));
        if (r.db().update("UPDATE users SET money = money - ? WHERE id = ? AND money >= ?", due, u.get("id"), due) == 0) {
            return fail("余额不足，请选择其他支付方式");
        }
        r.db().update("UPDATE orders SET pay_state = 1, pay_way = '5', date_pay = LOCALTIMESTAMP WHERE id = ?", o.get("id"));
        r.db().insert("INSERT INTO money_log (user_id, kind, money, order_id, pay_way) VALUES (?, 'pay', ?, ?, '5')",
                u.get("id"), due.negate(), o.get("id"));
        kindOf(o).paid(r.db(), o.get("id"));
        return ok("支付成功", null);
    }

    /** pay_way 1 | 2, price: a pending top-up and the SDK's parameters; nothing is paid here. */
    static Map<String, Object> topUp(Req r) {
        Map<String, String> u = r.user();
        BigDecimal price = Req.decimal(r.get("price"));
        if (price == null || price.signum() <= 0) {
            return fail("请输入充值金额");
        }
        String way = r.get("pay_way");
        if (!way.matches("[12],?")) {
            return fail("请选择支付方式");
        }
        long id = r.db().insert("INSERT INTO money_log (user_id, kind, money, pay_way, state) VALUES (?, 'chongzhi', ?, ?, 0)",
                u.get("id"), price, way.substring(0, 1));
        return ok("请在" + (way.startsWith("2") ? "支付宝" : "微信") + "中完成支付", sdk(way, "cz" + id));
    }

    /** price: taken from the balance at once; more than the balance is refused. */
    static Map<String, Object> withdraw(Req r) {
        Map<String, String> u = r.user();
        BigDecimal price = Req.decimal(r.get("price"));
        if (price == null || price.signum() <= 0) {
            return fail("请输入提现金额");
        }
        if (r.db().update("UPDATE users SET money = money - ? WHERE id = ? AND money >= ?", price, u.get("id"), price) == 0) {
            return fail("提现金额不能大于账户余额");
        }
        r.db().insert("INSERT INTO money_log (user_id, kind, money) VALUES (?, 'tixian', ?)", u.get("id"), price.negate());
        return ok("提现申请已提交", null);
    }

    /** order_id (or orderid), type: cancels an unpaid order. */
    static Map<String, Object> cancel(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> o = order(r, r.get("order_id").isEmpty() ? r.get("orderid") : r.get("order_id"), u);
        if (r.db().update("UPDATE orders SET pay_state = 3 WHERE id = ? AND pay_state = 0", o.get("id")) == 0) {
            return fail("只能取消未支付的订单");
        }
        kindOf(o).cancelled(r.db(), o.get("id"));
        return ok("取消成功", null);
    }

    /** order_id, type: a paid order's money goes back to the balance. */
    static Map<String, Object> refund(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> o = order(r, r.get("order_id"), u);
        if (r.db().update("UPDATE orders SET pay_state = 2 WHERE id = ? AND pay_state = 1", o.get("id")) == 0) {
            return fail("该订单不能退款");
        }
        r.db().update("UPDATE users SET money = money + ? WHERE id = ?", new BigDecimal(o.get("money")), u.get("id"));
        r.db().insert("INSERT INTO money_log (user_id, kind, money, order_id, pay_way) VALUES (?, 'refund', ?, ?, '5')",
                u.get("id"), new BigDecimal(o.get("money")), o.get("id"));
        kindOf(o).refunded(r.db(), o.get("id"));
        return ok("退款成功，款项已退回余额", null);
    }

    /** plan_id, type: the order's summary after paying (or failing to). */
    static Map<String, Object> summary(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", summaryOf(r.db(), order(r, r.get("plan_id"), u)));
    }

    /** The summary of this ledger row: plan_id, total_price, date_add and its kind's fields. */
    static Map<String, Object> summaryOf(Db db, Map<String, String> o) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("plan_id", o.get("id"));
        e.put("total_price", o.get("money"));
        e.put("date_add", o.get("date_add"));
        e.putAll(kindOf(o).summary(db, o.get("id")));
        return e;
    }

    /** The user's ledger row of this id, or the answer "订单不存在". */
    static Map<String, String> order(Req r, String id, Map<String, String> u) {
        Map<String, String> o = r.db().one("SELECT * FROM orders WHERE CAST(id AS VARCHAR) = ? AND user_id = ?", id, u.get("id"));
        if (o == null) {
            throw new StubServer.Reply(fail("订单不存在"));
        }
        return o;
    }

    private static Kind kindOf(Map<String, String> o) {
        Kind k = KINDS.get(o.get("kind"));
        if (k == null) {
            throw new IllegalStateException("no kind " + o.get("kind") + " registered");
        }
        return k;
    }

    /** The parameters the WeChat (1) or Alipay (2) SDK is handed for this payment. */
    private static Map<String, Object> sdk(String way, String tradeNo) {
        Map<String, Object> e = new LinkedHashMap<>();
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (way.contains("2")) {
            e.put("result", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&timestamp=" + stamp);
            return e;
        }
        e.put("appid", "wxstub");
        e.put("partnerid", "stub");
        e.put("prepayid", "wx" + tradeNo);
        e.put("package", "Sign=WXPay");
        e.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        e.put("timestamp", stamp);
        e.put("sign", Integer.toHexString((tradeNo + stamp).hashCode()));
        return e;
    }
}
