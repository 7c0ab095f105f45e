/*
 * Drives the app through a second user's request to join a camera that already has an owner, and
 * through the owner's reply. The owner's side is posted straight to the stub server. Each test
 * first builds the owner's paid camera with ownersCamera. This phone's user then shows a Wi-Fi QR
 * code, and the same camera serial reads it. The server's pushes reach the app through deliver.
 * askToJoin leaves the owner's push queue empty, so later size checks count only new requests.
 */
package com.calronix.round_ai.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.view.activity.dialog.ReqAddUserDialogActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubserver.CameraApi;
import stubserver.SetupApi;

/** Asking to join someone else's camera, and the owner's answer, by push. */
public class CameraSharingTest extends SetupHostTest {
    /**
     * Set by ownersCamera and read by every helper and test after it; each test calls ownersCamera
     * first.
     */
    private String owner;
    private String serial;
    private String cameraId;

    /** The owner has set up a camera on the home network and pays for it. */
    private void ownersCamera() throws Exception {
        owner = member("82", "1011112222", "pw1234");
        homeWifi();
        serial = SetupApi.newCamera(server, true);
        // These are the lines a camera reads from a setup code, in the layout WifiSetupTest shows
        // the QR screen producing. The owner's camera is registered without driving the owner's
        // screens, and the new camera's id comes back.
        cameraId = SetupApi.readQr(server, serial, "WPA2\nHome\nsecret99\n" + owner + "\n100\nen\n");
        // The last test shows that a camera on the free plan refuses added users, so each join
        // test needs the paid plan.
        CameraApi.camera(server, cameraId).put("service", CameraApi.PAID);
        // Takes the owner's pushes from setup and drops them, so the owner's queue starts empty.
        SetupApi.takePushes(server, owner);
    }

    /** The server lists the owner's camera among the user's, as a secondary user's. */
    private boolean secondaryUser(String userId) throws Exception {
        // Matches both the camera id and a benefit_check of Long 0. equals also compares the boxed
        // type, so a parsed value of another numeric type would not match.
        return ((List<?>) post("getCameraList", "{\"user_id\":\"" + userId + "\"}").get("list")).stream()
                .anyMatch(c -> cameraId.equals(((Map<?, ?>) c).get("id")) && Long.valueOf(0).equals(((Map<?, ?>) c).get("benefit_check")));
    }

    /** This phone's user holds the owner's camera to the QR code and asks to join; returns the QR screen. */
    private Activity askToJoin(String userId) throws Exception {
        // The phone number is fixed, so the userId passed in must be the member registered with
        // 1012345678.
        Activity qr = launch(fillWifi(login("1012345678"), WIFI_PASSWORD));
        // A serial that already has an owner reads this user's code, which leads to the join
        // prompt that deliver shows.
        SetupApi.readQr(server, serial, readQr(qr));
        deliver(userId);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Waiting also takes the owner's push, so the queue is empty again for the callers'
        // counts.
        waitFor(() -> !SetupApi.takePushes(server, owner).isEmpty());
        return qr;
    }

    @Test
    public void ownerPermitsAndTheUserJoins() throws Exception {
        ownersCamera();
        String userId = member("82", "1012345678", "pw1234");
        Activity qr = askToJoin(userId);
        // Until the owner answers, the add-user panel stays shown with its OK button disabled.
        assertEquals(View.VISIBLE, qr.findViewById(R.id.ll_qr_code_add_user).getVisibility());
        assertFalse(qr.findViewById(R.id.btn_qr_code_add_user_ok).isEnabled());

        // The owner's phone answers the server directly; permit 1 grants the request.
        post("resAddCameraUser", "{\"user_id\":\"" + owner + "\",\"camera_id\":\"" + cameraId + "\",\"req_user_id\":\"" + userId + "\",\"permit\":1}");
        deliver(userId);
        // Only the permit push delivered above enables this button, which ends the QR screen with
        // the scan-success result.
        qr.findViewById(R.id.btn_qr_code_add_user_ok).performClick();
        assertEquals(RESULT_CODE.QRCODE_SCAN_SUCCESS, shadowOf(qr).getResultCode());
        assertTrue(secondaryUser(userId));
    }

    @Test
    public void permitAfterTheCountdownIsIgnoredAndTheUserMayAskAgain() throws Exception {
        ownersCamera();
        String userId = member("82", "1012345678", "pw1234");
        Activity qr = askToJoin(userId);
        // Runs the main looper past the request's countdown, so the request lapses before the
        // permit arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SetupApi.REQUEST_SECONDS));
        // Pushed straight to the messaging service, not queued on the server.
        push("action", "permitaddcamerauser");
        assertFalse(qr.findViewById(R.id.btn_qr_code_add_user_ok).isEnabled());

        // Asking again sends exactly one fresh request to the owner.
        qr.findViewById(R.id.btn_qr_code_add_user_request).performClick();
        assertTrue(waitFor(() -> SetupApi.takePushes(server, owner).size() == 1));
    }

    @Test
    public void ownerAnswersARequestFromThePush() throws Exception {
        ownersCamera();
        String other = member("82", "1012345678", "pw1234");
        // The owner is now the user on this phone, so the request push opens the answer screen
        // here.
        login("1011112222");
        post("reqAddCameraUser", "{\"user_id\":\"" + other + "\",\"camera_id\":\"" + cameraId + "\"}");
        deliver(owner);
        Intent dialog = nextStarted();
        assertEquals(ReqAddUserDialogActivity.class.getName(), dialog.getComponent().getClassName());
        Activity answer = launch(dialog);
        answer.findViewById(R.id.btn_yes).performClick();
        // Polls because yes sends the answer to the server before the screen finishes.
        assertTrue(waitFor(answer::isFinishing));
        assertTrue(secondaryUser(other));
        List<Map<String, String>> told = SetupApi.takePushes(server, other);
        // The requester's first push is the permit.
        assertEquals("permitaddcamerauser", told.get(0).get("action"));
    }

    @Test
    public void ownersDenialIsShownAndTheUserMayAskAgain() throws Exception {
        ownersCamera();
        String userId = member("82", "1012345678", "pw1234");
        Activity qr = askToJoin(userId);
        // permit 0 denies the request.
        post("resAddCameraUser", "{\"user_id\":\"" + owner + "\",\"camera_id\":\"" + cameraId + "\",\"req_user_id\":\"" + userId + "\",\"permit\":0}");
        deliver(userId);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(qr.getString(R.string.denial_additional_user), ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        // Closing the notice leaves the request button usable.
        notice.findViewById(R.id.btn_yes).performClick();
        qr.findViewById(R.id.btn_qr_code_add_user_request).performClick();
        assertTrue(waitFor(() -> SetupApi.takePushes(server, owner).size() == 1));
        assertFalse(secondaryUser(userId));
    }

    @Test
    public void cameraOnTheFreePlanOrWithNoRoomTakesNoMoreUsers() throws Exception {
        ownersCamera();
        String userId = member("82", "1012345678", "pw1234");
        CameraApi.camera(server, cameraId).put("service", CameraApi.FREE);
        Activity qr = launch(fillWifi(login("1012345678"), WIFI_PASSWORD));
        SetupApi.readQr(server, serial, readQr(qr));
        deliver(userId);
        assertEquals(qr.getString(R.string.free_can_not_add_user), notice());

        CameraApi.camera(server, cameraId).put("service", CameraApi.PAID);
        // Shares the camera with MAX_USERS - 1 more members. For example, with MAX_USERS 4 the
        // loop adds phones 1010000001 to 1010000003, three members besides the owner.
        for (int i = 1; i < SetupApi.MAX_USERS; i++) CameraApi.shareCamera(server, cameraId, member("82", "101000000" + i, "pw1234"));
        SetupApi.readQr(server, serial, readQr(qr));
        deliver(userId);
        assertEquals(qr.getString(R.string.additional_user_full), notice());
    }

    /**
     * The content text of the latest dialog.
     */
    private static String notice() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }
}
