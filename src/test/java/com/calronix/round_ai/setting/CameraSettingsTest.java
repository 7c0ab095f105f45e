/*
 * Checks one camera's settings screen, reached through login, the settings list and a tap on that
 * camera's row. ownersCamera sets up an owner with one camera of a given plan and opens its row,
 * while recordHours and choose drive the hour-picker and list dialogs. Each change is checked on
 * the screen, then on the server record that serverCamera fetches, and on the stub camera's
 * counters read through CameraApi.camera.
 */
package com.calronix.round_ai.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.activity.SettingActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account_setting.CameraInfoActivity;
import com.calronix.round_ai.view.activity.setting.CameraSettingActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.CameraApi;

/** The settings of one camera, opened from the camera row of the settings screen. */
public class CameraSettingsTest extends SettingsTestBase {

    /**
     * Kept between cameraSettings calls so one test can open several rows of the same settings
     * list; it must be set before cameraSettings runs.
     */
    private SettingActivity settings;

    /** The camera settings of the settings list's row, once getCamera has answered. */
    private CameraSettingActivity cameraSettings(int row) {
        // The started camera-settings intent is launched as its own activity; a non-empty
        // time-zone field is the sign that getCamera has answered.
        tapRow(settings.findViewById(R.id.rv_camera), row);
        CameraSettingActivity screen = launch(nextStarted());
        assertTrue(waitFor(() -> text(screen, R.id.tv_camera_time_zone_input).length() > 0));
        return screen;
    }

    private CameraSettingActivity ownersCamera(int service) throws Exception {
        owner(service);
        settings = openSettings(PHONE);
        return cameraSettings(0);
    }

    private static boolean checked(CameraSettingActivity s, int id) {
        return ((CompoundButton) s.findViewById(id)).isChecked();
    }

    /**
     * Sets both NumberPickers by value and presses select; the dialog is returned so a caller can
     * check it stayed open when the range was refused.
     */
    private static Dialog recordHours(CameraSettingActivity screen, int start, int end) {
        screen.findViewById(R.id.ll_selective_recording).performClick();
        Dialog hours = shownDialog();
        ((NumberPicker) hours.findViewById(R.id.np_start_time)).setValue(start);
        ((NumberPicker) hours.findViewById(R.id.np_end_time)).setValue(end);
        hours.findViewById(R.id.btn_select).performClick();
        return hours;
    }

    /**
     * Taps the list row at index, presses confirm and waits for the dialog to close, which marks
     * the choice as accepted.
     */
    private static void choose(CameraSettingActivity screen, int rowId, int index) {
        screen.findViewById(rowId).performClick();
        Dialog dialog = shownDialog();
        tapRow(dialog.findViewById(R.id.recycler), index);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(waitFor(() -> !dialog.isShowing()));
    }

    @Test
    public void rowsChangeTheCamera() throws Exception {
        CameraSettingActivity screen = ownersCamera(CameraApi.FREE);
        assertEquals("Living room", text(screen, R.id.tv_product_name));
        assertEquals("Free", text(screen, R.id.tv_product_information_input));
        assertTrue(checked(screen, R.id.sw_always_recording));

        // 9 to 18 spans nine hours, enough to pass, so the always-recording switch turns off and
        // the server later shows recording_type 2 with start 9 and end 18.
        recordHours(screen, 9, 18);
        assertTrue(waitFor(() -> text(screen, R.id.tv_selective_recording).equals("Selective recording (9:00 to 18:00)")));
        assertFalse(checked(screen, R.id.sw_always_recording));
        screen.findViewById(R.id.ll_mute).performClick();
        assertTrue(waitFor(() -> checked(screen, R.id.sw_mute)));
        screen.findViewById(R.id.ll_motion_detect).performClick();
        assertTrue(waitFor(() -> !checked(screen, R.id.sw_motion_detect)));
        choose(screen, R.id.ll_camera_brightness, 2);
        choose(screen, R.id.ll_install_location, 1);
        // After confirming, the stub camera's reboots counter reaches 1 and a NormalDialog with
        // the reboot-complete text appears, which the second confirm closes.
        screen.findViewById(R.id.ll_camera_reboot).performClick();
        confirm();
        assertTrue(waitFor(() -> Integer.valueOf(1).equals(CameraApi.camera(server, cameraId).get("reboots"))));
        String rebooted = app.getString(R.string.camera_reboot_complete);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().equals(rebooted)));
        confirm();

        // The server record reflects every tap above; brightness and location hold the row indexes
        // chosen, 2 and 1.
        Map<String, Object> info = serverCamera();
        assertEquals(2L, info.get("recording_type"));
        assertEquals(9L, info.get("recording_start_time"));
        assertEquals(18L, info.get("recording_end_time"));
        assertEquals(1L, info.get("mute"));
        assertEquals(0L, info.get("motion_alarm"));
        assertEquals(2L, info.get("brightness"));
        assertEquals(1L, info.get("location"));

        // Deleting only opens CameraInfoActivity; nothing is removed at this step.
        screen.findViewById(R.id.ll_delete_registered_camera).performClick();
        assertEquals(CameraInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Factory reset, once confirmed, starts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK and
        // leaves the owner's camera list empty.
        screen.findViewById(R.id.ll_factory_reset).performClick();
        confirm();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(((List<?>) post("getCameraList", "{\"user_id\":\"" + userId + "\"}").get("list")).isEmpty());
    }

    @Test
    public void selectiveRecordingUnderEightHoursIsRefused() throws Exception {
        CameraSettingActivity screen = ownersCamera(CameraApi.PAID);
        // 9 to 16 is seven hours, under the minimum of eight: a toast refuses it, the dialog stays
        // open, always-recording stays on and the server keeps recording_type 1.
        Dialog hours = recordHours(screen, 9, 16);
        assertEquals("The recording time must be at least 8 hours.", ShadowToast.getTextOfLatestToast());
        assertTrue(hours.isShowing());
        assertTrue(checked(screen, R.id.sw_always_recording));
        assertEquals(1L, serverCamera().get("recording_type"));
    }

    @Test
    public void secondaryUserIsRefusedTheSettings() throws Exception {
        // A second member with the camera shared logs in with its own phone number; the sub-user
        // row is hidden, and each guarded row shows the owner-only message instead of acting.
        owner(CameraApi.PAID);
        String other = member("82", "1099998888", PASS);
        CameraApi.shareCamera(server, cameraId, other);
        settings = openSettings("1099998888");
        CameraSettingActivity screen = cameraSettings(0);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_sub_user_content).getVisibility());
        for (int row : new int[]{R.id.ll_mute, R.id.ll_selective_recording, R.id.ll_camera_reboot}) {
            screen.findViewById(row).performClick();
            assertEquals("Only the owner of the camera can change its settings.",
                    ((TextView) shownDialog().findViewById(R.id.tv_content)).getText().toString());
            confirm();
        }
        assertEquals(0L, serverCamera().get("mute"));
        // Nothing reached the camera: mute is still 0 on the server and the stub's reboots
        // counter, an Integer, is still 0.
        assertEquals(0, CameraApi.camera(server, cameraId).get("reboots"));
    }

    @Test
    public void sdCardRecordingOnlyOnTheFreePlan() throws Exception {
        // The free camera comes first and the paid "Garage" second in the list; only the free one
        // shows the SD-card recording rows.
        owner(CameraApi.FREE);
        CameraApi.addCamera(server, userId, "Garage", CameraApi.PAID);
        settings = openSettings(PHONE);
        CameraSettingActivity free = cameraSettings(0);
        assertEquals(View.VISIBLE, free.findViewById(R.id.ll_sd_card_save).getVisibility());
        free.findViewById(R.id.ll_sd_card_save_on).performClick();
        assertTrue(waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1L, serverCamera().get("record_sdcard"));

        // The same settings list is reused to open the second row.
        CameraSettingActivity paid = cameraSettings(1);
        assertEquals("Premium", text(paid, R.id.tv_product_information_input));
        assertEquals(View.GONE, paid.findViewById(R.id.ll_sd_card_save).getVisibility());
    }
}
