/*
 * Stand-in for the app's server (test code): what the start and home screens load — banners,
 * headlines, notices, home buttons, unread counts, the message centre, the base URL and the
 * app-update check (api.md §2 "Home, banners, news, messages" and my/*).
 */
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class HomeApi {
    /** Where doctor avatars lie under the base URL (httpUrl + normalUrl + pic_personal). */
    static final String DOCTOR_PICS = "upload/doctor/";
    private static final int PAGE = 20;

    static void register(StubServer s) {
        s.route("bar/bar_list", HomeApi::banners);
        s.route("home/homett", HomeApi::headlines);
        s.route("my/gonggao", HomeApi::notices);
        s.route("my/getbut", HomeApi::buttons);
        s.route("my/lineType", HomeApi::unread);
        s.route("my/getkf", HomeApi::unreadService);
        s.route("message/getlist", HomeApi::messages);
        s.route("my/geturl", HomeApi::baseUrl);
        s.route("my/getUpdateApp", HomeApi::update);
        s.route("news/get_list", HomeApi::news);
    }

    /**
     * type_id, page; doctor_id (one doctor's), name (titles holding it): entity[]{id, type_id,
     * typename, title, pic, content (of a video, type 20: its URL), thelink, doctor, date_add},
     * newest first.
     */
    static Map<String, Object> news(Req r) {
        List<Map<String, String>> rows = r.db().query("SELECT n.id, n.type_id, n.typename, n.title, n.pic, n.content,"
                        + " n.thelink, COALESCE(d.name, '') AS doctor, n.date_add FROM news n LEFT JOIN doctor d ON d.id = n.doctor_id"
                        + " WHERE n.type_id = ? AND (? = '' OR CAST(n.doctor_id AS VARCHAR) = ?) AND n.title LIKE ?"
                        + " ORDER BY n.date_add DESC, n.id DESC LIMIT ? OFFSET ?",
                r.get("type_id"), r.get("doctor_id"), r.get("doctor_id"), "%" + r.get("name") + "%", PAGE, r.offset(PAGE));
        for (Map<String, String> row : rows) {
            row.put("pic", r.server.url(row.get("pic")));
            row.put("thelink", r.server.url(row.get("thelink")));
            if (row.get("type_id").equals("20")) {
                row.put("content", r.server.url(row.get("content")));
            }
        }
        return ok("获取成功", rows);
    }

    /** type_id (1 home, 21 medicine shop): entity[]{id, pic, thelink}. */
    static Map<String, Object> banners(Req r) {
        String type = r.get("type_id").isEmpty() ? "1" : r.get("type_id");
        List<Map<String, String>> rows = r.db().query(
                "SELECT id, pic, thelink FROM banner WHERE type_id = ? ORDER BY sort, id", type);
        for (Map<String, String> row : rows) {
            row.put("pic", r.server.url(row.get("pic")));
            row.put("thelink", r.server.url(row.get("thelink")));
        }
        return ok("获取成功", rows);
    }

    /** Home headlines (头条): the news marked top, newest first. */
    static Map<String, Object> headlines(Req r) {
        List<Map<String, String>> rows = r.db().query("SELECT id, type_id, typename, title, pic, thelink, date_add"
                + " FROM news WHERE is_top = 1 ORDER BY date_add DESC, id DESC LIMIT 10");
        for (Map<String, String> row : rows) {
            row.put("pic", r.server.url(row.get("pic")));
        }
        return ok("获取成功", rows);
    }

    /** Announcements (公告), newest first. */
    static Map<String, Object> notices(Req r) {
        return ok("获取成功", r.db().query(
                "SELECT id, title, content, date_add FROM gonggao ORDER BY date_add DESC, id DESC"));
    }

    /**
     * The home service buttons and whether each is shown; the app reads only the status, which is 1
     * while the mall entry (code shangcheng) is shown.
     */
    static Map<String, Object> buttons(Req r) {
        List<Map<String, String>> rows = r.db().query("SELECT id, code, name, is_show FROM home_but ORDER BY sort, id");
        String mall = r.db().value("SELECT is_show FROM home_but WHERE code = 'shangcheng'");
        return StubServer.answer("1".equals(mall) ? 1 : 0, 0, "获取成功", rows);
    }

    /** token: entity{wd_num} = unread messages from doctors. */
    static Map<String, Object> unread(Req r) {
        return unreadCount(r, "SELECT COUNT(*) FROM chat_news WHERE user_id = ? AND from_user = 0 AND is_read = 0");
    }

    /** token: entity{wd_num} = unread messages from customer service. */
    static Map<String, Object> unreadService(Req r) {
        return unreadCount(r, "SELECT COUNT(*) FROM chat_news c JOIN doctor d ON d.id = c.doctor_id"
                + " WHERE c.user_id = ? AND c.from_user = 0 AND c.is_read = 0 AND d.is_kf = 1");
    }

    private static Map<String, Object> unreadCount(Req r, String sql) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("wd_num", r.db().value(sql, r.user().get("id")));
        return ok("获取成功", e);
    }

    /**
     * token, page: entity[] = conversations with doctors (last message, unread count num), newest
     * first; message[] (beside entity) = system messages to this user or to all.
     */
    static Map<String, Object> messages(Req r) {
        String user = r.user().get("id");
        List<Map<String, String>> talks = r.db().query("SELECT c.doctor_id, c.patient_id, d.name,"
                + " CASE c.type WHEN '5' THEN '[语音]' WHEN '6' THEN '[图片]' ELSE c.msg END AS msg, c.date_add,"
                + " (SELECT COUNT(*) FROM chat_news n WHERE n.user_id = c.user_id AND n.doctor_id = c.doctor_id"
                + " AND n.from_user = 0 AND n.is_read = 0) AS num, d.pic_personal"
                + " FROM chat_news c JOIN doctor d ON d.id = c.doctor_id"
                + " WHERE c.user_id = ? AND c.id = (SELECT m.id FROM chat_news m WHERE m.user_id = c.user_id"
                + " AND m.doctor_id = c.doctor_id AND m.del_user = 0 ORDER BY m.date_add DESC, m.id DESC LIMIT 1)"
                + " ORDER BY c.date_add DESC, c.id DESC LIMIT ? OFFSET ?", user, PAGE, r.offset(PAGE));
        for (Map<String, String> t : talks) {
            t.put("httpUrl", r.server.baseUrl());
            t.put("normalUrl", DOCTOR_PICS);
            t.put("pic", DoctorApi.doctorPic(r, t.get("pic_personal")));
        }
        Map<String, Object> res = ok("获取成功", talks);
        res.put("message", r.db().query("SELECT id, type_id, content, date_add FROM sys_message"
                + " WHERE user_id = ? OR user_id IS NULL ORDER BY date_add DESC, id DESC LIMIT ? OFFSET ?",
                user, PAGE, r.offset(PAGE)));
        return res;
    }

    /** entity{url} = this server's API base URL. */
    static Map<String, Object> baseUrl(Req r) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("url", r.server.baseUrl());
        return ok("获取成功", e);
    }

    /**
     * type (android), source (2), edition (the app's): the newest release for that platform; status 1
     * with entity{app_url, explain, edition} when it is newer than the app's edition.
     */
    static Map<String, Object> update(Req r) {
        Map<String, String> v = r.db().one("SELECT edition, app_url, explain FROM app_version"
                + " WHERE type = ? AND source = ? ORDER BY id DESC LIMIT 1", r.get("type"), r.get("source"));
        if (v == null || compare(v.get("edition"), r.get("edition")) <= 0) {
            return fail("当前已是最新版本");
        }
        v.put("app_url", r.server.url(v.get("app_url")));
        return ok("发现新版本", v);
    }

    /** Compares dotted version numbers ("5.5.10" > "5.5.5"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(x, i), num(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
