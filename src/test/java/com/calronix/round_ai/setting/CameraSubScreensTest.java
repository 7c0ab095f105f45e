/*
 * Opens each camera sub-screen from its row on the camera-settings screen and checks what it saves
 * or where it leads. open logs the owner in unless the test already did, opens the first camera's
 * settings, waits for getCamera's answer, taps the given row and launches the started activity.
 * The camera-settings screen is kept in camera so a result can be handed back to it, and saved
 * values are read from the stub server through CameraApi, SettingsApi or post.
 */
package com.calronix.round_ai.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.activity.camera_setting.BlackBoxActivity;
import com.calronix.round_ai.view.activity.camera_setting.CameraTimeZoneActivity;
import com.calronix.round_ai.view.activity.camera_setting.FlickerControlActivity;
import com.calronix.round_ai.view.activity.camera_setting.SdCardInfoActivity;
import com.calronix.round_ai.view.activity.camera_setting.SubUserSettingActivity;
import com.calronix.round_ai.view.activity.camera_setting.VideoQualityActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiResetActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiScanActivity;
import com.calronix.round_ai.view.activity.setting.CameraSettingActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import stubserver.CameraApi;
import stubserver.SettingsApi;

/** The camera's sub-screens, each from the camera-settings row that starts it. */
public class CameraSubScreensTest extends SettingsTestBase {

    private CameraSettingActivity camera;

    /** Logs the owner in, opens the camera's settings and taps the row. */
    private <T extends Activity> T open(int service, int row) throws Exception {
        // subUserDeleted calls owner itself to share the camera first, so open must not create the
        // member again; the service argument is then not used.
        if (userId == null) owner(service);
        tapRow(openSettings(PHONE).findViewById(R.id.rv_camera), 0);
        camera = launch(nextStarted());
        assertTrue(waitFor(() -> text(camera, R.id.tv_camera_time_zone_input).length() > 0));
        camera.findViewById(row).performClick();
        // The activity type is inferred from the caller's variable; a row that starts another
        // screen fails there with a ClassCastException.
        return launch(nextStarted());
    }

    /**
     * False while no adapter is attached, so it can be polled inside waitFor until the list has
     * loaded exactly count rows.
     */
    private static boolean rows(Activity screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    @Test
    public void timeZoneSearchedAndSet() throws Exception {
        CameraTimeZoneActivity zones = open(CameraApi.PAID, R.id.ll_camera_time_zone);
        // The full list has more than 100 zones; searching "tokyo" must leave exactly the one row
        // for Asia/Tokyo.
        assertTrue(waitFor(() -> ((RecyclerView) zones.findViewById(R.id.rv_camera_timezone)).getAdapter().getItemCount() > 100));
        ((EditText) zones.findViewById(R.id.et_timezone_search)).setText("tokyo");
        assertTrue(rows(zones, R.id.rv_camera_timezone, 1));
        tapRow(zones.findViewById(R.id.rv_camera_timezone), 0);
        confirm();
        assertTrue(waitFor(zones::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(zones).getResultCode());
        // The server keeps the zone as the sequence number SettingsApi gives for Asia/Tokyo,
        // compared as a long.
        assertEquals((long) SettingsApi.sequenceTz("Asia/Tokyo"), ((Map<?, ?>) serverCamera().get("timeZone")).get("sequence_tz"));

        // The time-zone screen was started for a result, and the test hands RESULT_OK back to the
        // camera screen itself; only then does the row show "Asia/Tokyo 09:00".
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> text(camera, R.id.tv_camera_time_zone_input).equals("Asia/Tokyo 09:00")));
    }

    @Test
    public void wifiResetGoesToTheWifiSetup() throws Exception {
        WifiResetActivity reset = open(CameraApi.PAID, R.id.ll_camera_network_setting);
        // The screen names the applied camera as "RAI-" followed by the camera id.
        assertEquals("RAI-" + cameraId, text(reset, R.id.tv_applied_camera_input));
        reset.findViewById(R.id.btn_next).performClick();
        Intent scan = nextStarted();
        assertEquals(WifiScanActivity.class.getName(), scan.getComponent().getClassName());
    }

    @Test
    public void subUserDeleted() throws Exception {
        owner(CameraApi.PAID);
        CameraApi.shareCamera(server, cameraId, member("82", "1099998888", PASS));
        // The title counts the owner plus shared users: one shared member gives one row and "2";
        // deleting it gives "1" and an empty server list.
        SubUserSettingActivity users = open(CameraApi.PAID, R.id.ll_sub_user_content);
        assertTrue(waitFor(() -> rows(users, R.id.rv_sub_user, 1)));
        assertEquals("Users of this camera: 2", text(users, R.id.tv_title));
        tapRow(users.findViewById(R.id.rv_sub_user), 0);
        confirm();
        assertTrue(waitFor(() -> text(users, R.id.tv_title).equals("Users of this camera: 1")));
        assertTrue(((List<?>) post("getSubUserList", "{\"user_id\":\"" + userId + "\",\"camera_id\":\"" + cameraId + "\"}").get("list")).isEmpty());
    }

    @Test
    public void videoQualitySaved() throws Exception {
        VideoQualityActivity quality = open(CameraApi.PAID, R.id.ll_video_quality);
        // Three qualities are listed; row 0 is stored on the stub camera as "FHD".
        assertTrue(waitFor(() -> rows(quality, R.id.rv_video_quality, 3)));
        tapRow(quality.findViewById(R.id.rv_video_quality), 0);
        quality.findViewById(R.id.btn_ok).performClick();
        confirm();
        assertTrue(waitFor(quality::isFinishing));
        assertEquals("FHD", CameraApi.camera(server, cameraId).get("video_quality"));
    }

    @Test
    public void flickerSaved() throws Exception {
        FlickerControlActivity flicker = open(CameraApi.PAID, R.id.ll_exopouse_control);
        // The stub camera's exposure ends up equal to the chosen row index, 2.
        tapRow(flicker.findViewById(R.id.recycler), 2);
        flicker.findViewById(R.id.btn_confirm).performClick();
        confirm();
        assertTrue(waitFor(() -> Integer.valueOf(2).equals(CameraApi.camera(server, cameraId).get("exposure"))));
    }

    @Test
    public void sdCardFormatted() throws Exception {
        // The sizes come from the stub camera; formatting sets used to 0MB, so remaining equals
        // the total again.
        SdCardInfoActivity card = open(CameraApi.FREE, R.id.ll_sd_card);
        assertEquals("30,436MB", text(card, R.id.tv_total_size));
        assertEquals("12,288MB", text(card, R.id.tv_used_size));
        card.findViewById(R.id.btn_format).performClick();
        confirm();
        assertTrue(waitFor(() -> text(card, R.id.tv_used_size).equals("0MB")));
        assertEquals("30,436MB", text(card, R.id.tv_remain_size));
    }

    @Test
    public void blackBoxGuideClosesAfterItsAlert() throws Exception {
        BlackBoxActivity guide = open(CameraApi.PAID, R.id.ll_blackbox);
        // btn_ok shows an AlertDialog, and only its positive button finishes the guide.
        guide.findViewById(R.id.btn_ok).performClick();
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(guide::isFinishing));
    }
}
