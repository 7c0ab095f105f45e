/*
 * Part of the stand-in server (see StubServer.java): a user's push-alarm switches, the settings of
 * each camera and the commands the settings screens send to a camera. JDK only.
 *
 * Data (in server.store):
 *   "alarm.<user_id>"  {push_alarm, motion_alarm, camera_off_alarm}: 1 each until the user changes them.
 *   "camera.<id>"      CameraApi's camera record. Its motion_alarm and location are changed here (so
 *                      getCameraList shows them); the other settings are added to it on first use:
 *                      recording_type (1 always, 2 selective), recording_start_time/recording_end_time
 *                      (hours 0-24), mute, brightness, record_sdcard, sequence_tz (an id of getTimeZone;
 *                      Asia/Seoul until set), network_name, video_quality, exposure, sd_size/sd_used (MB)
 *                      and reboots (how often the camera was told to restart).
 *   "cameras.<user_id>" (CameraApi) tells the owner (benefit_check 1) from a secondary user (0);
 *   "member.*" (MemberApi) gives a sub user's phone number.
 *
 * Endpoints (user_id = the logged-in user, except in deleteSubUser):
 *   POST getUserPushAlarm  {user_id}                              -> push_alarm, motion_alarm, camera_off_alarm
 *   POST setUserPushAlarm  {user_id, push_alarm, [motion_alarm], [camera_off_alarm]} -> stores the sent switches
 *   POST getTimeZone       {}                                     -> list[] {sequence_tz, continent, city, offset ms}
 *   POST getCamera         {user_id, camera_id}                   -> info{...} of a camera the user holds
 *   Owner only (a secondary user gets -1), camera_id names the camera:
 *   POST setCameraAutoRecording {recording_type, recording_start_time, recording_end_time} -> info{...};
 *                          selective recording must span at least 8 hours
 *   POST setCameraMute {mute}, setCameraPushAlarm {motion_alarm}, setCameraBrightness {brightness},
 *        setCameraLocation {location}, setCameraTimeZone {sequence_tz}, setCameraVideoQuality {video_quality},
 *        setExposureReq {value}
 *   POST setRecordOnSdcard {record_sdcard}                        -> free plan only
 *   POST getCameraVideoQuality -> info{video_quality};  getExposureReq -> value
 *   POST reqSdcardUpdate -> sdsize, frsize (MB);  reqSdFormat -> empties the card, then the same
 *   POST reqReboot {camera_id | mac_address (the camera's name)} -> counts a restart
 *   POST reqDeviceFactoryReset -> the camera loses its settings and leaves every user's list
 *   POST getSubUserList    -> list[] {user_id, phone_number} of the camera's secondary users
 *   POST deleteSubUser     {user_id = the sub user, camera_id} -> that user loses the camera
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class SettingsApi {

    public static final String DEFAULT_ZONE = "Asia/Seoul";
    /** A card of 32 GB as the camera reports it, and what the camera's recordings fill of it. */
    static final long SD_SIZE = 30436;
    static final long SD_USED = 12288;

    private static final String[] CAMERA_DEFAULTS = {
            "recording_type", "1", "recording_start_time", "0", "recording_end_time", "0", "mute", "0",
            "brightness", "1", "record_sdcard", "0", "network_name", "", "video_quality", "HD", "exposure", "0",
            "reboots", "0"};

    /** Zones of the "Continent/City" form, in id order; sequence_tz = position + 1. */
    private static final List<String> ZONES = zones();

    private SettingsApi() {
    }

    static void install(StubServer server) {
        server.route("getUserPushAlarm", call -> withUser(call, () -> StubServer.Reply.ok(alarms(server, call.str("user_id")))));
        server.route("setUserPushAlarm", call -> withUser(call, () -> setUserPushAlarm(server, call)));
        server.route("getTimeZone", call -> StubServer.Reply.ok(Map.of("list", timeZoneList())));
        server.route("getCamera", call -> {
            Integer benefit = benefitCheck(server, call.str("user_id"), call.str("camera_id"));
            if (benefit == null) return notHeld();
            return info(server, call.str("camera_id"), benefit);
        });
        server.route("setCameraAutoRecording", call -> owner(server, call, camera -> setAutoRecording(server, call, camera)));
        server.route("setCameraMute", call -> owner(server, call, camera -> setFlag(camera, "mute", call.str("mute"))));
        server.route("setCameraPushAlarm", call -> owner(server, call, camera -> setFlag(camera, "motion_alarm", call.str("motion_alarm"))));
        server.route("setCameraBrightness", call -> owner(server, call, camera -> setIndex(camera, "brightness", call.str("brightness"))));
        server.route("setCameraLocation", call -> owner(server, call, camera -> setIndex(camera, "location", call.str("location"))));
        server.route("setExposureReq", call -> owner(server, call, camera -> setIndex(camera, "exposure", call.str("value"))));
        server.route("setRecordOnSdcard", call -> owner(server, call, camera -> {
            if (isPaid(camera)) return fail("Recording on the SD card is for the free plan only.");
            return setFlag(camera, "record_sdcard", call.str("record_sdcard"));
        }));
        server.route("setCameraTimeZone", call -> owner(server, call, camera -> {
            int seq = number(call.str("sequence_tz"));
            if (seq < 1 || seq > ZONES.size()) return fail("no such time zone");
            camera.put("sequence_tz", seq);
            return StubServer.Reply.ok(null);
        }));
        server.route("setCameraVideoQuality", call -> owner(server, call, camera -> {
            if (call.str("video_quality").isEmpty()) return fail("video_quality is missing");
            camera.put("video_quality", call.str("video_quality"));
            return StubServer.Reply.ok(null);
        }));
        server.route("getCameraVideoQuality", call -> owner(server, call,
                camera -> StubServer.Reply.ok(Map.of("info", Map.of("video_quality", camera.get("video_quality"))))));
        server.route("getExposureReq", call -> owner(server, call, camera -> StubServer.Reply.ok(Map.of("value", camera.get("exposure")))));
        server.route("reqSdcardUpdate", call -> owner(server, call, SettingsApi::sdcard));
        server.route("reqSdFormat", call -> owner(server, call, camera -> {
            camera.put("sd_used", 0L);
            return sdcard(camera);
        }));
        server.route("reqReboot", call -> reqReboot(server, call));
        server.route("reqDeviceFactoryReset", call -> owner(server, call, camera -> factoryReset(server, camera)));
        server.route("getSubUserList", call -> owner(server, call, camera -> getSubUserList(server, camera)));
        server.route("deleteSubUser", call -> {
            Integer benefit = benefitCheck(server, call.str("user_id"), call.str("camera_id"));
            if (benefit == null || benefit != 0) return fail("no such sub user of this camera");
            unlink(server, call.str("user_id"), call.str("camera_id"));
            return StubServer.Reply.ok(null);
        });
    }

    // ---- users' alarms ----

    interface Action {
        StubServer.Reply run() throws Exception;
    }

    private static StubServer.Reply withUser(StubServer.Call call, Action action) throws Exception {
        return call.str("user_id").isEmpty() ? fail("user_id is missing") : action.run();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> alarms(StubServer server, String userId) {
        return (Map<String, Object>) server.store.computeIfAbsent("alarm." + userId, k -> {
            Map<String, Object> alarms = new LinkedHashMap<>();
            alarms.put("push_alarm", 1);
            alarms.put("motion_alarm", 1);
            alarms.put("camera_off_alarm", 1);
            return alarms;
        });
    }

    private static StubServer.Reply setUserPushAlarm(StubServer server, StubServer.Call call) {
        Map<String, Object> alarms = alarms(server, call.str("user_id"));
        synchronized (alarms) {
            for (String key : new String[]{"push_alarm", "motion_alarm", "camera_off_alarm"}) {
                if (!call.json.containsKey(key)) continue;
                int value = number(call.str(key));
                if (value != 0 && value != 1) return fail(key + " must be 0 or 1");
                alarms.put(key, value);
            }
            return StubServer.Reply.ok(new LinkedHashMap<>(alarms));
        }
    }

    // ---- cameras ----

    interface CameraAction {
        StubServer.Reply run(Map<String, Object> camera) throws Exception;
    }

    /** Runs action on the camera the call names when the calling user owns it. */
    private static StubServer.Reply owner(StubServer server, StubServer.Call call, CameraAction action) throws Exception {
        Integer benefit = benefitCheck(server, call.str("user_id"), call.str("camera_id"));
        if (benefit == null) return notHeld();
        if (benefit != 1) return fail("Secondary users cannot change the camera settings.");
        Map<String, Object> camera = settings(server, call.str("camera_id"));
        synchronized (camera) {
            return action.run(camera);
        }
    }

    /** The user's benefit_check for the camera (1 owner, 0 secondary user), or null when the user does not hold it. */
    @SuppressWarnings("unchecked")
    static Integer benefitCheck(StubServer server, String userId, String cameraId) {
        Object links = server.store.get("cameras." + userId);
        if (!(links instanceof List) || CameraApi.camera(server, cameraId) == null) return null;
        synchronized (links) {
            for (Map<String, Object> link : (List<Map<String, Object>>) links) {
                if (cameraId.equals(link.get("camera_id"))) return ((Number) link.get("benefit_check")).intValue();
            }
        }
        return null;
    }

    /** CameraApi's record of the camera, with this file's settings filled in where missing. */
    static Map<String, Object> settings(StubServer server, String cameraId) {
        Map<String, Object> camera = CameraApi.camera(server, cameraId);
        synchronized (camera) {
            for (int i = 0; i < CAMERA_DEFAULTS.length; i += 2) {
                String value = CAMERA_DEFAULTS[i + 1];
                camera.putIfAbsent(CAMERA_DEFAULTS[i], value.matches("\\d+") ? (Object) Integer.valueOf(value) : value);
            }
            camera.putIfAbsent("sequence_tz", ZONES.indexOf(DEFAULT_ZONE) + 1);
            camera.putIfAbsent("sd_size", SD_SIZE);
            camera.putIfAbsent("sd_used", SD_USED);
        }
        return camera;
    }

    private static boolean isPaid(Map<String, Object> camera) {
        return Integer.valueOf(CameraApi.PAID).equals(camera.get("service"));
    }

    private static StubServer.Reply info(StubServer server, String cameraId, int benefitCheck) {
        Map<String, Object> camera = settings(server, cameraId);
        synchronized (camera) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("service_name", camera.get("service_name"));
            info.put("timeZone", zone(zoneOf(camera)));
            info.put("benefit_check", benefitCheck);
            for (String key : new String[]{"record_sdcard", "mute", "motion_alarm", "brightness", "location", "network_name",
                    "recording_type", "recording_start_time", "recording_end_time"}) {
                info.put(key, camera.get(key));
            }
            // days of recordings the plan keeps in the cloud
            info.put("recording_day", PlanApi.planBy(server, "service_pk", String.valueOf(camera.get("service_seq"))).get("total_available_day"));
            return StubServer.Reply.ok(Map.of("info", info));
        }
    }

    private static StubServer.Reply setAutoRecording(StubServer server, StubServer.Call call, Map<String, Object> camera) {
        int type = number(call.str("recording_type"));
        int start = number(call.str("recording_start_time"));
        int end = number(call.str("recording_end_time"));
        if (type == 1) {
            start = 0;
            end = 0;
        } else if (type == 2) {
            if (start < 0 || end > 24 || end - start < 8) return fail("Selective recording must span at least 8 hours.");
        } else {
            return fail("recording_type must be 1 or 2");
        }
        camera.put("recording_type", type);
        camera.put("recording_start_time", start);
        camera.put("recording_end_time", end);
        Integer benefit = benefitCheck(server, call.str("user_id"), call.str("camera_id"));
        return info(server, call.str("camera_id"), benefit);
    }

    private static StubServer.Reply setFlag(Map<String, Object> camera, String key, String value) {
        if (!value.equals("0") && !value.equals("1")) return fail(key + " must be 0 or 1");
        camera.put(key, Integer.parseInt(value));
        return StubServer.Reply.ok(null);
    }

    private static StubServer.Reply setIndex(Map<String, Object> camera, String key, String value) {
        int index = number(value);
        if (index < 0) return fail(key + " must be a number from 0");
        camera.put(key, index);
        return StubServer.Reply.ok(null);
    }

    private static StubServer.Reply sdcard(Map<String, Object> camera) {
        long size = ((Number) camera.get("sd_size")).longValue();
        long used = ((Number) camera.get("sd_used")).longValue();
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("sdsize", size);
        payload.put("frsize", size - used);
        return StubServer.Reply.ok(payload);
    }

    private static StubServer.Reply reqReboot(StubServer server, StubServer.Call call) throws Exception {
        if (!call.str("mac_address").isEmpty() && call.str("camera_id").isEmpty()) {
            // the camera-off alarm names the camera by its name (its MAC address)
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> links = (List<Map<String, Object>>) server.store.get("cameras." + call.str("user_id"));
            if (links != null) {
                synchronized (links) {
                    for (Map<String, Object> link : links) {
                        Map<String, Object> camera = CameraApi.camera(server, (String) link.get("camera_id"));
                        if (call.str("mac_address").equalsIgnoreCase(String.valueOf(camera.get("name")))) {
                            call.json.put("camera_id", camera.get("id"));
                        }
                    }
                }
            }
        }
        return owner(server, call, camera -> {
            camera.put("reboots", ((Number) camera.get("reboots")).intValue() + 1);
            return StubServer.Reply.ok(null);
        });
    }

    private static StubServer.Reply factoryReset(StubServer server, Map<String, Object> camera) {
        for (int i = 0; i < CAMERA_DEFAULTS.length; i += 2) camera.remove(CAMERA_DEFAULTS[i]);
        camera.keySet().removeAll(Arrays.asList("sequence_tz", "sd_size", "sd_used"));
        camera.put("motion_alarm", 1);
        camera.put("location", 0);
        // the camera forgets its users: it must be set up again from the QR code
        for (String key : new ArrayList<>(server.store.keySet())) {
            if (key.startsWith("cameras.")) unlink(server, key.substring("cameras.".length()), (String) camera.get("id"));
        }
        return StubServer.Reply.ok(null);
    }

    private static StubServer.Reply getSubUserList(StubServer server, Map<String, Object> camera) {
        List<Object> list = new ArrayList<>();
        for (String key : new ArrayList<>(server.store.keySet())) {
            if (!key.startsWith("cameras.")) continue;
            String userId = key.substring("cameras.".length());
            Integer benefit = benefitCheck(server, userId, (String) camera.get("id"));
            if (benefit == null || benefit != 0) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", userId);
            row.put("phone_number", phoneNumber(server, userId));
            list.add(row);
        }
        return StubServer.Reply.ok(Map.of("list", list));
    }

    @SuppressWarnings("unchecked")
    private static void unlink(StubServer server, String userId, String cameraId) {
        Object links = server.store.get("cameras." + userId);
        if (!(links instanceof List)) return;
        synchronized (links) {
            ((List<Map<String, Object>>) links).removeIf(link -> cameraId.equals(link.get("camera_id")));
        }
    }

    private static String phoneNumber(StubServer server, String userId) {
        for (Map.Entry<String, Object> e : server.store.entrySet()) {
            if (e.getKey().startsWith("member.") && e.getValue() instanceof Map
                    && userId.equals(((Map<?, ?>) e.getValue()).get("user_id"))) {
                return String.valueOf(((Map<?, ?>) e.getValue()).get("phone_number"));
            }
        }
        return "";
    }

    // ---- time zones ----

    private static List<String> zones() {
        List<String> zones = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            if (id.matches("(Africa|America|Asia|Atlantic|Australia|Europe|Indian|Pacific)/[^/]+")) zones.add(id);
        }
        zones.sort(null);
        return zones;
    }

    /** The camera's sequence_tz (set here or by the camera's setup), the default zone when it names none. */
    private static int zoneOf(Map<String, Object> camera) {
        int seq = number(String.valueOf(camera.get("sequence_tz")));
        return seq >= 1 && seq <= ZONES.size() ? seq : ZONES.indexOf(DEFAULT_ZONE) + 1;
    }

    private static Map<String, Object> zone(int sequenceTz) {
        String id = ZONES.get(sequenceTz - 1);
        int slash = id.indexOf('/');
        Map<String, Object> zone = new LinkedHashMap<>();
        zone.put("sequence_tz", sequenceTz);
        zone.put("continent", id.substring(0, slash));
        zone.put("city", id.substring(slash + 1).replace('_', ' '));
        zone.put("offset", (long) TimeZone.getTimeZone(id).getOffset(System.currentTimeMillis()));
        return zone;
    }

    private static List<Object> timeZoneList() {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= ZONES.size(); i++) list.add(zone(i));
        return list;
    }

    /** The sequence_tz of a zone id such as "Asia/Tokyo", or -1. */
    public static int sequenceTz(String zoneId) {
        int i = ZONES.indexOf(zoneId);
        return i < 0 ? -1 : i + 1;
    }

    // ---- helpers ----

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

    private static StubServer.Reply notHeld() {
        return fail("no such camera for this user");
    }
}
