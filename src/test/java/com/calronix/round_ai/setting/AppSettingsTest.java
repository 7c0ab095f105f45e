/*
 * Drives the app-level settings screen after a full login and checks both the switches and what
 * the stub server or local preferences hold afterwards. owner creates the member and a free
 * camera, openSettings logs in and opens the screen, and each tap's effect is read back from
 * KEY_PREF_CELLULAR or from the server's getUserPushAlarm answer.
 */
package com.calronix.round_ai.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.activity.SettingActivity;

import org.junit.Test;

import java.util.Map;

import stubserver.CameraApi;

/** App settings: mobile-data playback, the push alarms and the version line. */
public class AppSettingsTest extends SettingsTestBase {

    /**
     * Cast to CompoundButton so the same check works for any switch id on the screen.
     */
    private static boolean checked(SettingActivity s, int id) {
        return ((CompoundButton) s.findViewById(id)).isChecked();
    }

    @Test
    public void lteConfirmAndAlarmSwitchesReachTheServer() throws Exception {
        owner(CameraApi.FREE);
        SettingActivity settings = openSettings(PHONE);
        // The version line is waited for rather than read at once, because it is filled in after
        // the screen opens; mobile-data playback starts out on.
        assertTrue(waitFor(() -> text(settings, R.id.tv_app_version).equals("1.0.25 (latest version)")));
        assertTrue(checked(settings, R.id.sw_play_camera_in_lte));

        // Turning mobile-data playback off needs a confirm and is kept locally under
        // KEY_PREF_CELLULAR; the getBoolean default of true makes a missing key fail the check.
        settings.findViewById(R.id.ll_play_camera_in_lte).performClick();
        confirm();
        assertFalse(prefs().getBoolean("KEY_PREF_CELLULAR", true));
        assertFalse(checked(settings, R.id.sw_play_camera_in_lte));

        // The alarm switches change only after the server answers, so their states are awaited;
        // once push alarms are off, the camera-off row is hidden.
        settings.findViewById(R.id.ll_motion_push_alarm).performClick();
        assertTrue(waitFor(() -> !checked(settings, R.id.sw_motion_push_alarm)));
        settings.findViewById(R.id.ll_push_alarm).performClick();
        assertTrue(waitFor(() -> !checked(settings, R.id.sw_push_alarm)));
        assertEquals(View.GONE, settings.findViewById(R.id.ll_camera_off_alarm).getVisibility());
        Map<String, Object> alarms = post("getUserPushAlarm", "{\"user_id\":\"" + userId + "\"}");
        // The server answers numbers as Long, hence 0L and 1L; camera_off_alarm stays 1 even
        // though its row was hidden.
        assertEquals(0L, alarms.get("push_alarm"));
        assertEquals(0L, alarms.get("motion_alarm"));
        assertEquals(1L, alarms.get("camera_off_alarm"));
    }

    @Test
    public void alarmSwitchesShowTheServerState() throws Exception {
        owner(CameraApi.FREE);
        // The server state is set before the screen opens, so the switches can only match it if
        // they are loaded from the server; the motion row stays visible because push_alarm is 1.
        post("setUserPushAlarm", "{\"user_id\":\"" + userId + "\",\"push_alarm\":1,\"motion_alarm\":0,\"camera_off_alarm\":1}");
        SettingActivity settings = openSettings(PHONE);
        assertTrue(waitFor(() -> checked(settings, R.id.sw_camera_off_alarm) && checked(settings, R.id.sw_push_alarm)));
        assertFalse(checked(settings, R.id.sw_motion_push_alarm));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_motion_push_alarm).getVisibility());
    }
}
