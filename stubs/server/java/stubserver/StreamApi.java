/*
 * Part of the stand-in server (see StubServer.java): the camera's streams and what the live and record
 * tabs ask for. A plain stand-in for the camera's stream: small HLS playlists whose segments are
 * MPEG-TS with timed metadata but no picture, encrypted with the camera's AES-128 key. JDK only.
 *
 * Data (in server.store):
 *   "records.<camera_id>"    the camera's recordings {start_time, end_time} in seconds; none until
 *                            addRecord puts them there (tests seed them: the camera itself records).
 *   "stream.key.<camera_id>" the camera's key: 16 ASCII characters, made on first use.
 *   "amr.<file_name>"        the bytes of an uploaded talk-back file.
 *   "stream.requests"        each playlist or key request: {path, t, d, served (true when answered)}.
 *   It reads "cameras.<user_id>" (CameraApi) for the cameras a user holds, "camera.<id>" (CameraApi,
 *   SettingsApi) for record_sdcard, and "member.*" (MemberApi) for the token of a session.
 *
 * Endpoints (user_id must hold camera_id, else -1):
 *   POST getMyLiveStream     {user_id, camera_id} -> live_stream_url = live/<camera_id>/index.m3u8 here
 *   POST getNewRecordList    {user_id, camera_id, timezone} -> list[] {reg_date (yyyy-MM-dd in that
 *                            zone), recorded_stream_url, start_time, end_time (seconds)}, oldest first
 *   POST getMyRecordedStream {user_id, camera_id, start_time, end_time (ms, end after start, at most a
 *                            day)} -> recorded_stream_url of that window; -1 when the camera recorded
 *                            nothing in it (before now)
 *   POST getCameraInfo       {user_id, camera_id} -> info{id, name, title, service, location, record_sdcard}
 *   POST sendAmr             multipart {file_name, file} -> keeps the file (talk-back; -1 when empty)
 * Stream files. Playlists and the key answer only {t, d} (JSON body, as the app POSTs it, or query)
 * where t is the open session token of a member holding camera d; else HTTP 403:
 *   live/<id>/index.m3u8            live: the 3 latest segments of 2 s (sequence n = epoch ms / 2000)
 *   record.m3u8?camera=<id>&from=<ms>&to=<ms>  a recorded window: its segments of 10 s (n = ms / 10000)
 *                                   that the camera recorded before now (HTTP 404 when none), ENDLIST;
 *                                   after a gap a discontinuity, and each later segment's IV is given
 *                                   in its own EXT-X-KEY; segment paths from the server root, where the
 *                                   playlist is, as the app's clip download joins them to the playlist's host
 *   live/<id>/<n>.ts, record/<id>/<n>.ts  segment n (GET, no token; a record segment only where
 *                                   recorded), IV = n (HLS default)
 *   stream/key                      the key of camera d (EXT-X-KEY URI of every playlist)
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StreamApi {

    static final long LIVE_SEGMENT_MS = 2000;
    static final long RECORD_SEGMENT_MS = 10000;
    /** The message of a refused window with nothing recorded. */
    public static final String NOTHING_RECORDED = "The camera recorded nothing at that time.";
    private static final Pattern SEGMENT = Pattern.compile("(live|record)/([^/]+)/(\\d+)\\.ts");

    private StreamApi() {
    }

    static void install(StubServer server) {
        server.route("getMyLiveStream", call -> held(server, call)
                ? StubServer.Reply.ok(Map.of("live_stream_url", call.baseUrl() + "live/" + call.str("camera_id") + "/index.m3u8"))
                : notHeld());
        server.route("getNewRecordList", call -> held(server, call) ? recordList(server, call) : notHeld());
        server.route("getMyRecordedStream", call -> held(server, call) ? recordedStream(server, call) : notHeld());
        server.route("getCameraInfo", call -> held(server, call) ? cameraInfo(server, call) : notHeld());
        server.route("sendAmr", call -> sendAmr(server, call));
        server.route("stream/key", call -> authorized(server, call, call.str("d"))
                ? StubServer.Reply.bytes("application/octet-stream", key(server, call.str("d")))
                : forbidden());
        server.route("live/", call -> stream(server, call));
        server.route("record/", call -> stream(server, call));
        server.route("record.m3u8", call -> stream(server, call));
    }

    // ---- data ----

    /** Adds a recording of the camera, in seconds since the epoch. */
    public static void addRecord(StubServer server, String cameraId, long startSec, long endSec) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("start_time", startSec);
        record.put("end_time", endSec);
        List<Map<String, Object>> records = records(server, cameraId);
        synchronized (records) {
            records.add(record);
            records.sort((a, b) -> Long.compare((Long) a.get("start_time"), (Long) b.get("start_time")));
        }
    }

    /** The talk-back file uploaded under that name, or null. */
    public static byte[] talkBack(StubServer server, String fileName) {
        return (byte[]) server.store.get("amr." + fileName);
    }

    /** Playlist and key requests so far: {path, t, d, served}. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> requests(StubServer server) {
        List<Map<String, Object>> log = (List<Map<String, Object>>) server.store.computeIfAbsent("stream.requests", k -> new ArrayList<>());
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> records(StubServer server, String cameraId) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("records." + cameraId, k -> new ArrayList<>());
    }

    /** The camera's key, made on first use. */
    static byte[] key(StubServer server, String cameraId) {
        return ((String) server.store.computeIfAbsent("stream.key." + cameraId, k -> {
            String hex = "0123456789abcdef";
            SecureRandom random = new SecureRandom();
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 16; i++) b.append(hex.charAt(random.nextInt(16)));
            return b.toString();
        })).getBytes(StandardCharsets.US_ASCII);
    }

    @SuppressWarnings("unchecked")
    private static boolean holds(StubServer server, String userId, String cameraId) {
        Object links = server.store.get("cameras." + userId);
        if (!(links instanceof List)) return false;
        synchronized (links) {
            for (Map<String, Object> link : (List<Map<String, Object>>) links) {
                if (cameraId.equals(link.get("camera_id"))) return true;
            }
        }
        return false;
    }

    private static boolean held(StubServer server, StubServer.Call call) {
        return holds(server, call.str("user_id"), call.str("camera_id"));
    }

    /** t is the session token of a member who holds the camera. */
    @SuppressWarnings("unchecked")
    private static boolean authorized(StubServer server, StubServer.Call call, String cameraId) {
        String token = call.str("t");
        boolean ok = false;
        if (!token.isEmpty() && cameraId.equals(call.str("d"))) {
            for (Map.Entry<String, Object> e : server.store.entrySet()) {
                if (e.getKey().startsWith("member.") && e.getValue() instanceof Map) {
                    Map<String, Object> member = (Map<String, Object>) e.getValue();
                    if (token.equals(member.get("token")) && holds(server, String.valueOf(member.get("user_id")), cameraId)) ok = true;
                }
            }
        }
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("path", call.path);
        request.put("t", token);
        request.put("d", call.str("d"));
        request.put("served", ok);
        List<Map<String, Object>> log = (List<Map<String, Object>>) server.store.computeIfAbsent("stream.requests", k -> new ArrayList<>());
        synchronized (log) {
            log.add(request);
        }
        return ok;
    }

    /** The numbers of the 10 s segments of the window [from, to) that hold some of the camera's recordings before now. */
    private static List<Long> recorded(StubServer server, String cameraId, long from, long to) {
        to = Math.min(to, System.currentTimeMillis());
        List<Long> segments = new ArrayList<>();
        List<Map<String, Object>> records = records(server, cameraId);
        synchronized (records) {
            for (long n = from / RECORD_SEGMENT_MS; n <= (to - 1) / RECORD_SEGMENT_MS; n++) {
                long start = Math.max(from, n * RECORD_SEGMENT_MS), end = Math.min(to, (n + 1) * RECORD_SEGMENT_MS);
                for (Map<String, Object> record : records) {
                    if ((Long) record.get("start_time") * 1000 < end && (Long) record.get("end_time") * 1000 > start) {
                        segments.add(n);
                        break;
                    }
                }
            }
        }
        return segments;
    }

    private static StubServer.Reply notHeld() {
        return StubServer.Reply.json(-1, "no such camera for this user", null);
    }

    private static StubServer.Reply forbidden() {
        return new StubServer.Reply(403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
    }

    // ---- endpoints ----

    private static StubServer.Reply recordList(StubServer server, StubServer.Call call) {
        String zone = call.str("timezone").isEmpty() ? "UTC" : call.str("timezone");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone(zone));
        List<Object> list = new ArrayList<>();
        List<Map<String, Object>> records = records(server, call.str("camera_id"));
        synchronized (records) {
            for (Map<String, Object> record : records) {
                long start = (Long) record.get("start_time"), end = (Long) record.get("end_time");
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("reg_date", day.format(new Date(start * 1000)));
                row.put("recorded_stream_url", recordUrl(call, start * 1000, end * 1000));
                row.put("start_time", start);
                row.put("end_time", end);
                list.add(row);
            }
        }
        return StubServer.Reply.ok(Map.of("list", list));
    }

    private static StubServer.Reply recordedStream(StubServer server, StubServer.Call call) {
        long from, to;
        try {
            from = Long.parseLong(call.str("start_time"));
            to = Long.parseLong(call.str("end_time"));
        } catch (NumberFormatException e) {
            return StubServer.Reply.json(-1, "start_time and end_time are needed", null);
        }
        if (to <= from || to - from > 24 * 3600 * 1000L) {
            return StubServer.Reply.json(-1, "end_time must be after start_time, within a day", null);
        }
        if (recorded(server, call.str("camera_id"), from, to).isEmpty()) return StubServer.Reply.json(-1, NOTHING_RECORDED, null);
        return StubServer.Reply.ok(Map.of("recorded_stream_url", recordUrl(call, from, to)));
    }

    private static String recordUrl(StubServer.Call call, long from, long to) {
        return call.baseUrl() + "record.m3u8?camera=" + call.str("camera_id") + "&from=" + from + "&to=" + to;
    }

    private static StubServer.Reply cameraInfo(StubServer server, StubServer.Call call) {
        Map<String, Object> camera = CameraApi.camera(server, call.str("camera_id"));
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "title", "service", "location"}) info.put(key, camera.get(key));
        info.put("record_sdcard", camera.getOrDefault("record_sdcard", 0));
        return StubServer.Reply.ok(Map.of("info", info));
    }

    /** A multipart form: the part named file is kept under the value of the part named file_name. */
    private static StubServer.Reply sendAmr(StubServer server, StubServer.Call call) {
        String body = new String(call.raw, StandardCharsets.ISO_8859_1);
        int eol = body.indexOf("\r\n");
        if (!body.startsWith("--") || eol < 0) return StubServer.Reply.json(-1, "a multipart form is needed", null);
        String boundary = body.substring(0, eol);
        Map<String, String> parts = new LinkedHashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String value = part.substring(head + 4);
            parts.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        String file = parts.get("file");
        if (file == null || file.isEmpty()) return StubServer.Reply.json(-1, "the voice file is empty", null);
        if (parts.getOrDefault("file_name", "").isEmpty()) return StubServer.Reply.json(-1, "file_name is missing", null);
        server.store.put("amr." + parts.get("file_name"), file.getBytes(StandardCharsets.ISO_8859_1));
        return StubServer.Reply.ok(null);
    }

    // ---- stream files ----

    private static StubServer.Reply stream(StubServer server, StubServer.Call call) throws Exception {
        Matcher segment = SEGMENT.matcher(call.path);
        if (segment.matches()) {
            long n = Long.parseLong(segment.group(3));
            if (segment.group(1).equals("record") && recorded(server, segment.group(2), n * RECORD_SEGMENT_MS, (n + 1) * RECORD_SEGMENT_MS).isEmpty()) {
                return new StubServer.Reply(404, "text/plain", NOTHING_RECORDED.getBytes(StandardCharsets.UTF_8));
            }
            return StubServer.Reply.bytes("video/mp2t", segment(server, segment.group(2), segment.group(1), n));
        }
        String cameraId;
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        if (call.path.equals("record.m3u8")) {
            cameraId = call.str("camera");
            List<Long> segments = recorded(server, cameraId, Long.parseLong(call.str("from")), Long.parseLong(call.str("to")));
            if (segments.isEmpty()) return new StubServer.Reply(404, "text/plain", NOTHING_RECORDED.getBytes(StandardCharsets.UTF_8));
            String key = "#EXT-X-KEY:METHOD=AES-128,URI=\"" + call.baseUrl() + "stream/key\"";
            m3u8.append("#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:").append(segments.get(0)).append('\n');
            m3u8.append(key).append('\n');
            for (int i = 0; i < segments.size(); i++) {
                long n = segments.get(i);
                if (i > 0 && n != segments.get(i - 1) + 1) m3u8.append("#EXT-X-DISCONTINUITY\n");
                // past a gap the media sequence number no longer is n, so n is given as the IV
                if (n != segments.get(0) + i) m3u8.append(key).append(String.format(",IV=0x%032X\n", n));
                m3u8.append("#EXTINF:10.0,\nrecord/").append(cameraId).append('/').append(n).append(".ts\n");
            }
            m3u8.append("#EXT-X-ENDLIST\n");
        } else if (call.path.matches("live/[^/]+/index\\.m3u8")) {
            cameraId = call.path.split("/")[1];
            long last = System.currentTimeMillis() / LIVE_SEGMENT_MS;
            m3u8.append("#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:").append(last - 2).append('\n');
            m3u8.append("#EXT-X-KEY:METHOD=AES-128,URI=\"").append(call.baseUrl()).append("stream/key\"\n");
            for (long n = last - 2; n <= last; n++) m3u8.append("#EXTINF:2.0,\n").append(n).append(".ts\n");
        } else {
            return new StubServer.Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        if (!authorized(server, call, cameraId)) return forbidden();
        return StubServer.Reply.bytes("application/vnd.apple.mpegurl", m3u8.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Segment n: the TS of its start (ts below), AES-128-CBC with the camera key and IV n. */
    private static byte[] segment(StubServer server, String cameraId, String kind, long n) throws Exception {
        byte[] iv = new byte[16];
        for (int i = 0; i < 8; i++) iv[15 - i] = (byte) (n >>> (8 * i));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(server, cameraId), "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(ts(n * ("live".equals(kind) ? LIVE_SEGMENT_MS : RECORD_SEGMENT_MS)));
    }

    /**
     * A plain MPEG-TS segment starting at that time (ms): a program table (PAT), a program (PMT) of
     * one timed-metadata stream and one empty ID3 tag on it stamped with the start (PTS, 90 kHz), so
     * a player finds the stream's layout and times but no picture.
     */
    static byte[] ts(long startMs) throws IOException {
        long pts = startMs * 90 & 0x1FFFFFFFFL;
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        ts.write(packet(0, section(0x00, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00)));
        ts.write(packet(0x1000, section(0x02, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xFF, 0xFF, 0xF0, 0x00, 0x15, 0xE1, 0x00, 0xF0, 0x00)));
        ts.write(packet(0x100, new int[]{0x00, 0x00, 0x01, 0xBD, 0x00, 0x12, 0x80, 0x80, 0x05,
                (int) (0x21 | pts >> 29 & 0x0E), (int) (pts >> 22 & 0xFF), (int) (0x01 | pts >> 14 & 0xFE), (int) (pts >> 7 & 0xFF), (int) (0x01 | pts << 1 & 0xFE),
                'I', 'D', '3', 0x04, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
        return ts.toByteArray();
    }

    /** A table section: pointer field, table id, its length, the fields, and the MPEG-2 CRC32. */
    private static int[] section(int tableId, int... fields) {
        int[] section = new int[fields.length + 8];
        section[1] = tableId;
        section[2] = 0xB0;
        section[3] = fields.length + 4;
        System.arraycopy(fields, 0, section, 4, fields.length);
        int crc = 0xFFFFFFFF;
        for (int i = 1; i < fields.length + 4; i++) {
            crc ^= section[i] << 24;
            for (int bit = 0; bit < 8; bit++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        for (int i = 0; i < 4; i++) section[fields.length + 4 + i] = crc >>> (24 - 8 * i) & 0xFF;
        return section;
    }

    /** One 188-byte TS packet of the PID, starting a unit with the payload; 0xFF after it. */
    private static byte[] packet(int pid, int[] payload) {
        byte[] packet = new byte[188];
        java.util.Arrays.fill(packet, (byte) 0xFF);
        packet[0] = 0x47;
        packet[1] = (byte) (0x40 | pid >> 8);
        packet[2] = (byte) pid;
        packet[3] = 0x10;
        for (int i = 0; i < payload.length; i++) packet[4 + i] = (byte) payload[i];
        return packet;
    }
}
