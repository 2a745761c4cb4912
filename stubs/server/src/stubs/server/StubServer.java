/*
 * Stand-in for the app's PHP server (test code, not part of the app).
 * The JDK HTTP server on 127.0.0.1 answers the app's form-encoded POSTs to
 * <base>index.php?c=..&a=.. (and ysd.php?C=..&A=..), whatever the path, with the JSON envelope
 * {status, code, msg, entity}; a WebSocket server (PushSocket) carries the pushed messages.
 * Data lives in an in-memory H2 database per instance, seeded from stubs/server/seed.sql.
 * Endpoints are handlers registered by "c/a" (AccountApi, HomeApi, ...).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One endpoint: computes the reply envelope from the request and the stored data. */
    public interface Handler {
        Map<String, Object> handle(Req r) throws Exception;
    }

    /** A page made from the stored data (html/x.html?id=..): its HTML, or null when there is none. */
    public interface Page {
        String html(Req r) throws Exception;
    }

    /** The HTML of a Page: a comment naming what it is made from (what), its title and body. */
    static String htmlPage(String what, String title, String body) {
        return "<!DOCTYPE html>\n<!-- Stand-in page (stubs/server): " + what + ". -->\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>" + body
                + "</body></html>";
    }

    /** Thrown by a handler (e.g. Req.user()) to answer at once with this envelope. */
    public static class Reply extends RuntimeException {
        final Map<String, Object> body;

        public Reply(Map<String, Object> body) {
            super(String.valueOf(body.get("msg")));
            this.body = body;
        }
    }

    /** Where the files the app sends are stored. */
    private static final File UPLOADS = new File(System.getProperty("stub.uploads", "target/stub-uploads"));
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern ATTR = Pattern.compile("(?:^|[;\\s])(name|filename)=\"([^\"]*)\"");

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final List<String> unhandled = new CopyOnWriteArrayList<>();
    private final Db db;
    private final HttpServer http;
    private final ExecutorService pool;
    private final PushSocket socket;

    private StubServer(int port) throws Exception {
        db = new Db(new File(System.getProperty("stub.seed", "stubs/server/seed.sql")).getAbsolutePath());
        AccountApi.register(this);
        HomeApi.register(this);
        PatientApi.register(this);
        PayApi.register(this);
        OperationApi.register(this);
        RecordApi.register(this);
        WjApi.register(this);
        ShopApi.register(this);
        DoctorSideApi.register(this);
        DoctorApi.register(this);
        PlanApi.register(this);
        ChatApi.register(this);
        PrivateApi.register(this);
        HuizhenApi.register(this);
        ShopOrderApi.register(this);
        ConsultApi.register(this);
        CallApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        socket = new PushSocket(this, port == 0 ? 0 : port + 1);
        socket.begin();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port); the WebSocket takes port + 1 (or a free port). */
    public static StubServer start(int port) throws Exception {
        return new StubServer(port);
    }

    /** The Retrofit base URL, "http://127.0.0.1:PORT/HZDAPI/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/HZDAPI/";
    }

    /** The WebSocket prefix; the app appends "token=...&tokenJudge=2". */
    public String socketUrl() {
        return "ws://127.0.0.1:" + socket.getPort() + "/?";
    }

    public Db db() {
        return db;
    }

    /** The last SMS code made for this phone, or null. */
    public String lastSmsCode(String phone) {
        return db.value("SELECT code FROM sms_code WHERE tel = ? ORDER BY id DESC LIMIT 1", phone);
    }

    /** Starts a session for the user with this phone, as a log-in does, and returns its token. */
    public String session(String phone) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        if (db.update("UPDATE users SET token = ?, last_login = LOCALTIMESTAMP WHERE tel = ?", token, phone) == 0) {
            throw new IllegalArgumentException("no user with phone " + phone);
        }
        return token;
    }

    /** Pushes a message (a map or JSON text) to the user's socket; false when not connected. */
    public boolean push(String userId, Object message) {
        return socket.push(userId, message instanceof String ? (String) message : GSON.toJson(message));
    }

    /**
     * The doctor (or the service, 611) answers the user (ids) with this text, as the doctor's app
     * would: stored and pushed to the user's socket. Returns the message's id.
     */
    public long doctorSays(String doctorId, String userId, String text) {
        return ChatApi.doctorSays(this, doctorId, userId, text);
    }

    /**
     * A doctor of the huizhen (groupId) writes in its group chat, as the doctor's app would: stored
     * and pushed to the user's socket as hzgroupNews. Returns the message's id.
     */
    public long doctorSaysInGroup(String groupId, String doctorId, String text) {
        return HuizhenApi.doctorSays(this, groupId, doctorId, text);
    }

    /** Whether the user (id) has an open socket. */
    public boolean online(String userId) {
        return socket.online(userId);
    }

    /**
     * Forces a user offline (the account was used elsewhere): ends the session token and pushes
     * {"type":"offline"} to the user's socket. who = token, user id or phone. False when no
     * socket got the message.
     */
    public boolean sendOffline(String who) {
        String id = db.value("SELECT id FROM users WHERE token = ? OR CAST(id AS VARCHAR) = ? OR tel = ?",
                who, who, who);
        if (id == null) {
            return false;
        }
        db.update("UPDATE users SET token = NULL WHERE id = ?", id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "offline");
        m.put("msg", "您的账号已在其他设备登录");
        return push(id, m);
    }

    public void stop() {
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
        pool.shutdownNow();
        db.close();
    }

    /** Back to the seed data, with no socket open and no unhandled call noted. */
    public void reset() {
        db.reset();
        socket.closeAll();
        unhandled.clear();
    }

    /** The "c/a" of every call that found no handler since the last call of this method. */
    public List<String> takeUnhandled() {
        List<String> calls = new ArrayList<>(unhandled);
        unhandled.clear();
        return calls;
    }

    /** Adds an endpoint; key "c/a" as in the query string (case does not matter). */
    public void route(String key, Handler h) {
        routes.put(key.toLowerCase(), h);
    }

    /** Adds a page that is made from the data; path as in the URL after the base ("html/x.html"). */
    public void page(String path, Page p) {
        pages.put(path, p);
    }

    /**
     * Stores a file the app sent (an image, a voice note) under upload/<folder>/ and returns that
     * path, which the server then serves; the files lie outside the source tree (stub.uploads).
     */
    public String store(String folder, byte[] data, String ext) {
        String path = "upload/" + folder + "/" + java.util.UUID.randomUUID().toString().replace("-", "") + "." + ext;
        File file = new File(UPLOADS, path);
        try {
            file.getParentFile().mkdirs();
            java.nio.file.Files.write(file.toPath(), data);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return path;
    }

    /** The file of a path that store(..) returned. */
    public File stored(String path) {
        return new File(UPLOADS, path);
    }

    /** Absolute URL of a stored file path ("" stays "", full URLs stay as they are). */
    public String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return baseUrl() + path;
    }

    /** Stored paths joined by '#' as absolute URLs joined by '#' (empty ones left out). */
    public String urls(String paths) {
        List<String> out = new ArrayList<>();
        for (String p : paths.split("#")) {
            if (!p.isEmpty()) {
                out.add(url(p));
            }
        }
        return String.join("#", out);
    }

    public static Map<String, Object> answer(int status, int code, String msg, Object entity) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("code", code);
        m.put("msg", msg);
        if (entity != null) {
            m.put("entity", entity);
        }
        return m;
    }

    public static Map<String, Object> ok(String msg, Object entity) {
        return answer(1, 10000, msg, entity);
    }

    public static Map<String, Object> fail(String msg) {
        return answer(0, 10001, msg, null);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int at = Math.max(path.indexOf("/upload/"), path.indexOf("/html/"));
        String page = at >= 0 ? path.substring(at + 1) : path.substring(path.lastIndexOf('/') + 1);
        if ("GET".equals(ex.getRequestMethod()) && pages.containsKey(page)) {
            sendPage(ex, pages.get(page));
            return;
        }
        if ("GET".equals(ex.getRequestMethod()) && at >= 0 && !path.contains("..")) {
            File stored = new File(UPLOADS, path.substring(at + 1));
            sendFile(ex, stored.isFile() ? stored
                    : new File(System.getProperty("stub.files", "stubs/server/files"), path.substring(at + 1)));
            return;
        }
        int httpStatus = 200;
        String out;
        try {
            Req r = new Req(this);
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else {
                parseQuery(new String(body, StandardCharsets.ISO_8859_1), r.p);
            }
            String c = r.p.containsKey("c") ? r.p.get("c") : r.get("C");
            String a = r.p.containsKey("a") ? r.p.get("a") : r.get("A");
            Handler h = routes.get((c + "/" + a).toLowerCase());
            if (h == null) {
                System.out.println("[stub-server] no handler for c=" + c + "&a=" + a);
                unhandled.add(c + "/" + a);
                httpStatus = 404;
                out = "no such action";
            } else {
                Map<String, Object> res;
                try {
                    // One request at a time against the data: a reader (a test) sees all it changed or none.
                    synchronized (db) {
                        res = h.handle(r);
                    }
                } catch (Reply reply) {
                    res = reply.body;
                }
                out = GSON.toJson(res);
            }
        } catch (Exception e) {
            e.printStackTrace();
            httpStatus = 500;
            out = "server error";
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type",
                httpStatus == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A page made from the data for the URL's query, or 404. */
    private void sendPage(HttpExchange ex, Page page) throws IOException {
        Req r = new Req(this);
        parseQuery(ex.getRequestURI().getRawQuery(), r.p);
        String html;
        try {
            html = page.html(r);
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] bytes = html == null ? new byte[0] : html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(html == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A stored file (pictures under upload/, pages under html/), or 404. */
    private static void sendFile(HttpExchange ex, File file) throws IOException {
        if (!file.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        String name = file.getName();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".mp4") ? "video/mp4" : "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Adds the fields of a form-encoded (or query) string, decoded as UTF-8. */
    static void parseQuery(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
    }

    /** multipart/form-data: text parts become fields, file parts go to r.files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String b = "--" + boundary;
        int pos = s.indexOf(b);
        while (pos >= 0 && !s.startsWith("--", pos + b.length())) {
            int next = s.indexOf("\r\n" + b, pos + b.length());
            if (next < 0) {
                break;
            }
            String part = s.substring(pos + b.length() + 2, next);
            int sep = part.indexOf("\r\n\r\n");
            Matcher m = ATTR.matcher(part.substring(0, Math.max(sep, 0)));
            String name = null;
            String filename = null;
            while (m.find()) {
                if (m.group(1).equals("name")) {
                    name = m.group(2);
                } else {
                    filename = m.group(2);
                }
            }
            byte[] data = part.substring(sep + 4).getBytes(StandardCharsets.ISO_8859_1);
            if (name != null && filename != null) {
                r.files.put(name, new Req.Upload(filename, data));
            } else if (name != null) {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** Runs the server: java stubs.server.StubServer [port] (default 8090; the WebSocket on port + 1). */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("[stub-server] base URL:   " + s.baseUrl());
        System.out.println("[stub-server] socket URL: " + s.socketUrl());
        new CountDownLatch(1).await();
    }
}
