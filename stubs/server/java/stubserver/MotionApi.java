/*
 * Part of the stand-in server (see StubServer.java): motion-detection logs, which the cameras post
 * and the app's motion history screens read (CameraService), and the clip of each log. JDK only.
 *
 * Data (in server.store):
 *   "motion.<camera_id>"    that camera's logs in the order posted: {sequence, camera_id, location,
 *                           create_date, detection_date} (dates in ms).
 *   "motion.read.<user_id>" per camera id, the last sequence that user has read.
 * The cameras and who holds them are CameraApi's ("camera.<id>", "cameras.<user_id>" links with
 * benefit_check 1 = owner, 0 = secondary user); the owner's user_id is the log's user.
 *
 * Endpoints:
 *   POST device/motionDetected {camera_id, detection_date}  (what a camera posts) -> {sequence}
 *   POST getMotionDetectedLog {user_id}   -> list[] per held camera with logs, in the user's order:
 *        {no_read_count, benefit_check, info{sequence, sequence_user_information,
 *        sequence_device_information, create_date, detection_date}} (info = newest log)
 *   POST getMotionDetectedLogList {user_id, camera_id, page, row} -> max_count, benefit_check,
 *        list[] of {sequence, sequence_user_information, sequence_device_information, location,
 *        create_date, detection_date, vod_url}, newest first, page (from 1) of row logs
 *   POST setMotionDetectedLogRead {user_id, arr_camera_id "5,9"} -> the user has read those cameras' logs
 *   POST setMotionDetectedLogDelete {user_id, arr_camera_id} -> deletes those cameras' logs (owner only)
 *   POST setMotionDetectedLogDeleteBySeq {user_id, arr_seq "12,15"} -> deletes those logs (owner only)
 *   POST motion/vod/<sequence>/index.m3u8 {t: token, d: camera_id} -> the clip's HLS playlist, for a
 *        session token whose user holds that camera; GET motion/vod/<sequence>/seg0.ts -> its segment
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MotionApi {

    /** Seconds in each clip (one segment). */
    public static final int CLIP_SECONDS = 10;

    private MotionApi() {
    }

    static void install(StubServer server) {
        server.store.putIfAbsent("motion.seq", new AtomicLong());
        server.route("device/motionDetected", call -> {
            if (CameraApi.camera(server, call.str("camera_id")) == null) return fail("no such camera");
            long sequence = postMotion(server, call.str("camera_id"), Long.parseLong(call.str("detection_date")));
            return StubServer.Reply.ok(Map.of("sequence", sequence));
        });
        server.route("getMotionDetectedLog", call -> getMotionDetectedLog(server, call));
        server.route("getMotionDetectedLogList", call -> getMotionDetectedLogList(server, call));
        server.route("setMotionDetectedLogRead", call -> setRead(server, call));
        server.route("setMotionDetectedLogDelete", call -> deleteByCamera(server, call));
        server.route("setMotionDetectedLogDeleteBySeq", call -> deleteBySeq(server, call));
        server.route("motion/vod/", call -> vod(server, call));
    }

    // ---- data ----

    /** Stores what a camera posts when it detects motion; returns the log's sequence. */
    public static long postMotion(StubServer server, String cameraId, long detectionDate) {
        Map<String, Object> log = new LinkedHashMap<>();
        long sequence = ((AtomicLong) server.store.get("motion.seq")).incrementAndGet();
        log.put("sequence", sequence);
        log.put("camera_id", cameraId);
        log.put("location", CameraApi.camera(server, cameraId).get("location"));
        log.put("create_date", System.currentTimeMillis());
        log.put("detection_date", detectionDate);
        List<Map<String, Object>> logs = logs(server, cameraId);
        synchronized (logs) {
            logs.add(log);
        }
        return sequence;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> logs(StubServer server, String cameraId) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("motion." + cameraId, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> readUpTo(StubServer server, String userId) {
        return (Map<String, Long>) server.store.computeIfAbsent("motion.read." + userId, k -> new ConcurrentHashMap<>());
    }

    /** The user's camera links (CameraApi's), copied. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> links(StubServer server, String userId) {
        List<Map<String, Object>> links = (List<Map<String, Object>>) server.store.get("cameras." + userId);
        if (links == null) return new ArrayList<>();
        synchronized (links) {
            return new ArrayList<>(links);
        }
    }

    /** benefit_check of the user's link to the camera, or -1 when the user does not hold it. */
    private static int benefit(StubServer server, String userId, String cameraId) {
        for (Map<String, Object> link : links(server, userId)) {
            if (link.get("camera_id").equals(cameraId)) return ((Number) link.get("benefit_check")).intValue();
        }
        return -1;
    }

    /** The user who owns the camera (benefit_check 1), or "" when nobody does. */
    private static String owner(StubServer server, String cameraId) {
        for (String key : server.store.keySet()) {
            if (key.startsWith("cameras.") && benefit(server, key.substring("cameras.".length()), cameraId) == 1) {
                return key.substring("cameras.".length());
            }
        }
        return "";
    }

    /** A numeric id as a number (the app reads these fields with getInt), else as it is. */
    private static Object number(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return id;
        }
    }

    /** The camera's logs, newest first. */
    private static List<Map<String, Object>> newestFirst(StubServer server, String cameraId) {
        List<Map<String, Object>> logs = logs(server, cameraId);
        List<Map<String, Object>> copy;
        synchronized (logs) {
            copy = new ArrayList<>(logs);
        }
        copy.sort((a, b) -> {
            int d = Long.compare((Long) b.get("detection_date"), (Long) a.get("detection_date"));
            return d != 0 ? d : Long.compare((Long) b.get("sequence"), (Long) a.get("sequence"));
        });
        return copy;
    }

    private static Map<String, Object> row(StubServer server, Map<String, Object> log, String... keys) {
        Map<String, Object> row = new LinkedHashMap<>();
        String cameraId = (String) log.get("camera_id");
        row.put("sequence", log.get("sequence"));
        row.put("sequence_user_information", number(owner(server, cameraId)));
        row.put("sequence_device_information", number(cameraId));
        for (String key : keys) row.put(key, log.get(key));
        return row;
    }

    private static List<String> ids(StubServer.Call call, String key) {
        List<String> ids = new ArrayList<>();
        for (String id : call.str(key).split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    private static StubServer.Reply fail(String msg) {
        return StubServer.Reply.json(-1, msg, null);
    }

    // ---- endpoints ----

    private static StubServer.Reply getMotionDetectedLog(StubServer server, StubServer.Call call) {
        String userId = call.str("user_id");
        Map<String, Long> read = readUpTo(server, userId);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> link : links(server, userId)) {
            String cameraId = (String) link.get("camera_id");
            List<Map<String, Object>> logs = newestFirst(server, cameraId);
            if (logs.isEmpty()) continue;
            long readSeq = read.getOrDefault(cameraId, 0L);
            int unread = 0;
            for (Map<String, Object> log : logs) {
                if ((Long) log.get("sequence") > readSeq) unread++;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("no_read_count", unread);
            item.put("benefit_check", link.get("benefit_check"));
            item.put("info", row(server, logs.get(0), "create_date", "detection_date"));
            list.add(item);
        }
        return StubServer.Reply.ok(Map.of("list", list));
    }

    private static StubServer.Reply getMotionDetectedLogList(StubServer server, StubServer.Call call) {
        String cameraId = call.str("camera_id");
        int benefit = benefit(server, call.str("user_id"), cameraId);
        if (benefit < 0) return fail("no such camera for this user");
        int page = Math.max(1, Integer.parseInt(call.str("page")));
        int rows = Math.max(1, Integer.parseInt(call.str("row")));
        List<Map<String, Object>> logs = newestFirst(server, cameraId);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * rows; i < Math.min(logs.size(), page * rows); i++) {
            Map<String, Object> row = row(server, logs.get(i), "location", "create_date", "detection_date");
            row.put("vod_url", call.baseUrl() + "motion/vod/" + logs.get(i).get("sequence") + "/index.m3u8");
            list.add(row);
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("max_count", logs.size());
        payload.put("benefit_check", benefit);
        payload.put("list", list);
        return StubServer.Reply.ok(payload);
    }

    private static StubServer.Reply setRead(StubServer server, StubServer.Call call) {
        String userId = call.str("user_id");
        List<String> cameraIds = ids(call, "arr_camera_id");
        if (cameraIds.isEmpty()) return fail("arr_camera_id is missing");
        for (String cameraId : cameraIds) {
            if (benefit(server, userId, cameraId) < 0) return fail("no such camera for this user: " + cameraId);
        }
        for (String cameraId : cameraIds) {
            List<Map<String, Object>> logs = newestFirst(server, cameraId);
            long last = 0;
            for (Map<String, Object> log : logs) last = Math.max(last, (Long) log.get("sequence"));
            readUpTo(server, userId).put(cameraId, last);
        }
        return StubServer.Reply.ok(null);
    }

    private static StubServer.Reply deleteByCamera(StubServer server, StubServer.Call call) {
        List<String> cameraIds = ids(call, "arr_camera_id");
        if (cameraIds.isEmpty()) return fail("arr_camera_id is missing");
        for (String cameraId : cameraIds) {
            if (benefit(server, call.str("user_id"), cameraId) != 1) return fail("only the owner may delete the logs of camera " + cameraId);
        }
        for (String cameraId : cameraIds) {
            List<Map<String, Object>> logs = logs(server, cameraId);
            synchronized (logs) {
                logs.clear();
            }
        }
        return StubServer.Reply.ok(null);
    }

    private static StubServer.Reply deleteBySeq(StubServer server, StubServer.Call call) {
        List<String> seqs = ids(call, "arr_seq");
        if (seqs.isEmpty()) return fail("arr_seq is missing");
        List<Map<String, Object>> found = new ArrayList<>();
        for (String seq : seqs) {
            Map<String, Object> log = find(server, seq);
            if (log == null || benefit(server, call.str("user_id"), (String) log.get("camera_id")) != 1) {
                return fail("only the owner may delete log " + seq);
            }
            found.add(log);
        }
        for (Map<String, Object> log : found) {
            List<Map<String, Object>> logs = logs(server, (String) log.get("camera_id"));
            synchronized (logs) {
                logs.remove(log);
            }
        }
        return StubServer.Reply.ok(null);
    }

    /** The log with that sequence, of any camera, or null. */
    private static Map<String, Object> find(StubServer server, String seq) {
        for (String key : new ArrayList<>(server.store.keySet())) {
            if (!key.startsWith("motion.") || !(server.store.get(key) instanceof List)) continue;
            for (Map<String, Object> log : newestFirst(server, key.substring("motion.".length()))) {
                if (String.valueOf(log.get("sequence")).equals(seq)) return log;
            }
        }
        return null;
    }

    /** The clip of one log: its playlist (for a session holding the camera) and its one segment. */
    private static StubServer.Reply vod(StubServer server, StubServer.Call call) throws Exception {
        String[] parts = call.path.substring("motion/vod/".length()).split("/");
        Map<String, Object> log = parts.length == 2 ? find(server, parts[0]) : null;
        if (log == null) return new StubServer.Reply(404, "text/plain", "no such clip".getBytes(StandardCharsets.UTF_8));
        if (parts[1].equals("seg0.ts")) {
            // the stream's plain segment (StreamApi.ts), from the clip's start: no picture, but a player gets ready
            return StubServer.Reply.bytes("video/mp2t", StreamApi.ts(0));
        }
        if (!parts[1].equals("index.m3u8")) return new StubServer.Reply(404, "text/plain", new byte[0]);
        String userId = userOfToken(server, call.str("t"));
        if (userId == null || !log.get("camera_id").equals(call.str("d")) || benefit(server, userId, call.str("d")) < 0) {
            return new StubServer.Reply(403, "text/plain", "not authorised".getBytes(StandardCharsets.UTF_8));
        }
        String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + CLIP_SECONDS + "\n"
                + "#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:" + CLIP_SECONDS + ".0,\nseg0.ts\n#EXT-X-ENDLIST\n";
        return StubServer.Reply.bytes("application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
    }

    /** The user whose open session has this token (the members of the stand-in carry user_id and token). */
    private static String userOfToken(StubServer server, String token) {
        if (token.isEmpty()) return null;
        for (Object value : new ArrayList<>(server.store.values())) {
            if (value instanceof Map && token.equals(((Map<?, ?>) value).get("token")) && ((Map<?, ?>) value).get("user_id") != null) {
                return String.valueOf(((Map<?, ?>) value).get("user_id"));
            }
        }
        return null;
    }
}
