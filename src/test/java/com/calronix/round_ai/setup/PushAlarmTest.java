/*
 * Exercises how the home screen and its pop-up screens react to pushes about a logged-in owner's
 * camera: a camera going off, motion, an expiring plan and a service change. ownerAtHome logs the
 * owner in to the home screen. Each test then has the stub server queue a push, hands it to the
 * app with deliver, and launches the screen that next checks the app started. An intent meant for
 * a singleTop screen that is already open is passed to that screen by hand.
 */
package com.calronix.round_ai.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.activity.dialog.CameraOffAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.MotionDetectDialogActivity;
import com.calronix.round_ai.view.activity.dialog.ServiceExpirationDialogActivity;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.CameraApi;
import stubserver.SetupApi;

/** The camera's and the plan's push messages, from the home screen of a logged-in owner. */
public class PushAlarmTest extends SetupHostTest {
    /**
     * Set by ownerAtHome, which every test calls first.
     */
    private String owner;
    private String cameraId;

    /** The owner's camera (on a paid plan), set up on this phone; the owner logs in and is at home. */
    private HomeActivity ownerAtHome() throws Exception {
        owner = member("82", "1012345678", "pw1234");
        cameraId = CameraApi.addCamera(server, owner, "Hall", CameraApi.PAID);
        // registered early on a Seoul morning: still the day before in zones more than half an hour behind Seoul
        CameraApi.camera(server, cameraId).put("reg_date", "2026-12-18 00:30:00.000");
        // Sets the verified flag that WifiSetupTest finds stored after a first setup; the login
        // below is cast to the home screen it goes on to.
        app.getSharedPreferences("com.calronix.round_ai", Context.MODE_PRIVATE).edit().putBoolean("KEY_PREF_VERIFY", true).commit();
        return (HomeActivity) login("1012345678");
    }

    /** The owner gets a second camera and a servicechange push; the home list shows both. */
    private void secondCameraReloads(RecyclerView list) {
        CameraApi.addCamera(server, owner, "Garden", CameraApi.PAID);
        push("action", "servicechange");
        // The servicechange push is what reloads the list, so the wait ends once both rows show.
        assertTrue(waitFor(() -> list.getChildCount() == 2));
    }

    /**
     * Takes the app's next started intent and checks its screen without launching it.
     */
    private Intent next(Class<?> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void cameraOffAlarmRebootsTheCamera() throws Exception {
        ownerAtHome();
        // The stub server queues the camera's alarm push for the owner; deliver passes it to the
        // messaging service.
        SetupApi.report(server, cameraId, "cameraoffalarm");
        deliver(owner);
        Activity alarm = launch(next(CameraOffAlarmDialogActivity.class));
        RecyclerView cameras = alarm.findViewById(R.id.rv_mac);
        cameras.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Polls because the reboot request is asynchronous. The count is compared as an Integer,
        // so a stored Long would not match.
        assertTrue(waitFor(() -> Integer.valueOf(1).equals(CameraApi.camera(server, cameraId).get("reboots"))));
    }

    @Test
    public void secondAlarmAddsItsRowToTheOpenDialog() throws Exception {
        ownerAtHome();
        String garden = CameraApi.addCamera(server, owner, "Garden", CameraApi.PAID);
        SetupApi.report(server, cameraId, "cameraoffalarm");
        deliver(owner);
        Activity alarm = launch(next(CameraOffAlarmDialogActivity.class));
        SetupApi.report(server, garden, "cameraoffalarm");
        deliver(owner);
        // the system hands a singleTop screen on top the new intent
        Intent second = next(CameraOffAlarmDialogActivity.class);
        // The manifest's launch mode is what makes the next line hand the intent to the open
        // dialog rather than launch a second one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.getPackageManager().getActivityInfo(second.getComponent(), 0).launchMode);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(alarm, second);
        RecyclerView cameras = alarm.findViewById(R.id.rv_mac);
        // One row for each alarm: the first from the launch intent, the second from the new
        // intent.
        assertEquals(2, cameras.getAdapter().getItemCount());
    }

    @Test
    public void motionOpensTheRecordingTab() throws Exception {
        HomeActivity home = ownerAtHome();
        SetupApi.report(server, cameraId, "motiondetected");
        deliver(owner);
        Activity motion = launch(next(MotionDetectDialogActivity.class));
        // No leads back to home, which is already open and so takes the intent through
        // onNewIntent.
        motion.findViewById(R.id.btn_no).performClick();
        Intent back = next(HomeActivity.class);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, back);
        // Home then opens the camera screen on the record tab, position 1.
        MainActivity main = launch(next(MainActivity.class));
        TabLayout tabs = main.findViewById(R.id.tab_main_tab);
        assertEquals(1, tabs.getSelectedTabPosition());
        // a later list reload does not open the same event again
        secondCameraReloads(home.findViewById(R.id.rv_my_camera));
        // Null means no screen was started after the camera screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void expiringPlanLeadsToThePlans() throws Exception {
        ownerAtHome();
        SetupApi.serviceExpires(server, cameraId, "2025-12-31");
        deliver(owner);
        Activity expiry = launch(next(ServiceExpirationDialogActivity.class));
        expiry.findViewById(R.id.btn_yes).performClick();
        // Yes opens plan selection for this camera, whose id sits in the SERVICE_DATA JSON extra.
        Intent plans = next(MyApplication.getServiceSelectionActivity());
        assertEquals(cameraId, new JSONObject(plans.getStringExtra(INTENT_DATA.SERVICE_DATA)).getString("camera_id"));
    }

    @Test
    public void serviceChangeReloadsTheListWithTheSameDates() throws Exception {
        HomeActivity home = ownerAtHome();
        RecyclerView list = home.findViewById(R.id.rv_my_camera);
        // The date is read only after the single row is laid out.
        waitFor(() -> list.getChildCount() == 1);
        String registered = ((TextView) list.getChildAt(0).findViewById(R.id.tv_camera_date)).getText().toString();
        secondCameraReloads(list);
        // The reg_date set in ownerAtHome lies half an hour after midnight, so a reload that read
        // it in another zone could show a different day.
        assertEquals(registered, ((TextView) list.getChildAt(0).findViewById(R.id.tv_camera_date)).getText().toString());
    }
}
