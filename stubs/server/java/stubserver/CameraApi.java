/*
 * Part of the stand-in server (see StubServer.java): the cameras each user holds and the
 * CameraService calls of the home and camera screens. JDK only.
 *
 * Data (in server.store):
 *   "camera.<id>"       one camera, shared by every user it is linked to: id, name, title, reg_date,
 *                       service (1 free, 2 paid), service_name, motion_alarm, live_status (1 = private
 *                       mode on), location, and its plan: service_seq, service_cancel,
 *                       service_change_able, payment (null until paid), start_date.
 *   "cameras.<user_id>" that user's cameras in the user's order: links {camera_id, benefit_check}
 *                       (1 = owner, 0 = secondary user).
 * The server holds no cameras until addCamera/shareCamera put them there (tests seed them, and
 * SetupApi when its stand-in camera joins).
 *
 * Endpoints (every request carries user_id):
 *   POST getCameraList    {user_id}                         -> list[] of the user's cameras (benefit_check
 *                                                              is the user's; live_stream_url = live/<id>/index.m3u8)
 *   POST setCameraTitle   {user_id, camera_id, title}       -> renames the camera
 *   POST reqPrivateMode   {user_id, camera_id, private_mode} -> owner only; live_status = private_mode
 *   POST setCameraOrder   {user_id, camera_id}              -> moves that camera first; list[] as above
 *   POST getCameraService {user_id, camera_id}              -> service_cancel, service_change_able,
 *                                                              payment, current_service_seq, start_date
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public final class CameraApi {

    public static final int FREE = 1;
    public static final int PAID = 2;

    private CameraApi() {
    }

    static void install(StubServer server) {
        server.store.putIfAbsent("camera.seq", new AtomicLong());
        server.route("getCameraList", call -> StubServer.Reply.ok(listPayload(server, call)));
        server.route("setCameraOrder", call -> setCameraOrder(server, call));
        server.route("setCameraTitle", call -> setCameraTitle(server, call));
        server.route("reqPrivateMode", call -> reqPrivateMode(server, call));
        server.route("getCameraService", call -> getCameraService(server, call));
    }

    // ---- data ----

    /** Registers a new camera owned by userId (benefit_check 1) at the end of the user's list; returns its id. */
    public static String addCamera(StubServer server, String userId, String title, int service) {
        String id = String.valueOf(((AtomicLong) server.store.get("camera.seq")).incrementAndGet());
        Map<String, Object> camera = new LinkedHashMap<>();
        camera.put("id", id);
        camera.put("name", "RAI-" + id);
        camera.put("title", title);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
        camera.put("reg_date", format.format(new Date()));
        camera.put("service", service);
        camera.put("service_name", service == PAID ? "Premium" : "Free");
        camera.put("motion_alarm", 1);
        camera.put("live_status", 0);
        camera.put("location", 0);
        camera.put("service_seq", service == PAID ? 2 : 1);
        camera.put("service_cancel", -1);
        camera.put("service_change_able", 1);
        camera.put("payment", null);
        camera.put("start_date", ((String) camera.get("reg_date")).substring(0, 10));
        server.store.put("camera." + id, camera);
        link(server, userId, id, 1);
        return id;
    }

    /** Gives userId an existing camera as a secondary user (benefit_check 0). */
    public static void shareCamera(StubServer server, String cameraId, String userId) {
        link(server, userId, cameraId, 0);
    }

    /** The stored camera record (other parts of the stand-in update its plan fields), or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> camera(StubServer server, String cameraId) {
        return (Map<String, Object>) server.store.get("camera." + cameraId);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> links(StubServer server, String userId) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("cameras." + userId, k -> new ArrayList<>());
    }

    private static void link(StubServer server, String userId, String cameraId, int benefitCheck) {
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("camera_id", cameraId);
        link.put("benefit_check", benefitCheck);
        List<Map<String, Object>> links = links(server, userId);
        synchronized (links) {
            links.add(link);
        }
    }

    /** The user's link to the camera the call names, or null when the user does not hold it. */
    private static Map<String, Object> linkOf(StubServer server, StubServer.Call call) {
        List<Map<String, Object>> links = links(server, call.str("user_id"));
        synchronized (links) {
            for (Map<String, Object> link : links) {
                if (link.get("camera_id").equals(call.str("camera_id"))) return link;
            }
        }
        return null;
    }

    private static Map<String, Object> listPayload(StubServer server, StubServer.Call call) {
        List<Object> list = new ArrayList<>();
        List<Map<String, Object>> links = links(server, call.str("user_id"));
        synchronized (links) {
            for (Map<String, Object> link : links) {
                Map<String, Object> camera = camera(server, (String) link.get("camera_id"));
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[]{"id", "name", "title", "reg_date", "service", "service_name",
                        "motion_alarm", "live_status", "location"}) {
                    row.put(key, camera.get(key));
                }
                row.put("live_stream_url", call.baseUrl() + "live/" + camera.get("id") + "/index.m3u8");
                row.put("benefit_check", link.get("benefit_check"));
                list.add(row);
            }
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("list", list);
        return payload;
    }

    private static StubServer.Reply notHeld() {
        return StubServer.Reply.json(-1, "no such camera for this user", null);
    }

    // ---- endpoints ----

    private static StubServer.Reply setCameraOrder(StubServer server, StubServer.Call call) {
        Map<String, Object> link = linkOf(server, call);
        if (link == null) return notHeld();
        List<Map<String, Object>> links = links(server, call.str("user_id"));
        synchronized (links) {
            links.remove(link);
            links.add(0, link);
        }
        return StubServer.Reply.ok(listPayload(server, call));
    }

    private static StubServer.Reply setCameraTitle(StubServer server, StubServer.Call call) {
        if (linkOf(server, call) == null) return notHeld();
        String title = call.str("title").trim();
        if (title.isEmpty()) return StubServer.Reply.json(-1, "title is missing", null);
        camera(server, call.str("camera_id")).put("title", title);
        return StubServer.Reply.ok(null);
    }

    private static StubServer.Reply reqPrivateMode(StubServer server, StubServer.Call call) {
        Map<String, Object> link = linkOf(server, call);
        if (link == null) return notHeld();
        if (!Integer.valueOf(1).equals(link.get("benefit_check"))) {
            return StubServer.Reply.json(-1, "only the owner may change private mode", null);
        }
        String mode = call.str("private_mode");
        if (!mode.equals("0") && !mode.equals("1")) return StubServer.Reply.json(-1, "private_mode must be 0 or 1", null);
        camera(server, call.str("camera_id")).put("live_status", Integer.parseInt(mode));
        return StubServer.Reply.ok(null);
    }

    private static StubServer.Reply getCameraService(StubServer server, StubServer.Call call) {
        if (linkOf(server, call) == null) return notHeld();
        Map<String, Object> camera = camera(server, call.str("camera_id"));
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("service_cancel", camera.get("service_cancel"));
        payload.put("service_change_able", camera.get("service_change_able"));
        payload.put("payment", camera.get("payment"));
        payload.put("current_service_seq", camera.get("service_seq"));
        payload.put("start_date", camera.get("start_date"));
        return StubServer.Reply.ok(payload);
    }
}
