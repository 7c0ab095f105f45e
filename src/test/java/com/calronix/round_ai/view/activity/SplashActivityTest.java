/*
 * Drives SplashActivity through Robolectric and reads the next started intent to see where a cold
 * start leads. The paths covered are sign-up, auto-login, an update download, an unreachable
 * server, a refused permission, and a server notice. Each test shapes the stub server or the
 * preferences first and then builds the activity. Checks that something did not start use waitFor
 * first, so late starts have time to show up.
 */
package com.calronix.round_ai.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.etc.version.GetCheckVersion;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.view.activity.account.AccountManagerActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

import stubserver.StubServer;

/** The start, from the launcher screen to the first screen of the app. */
public class SplashActivityTest extends AppTest {

    @Test
    public void currentVersionWithoutVerifiedAccountGoesToSignUp() {
        assertTrue(startApp() instanceof AccountManagerActivity);
    }

    @Test
    public void verifiedAccountGoesToAutoLogin() {
        // Commit writes synchronously, so the flag is stored before the activity below reads the
        // preferences.
        app.getSharedPreferences("com.calronix.round_ai", Context.MODE_PRIVATE).edit().putBoolean("KEY_PREF_VERIFY", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(INTENT_DATA.AUTO_LOGIN, false));
    }

    @Test
    public void newerVersionDownloadsTheApkAndGoesNoFurther() {
        // The stub server reports a version higher than the app's, which selects the update path.
        server.setLatestVersion("9.0.0");
        File apk = new File(Environment.getExternalStorageDirectory(), "update.apk");
        // Removes any APK left by an earlier run, so the length check below proves a fresh
        // download.
        apk.delete();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The install intent's data goes through the app's content provider authority, not a bare
        // file path.
        assertEquals("com.calronix.round_ai.provider", install.getData().getAuthority());
        assertTrue(apk.length() > 0);
        // Polls a condition that never holds, so the full wait passes. Any activity start that was
        // going to follow the install would have happened by now. The result is ignored.
        waitFor(() -> false);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unreachableServerIsToldAndTheAppGoesOn() throws IOException {
        // Binds a free port and closes it at the end of the try. The server URL then points at a
        // port nothing listens on, so connecting fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            MyApplication.useServer("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(AccountManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Despite the failure, the start still leads to sign-up, with only this toast as a sign.
        assertEquals(app.getString(R.string.can_not_connect_to_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionClosesTheApp() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Dexter asks for permissions through its own activity, so the prompt is launched from the
        // intent the splash started.
        DexterActivity prompt = (DexterActivity) launch(nextStarted());
        ShadowActivity.PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
        // Answers each requested permission. Only CAMERA is refused and every other permission is
        // granted, so the closing can only come from the camera refusal.
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = Manifest.permission.CAMERA.equals(asked.requestedPermissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Waits for the finish, then asserts it, since waitFor's result alone is not checked.
        waitFor(splash::isFinishing);
        assertTrue(splash.isFinishing());
        Intent after = shadowOf(app).getNextStartedActivity();
        // Accepts either nothing started or an intent without a component, which cannot be a
        // screen of the app.
        assertTrue(after == null || after.getComponent() == null);
    }

    @Test
    public void noticeIsShownBeforeGoingOn() {
        server.setNotice("Maintenance", "Read more at https://example.com/notice");
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        TextView content = notice.findViewById(R.id.tv_content);
        assertEquals("Read more at https://example.com/notice", content.getText().toString());
        // A non-empty URL span list shows the link in the content was made clickable.
        assertTrue(content.getUrls().length > 0);
        // Peek does not consume the queue. Nothing may start while the notice is showing; the
        // start waits for the yes button.
        assertNull(shadowOf(app).peekNextStartedActivity());
        notice.findViewById(R.id.btn_yes).performClick();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(notice.isShowing());
    }

    @Test
    public void noticeWithoutContentStillGoesOn() {
        // Overrides the version-check route with a notice that has a title but no content field.
        // The start must still reach sign-up without any button being clicked.
        server.route(GetCheckVersion.PATH, call -> StubServer.Reply.ok(Map.of("notice", Map.of("title", "Maintenance"))));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());
    }
}
