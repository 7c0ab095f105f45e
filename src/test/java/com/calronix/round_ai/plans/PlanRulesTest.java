/*
 * Checks the rules that stop a plan change or purchase before any payment starts. The first test
 * seeds five cameras on the server, each set up to trip a different rule. It then taps each
 * camera's row in the account screen's service list and compares the refusal dialog's text with
 * the expected string. The second test checks that the plan screen holds back payment until both
 * agreement boxes are ticked and the chosen plan differs from the current one.
 */
package com.calronix.round_ai.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.view.activity.AccountSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.CameraApi;
import stubserver.PlanApi;

/** The checks before a plan is changed or bought. */
public class PlanRulesTest extends PlansAppTest {

    /** Taps the camera in the service list and returns the refusal it shows (then closes it). */
    private String refusal(AccountSettingActivity settings, int camera) {
        // The dialog showing before the tap is kept so the wait below ends only when a new dialog
        // appears. Closing it with btn_yes before returning means the next call starts from a
        // fresh dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        row(settings, R.id.rv_service_request_and_change, camera).findViewById(R.id.ll_camera).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != before));
        Dialog refusal = dialog(R.id.tv_content);
        String message = text(refusal.getWindow().getDecorView(), R.id.tv_content);
        refusal.findViewById(R.id.btn_yes).performClick();
        return message;
    }

    @Test
    public void planChangesAreRefusedByRole_bookedCancel_paymentDay_andGateway() throws Exception {
        // A camera owned by another member and shared with this user makes row 0 a secondary-user
        // row.
        CameraApi.shareCamera(server, CameraApi.addCamera(server, "other", "Shared", CameraApi.FREE), userId);
        String cancelled = camera("Cancelled"), payday = camera("Payday"), card = camera("Card"), play = camera("Play");
        CameraApi.camera(server, cancelled).put("payment", Map.of("pg_type", "G"));
        // Asking the server to cancel this camera's service puts row 1 into the booked-cancel
        // state.
        post("reqServiceCancel", "{\"user_id\":\"" + userId + "\",\"camera_id\":\"" + cancelled + "\",\"cancel\":1}");
        CameraApi.camera(server, payday).put("service_change_able", 0);
        CameraApi.camera(server, card).put("payment", Map.of("pg_type", "W"));
        CameraApi.camera(server, play).put("payment", Map.of("pg_type", "G"));
        AccountSettingActivity settings = accountSettings();

        assertEquals(app.getString(R.string.secondary_users_not_authorized_to_change_services), refusal(settings, 0));
        assertEquals(app.getString(R.string.you_cannot_change_by_cancel_service), refusal(settings, 1));
        assertEquals(app.getString(R.string.you_cannot_change_by_payment_day), refusal(settings, 2));
        assertEquals(app.getString(R.string.service_change_impossible_other_pg), refusal(settings, 3));
        // On "wstore" a camera paid through pg_type "G" counts as another gateway, the mirror of
        // row 3's "W" under the default platform. The base class resets the platform after the
        // test.
        MyApplication.PLATFORM = "wstore";
        assertEquals(app.getString(R.string.service_change_impossible_other_pg), refusal(settings, 4));
        // Every tap was refused, so no plan screen was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void planIsBoughtOnlyWithBothAgreementsAndOnlyWhenItChanges() {
        String id = camera("Porch");
        Activity plans = plansOf(accountSettings(), 0);
        plans.findViewById(R.id.btn_make_payment).performClick();
        // With neither agreement ticked, the payment button only asks the user to confirm.
        assertEquals(app.getString(R.string.please_confirm_purchase_process), text(dialog(R.id.tv_content).getWindow().getDecorView(), R.id.tv_content));
        ((CheckBox) plans.findViewById(R.id.cb_agree_payment)).setChecked(true);
        ((CheckBox) plans.findViewById(R.id.cb_agree_policy)).setChecked(true);
        plans.findViewById(R.id.btn_make_payment).performClick();
        // Even with both boxes ticked the purchase stops, because the plan on offer is the
        // camera's current one.
        assertTrue(toasted(app.getString(R.string.msg_please_dont_same_camera_service)));
        assertTrue(PlanApi.payments(server, id).isEmpty());
    }
}
