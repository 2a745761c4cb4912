/*
 * Stand-in for the app's server (test code): the WebSocket of pushed messages (api.md §3).
 * The app connects to <socketUrl>token=..&tokenJudge=2; the token names the user. On open the
 * server sends {"type":"init","client_id":..}; bindUser and ping are acknowledged. One
 * connection per user receives the pushes (offline, chat, call invitations).
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class PushSocket extends WebSocketServer {
    private final StubServer server;
    private final Map<String, WebSocket> byUser = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    PushSocket(StubServer server, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
    }

    void begin() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("WebSocket server did not start");
        }
    }

    boolean push(String userId, String json) {
        WebSocket conn = byUser.get(userId);
        if (conn == null || !conn.isOpen()) {
            return false;
        }
        conn.send(json);
        return true;
    }

    /** Closes every open socket, as a restarted server would. */
    void closeAll() {
        for (WebSocket conn : getConnections()) {
            conn.close(CloseFrame.GOING_AWAY, "server reset");
        }
        byUser.clear();
    }

    boolean online(String userId) {
        WebSocket conn = byUser.get(userId);
        return conn != null && conn.isOpen();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> q = new HashMap<>();
        String path = handshake.getResourceDescriptor();
        try {
            StubServer.parseQuery(path.contains("?") ? path.substring(path.indexOf('?') + 1) : "", q);
        } catch (Exception ignored) {
        }
        String token = q.get("token");
        String id = token == null || token.isEmpty() ? null
                : server.db().value("SELECT id FROM users WHERE token = ?", token);
        if (id == null) {
            conn.close(CloseFrame.POLICY_VALIDATION, "token invalid");
            return;
        }
        String clientId = UUID.randomUUID().toString().replace("-", "");
        server.db().update("UPDATE users SET client_id = ? WHERE id = ?", clientId, id);
        conn.setAttachment(id);
        byUser.put(id, conn);
        Map<String, Object> init = new LinkedHashMap<>();
        init.put("type", "init");
        init.put("client_id", clientId);
        conn.send(StubServer.GSON.toJson(init));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject m;
        try {
            m = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = m.has("type") ? m.get("type").getAsString() : "";
        if (type.equals("ping") || type.equals("bindUser")) {
            Map<String, Object> ack = new LinkedHashMap<>();
            ack.put("type", type);
            if (type.equals("bindUser")) {
                ack.put("user_id", conn.<String>getAttachment());
            }
            conn.send(StubServer.GSON.toJson(ack));
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String id = conn.getAttachment();
        if (id != null) {
            byUser.remove(id, conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            ex.printStackTrace();
        }
    }
}
