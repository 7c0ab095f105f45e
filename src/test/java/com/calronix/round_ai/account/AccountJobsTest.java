/*
 * Drives the account flows through the app's real screens against the test server. Helpers type
 * into views, click buttons, then wait for a toast or for the next started activity. Results come
 * from the server's store, keyed by country code and phone, and from the app's decrypted
 * UserConfig values. The helpers chain in a fixed order: checkNumber asks for the SMS screen.
 * verifyBySms takes that request, runs the screen, and hands its result back to the caller with
 * receiveResult, since the caller needs that result to go on. signUp then types the passwords.
 */
package com.calronix.round_ai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.account.AccountManagerActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account.VerificationNewTwilioActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiScanActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.CameraApi;
import stubserver.SmsApi;

/** Sign up, SMS verification, log in, auto login, password change, log out. */
public class AccountJobsTest extends AppTest {

    /**
     * Sets the text directly, with no key events. The view with that id must be a TextView, or the
     * cast fails.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Only the latest toast counts, so an earlier match followed by another toast gives false. It
     * is also false after waitFor's ten seconds.
     */
    private boolean toasted(int message) {
        return waitFor(() -> app.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A fresh UserConfig on the application each call, so every read sees what the app has written
     * by then.
     */
    private UserConfig config() {
        return new UserConfig(app);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> member(String phone) {
        // The key joins the stored country code (or "" if none) and the phone. For example, a
        // stored code of 82 with phone 1012345678 gives "member.82.1012345678". The result is null
        // when the server holds no such member.
        return (Map<String, Object>) server.store.get("member." + config().getDecryptString(UserConfig.KEY_PREF_USER_COUNTRY_CODE, "") + "." + phone);
    }

    /** The SMS screen the caller just opened: sends a code to the number (typed if not given), types the code texted. */
    private Activity sendCodeAndType(Intent request, String phone) {
        // Fails if the caller started anything other than the SMS screen. If nothing was started
        // in time, request is null and this line throws.
        assertEquals(VerificationNewTwilioActivity.class.getName(), request.getComponent().getClassName());
        Activity sms = launch(request);
        // The number is typed only when the field is editable. When the field is locked, the
        // number already in it is sent. The phone argument is still used below to look up the
        // code.
        if (sms.findViewById(R.id.et_phone_number).isEnabled()) type(sms, R.id.et_phone_number, phone);
        sms.findViewById(R.id.btn_send_code).performClick();
        assertTrue(toasted(R.string.nexmo_code_sent));
        // The sent code is looked up by the country button's text joined with the phone, for
        // example "82" + "1012345678". The button text must therefore match the number the app
        // sent to.
        type(sms, R.id.et_verification_code, SmsApi.lastCode(server, text(sms, R.id.btn_phone_country) + phone));
        return sms;
    }

    /** Verifies the number by SMS and hands the result back to the caller. */
    private void verifyBySms(Activity caller, String phone) {
        Intent request = nextStarted();
        Activity sms = sendCodeAndType(request, phone);
        sms.findViewById(R.id.btn_verify).performClick();
        // Verifying finishes the SMS screen. Its result is passed back with the original request
        // intent, so the caller sees the request code it started with.
        assertTrue(waitFor(sms::isFinishing));
        shadowOf(caller).receiveResult(request, shadowOf(sms).getResultCode(), shadowOf(sms).getResultIntent());
    }

    /** Checks the number on the sign-up screen and confirms the dialog (the SMS screen is asked for). */
    private void checkNumber(Activity signUp, String phone) {
        type(signUp, R.id.et_phone_number, phone);
        signUp.findViewById(R.id.btn_check).performClick();
        // Waits for a NormalDialog in particular, because the progress dialog may be the latest
        // one shown meanwhile.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
    }

    /** Sign-up on its screen, up to the OK button. */
    private void signUp(Activity signUp, String phone, String password, String confirm) {
        checkNumber(signUp, phone);
        verifyBySms(signUp, phone);
        type(signUp, R.id.et_password, password);
        type(signUp, R.id.et_password_confirm, confirm);
        // Only clicks OK; each test checks what follows.
        signUp.findViewById(R.id.btn_ok).performClick();
    }

    /** A member signed up on this phone (now at camera setup), on the login screen as after a log out. */
    private Activity loginScreen(String phone, String password) {
        signUp(launch(new Intent(app, AccountManagerActivity.class)), phone, password, password);
        // Takes the camera setup start off the queue, so later nextStarted calls see only what the
        // login screen starts.
        assertEquals(WifiScanActivity.class.getName(), nextStarted().getComponent().getClassName());
        return launch(new Intent(app, LoginActivity.class));
    }

    private void logIn(Activity login, String phone, String password) {
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    private String addCamera(String phone) {
        // Gives the member a camera under their server user id. After login, a member with a
        // camera reaches HomeActivity, and one without reaches WifiScanActivity.
        return CameraApi.addCamera(server, (String) member(phone).get("user_id"), "Living room", CameraApi.FREE);
    }

    @Test
    public void signUpRegistersTheVerifiedNumberAndGoesToCameraSetup() {
        Activity screen = startApp();
        signUp(screen, "1012345678", "secret1", "secret1");
        Intent next = nextStarted();
        assertEquals(WifiScanActivity.class.getName(), next.getComponent().getClassName());
        // Camera setup is asked for with REQUEST_CODE.NEW_WIFI_QR_CODE in the
        // INTENT_DATA.REQUEST_CODE extra. The default of 0 would show a missing extra.
        assertEquals(REQUEST_CODE.NEW_WIFI_QR_CODE, next.getIntExtra(INTENT_DATA.REQUEST_CODE, 0));
        // After a verified check, the number field stays locked.
        assertFalse(screen.findViewById(R.id.et_phone_number).isEnabled());
        // The server keeps the password, and the app stores the number, password and server user
        // id locally.
        assertEquals("secret1", member("1012345678").get("pass"));
        assertEquals("1012345678", config().getDecryptString(UserConfig.KEY_PREF_USER_PHONE_NUMBER, ""));
        assertEquals("secret1", config().getDecryptString(UserConfig.KEY_PREF_USER_PASS, ""));
        assertEquals(member("1012345678").get("user_id"), config().getDecryptString(UserConfig.KEY_PREF_USER_ID, ""));
    }

    @Test
    public void smsCodeExpiresAfterTenMinutesAndTheFixedNumberCanAskAgain() {
        checkNumber(launch(new Intent(app, AccountManagerActivity.class)), "1055550000");
        Intent request = nextStarted();
        Activity sms = sendCodeAndType(request, "1055550000");
        // Moves the main looper's clock ten minutes on, past the code's life. The number has to
        // stay in the field so that sending again needs no retyping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("1055550000", text(sms, R.id.et_phone_number));
        sms.findViewById(R.id.btn_verify).performClick();
        assertTrue(toasted(R.string.msg_phone_number_click_send_code));
        sms.findViewById(R.id.btn_send_code).performClick();
        assertTrue(toasted(R.string.nexmo_code_sent));
        type(sms, R.id.et_verification_code, SmsApi.lastCode(server, text(sms, R.id.btn_phone_country) + "1055550000"));
        sms.findViewById(R.id.btn_verify).performClick();
        assertTrue(waitFor(sms::isFinishing));
        assertEquals(RESULT_CODE.VERIFICATION_SUCCESS, shadowOf(sms).getResultCode());
        assertEquals("1055550000", shadowOf(sms).getResultIntent().getStringExtra(INTENT_DATA.PHONE_NO));
        assertEquals(text(sms, R.id.btn_phone_country), shadowOf(sms).getResultIntent().getStringExtra(INTENT_DATA.COUNTRY_NO));
    }

    @Test
    public void loginStoresTheSessionAndOpensHomeForAMemberWithCameras() {
        Activity login = loginScreen("1012345678", "secret1");
        // The camera is added while the login screen is open, before the login asks the server.
        addCamera("1012345678");
        // The login screen comes up filled with the number that signed up.
        assertEquals("1012345678", text(login, R.id.et_phone_number));
        logIn(login, "1012345678", "secret1");
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The session token saved by the app is the one the server holds for the member.
        assertEquals(member("1012345678").get("token"), config().getDecryptString(UserConfig.KEY_PREF_AUTH_TOKEN, ""));
    }

    @Test
    public void rememberedLoginLogsInAgainFromTheStart() {
        Activity login = loginScreen("1012345678", "secret1");
        ((CheckBox) login.findViewById(R.id.cb_remember)).setChecked(true);
        // The member has no camera yet, so this first login goes to camera setup. The camera and
        // KEY_PREF_VERIFY are set only after it.
        logIn(login, "1012345678", "secret1");
        assertEquals(WifiScanActivity.class.getName(), nextStarted().getComponent().getClassName());
        addCamera("1012345678");
        config().setBoolean(UserConfig.KEY_PREF_VERIFY, true);
        // Starting again from the launcher lands on LoginActivity. Because the login was
        // remembered, that screen moves on to HomeActivity by itself.
        assertTrue(startApp() instanceof LoginActivity);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsChangedAfterSmsVerification() {
        Activity login = loginScreen("1012345678", "secret1");
        login.findViewById(R.id.tv_find_password).performClick();
        // Runs 200 ms of main looper clock, so whatever the click schedules happens before
        // verifyBySms looks for the SMS screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        verifyBySms(login, "1012345678");
        // After the SMS result, the login screen starts the password reset screen.
        Activity reset = launch(nextStarted());
        type(reset, R.id.et_password, "secret2");
        type(reset, R.id.et_password_confirm, "secret2");
        reset.findViewById(R.id.btn_ok).performClick();
        assertTrue(waitFor(reset::isFinishing));
        assertEquals("secret2", member("1012345678").get("pass"));
        assertEquals("secret2", config().getDecryptString(UserConfig.KEY_PREF_USER_PASS, ""));
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheTask() {
        Activity login = loginScreen("1012345678", "secret1");
        addCamera("1012345678");
        logIn(login, "1012345678", "secret1");
        Activity home = launch(nextStarted());
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.btn_logout).performClick();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly NEW_TASK | CLEAR_TASK, so the login screen replaces every
        // screen left in the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // Logging out blanks the member's token on the server.
        assertEquals("", member("1012345678").get("token"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity login = loginScreen("1012345678", "secret1");
        logIn(login, "1012345678", "wrong");
        // Compares literal text rather than a string resource.
        assertTrue(waitFor(() -> "The password is wrong.".equals(ShadowToast.getTextOfLatestToast())));
        // A refused login starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unknownNumberGoesToSignUp() {
        Activity login = loginScreen("1012345678", "secret1");
        // A number the server does not know leads to the sign-up screen.
        logIn(login, "1099999999", "secret1");
        assertEquals(AccountManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginWhileAnotherPhoneIsLoggedInIsRefused() throws Exception {
        Activity login = loginScreen("1012345678", "secret1");
        // Another party logs in first with the same credentials and an empty token. The app's own
        // login then meets the duplicate-login refusal.
        post("authLogin", "{\"international_number\":\"" + text(login, R.id.btn_phone_country)
                + "\",\"phone_number\":\"1012345678\",\"pass\":\"secret1\",\"token\":\"\"}");
        logIn(login, "1012345678", "secret1");
        assertTrue(toasted(R.string.dup_login_message));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        checkNumber(launch(new Intent(app, AccountManagerActivity.class)), "1055550000");
        Activity sms = sendCodeAndType(nextStarted(), "1055550000");
        String code = text(sms, R.id.et_verification_code);
        // Picks a code that differs from the real one: "0000", or "1111" when the real code is
        // "0000".
        type(sms, R.id.et_verification_code, code.equals("0000") ? "1111" : "0000");
        sms.findViewById(R.id.btn_verify).performClick();
        assertTrue(waitFor(() -> "The verification code is wrong or has expired.".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code keeps the SMS screen open.
        assertFalse(sms.isFinishing());
    }

    @Test
    public void differentPasswordConfirmationRegistersNothing() {
        signUp(launch(new Intent(app, AccountManagerActivity.class)), "1012345678", "secret1", "secret2");
        assertTrue(toasted(R.string.msg_password_not_match));
        // A mismatched confirmation sends nothing to the server and starts no screen.
        assertNull(member("1012345678"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneNumberIsNotChecked() {
        Activity signUp = launch(new Intent(app, AccountManagerActivity.class));
        signUp.findViewById(R.id.btn_check).performClick();
        assertTrue(toasted(R.string.msg_enter_phone_number));
        // Checked after the toast: no dialog of any kind was shown, so the number check never
        // reached the server.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
