/*
 * Stand-in for the app's server (test code): the chat between a user and a doctor or the customer
 * service (api.md §2 "Chat", §3.2): the history, sending text, pictures, voice notes and case
 * records, deleting and recalling, the conversation's header and remaining replies, ending a
 * health consultation's service (chat/QXnum), buying more replies (an order of kind "chatcount"),
 * the system messages of one kind (my/messagelist), and a doctor's reply as a doctor would send
 * it (doctorSays, pushed to the user's socket).
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class ChatApi {
    private static final int PAGE = 20;
    /** Message types as the app reads them, by the type of the message JSON the app sends. */
    private static final Map<String, String> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("word", "0");
        TYPES.put("bingli", "1");
        TYPES.put("audio", "5");
        TYPES.put("image", "6");
    }

    static void register(StubServer s) {
        s.route("chat/getCurrentNews", ChatApi::history);
        s.route("chat/sendChat", ChatApi::send);
        s.route("chat/delnew", ChatApi::delete);
        s.route("chat/withdrawNew", ChatApi::recall);
        s.route("chat/userChangeType", ChatApi::enter);
        s.route("chat/healthtype", ChatApi::header);
        s.route("chat/QXnum", ChatApi::endService);
        s.route("chat/getUserNumber", ChatApi::remaining);
        s.route("chat/add", ChatApi::buy);
        s.route("my/messagelist", ChatApi::systemMessages);
        s.route("stub/doctorSay", ChatApi::doctorSay);
        PayApi.kind("chatcount", new PayApi.Kind() {
            @Override
            public void paid(Db db, String id) {
                Map<String, String> b = db.one("SELECT * FROM chat_buy WHERE id = ?", id);
                db.update("UPDATE chat_buy SET state = 1 WHERE id = ?", id);
                addCount(db, b.get("user_id"), b.get("doctor_id"), b.get("sort_type"), Integer.parseInt(b.get("num")));
            }

            @Override
            public void cancelled(Db db, String id) {
                db.update("UPDATE chat_buy SET state = 3 WHERE id = ?", id);
            }

            @Override
            public void refunded(Db db, String id) {
                Map<String, String> b = db.one("SELECT * FROM chat_buy WHERE id = ?", id);
                db.update("UPDATE chat_buy SET state = 2 WHERE id = ?", id);
                addCount(db, b.get("user_id"), b.get("doctor_id"), b.get("sort_type"), -Integer.parseInt(b.get("num")));
            }

            @Override
            public Map<String, Object> summary(Db db, String id) {
                Map<String, Object> e = new LinkedHashMap<>(db.one("SELECT b.doctor_id, d.name AS doctor, b.patient_id,"
                        + " COALESCE(p.name, u.name) AS username, COALESCE(p.tel, u.tel) AS tel, b.date_add AS date_plan,"
                        + " CONCAT('追加咨询', b.num, '次') AS subject FROM chat_buy b JOIN doctor d ON d.id = b.doctor_id"
                        + " JOIN users u ON u.id = b.user_id LEFT JOIN patient p ON p.id = b.patient_id WHERE b.id = ?", id));
                e.put("type", "");
                e.put("line_type", "1");
                return e;
            }
        });
    }

    /**
     * Adds n replies (n < 0 takes them back, down to 0) to the user's conversation with the doctor;
     * other areas' paid consultations add theirs here too. sortType 1 consultation, 4 health plan.
     */
    static void addCount(Db db, String userId, String doctorId, String sortType, int n) {
        if (db.update("UPDATE chat_count SET num = GREATEST(num + ?, 0) WHERE user_id = ? AND doctor_id = ? AND sort_type = ?",
                n, userId, doctorId, sortType) == 0) {
            db.update("INSERT INTO chat_count (user_id, doctor_id, sort_type, num) VALUES (?, ?, ?, ?)",
                    userId, doctorId, sortType, Math.max(n, 0));
        }
    }

    /** The doctor (or the service) of this id, or the answer "医生不存在". */
    private static Map<String, String> doctor(Req r, String id) {
        Map<String, String> d = r.db().one("SELECT * FROM doctor WHERE CAST(id AS VARCHAR) = ?", id);
        if (d == null) {
            throw new StubServer.Reply(fail("医生不存在"));
        }
        return d;
    }

    /** The request's sortType, the conversation's kind (1 consultation, 4 health plan); 1 when it has none. */
    static String sortType(Req r) {
        return r.get("sortType").isEmpty() ? "1" : r.get("sortType");
    }

    /** The replies left, as the app shows them: the service answers without limit. */
    private static String count(Db db, Map<String, String> d, String userId, String sortType) {
        if ("1".equals(d.get("is_kf"))) {
            return "不限";
        }
        String n = db.value("SELECT num FROM chat_count WHERE user_id = ? AND doctor_id = ? AND sort_type = ?",
                userId, d.get("id"), sortType);
        return n == null ? "0" : n;
    }

    /** The doctor's messages of this conversation are read. */
    private static void markRead(Db db, String userId, String doctorId) {
        db.update("UPDATE chat_news SET is_read = 1 WHERE user_id = ? AND doctor_id = ? AND from_user = 0 AND is_read = 0",
                userId, doctorId);
    }

    /**
     * doctor_id, page, news_id (the oldest shown: the page before it): entity{data[]}, newest first,
     * the doctor's messages then read. formid = the sender's id; files are prefix + msg.
     */
    static Map<String, Object> history(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        String before = r.get("news_id");
        List<Map<String, String>> rows = r.db().query("SELECT c.* FROM chat_news c"
                        + " WHERE c.user_id = ? AND c.doctor_id = ? AND c.del_user = 0 AND (? = '' OR EXISTS (SELECT 1 FROM chat_news x"
                        + " WHERE CAST(x.id AS VARCHAR) = ? AND (c.date_add < x.date_add OR (c.date_add = x.date_add AND c.id < x.id))))"
                        + " ORDER BY c.date_add DESC, c.id DESC LIMIT ? OFFSET ?",
                u.get("id"), d.get("id"), before, before, PAGE, before.isEmpty() ? r.offset(PAGE) : 0);
        markRead(r.db(), u.get("id"), d.get("id"));
        String base = r.server.baseUrl();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, String> c : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.get("id"));
            m.put("formid", "1".equals(c.get("from_user")) ? u.get("id") : d.get("id"));
            m.put("user_id", u.get("id"));
            m.put("type", c.get("type"));
            m.put("msg", c.get("msg"));
            m.put("state", c.get("state"));
            m.put("add_date", c.get("date_add"));
            m.put("long", c.get("voice_len"));
            m.put("chattype", "");
            m.put("name", d.get("name"));
            m.put("picDoctorHead", DoctorApi.doctorPic(r, d.get("pic_personal")));
            m.put("pic_personal", "");
            m.put("userPic", r.server.url(u.get("pic")));
            m.put("picPatientPath", base);
            m.put("audioPatientSrc", base);
            m.put("audioDoctorSrc", base);
            m.put("answerImgNorSrc", base);
            m.put("picDocSign", base);
            if (!c.get("med").isEmpty()) {
                m.put("medArr", JsonParser.parseString(c.get("med")));
            }
            data.add(m);
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("data", data);
        return ok("获取成功", e);
    }

    /**
     * token, send_id (the doctor), patient_id, sortType, message = {type word|image|audio|bingli,
     * content, pic_img}; a voice note comes as the multipart file "file" with message.duration.
     * Stores the message (files under upload/) and answers entity{news_id, audio_name,
     * audioPatientSrc}. Nothing is sent once the replies ran out (the service has no limit).
     * A send_id that is one of the user's huizhens (way 1 says so) sends to its group chat.
     */
    static Map<String, Object> send(Req r) {
        Map<String, String> u = r.user();
        String group = HuizhenApi.group(r);
        Map<String, String> d = group != null ? null : doctor(r, r.get("send_id"));
        JsonObject m;
        try {
            m = JsonParser.parseString(r.get("message")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("消息格式错误");
        }
        String kind = text(m, "type");
        String type = TYPES.get(kind);
        if (type == null) {
            return fail("不支持的消息类型");
        }
        String msg = text(m, "content").trim();
        int seconds = 0;
        if (kind.equals("image")) {
            byte[] pic = Req.base64(text(m, "pic_img").isEmpty() ? msg : text(m, "pic_img"));
            if (pic.length == 0) {
                return fail("图片上传失败");
            }
            msg = r.server.store("chat", pic, "jpg");
        } else if (kind.equals("audio")) {
            Req.Upload file = r.files.get("file");
            if (file == null || file.data.length == 0) {
                return fail("语音上传失败");
            }
            String name = file.filename;
            msg = r.server.store("voice", file.data, name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "amr");
            seconds = m.has("duration") ? m.get("duration").getAsInt() : 0;
        } else if (msg.isEmpty()) {
            return fail("请输入消息内容");
        }
        if (group == null && count(r.db(), d, u.get("id"), sortType(r)).equals("0")) {
            return fail("剩余回答次数已用完，请购买后继续咨询");
        }
        String patient = r.get("patient_id");
        long id = group != null ? HuizhenApi.groupSend(r.db(), group, type, msg, seconds)
                : r.db().insert("INSERT INTO chat_news (user_id, doctor_id, patient_id, from_user, type, msg, is_read,"
                        + " sort_type, voice_len) VALUES (?, ?, ?, 1, ?, ?, 1, ?, ?)",
                u.get("id"), d.get("id"), patient.isEmpty() ? null : patient, type, msg, sortType(r), seconds);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("news_id", id);
        e.put("audio_name", kind.equals("audio") ? msg : "");
        e.put("audioPatientSrc", r.server.baseUrl());
        return ok("发送成功", e);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** new_id: the message leaves the user's view of the conversation. */
    static Map<String, Object> delete(Req r) {
        Map<String, String> u = r.user();
        if (r.db().update("UPDATE chat_news SET del_user = 1 WHERE CAST(id AS VARCHAR) = ? AND user_id = ? AND del_user = 0",
                r.get("new_id"), u.get("id")) == 0) {
            return fail("消息不存在");
        }
        return ok("删除成功", null);
    }

    /** new_id, doctor_id: the user's own message is recalled (state 3). */
    static Map<String, Object> recall(Req r) {
        Map<String, String> u = r.user();
        if (r.db().update("UPDATE chat_news SET state = '3' WHERE CAST(id AS VARCHAR) = ? AND user_id = ? AND from_user = 1"
                + " AND state <> '3'", r.get("new_id"), u.get("id")) == 0) {
            return fail("只能撤回自己发送的消息");
        }
        return ok("撤回成功", null);
    }

    /** doctor_id, type 1 (enters the chat: its messages are read) | 2 (leaves it), user_type. */
    static Map<String, Object> enter(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        if ("1".equals(r.get("type"))) {
            markRead(r.db(), u.get("id"), d.get("id"));
        }
        return ok("", null);
    }

    /**
     * doctor_id, plan_id: entity{name, state, type, user_id}, the chat's title and the user's health
     * consultation plan_id with this doctor: its state (5 paid) and type (5 video, 6 voice, 7
     * picture-text), which the chat turns into its action panel's plan type (no such plan: no state).
     */
    static Map<String, Object> header(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        Map<String, String> h = r.db().one("SELECT CAST(state AS VARCHAR) AS state, type FROM health_plan"
                + " WHERE CAST(id AS VARCHAR) = ? AND user_id = ? AND doctor_id = ?", r.get("plan_id"), u.get("id"),
                d.get("id"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("name", d.get("name"));
        e.put("state", h == null ? "" : h.get("state"));
        e.put("type", h == null ? "" : h.get("type"));
        e.put("user_id", u.get("id"));
        return ok("获取成功", e);
    }

    /** plan_id: the user's health consultation under way (paid or in service) ends its service: it is done (3). */
    static Map<String, Object> endService(Req r) {
        if (r.db().update("UPDATE health_plan SET state = 3 WHERE CAST(id AS VARCHAR) = ? AND user_id = ? AND state IN (5, 14)",
                r.get("plan_id"), r.user().get("id")) == 0) {
            return fail("该服务不在进行中");
        }
        return ok("服务已结束", null);
    }

    /**
     * doctor_id, sortType: entity{num = replies left, doctor_name, patient_name = the name the chat
     * shows as its title (the other party), doctor_img, video_default ("1" = the doctor gives video
     * consultations: the action panel offers 视频 in a paid health plan's chat), healtype (1 health plan)}.
     */
    static Map<String, Object> remaining(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("num", count(r.db(), d, u.get("id"), sortType(r)));
        e.put("doctor_name", d.get("name"));
        e.put("patient_name", d.get("name"));
        e.put("doctor_img", DoctorApi.doctorPic(r, d.get("pic_personal")));
        e.put("video_default", d.get("telgation"));
        e.put("healtype", "4".equals(sortType(r)) ? 1 : 0);
        return ok("获取成功", e);
    }

    /**
     * doctor_id, patient_id, sortType: an unpaid order of the doctor's pack of more replies
     * (chat_price), entity{orderid}; paying it adds the pack to the replies left.
     */
    static Map<String, Object> buy(Req r) {
        Map<String, String> u = r.user();
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        Map<String, String> p = r.db().one("SELECT num, price FROM chat_price WHERE doctor_id = ? AND sort_type = ?",
                d.get("id"), sortType(r));
        if (p == null) {
            return fail("该医生暂未开通此服务");
        }
        long id = PayApi.newOrder(r.db(), u.get("id"), "chatcount", new BigDecimal(p.get("price")));
        String patient = r.get("patient_id");
        r.db().update("INSERT INTO chat_buy (id, user_id, doctor_id, patient_id, sort_type, num) VALUES (?, ?, ?, ?, ?, ?)",
                id, u.get("id"), d.get("id"), patient.isEmpty() ? null : patient, sortType(r), p.get("num"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("orderid", String.valueOf(id));
        return ok("订单已生成", e);
    }

    /** type_id: entity[]{id, content, date_add}, the system messages of that kind, newest first. */
    static Map<String, Object> systemMessages(Req r) {
        Map<String, String> u = r.user();
        return ok("获取成功", r.db().query("SELECT id, content, date_add FROM sys_message WHERE type_id = ?"
                + " AND (user_id = ? OR user_id IS NULL) ORDER BY date_add DESC, id DESC", r.get("type_id"), u.get("id")));
    }

    /**
     * Not the app's: lets a run answer as a doctor, e.g. GET
     * index.php?c=stub&a=doctorSay&doctor_id=101&user_id=1&msg=... (see doctorSays).
     */
    static Map<String, Object> doctorSay(Req r) {
        Map<String, String> d = doctor(r, r.get("doctor_id"));
        String user = r.db().value("SELECT id FROM users WHERE CAST(id AS VARCHAR) = ?", r.get("user_id"));
        if (user == null || r.get("msg").isEmpty()) {
            return fail("user_id 与 msg 必填");
        }
        return ok("发送成功", r.server.doctorSays(d.get("id"), user, r.get("msg")));
    }

    /**
     * The doctor answers in the conversation with the user, as the doctor's app would: the message
     * is stored (one reply of the user's consultation used) and the chat frame pushed to the user's
     * socket. Returns the message's id.
     */
    static long doctorSays(StubServer s, String doctorId, String userId, String text) {
        Db db = s.db();
        String patient = db.value("SELECT patient_id FROM chat_news WHERE user_id = ? AND doctor_id = ?"
                + " ORDER BY date_add DESC, id DESC LIMIT 1", userId, doctorId);
        long id = db.insert("INSERT INTO chat_news (user_id, doctor_id, patient_id, from_user, type, msg) VALUES (?, ?, ?, 0, '0', ?)",
                userId, doctorId, patient == null || patient.isEmpty() ? null : patient, text);
        db.update("UPDATE chat_count SET num = num - 1 WHERE user_id = ? AND doctor_id = ? AND sort_type = '1' AND num > 0",
                userId, doctorId);
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("type", "chat");
        frame.put("doctor_id", doctorId);
        frame.put("patient_id", patient == null ? "" : patient);
        frame.put("news_id", String.valueOf(id));
        frame.put("sortType", "1");
        s.push(userId, frame);
        return id;
    }
}
