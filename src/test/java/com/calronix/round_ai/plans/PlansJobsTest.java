/*
 * Walks the app from its start through the account screen into its account jobs, checking each
 * result. The jobs are the auto-login switch, camera renaming, plan and history links, payment
 * cards on "wstore", paged payment history, and plan selection for the free plan, Google Play
 * subscriptions and card payments. Each test first seeds cameras, payments or billing data on the
 * server or device. It then drives the views and waits for a dialog, toast or server record to
 * show the outcome. Billing data sits in static lists on BillingClient, reached by reflection and
 * emptied after every test, and the base class resets the platform.
 */
package com.calronix.round_ai.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.customercenter.LoggedInTest;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.AccountSettingActivity;
import com.calronix.round_ai.view.activity.account_setting.AddPaymentCardActivity;
import com.calronix.round_ai.view.activity.account_setting.PaymentHistoryActivity;
import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionNewInAppActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import stubserver.CameraApi;
import stubserver.PlanApi;
import stubserver.SmsApi;

/** Account settings, payment cards, payment history and plan selection through the app, from its start. */
public class PlansJobsTest extends PlansAppTest {

    /**
     * The billing lists are static, so they outlive a test: emptying them keeps SKUs and purchases
     * from leaking into the next one.
     */
    @After
    public void closeStore() throws Exception {
        billing("onSale").clear();
        billing("owned").clear();
    }

    /** What the billing stand-in sells or the device's Play account holds: only a test reaches it. */
    @SuppressWarnings("unchecked")
    private static List<Object> billing(String field) throws Exception {
        // The fields are private and static, hence setAccessible and get(null) with no instance.
        Field f = BillingClient.class.getDeclaredField(field);
        f.setAccessible(true);
        return (List<Object>) f.get(null);
    }

    /** Google Play's check of the purchase the store just made, which the server asks: paid, as only a test may say. */
    private void paidOnPlay() throws Exception {
        // The last owned purchase is the one the store just made. Its token keys a server entry
        // holding its SKU, which marks it as paid.
        Purchase bought = (Purchase) billing("owned").get(billing("owned").size() - 1);
        server.store.put("play.paid." + bought.getPurchaseToken(), bought.getSku());
    }

    @Test
    public void accountSettingsJob() throws Exception {
        String id = camera("Living room");
        AccountSettingActivity settings = accountSettings();
        assertTrue(texts(row(settings, R.id.rv_service_request_and_change, 0)).contains("Living room"));

        // The stored value is read with a default of true, so false proves the switch actually
        // wrote to UserConfig.
        settings.findViewById(R.id.sw_auto_login).performClick();
        assertFalse(new UserConfig(app).getBoolean("KEY_PREF_USER_AUTO_LOGIN", true));

        settings.findViewById(R.id.ll_registered_camera_info).performClick();
        Activity info = launch(nextStarted());
        row(info, R.id.rv_camera_info, 0).findViewById(R.id.tv_title).performClick();
        Dialog rename = dialog(R.id.et_title);
        type(rename.getWindow().getDecorView(), R.id.et_title, "Porch");
        rename.findViewById(R.id.btn_save).performClick();
        // Saving the new title reaches the server asynchronously, so the test polls the camera
        // record rather than checking at once.
        assertTrue(waitFor(() -> "Porch".equals(CameraApi.camera(server, id).get("title"))));

        row(settings, R.id.rv_service_request_and_change, 0).findViewById(R.id.ll_camera).performClick();
        Intent plans = nextStarted();
        // Under the default "playstore" platform the service row opens the in-app plan screen.
        // SERVICE_DATA arrives as JSON carrying the camera id.
        assertEquals(ServiceSelectionNewInAppActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(id, new JSONObject(plans.getStringExtra(INTENT_DATA.SERVICE_DATA)).getString("camera_id"));

        row(settings, R.id.rv_payment_history, 0).findViewById(R.id.ll_camera).performClick();
        Intent history = nextStarted();
        assertEquals(PaymentHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The history screen receives the camera id as a plain string extra, not as JSON.
        assertEquals(id, history.getStringExtra(INTENT_DATA.CAMERA_ID));
    }

    @Test
    public void paymentCardsJobKeepsCardsEncrypted() {
        camera("Living room");
        // Payment cards are offered only on "wstore" here; the base class restores "playstore"
        // afterwards.
        MyApplication.PLATFORM = "wstore";
        accountSettings().findViewById(R.id.ll_add_payment_card).performClick();
        AddPaymentCardActivity cards = launch(nextStarted());
        cards.findViewById(R.id.ll_add_credit_card).performClick();
        Dialog verify = dialog(R.id.btn_request_authentication_code);
        verify.findViewById(R.id.btn_request_authentication_code).performClick();
        assertTrue(toasted(app.getString(R.string.nexmo_code_sent)));
        // The verification code is read back from the server by the full number, country code plus
        // phone.
        type(verify.getWindow().getDecorView(), R.id.et_authentication_code, SmsApi.lastCode(server, COUNTRY + PHONE));
        verify.findViewById(R.id.btn_continue).performClick();
        Dialog card = dialog(R.id.et_card_number);
        type(card.getWindow().getDecorView(), R.id.et_card_number, "4111111111111111");
        type(card.getWindow().getDecorView(), R.id.et_mm_yy, "1230");
        card.findViewById(R.id.btn_continue).performClick();
        // The list shows the card number in full while the database row below must not, so the
        // stored form differs from the shown one.
        assertTrue(texts(row(cards, R.id.rv_card, 0)).contains("4111111111111111"));
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("round_ai.db").getPath(), null, 0);
             Cursor stored = db.rawQuery("SELECT CARD_NUMBER, MMYY FROM MY_CARD", null)) {
            assertTrue(stored.moveToFirst());
            assertFalse(stored.getString(0).contains("4111"));
            assertFalse(stored.getString(1).contains("1230"));
        }

        // Tapping a card asks whether to delete it; confirming empties the list.
        row(cards, R.id.rv_card, 0).performClick();
        dialog(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        assertEquals(0, ((RecyclerView) cards.findViewById(R.id.rv_card)).getAdapter().getItemCount());
    }

    @Test
    public void cardVerificationNamesTheMembersCountry() {
        camera("Living room");
        MyApplication.PLATFORM = "wstore";
        accountSettings().findViewById(R.id.ll_add_payment_card).performClick();
        launch(nextStarted()).findViewById(R.id.ll_add_credit_card).performClick();
        // The phone-country label must come from the member's stored country code, COUNTRY.
        assertEquals("South Korea", text(dialog(R.id.btn_request_authentication_code).getWindow().getDecorView(), R.id.tv_phone_country_name));
    }

    @Test
    public void paymentHistoryJob() throws Exception {
        String id = camera("Living room");
        // A purchase record with service_seq 1 shows as the "Free" plan in the history.
        post("createService", "{\"user_id\":\"" + userId + "\",\"camera_id\":\"" + id + "\",\"camera_payment_type\":\"PURCHASE\",\"service_seq\":1}");
        row(accountSettings(), R.id.rv_payment_history, 0).findViewById(R.id.ll_camera).performClick();
        Activity history = launch(nextStarted());
        assertTrue(waitFor(() -> ((RecyclerView) history.findViewById(R.id.rv_payment_history)).getAdapter().getItemCount() == 1));
        assertTrue(texts(row(history, R.id.rv_payment_history, 0)).contains("Free"));
    }

    @Test
    public void paymentHistoryPagesWithoutRepeats() {
        String id = camera("Living room");
        // Seventeen records make one full page of 15 plus a second page of 2.
        for (int i = 0; i < 17; i++) {
            post("createService", "{\"user_id\":\"" + userId + "\",\"camera_id\":\"" + id + "\",\"camera_payment_type\":\"PURCHASE\",\"service_seq\":1}");
        }
        row(accountSettings(), R.id.rv_payment_history, 0).findViewById(R.id.ll_camera).performClick();
        RecyclerView list = launch(nextStarted()).findViewById(R.id.rv_payment_history);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 15));
        list.scrollToPosition(14);
        // This idles the looper once so the scroll is laid out before the swipe.
        waitFor(() -> true);
        LoggedInTest.swipeUp(list); // at the bottom: the drag and the release both ask for more
        // The wait also requires the loading dialog to close, so the count is read after both
        // requests from the drag and the release have finished.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() >= 17 && !ShadowDialog.getLatestDialog().isShowing()));
        // Exactly 17 after the double request proves the second page was not appended twice.
        assertEquals(17, list.getAdapter().getItemCount());
    }

    /** Plan selection for a new camera that needs a plan (as the camera set-up screen opens it): paid plans stay unpaid, the free one is made. */
    @Test
    public void freePlanJobNeedsNoPayment() throws Exception {
        String id = camera("Porch");
        home();
        // need_camera_payment 1 makes the screen act as the camera set-up flow opens it.
        Activity plans = plans("{\"camera_id\":\"" + id + "\",\"camera_name\":\"Round\",\"need_camera_payment\":1}");
        RecyclerView list = plans.findViewById(R.id.rv_service);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3 && plans.findViewById(R.id.btn_make_payment).isEnabled()));
        ((CheckBox) plans.findViewById(R.id.cb_agree_payment)).setChecked(true);
        ((CheckBox) plans.findViewById(R.id.cb_agree_policy)).setChecked(true);

        row(plans, R.id.rv_service, 1).performClick();
        plans.findViewById(R.id.btn_make_payment).performClick();
        // Idling the looper lets any payment request run. The empty list then shows that a paid
        // plan, row 1, records nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PlanApi.payments(server, id).isEmpty());

        row(plans, R.id.rv_service, 0).performClick();
        plans.findViewById(R.id.btn_make_payment).performClick();
        // Only the free plan, row 0, asks for confirmation, then moves to the camera's payment
        // history.
        dialog(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        Intent next = nextStarted();
        assertEquals(PaymentHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra(INTENT_DATA.CAMERA_ID));
        Map<String, Object> camera = CameraApi.camera(server, id);
        // The camera now holds service_seq 1, the free plan, and one payment named "Free" is
        // recorded.
        assertEquals(1, camera.get("service_seq"));
        assertEquals("Free", PlanApi.payments(server, id).get(0).get("service_name"));
    }

    /**
     * Both agreements are ticked before selecting the row, so the payment button passes its
     * agreement check.
     */
    private void pay(Activity plans, int plan) {
        ((CheckBox) plans.findViewById(R.id.cb_agree_payment)).setChecked(true);
        ((CheckBox) plans.findViewById(R.id.cb_agree_policy)).setChecked(true);
        row(plans, R.id.rv_service, plan).performClick();
        plans.findViewById(R.id.btn_make_payment).performClick();
    }

    /** Plan selection on Google Play, with the store and its purchase check (from here only) selling the plans: bought, changed, and a second subscription refused. */
    @Test
    public void playSubscriptionIsReportedChangedAndNotDoubled() throws Exception {
        String porch = camera("Porch"), garage = camera("Garage");
        // Each entry becomes a SkuDetails in the static onSale list, so the store offers exactly
        // these two SKUs.
        for (String sku : new String[]{"round_ai_premium_7", "round_ai_premium_30"}) {
            billing("onSale").add(new SkuDetails("{\"productId\":\"" + sku + "\",\"price\":\"$1\",\"price_currency_code\":\"USD\"}"));
        }
        AccountSettingActivity settings = accountSettings();
        pay(plansOf(settings, 0), 1);
        // The newest purchase is marked paid before the result dialog is answered.
        paidOnPlay();
        dialog(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        assertEquals(PaymentHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        Map<?, ?> payment = (Map<?, ?>) CameraApi.camera(server, porch).get("payment");
        assertEquals("round_ai_premium_7", payment.get("sku"));

        // The same row 1 on the same camera now yields round_ai_premium_30: the plan changed and
        // both payments are kept.
        pay(plansOf(settings, 0), 1);
        paidOnPlay();
        dialog(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        assertEquals(PaymentHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("round_ai_premium_30", ((Map<?, ?>) CameraApi.camera(server, porch).get("payment")).get("sku"));
        assertEquals(2, PlanApi.payments(server, porch).size());

        // A subscription for the second camera, row 1 in the service list, is refused with a
        // toast, and the garage gets no payment.
        pay(plansOf(settings, 1), 1);
        assertTrue(toasted("THIS ACCOUNT IS ALREADY SUBSCRIBED"));
        assertNull(CameraApi.camera(server, garage).get("payment"));
    }

    /** Plan selection by card through the web store (which charges nothing here): a new plan and a change both stay unpaid. */
    @Test
    public void cardPaymentsStayUnpaid() throws Exception {
        String porch = camera("Porch"), garage = camera("Garage");
        // The garage already holds a web-store plan (service_seq 2), so its plan screen treats the
        // selection as a change.
        CameraApi.camera(server, garage).put("payment", Map.of("pg_type", "W", "service_seq", 2, "camera_payment_type", "PURCHASE", "camera_cost", 0));
        MyApplication.PLATFORM = "wstore";
        // The card is written straight to the local database, skipping the card screen and its SMS
        // check.
        new DBHelper(app).create_my_card(new UserConfig(app), "4111111111111111", "1230");
        AccountSettingActivity settings = accountSettings();
        for (int camera = 0; camera < 2; camera++) {
            Activity plans = plansOf(settings, camera);
            ((CheckBox) plans.findViewById(R.id.cb_agree_payment)).setChecked(true);
            // For the camera with a plan, the service type is picked from a single-choice dialog:
            // item 1, confirmed with the positive button.
            if (camera == 1) {
                plans.findViewById(R.id.btn_select_service_type).performClick();
                AlertDialog choice = (AlertDialog) dialog(android.R.id.button1);
                choice.getListView().setItemChecked(1, true);
                choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                waitFor(() -> !choice.isShowing());
            }
            plans.findViewById(R.id.btn_make_payment).performClick();
            dialog(R.id.btn_purchase).findViewById(R.id.btn_purchase).performClick();
            Dialog password = dialog(R.id.et_password);
            type(password.getWindow().getDecorView(), R.id.et_password, PASS);
            password.findViewById(R.id.btn_confirm).performClick();
            // A new plan and a change fail with different messages, and neither leaves a payment
            // on the server.
            assertTrue(toasted(camera == 0 ? "errorCode:0, Payment failed" : "The card payment was declined."));
        }
        assertNull(CameraApi.camera(server, porch).get("payment"));
        assertTrue(PlanApi.payments(server, porch).isEmpty() && PlanApi.payments(server, garage).isEmpty());
    }
}
