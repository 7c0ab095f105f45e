/*
 * Checks how the push-messaging service turns each incoming message's "action" into an EventBus
 * event, a started dialog activity or a system notification. Before every test, the test instance
 * registers itself on the default EventBus. Its two subscriber methods record each event they
 * receive as a string in events, so tests can compare events in arrival order. Started activities
 * are read back one at a time from the application's Robolectric shadow, and notifications are
 * read from the NotificationManager shadow.
 */
package com.calronix.round_ai.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.event.AddCameraEvent;
import com.calronix.round_ai.event.ServiceChangeEvent;
import com.calronix.round_ai.setup.SetupHostTest;
import com.calronix.round_ai.view.activity.SplashActivity;
import com.calronix.round_ai.view.activity.dialog.CameraNoSdCardAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.CameraOffAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.CameraPoorNetworkAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.MotionDetectDialogActivity;
import com.calronix.round_ai.view.activity.dialog.ReqAddUserDialogActivity;
import com.calronix.round_ai.view.activity.dialog.ServiceExpirationDialogActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each push action to its event or screen. */
public class MyFirebaseMessagingServiceTest extends SetupHostTest {
    /**
     * Filled by the subscribers in delivery order and drained from the front with remove(0), one
     * entry per push; a push that posted two events would shift every later comparison.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onAddCameraEvent(AddCameraEvent event) {
        // Joins result code and camera id with a colon; in the expected table only addcamerauser
        // and available_camera end in ":7", so only those two carry the pushed camera_id into the
        // event.
        events.add(event.getResult() + ":" + event.getCamera_id());
    }

    @Subscribe
    public void onServiceChangeEvent(ServiceChangeEvent event) {
        // Only the event's type is checked, so a fixed marker stands for it.
        events.add("servicechange");
    }

    @Before
    public void listen() {
        // The assertions read events right after push returns, so registration has to be in place
        // before the first push of each test.
        EventBus.getDefault().register(this);
    }

    /**
     * getNextStartedActivity hands out the oldest unread started intent and then forgets it, or
     * returns null when none is left, so each call consumes one.
     */
    private Intent opened() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void cameraSetupAnswersBecomeAddCameraEvents() {
        // A LinkedHashMap keeps the actions in insertion order, and each key doubles as the
        // assertion message, so a failure names the action that broke.
        Map<String, String> expected = new java.util.LinkedHashMap<>();
        expected.put("addcamerasuccess", AddCameraEvent.SUCCESS_ADD_CAMERA + ":");
        expected.put("addcamerafail", AddCameraEvent.FAIL_ADD_CAMERA + ":");
        expected.put("addcamerauser", AddCameraEvent.NEED_ADD_USER + ":7");
        expected.put("camerauserfull", AddCameraEvent.FULL_ADD_USER + ":");
        expected.put("permitaddcamerauser", AddCameraEvent.PERMIT_ADD_USER + ":");
        expected.put("denialaddcamerauser", AddCameraEvent.DENIAL_ADD_USER + ":");
        expected.put("freeadduser", AddCameraEvent.FREE_ADD_USER + ":");
        expected.put("available_camera", AddCameraEvent.AVAILABLE_CAMERA + ":7");
        expected.put("servicechange", "servicechange");
        for (Map.Entry<String, String> e : expected.entrySet()) {
            push("action", e.getKey(), "camera_id", "7");
            // remove(0) checks and drains in one step; if the push posted nothing it throws
            // instead of comparing.
            assertEquals(e.getKey(), e.getValue(), events.remove(0));
        }
        // The same addcamerauser without a camera_id must post no event and start no screen.
        push("action", "addcamerauser");
        assertTrue(events.isEmpty());
        assertNull(opened());
    }

    @Test
    public void joinRequestOpensTheOwnersAnswer() {
        // The owner's answer screen gets both ids as extras: camera_id 7 under CAMERA_ID and
        // req_user_id 12 under REQ_USER_ID.
        push("action", "reqaddcamerauser", "camera_id", "7", "req_user_id", "12");
        Intent answer = opened();
        assertEquals(ReqAddUserDialogActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("7", answer.getStringExtra(INTENT_DATA.CAMERA_ID));
        assertEquals("12", answer.getStringExtra(INTENT_DATA.REQ_USER_ID));
    }

    @Test
    public void cameraAlarmsOpenTheirDialogsOnlyWithACameraName() {
        String[][] alarms = {{"cameraoffalarm", CameraOffAlarmDialogActivity.class.getName()},
                {"camera_not_sdcard", CameraNoSdCardAlarmDialogActivity.class.getName()},
                {"camera_poor_network", CameraPoorNetworkAlarmDialogActivity.class.getName()}};
        for (String[] alarm : alarms) {
            // Each alarm is pushed twice: without camera_name nothing may start, and with it the
            // alarm's own dialog opens with camera_name and send_date copied unchanged.
            push("action", alarm[0], "send_date", "1700000000000");
            assertNull(opened());
            push("action", alarm[0], "camera_name", "RAI-7", "send_date", "1700000000000");
            Intent dialog = opened();
            assertEquals(alarm[1], dialog.getComponent().getClassName());
            assertEquals("RAI-7", dialog.getStringExtra("camera_name"));
            assertEquals("1700000000000", dialog.getStringExtra("send_date"));
        }
    }

    @Test
    public void motionAndExpiryOpenOnlyOnAVerifiedPhone() {
        // KEY_PREF_VERIFY is not yet set, so neither push may start a screen.
        push("action", "motiondetected", "camera_id", "7", "start_time", "1700000000000", "service", "2");
        push("action", "service_expiration", "camera_id", "7", "expiration_date", "2025-12-31");
        assertNull(opened());

        // Same preferences file and key that SettingsTestBase sets before login; commit writes
        // synchronously, so the following push already sees the flag.
        app.getSharedPreferences("com.calronix.round_ai", Context.MODE_PRIVATE).edit().putBoolean("KEY_PREF_VERIFY", true).commit();
        push("action", "motiondetected", "camera_id", "7", "start_time", "1700000000000", "service", "2");
        Intent motion = opened();
        assertEquals(MotionDetectDialogActivity.class.getName(), motion.getComponent().getClassName());
        // The motion data arrive as one serializable HashMap under MOTION_DETECT rather than as
        // separate extras.
        HashMap<?, ?> map = (HashMap<?, ?>) motion.getSerializableExtra(INTENT_DATA.MOTION_DETECT);
        assertEquals("7", map.get("camera_id"));
        assertEquals("1700000000000", map.get("start_time"));
        assertEquals("2", map.get("service"));
        push("action", "service_expiration", "camera_id", "7", "expiration_date", "2025-12-31");
        Intent expiry = opened();
        assertEquals(ServiceExpirationDialogActivity.class.getName(), expiry.getComponent().getClassName());
        assertEquals("2025-12-31", expiry.getStringExtra("expiration_date"));
    }

    @Test
    public void otherMessagesWithABodyBecomeANotificationOpeningTheApp() {
        // Only the first push has a title and body; the second, bare one must add no notification,
        // hence the count of one.
        push("action", "notice", "title", "Maintenance", "body", "Tonight 2-3 am");
        push("action", "notice");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Maintenance", shadowOf(shown).getContentTitle());
        assertEquals("Tonight 2-3 am", shadowOf(shown).getContentText());
        // The saved intent behind the notification's content PendingIntent shows where a tap
        // leads: SplashActivity.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}
