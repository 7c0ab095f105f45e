/*
 * Follows a camera's Wi-Fi setup from the app's side. The logged-in user fills the Wi-Fi screen
 * and the QR screen shows a code. The stub camera reads it through SetupApi.readQr, and the server
 * answers by push. The outcome decides where the app goes next: back to login after a first
 * camera, to the plans for one that must be paid for, back to the code after a wrong password, or
 * back to home with a longer list. Each screen is launched on its own, so answer carries the QR
 * screen's result back to its caller.
 */
package com.calronix.round_ai.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.view.activity.AddCameraActivity;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.CameraApi;
import stubserver.SettingsApi;
import stubserver.SetupApi;

/** The Wi-Fi setup QR code, read by a camera, and the camera's answer by push. */
public class WifiSetupTest extends SetupHostTest {

    /** The camera's answer reached the QR screen: the caller gets its result. */
    private static void answer(Activity caller, Intent started, Activity qr) {
        // receiveResult calls the caller's onActivityResult as if the started intent had returned
        // with the QR screen's code and data. Without it, the caller never learns the outcome.
        shadowOf(caller).receiveResult(started, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
    }

    @Test
    public void firstCameraJoinsFromTheQrCodeThenLoginAgain() throws Exception {
        String userId = member("82", "1012345678", "pw1234");
        homeWifi();
        Activity scan = login("1012345678");
        Intent started = fillWifi(scan, WIFI_PASSWORD);
        Activity qr = launch(started);
        String lines = readQr(qr);
        // One item per line: security type, network name, password, user id, the time-zone value
        // for Asia/Seoul, and the language chosen on the Wi-Fi screen.
        assertEquals("WPA2\nHome\nsecret99\n" + userId + "\n" + SettingsApi.sequenceTz("Asia/Seoul") + "\nko\n", lines);

        // Passing true leads to login, not the plans; the next test passes false and is sent to
        // the plans.
        String cameraId = SetupApi.readQr(server, SetupApi.newCamera(server, true), lines);
        deliver(userId);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.ll_qr_code_scan_success).getVisibility());
        qr.findViewById(R.id.btn_qr_code_scan_success_ok).performClick();
        answer(scan, started, qr);
        // After the first camera the app returns to login and stores the verified flag.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("com.calronix.round_ai", Context.MODE_PRIVATE).getBoolean("KEY_PREF_VERIFY", false));
        // The camera joined the network named in the code.
        assertEquals("Home", CameraApi.camera(server, cameraId).get("network_name"));
    }

    @Test
    public void cameraToBePaidForGoesToThePlans() throws Exception {
        String userId = member("82", "1012345678", "pw1234");
        homeWifi();
        Activity scan = login("1012345678");
        Intent started = fillWifi(scan, WIFI_PASSWORD);
        Activity qr = launch(started);
        String cameraId = SetupApi.readQr(server, SetupApi.newCamera(server, false), readQr(qr));
        deliver(userId);
        qr.findViewById(R.id.btn_qr_code_scan_success_ok).performClick();
        answer(scan, started, qr);
        Intent plans = nextStarted();
        assertEquals(MyApplication.getServiceSelectionActivity().getName(), plans.getComponent().getClassName());
        JSONObject data = new JSONObject(plans.getStringExtra(INTENT_DATA.SERVICE_DATA));
        assertEquals(cameraId, data.getString("camera_id"));
        // The plans screen is told the camera still has to be paid for.
        assertEquals(1, data.getInt("need_camera_payment"));
    }

    @Test
    public void wrongPasswordShowsTheFailureThenTheCodeAgain() throws Exception {
        String userId = member("82", "1012345678", "pw1234");
        homeWifi();
        // secret98 differs from the secret99 the access point was given, so the camera cannot
        // join.
        Activity qr = launch(fillWifi(login("1012345678"), "secret98"));
        SetupApi.readQr(server, SetupApi.newCamera(server, true), readQr(qr));
        deliver(userId);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.ll_qr_code_scan_fail).getVisibility());
        qr.findViewById(R.id.btn_qr_code_scan_fail_ok).performClick();
        // Closing the failure panel brings the code back for another try.
        assertEquals(View.VISIBLE, qr.findViewById(R.id.ll_qr_code_scan).getVisibility());
        assertEquals(View.GONE, qr.findViewById(R.id.ll_qr_code_scan_fail).getVisibility());
    }

    @Test
    public void anotherCameraFromHomeIsAddedToTheList() throws Exception {
        String userId = member("82", "1012345678", "pw1234");
        // The member already has one camera, so after the new one the list should hold two.
        CameraApi.addCamera(server, userId, "Hall", CameraApi.PAID);
        homeWifi();
        HomeActivity home = (HomeActivity) login("1012345678");
        // Plus opens the add screen, whose QR option leads to the Wi-Fi screen.
        home.findViewById(R.id.ib_my_camera_plus).performClick();
        Activity add = launch(nextStarted());
        add.findViewById(R.id.ll_add_qr_code).performClick();
        Activity scan = launch(nextStarted());
        Intent started = fillWifi(scan, WIFI_PASSWORD);
        Activity qr = launch(started);
        SetupApi.readQr(server, SetupApi.newCamera(server, true), readQr(qr));
        deliver(userId);
        qr.findViewById(R.id.btn_qr_code_scan_success_ok).performClick();
        answer(scan, started, qr);
        // The Wi-Fi screen passes RESULT_OK on to home, which reloads its list.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        RecyclerView list = home.findViewById(R.id.rv_my_camera);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
    }
}
