/*
 * Part of the stand-in server (see StubServer.java): adding a camera from the Wi-Fi setup QR code,
 * sharing a camera with another user, and the push messages the backend sends to the app. JDK only.
 *
 * Pushes: the backend does not reach the phone itself; it leaves FCM data messages (flat string
 * maps with an "action" key, no notification payload) in an outbox per user, "push.<user_id>", and
 * the host (the start or a test, standing for Firebase's cloud) takes them with takePushes and hands
 * each to the app's messaging service.
 *
 * The stand-in camera (newCamera, accessPoint, readQr): a camera reads the setup QR code on the
 * phone's screen, six lines "<ENC>\n<SSID>\n<PASSWORD>\n<user_id>\n<sequence_tz>\n<lang>\n", joins
 * that Wi-Fi network (only an access point given with accessPoint, with the same encryption and
 * password) and registers with this server under user_id, which answers the user by push:
 *   addcamerafail       the lines are not six such fields, or the camera cannot join the network
 *   addcamerasuccess    a new camera, now the user's own (free plan); or the user's camera, now on
 *                       the new network (network_name, sequence_tz and message language updated)
 *   available_camera    a new camera sold for a price: registered to the user, payment needed
 *                       (camera_id)
 *   freeadduser         someone else's camera on the free plan: no other users allowed
 *   camerauserfull      someone else's camera that has MAX_USERS users
 *   addcamerauser       someone else's camera: the user may ask its owner (camera_id)
 *
 * Endpoints:
 *   POST reqAddCameraUser {user_id, camera_id} -> asks the camera's owner: the owner gets push
 *                         reqaddcamerauser {camera_id, req_user_id}; the request is open for
 *                         REQUEST_SECONDS
 *   POST resAddCameraUser {user_id (the owner), camera_id, req_user_id, permit 1/0} -> answers an
 *                         open request: 1 makes req_user_id a secondary user of the camera and
 *                         pushes permitaddcamerauser to that user, 0 pushes denialaddcamerauser
 *
 * Camera reports (report): cameraoffalarm, camera_not_sdcard, camera_poor_network {camera_name,
 * send_date ms} go to each user of the camera whose push_alarm and camera_off_alarm are on;
 * motiondetected {camera_id, start_time ms, service} to each whose push_alarm and motion_alarm are on
 * when the camera's motion_alarm is on. serviceExpires: service_expiration {camera_id,
 * expiration_date} to the owner.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class SetupApi {

    /** Users one camera may have, its owner included. */
    public static final int MAX_USERS = 5;
    /** How long a request to join a camera stays open (the app counts the same 180 s down). */
    public static final int REQUEST_SECONDS = 180;
    private static final List<String> ENCRYPTIONS = List.of("WPA2", "WPA", "WEP");
    private static final List<String> LANGUAGES = List.of("en", "ja", "ko");

    private SetupApi() {
    }

    static void install(StubServer server) {
        server.store.putIfAbsent("device.seq", new AtomicLong());
        server.route("reqAddCameraUser", call -> reqAddCameraUser(server, call));
        server.route("resAddCameraUser", call -> resAddCameraUser(server, call));
    }

    // ---- push outbox ----

    static void push(StubServer server, String userId, String action, String... keyValues) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("action", action);
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        List<Map<String, String>> box = outbox(server, userId);
        synchronized (box) {
            box.add(data);
        }
    }

    /** The data messages waiting for the user, oldest first; the outbox is empty afterwards. */
    public static List<Map<String, String>> takePushes(StubServer server, String userId) {
        List<Map<String, String>> box = outbox(server, userId);
        synchronized (box) {
            List<Map<String, String>> out = new ArrayList<>(box);
            box.clear();
            return out;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> outbox(StubServer server, String userId) {
        return (List<Map<String, String>>) server.store.computeIfAbsent("push." + userId, k -> new ArrayList<>());
    }

    // ---- the stand-in camera ----

    /** A camera out of its box, not yet set up; paid = bought outright, else it needs payment on setup. Returns its serial. */
    public static String newCamera(StubServer server, boolean paid) {
        String serial = "SN" + ((AtomicLong) server.store.get("device.seq")).incrementAndGet();
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("paid", paid);
        server.store.put("device." + serial, device);
        return serial;
    }

    /** A Wi-Fi network the cameras can join. */
    public static void accessPoint(StubServer server, String ssid, String encryption, String password) {
        server.store.put("wifi." + ssid, List.of(encryption, password));
    }

    /** The camera with this serial reads the QR code's text; the server answers the user by push. Returns the camera's id, or null. */
    @SuppressWarnings("unchecked")
    public static String readQr(StubServer server, String serial, String text) {
        Map<String, Object> device = (Map<String, Object>) server.store.get("device." + serial);
        String[] f = text.split("\n", -1);
        if (device == null || f.length != 7 || !f[6].isEmpty() || !memberExists(server, f[3])) return null;
        String ssid = f[1], userId = f[3];
        Object ap = server.store.get("wifi." + ssid);
        if (!ENCRYPTIONS.contains(f[0]) || !LANGUAGES.contains(f[5]) || number(f[4]) < 1
                || !List.of(f[0], f[2]).equals(ap)) {
            push(server, userId, "addcamerafail");
            return null;
        }
        synchronized (server) {
            String cameraId = (String) device.get("camera_id");
            Integer benefit = cameraId == null ? null : SettingsApi.benefitCheck(server, userId, cameraId);
            String owner = cameraId == null ? null : owner(server, cameraId);
            if (benefit == null && owner != null) {
                // someone else's camera: its owner decides
                Map<String, Object> camera = CameraApi.camera(server, cameraId);
                if (!Integer.valueOf(CameraApi.PAID).equals(camera.get("service"))) push(server, userId, "freeadduser");
                else if (users(server, cameraId).size() >= MAX_USERS) push(server, userId, "camerauserfull");
                else push(server, userId, "addcamerauser", "camera_id", cameraId);
                return cameraId;
            }
            boolean isNew = benefit == null;
            if (isNew) {
                // a camera never set up, or one reset to the factory state: the user becomes its owner
                cameraId = CameraApi.addCamera(server, userId, "Camera " + serial, CameraApi.FREE);
                device.put("camera_id", cameraId);
            }
            Map<String, Object> camera = SettingsApi.settings(server, cameraId);
            synchronized (camera) {
                camera.put("network_name", ssid);
                camera.put("sequence_tz", number(f[4]));
                camera.put("message_lang", f[5]);
            }
            if (isNew && !Boolean.TRUE.equals(device.get("paid"))) {
                push(server, userId, "available_camera", "camera_id", cameraId);
            } else {
                push(server, userId, "addcamerasuccess");
            }
            return cameraId;
        }
    }

    /** The camera's plan ends on date: its owner is told. */
    public static void serviceExpires(StubServer server, String cameraId, String date) {
        String owner = owner(server, cameraId);
        if (owner != null) push(server, owner, "service_expiration", "camera_id", cameraId, "expiration_date", date);
    }

    /** The camera reports an event: cameraoffalarm, camera_not_sdcard, camera_poor_network or motiondetected. */
    public static void report(StubServer server, String cameraId, String action) {
        Map<String, Object> camera = SettingsApi.settings(server, cameraId);
        String now = String.valueOf(System.currentTimeMillis());
        for (String userId : users(server, cameraId)) {
            Map<?, ?> alarms = (Map<?, ?>) server.store.get("alarm." + userId);
            boolean push = alarms == null || on(alarms.get("push_alarm"));
            switch (action) {
                case "motiondetected":
                    if (push && on(alarms == null ? 1 : alarms.get("motion_alarm")) && on(camera.get("motion_alarm"))) {
                        push(server, userId, action, "camera_id", cameraId, "start_time", now,
                                "service", String.valueOf(camera.get("service")));
                    }
                    break;
                default:
                    if (push && on(alarms == null ? 1 : alarms.get("camera_off_alarm"))) {
                        push(server, userId, action, "camera_name", String.valueOf(camera.get("name")), "send_date", now);
                    }
            }
        }
    }

    // ---- endpoints ----

    private static StubServer.Reply reqAddCameraUser(StubServer server, StubServer.Call call) {
        String userId = call.str("user_id"), cameraId = call.str("camera_id");
        synchronized (server) {
            String owner = owner(server, cameraId);
            if (!memberExists(server, userId) || owner == null) return fail("no such camera");
            if (SettingsApi.benefitCheck(server, userId, cameraId) != null) return fail("You are already a user of this camera.");
            if (!Integer.valueOf(CameraApi.PAID).equals(CameraApi.camera(server, cameraId).get("service"))) {
                return fail("Sub users cannot be added to a camera on the free plan.");
            }
            if (users(server, cameraId).size() >= MAX_USERS) return fail("This camera has no room for more users.");
            requests(server, cameraId).put(userId, System.currentTimeMillis());
            push(server, owner, "reqaddcamerauser", "camera_id", cameraId, "req_user_id", userId);
            return StubServer.Reply.ok(null);
        }
    }

    private static StubServer.Reply resAddCameraUser(StubServer server, StubServer.Call call) {
        String cameraId = call.str("camera_id"), reqUserId = call.str("req_user_id");
        synchronized (server) {
            if (!call.str("user_id").equals(owner(server, cameraId))) return fail("Only the camera's owner may answer.");
            Long asked = requests(server, cameraId).remove(reqUserId);
            if (asked == null) return fail("No such request.");
            if (System.currentTimeMillis() - asked > REQUEST_SECONDS * 1000L) return fail("The request has expired.");
            if (call.str("permit").equals("1")) {
                if (users(server, cameraId).size() >= MAX_USERS) return fail("This camera has no room for more users.");
                CameraApi.shareCamera(server, cameraId, reqUserId);
                push(server, reqUserId, "permitaddcamerauser");
            } else {
                push(server, reqUserId, "denialaddcamerauser");
            }
            return StubServer.Reply.ok(null);
        }
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private static Map<String, Long> requests(StubServer server, String cameraId) {
        return (Map<String, Long>) server.store.computeIfAbsent("joinreq." + cameraId, k -> new LinkedHashMap<>());
    }

    /** Ids of the users holding the camera. */
    private static List<String> users(StubServer server, String cameraId) {
        List<String> users = new ArrayList<>();
        for (String key : new ArrayList<>(server.store.keySet())) {
            String userId = key.substring(key.indexOf('.') + 1);
            if (key.startsWith("cameras.") && SettingsApi.benefitCheck(server, userId, cameraId) != null) users.add(userId);
        }
        return users;
    }

    private static String owner(StubServer server, String cameraId) {
        for (String userId : users(server, cameraId)) {
            if (SettingsApi.benefitCheck(server, userId, cameraId) == 1) return userId;
        }
        return null;
    }

    private static boolean memberExists(StubServer server, String userId) {
        for (Map.Entry<String, Object> e : server.store.entrySet()) {
            if (e.getKey().startsWith("member.") && e.getValue() instanceof Map
                    && userId.equals(((Map<?, ?>) e.getValue()).get("user_id"))) return true;
        }
        return false;
    }

    private static boolean on(Object value) {
        return value != null && !String.valueOf(value).equals("0");
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static StubServer.Reply fail(String msg) {
        return StubServer.Reply.json(-1, msg, null);
    }
}
