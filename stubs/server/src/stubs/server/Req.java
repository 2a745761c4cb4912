/*
 * Stand-in for the app's server (test code): one request to the stand-in server, its form
 * fields (query and body) and uploaded files, and the session of its token.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** A file part of a multipart request. */
    public static class Upload {
        public final String filename;
        public final byte[] data;

        Upload(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    public final StubServer server;
    public final Map<String, String> p = new HashMap<>();
    public final Map<String, Upload> files = new HashMap<>();

    Req(StubServer server) {
        this.server = server;
    }

    public Db db() {
        return server.db();
    }

    /** A form field, trimmed; "" when absent. */
    public String get(String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    /**
     * The pictures of this field (a JSON list of Base64 images; none when the field is empty),
     * stored under upload/folder/: their paths.
     */
    public List<String> pictures(String field, String folder) {
        List<String> paths = new ArrayList<>();
        if (!get(field).isEmpty()) {
            for (String b64 : StubServer.GSON.fromJson(get(field), String[].class)) {
                paths.add(server.store(folder, Base64.getMimeDecoder().decode(b64), "jpg"));
            }
        }
        return paths;
    }

    /** The bytes of a Base64 text (line breaks allowed); none when it is not Base64. */
    static byte[] base64(String text) {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    /** The number a text holds (an amount, a count), or null when it holds none. */
    static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The page number (from 1) times size: the OFFSET of the requested page. */
    public int offset(int size) {
        try {
            return Math.max(Integer.parseInt(get("page")) - 1, 0) * size;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The user row of the token field. No token: "请先登录"; an unknown or ended token: code 90001,
     * on which the app logs out.
     */
    public Map<String, String> user() {
        String token = get("token");
        if (token.isEmpty()) {
            throw new StubServer.Reply(StubServer.answer(0, 10001, "请先登录", null));
        }
        Map<String, String> u = db().one("SELECT * FROM users WHERE token = ?", token);
        if (u == null) {
            throw new StubServer.Reply(StubServer.answer(0, 90001, "登录已失效，请重新登录", null));
        }
        return u;
    }
}
