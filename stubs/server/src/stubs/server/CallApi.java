/*
 * Stand-in for the app's server (test code): voice and video calls (api.md "Calls"). The server
 * only sets calls up and records them; the media go through the RTC service (here the Aliyun RTC
 * stand-in, stubs/alirtc). chat/creatKey makes a call (a channel and its credentials) or joins the
 * one a doctor invited the user to; startCall, cancelCall, refuseVideo and endCall store what
 * became of it, and a call that is over shows in the chat as a message (type 7 voice, 8 video).
 * A huizhen's group video: chat/getdoctor and getinfo name its doctors, creatVideoKey makes or
 * joins the call, reveiveVideo, qcancelCall and groupEndCall store what became of it, and its
 * record shows in the huizhen's group chat. A doctor's app is played through the public methods
 * at the end: invite the user (the invitation frame over the WebSocket), join the user's call,
 * hang up.
 */
package stubs.server;

import com.alivc.rtc.AliRtcEngine;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

public class CallApi {
    /** The RTC application the credentials are made for, and its key (which signs them). */
    private static final String APP_ID = "stubrtc";
    private static final String APP_KEY = "stubrtc-key";

    static void register(StubServer s) {
        s.route("chat/creatKey", CallApi::key);
        s.route("chat/startCall", CallApi::start);
        s.route("chat/cancelCall", r -> stop(r, "cancelled", "已取消"));
        s.route("chat/refuseVideo", r -> stop(r, "refused", "已拒绝"));
        s.route("chat/endCall", CallApi::end);
        s.route("chat/getdoctor", CallApi::groupDoctors);
        s.route("chat/getinfo", CallApi::groupInfo);
        s.route("chat/creatVideoKey", CallApi::groupKey);
        s.route("chat/reveiveVideo", CallApi::start);
        s.route("chat/qcancelCall", r -> stop(r, "cancelled", "已取消"));
        s.route("chat/groupEndCall", CallApi::end);
    }

    /**
     * doctor_id, type (1 voice, 2 video), patient_id, channel_id ("" = a new call to the doctor;
     * else the channel of the doctor's invitation), sortType, plan_id: the call's RTC credentials
     * entity{appid, nonce, timestamp, token, gslb[], channel_id, turn{username, password}, news_id,
     * doc_user_id, pat_user_id, user_name and doctor_name (the doctor's), hearder_img}.
     */
    static Map<String, Object> key(Req r) {
        Map<String, String> user = r.user();
        Map<String, String> call;
        if (r.get("channel_id").isEmpty()) {
            if (r.db().one("SELECT id FROM doctor WHERE CAST(id AS VARCHAR) = ?", r.get("doctor_id")) == null) {
                return fail("医生不存在");
            }
            String patient = r.get("patient_id").isEmpty() ? PatientApi.defaultPatient(r.db(), user.get("id")) : r.get("patient_id");
            long id = r.db().insert("INSERT INTO calls (channel_id, user_id, doctor_id, patient_id, caller, type,"
                            + " sort_type, plan_id) VALUES (?, ?, ?, ?, 'user', ?, ?, ?)", UUID.randomUUID().toString(),
                    user.get("id"), r.get("doctor_id"), patient, "2".equals(r.get("type")) ? 2 : 1,
                    ChatApi.sortType(r), r.get("plan_id"));
            call = call(r.db(), id);
        } else {
            call = r.db().one("SELECT * FROM calls WHERE channel_id = ? AND user_id = ?", r.get("channel_id"), user.get("id"));
            if (call == null) {
                return fail("通话不存在");
            }
            if (!call.get("state").equals("ringing")) {
                return fail("对方已挂断");
            }
        }
        return ok("获取成功", keys(r, call, user));
    }

    /** The credentials with which the user joins the call's channel. */
    static Map<String, Object> keys(Req r, Map<String, String> call, Map<String, String> user) {
        Map<String, String> doctor = r.db().one("SELECT name, pic_personal FROM doctor WHERE CAST(id AS VARCHAR) = ?",
                call.get("doctor_id"));
        Map<String, Object> e = new LinkedHashMap<>();
        String uid = "p" + user.get("id");
        String nonce = "AK-" + UUID.randomUUID();
        long timestamp = System.currentTimeMillis() / 1000 + 48 * 3600;
        e.put("appid", APP_ID);
        e.put("nonce", nonce);
        e.put("timestamp", timestamp);
        e.put("token", sha256(APP_ID + APP_KEY + call.get("channel_id") + uid + nonce + timestamp));
        e.put("gslb", Collections.singletonList(r.server.baseUrl() + "rtc"));
        e.put("channel_id", call.get("channel_id"));
        Map<String, Object> turn = new LinkedHashMap<>();
        turn.put("username", user.get("name"));
        turn.put("password", e.get("token"));
        e.put("turn", turn);
        e.put("news_id", call.get("id"));
        e.put("doc_user_id", doctor == null ? "" : "d" + call.get("doctor_id"));
        e.put("pat_user_id", uid);
        e.put("user_name", doctor == null ? "" : doctor.get("name"));
        e.put("doctor_name", doctor == null ? "" : doctor.get("name"));
        e.put("hearder_img", doctor == null ? "" : DoctorApi.doctorPic(r, doctor.get("pic_personal")));
        return e;
    }

    /** news_id (doctor_id; a group call's plan_id): the call is answered, its talk time starts. */
    static Map<String, Object> start(Req r) {
        Map<String, String> call = own(r);
        if (call == null || !call.get("state").equals("ringing")) {
            return fail("通话已结束");
        }
        r.db().update("UPDATE calls SET state = 'talking', date_start = LOCALTIMESTAMP WHERE id = ?", call.get("id"));
        return ok("通话开始", null);
    }

    /** news_id (doctor_id; a group call's plan_id): a call not answered is cancelled (by its caller) or refused. */
    static Map<String, Object> stop(Req r, String state, String record) {
        Map<String, String> call = own(r);
        if (call == null || !call.get("state").equals("ringing")) {
            return fail("通话已结束");
        }
        over(r.db(), call, state, 0, record);
        return ok(record, null);
    }

    /**
     * news_id, time (seconds talked); doctor_id, hang_type (1 hung up, 2 a phone call came), type,
     * sortType, plan_id: the call is over; a 1:1 call hung up before it was answered is cancelled
     * (a group call the patient made is answered when a doctor joins, which only the RTC channel
     * tells the patient's app).
     */
    static Map<String, Object> end(Req r) {
        Map<String, String> call = own(r);
        if (call == null || !call.get("state").equals("talking") && !call.get("state").equals("ringing")) {
            return fail("通话已结束");
        }
        if (call.get("state").equals("ringing") && call.get("group_id").isEmpty()) {
            over(r.db(), call, "cancelled", 0, "已取消");
            return ok("已取消", null);
        }
        int seconds;
        try {
            seconds = Integer.parseInt(r.get("time"));
        } catch (NumberFormatException e) {
            seconds = talked(r.db(), call);
        }
        r.db().update("UPDATE calls SET hang_type = ? WHERE id = ?", r.get("hang_type"), call.get("id"));
        over(r.db(), call, "ended", seconds, length(seconds));
        return ok("通话结束", null);
    }

    /** The doctors of the user's huizhen (plan_id) who did not refuse it. */
    private static List<Map<String, String>> members(Req r) {
        if (r.db().one("SELECT id FROM huizhen WHERE CAST(id AS VARCHAR) = ? AND user_id = ?", r.get("plan_id"),
                r.user().get("id")) == null) {
            throw new StubServer.Reply(fail("会诊不存在"));
        }
        return r.db().query("SELECT CAST(d.id AS VARCHAR) AS id, d.name, d.hospital, d.subject_id, d.pic_personal FROM huizhen_doctor h"
                + " JOIN doctor d ON d.id = h.doctor_id WHERE h.plan_id = ? AND h.state <> '3' ORDER BY d.id", r.get("plan_id"));
    }

    /** plan_id: the huizhen's doctors to call, entity[]{id, name, hospital, subject_id, pic}. */
    static Map<String, Object> groupDoctors(Req r) {
        List<Map<String, String>> doctors = members(r);
        for (Map<String, String> d : doctors) {
            d.put("pic", DoctorApi.doctorPic(r, d.remove("pic_personal")));
        }
        return ok("获取成功", doctors);
    }

    /** plan_id: the group's members, entity{lisArr[]{name, IType, headImg, normalPic, to_userid, source_type}}. */
    static Map<String, Object> groupInfo(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> d : members(r)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", d.get("name"));
            m.put("IType", 1);
            m.put("headImg", DoctorApi.doctorPic(r, d.get("pic_personal")));
            m.put("normalPic", "");
            m.put("to_userid", "d" + d.get("id"));
            m.put("source_type", 1);
            list.add(m);
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("lisArr", list);
        return ok("获取成功", e);
    }

    /**
     * plan_id, patient_id, doctor_id (the doctors to call, '#'-joined; "" = all the huizhen's),
     * channel_id ("" = a new call; else the channel of a doctor's invitation): the group call's
     * credentials, as creatKey's.
     */
    static Map<String, Object> groupKey(Req r) {
        Map<String, String> user = r.user();
        List<Map<String, String>> doctors = members(r);
        Map<String, String> call;
        if (r.get("channel_id").isEmpty()) {
            StringBuilder invited = new StringBuilder();
            for (Map<String, String> d : doctors) {
                if (r.get("doctor_id").isEmpty() || ("#" + r.get("doctor_id") + "#").contains("#" + d.get("id") + "#")) {
                    invited.append('#').append(d.get("id"));
                }
            }
            if (invited.length() == 0) {
                return fail("请选择会诊医生");
            }
            long id = r.db().insert("INSERT INTO calls (channel_id, user_id, group_id, doctors, patient_id, caller, type, sort_type,"
                            + " plan_id) VALUES (?, ?, ?, ?, ?, 'user', 2, ?, ?)", UUID.randomUUID().toString(), user.get("id"),
                    r.get("plan_id"), invited.append('#').toString(), r.db().value("SELECT patient_id FROM huizhen WHERE id = ?",
                            r.get("plan_id")), ChatApi.sortType(r), r.get("plan_id"));
            call = call(r.db(), id);
        } else {
            call = r.db().one("SELECT * FROM calls WHERE channel_id = ? AND user_id = ?", r.get("channel_id"), user.get("id"));
            if (call == null || !call.get("state").equals("ringing")) {
                return fail(call == null ? "通话不存在" : "对方已挂断");
            }
        }
        return ok("获取成功", keys(r, call, user));
    }

    /** The user's call of news_id, or null. */
    private static Map<String, String> own(Req r) {
        return r.db().one("SELECT * FROM calls WHERE CAST(id AS VARCHAR) = ? AND user_id = ?", r.get("news_id"), r.user().get("id"));
    }

    private static Map<String, String> call(Db db, Object id) {
        return db.one("SELECT * FROM calls WHERE id = ?", id);
    }

    /** Seconds since the call was answered. */
    private static int talked(Db db, Map<String, String> call) {
        return Integer.parseInt(db.value("SELECT DATEDIFF('SECOND', date_start, LOCALTIMESTAMP) FROM calls WHERE id = ?",
                call.get("id")));
    }

    /** "时长 mm:ss". */
    private static String length(int seconds) {
        return String.format("时长 %02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The call ends in this state; the chat (a group call's: its huizhen's) shows it as a message
     * from its caller ("语音通话 ", "视频通话 " or "视频会诊 " and what became of it). A call of the
     * insurance (sort_type 3) that was talked through uses one of the user's free consultations; one
     * on a health consultation (sort_type 4, plan_id) uses its minutes.
     */
    private static void over(Db db, Map<String, String> call, String state, int seconds, String record) {
        String kind = call.get("type").equals("2") ? "视频通话 " : "语音通话 ";
        long chat;
        if (!call.get("group_id").isEmpty()) {
            chat = db.insert("INSERT INTO huizhen_news (plan_id, doctor_id, type, msg, is_read) VALUES (?, ?, '8', ?, 1)",
                    call.get("group_id"), call.get("caller").equals("user") ? null : call.get("doctor_id"), "视频会诊 " + record);
        } else {
            chat = db.insert("INSERT INTO chat_news (user_id, doctor_id, patient_id, from_user, type, msg, is_read, sort_type)"
                            + " VALUES (?, ?, ?, ?, ?, ?, 1, ?)", call.get("user_id"), call.get("doctor_id"),
                    call.get("patient_id").isEmpty() ? null : call.get("patient_id"), call.get("caller").equals("user") ? 1 : 0,
                    call.get("type").equals("2") ? "8" : "7", kind + record, call.get("sort_type"));
        }
        db.update("UPDATE calls SET state = ?, date_end = LOCALTIMESTAMP, length = ?, chat_id = ? WHERE id = ?",
                state, seconds, chat, call.get("id"));
        if (state.equals("ended") && "3".equals(call.get("sort_type"))) {
            RecordApi.insuredConsultationUsed(db, call.get("user_id"));
        }
        if (state.equals("ended") && "4".equals(call.get("sort_type"))) {
            ConsultApi.called(db, call.get("plan_id"));
        }
    }

    private static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ----- A doctor's app, as the stand-in plays it -----

    /**
     * The doctor calls the user: a ringing call whose channel the doctor joins, and the invitation
     * frame (audioCall, videoCall, or healthServer with videoType "2" for video) pushed to the
     * user's socket. Returns the call's news_id; null when the user has no socket.
     */
    public static String doctorCalls(StubServer s, String doctorId, String userId, String frame, boolean video) {
        return invite(s, doctorId, userId, null, frame, video);
    }

    /** The doctor calls the user to the group video of the user's huizhen (the frame hzGroupVideo). */
    public static String doctorCallsGroup(StubServer s, String doctorId, String planId) {
        return invite(s, doctorId, s.db().value("SELECT user_id FROM huizhen WHERE id = ?", planId), planId, "hzGroupVideo", true);
    }

    private static String invite(StubServer s, String doctorId, String userId, String planId, String frame, boolean video) {
        Map<String, Object> m = new LinkedHashMap<>();
        String channel = UUID.randomUUID().toString();
        synchronized (s.db()) {
            String patient = planId != null ? s.db().value("SELECT patient_id FROM huizhen WHERE id = ?", planId)
                    : PatientApi.defaultPatient(s.db(), userId);
            String sortType = frame.equals("healthServer") ? "4" : "1";
            long id = s.db().insert("INSERT INTO calls (channel_id, user_id, doctor_id, group_id, patient_id, caller, type,"
                            + " sort_type, plan_id) VALUES (?, ?, ?, ?, ?, 'doctor', ?, ?, ?)", channel, userId, doctorId, planId,
                    patient, video ? 2 : 1, sortType, planId == null ? "" : planId);
            m.put("type", frame);
            m.put("doctor_id", doctorId);
            m.put("patient_id", patient == null ? "" : patient);
            m.put("channel_id", channel);
            m.put("news_id", String.valueOf(id));
            m.put("sortType", sortType);
            m.put("plan_id", planId == null ? "" : planId);
            m.put("planTime", "");
            m.put("videoType", video ? "2" : "1");
        }
        AliRtcEngine.remoteJoin(channel, "d" + doctorId);
        return s.push(userId, m) ? (String) m.get("news_id") : null;
    }

    /** The news_id of the latest call the user made to the doctor (alone or in a group) that rings, or null. */
    public static String ringing(StubServer s, String doctorId) {
        return s.db().value("SELECT id FROM calls WHERE (CAST(doctor_id AS VARCHAR) = ? OR doctors LIKE ?) AND caller = 'user'"
                + " AND state = 'ringing' ORDER BY id DESC LIMIT 1", doctorId, "%#" + doctorId + "#%");
    }

    /** The doctor joins the user's call (its channel); the first one in a group call starts its talk time. */
    public static void doctorJoins(StubServer s, String newsId, String doctorId) {
        Map<String, String> call;
        synchronized (s.db()) {
            call = call(s.db(), newsId);
            s.db().update("UPDATE calls SET state = 'talking', date_start = LOCALTIMESTAMP WHERE id = ? AND state = 'ringing'"
                    + " AND group_id IS NOT NULL", newsId);
        }
        AliRtcEngine.remoteJoin(call.get("channel_id"), "d" + doctorId);
    }

    /**
     * The doctor hangs up and leaves the channel: a 1:1 call is over (its length the time since it
     * was answered); a group call goes on while other doctors are in it.
     */
    public static void doctorHangsUp(StubServer s, String newsId, String doctorId) {
        Map<String, String> call;
        synchronized (s.db()) {
            call = call(s.db(), newsId);
            boolean alone = call.get("group_id").isEmpty();
            if (alone && call.get("state").equals("talking")) {
                int seconds = talked(s.db(), call);
                over(s.db(), call, "ended", seconds, length(seconds));
            } else if (alone && call.get("state").equals("ringing")) {
                over(s.db(), call, "cancelled", 0, "已取消");
            }
        }
        AliRtcEngine.remoteLeave(call.get("channel_id"), "d" + doctorId);
    }
}
