package com.calronix.round_ai.customercenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.R;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.CameraApi;

/**
 * A member registered on the stand-in with one camera, logged in through the app's own login screen
 * and shown the camera list; job tests go on from its drawer.
 */
public abstract class LoggedInTest extends AppTest {
    protected static final String COUNTRY = "82";
    protected static final String PHONE = "1012345678";
    protected String userId;
    protected String cameraId;

    /** The member of PHONE with their own camera, registered unless already. */
    protected void member() {
        if (userId != null) return;
        userId = member(COUNTRY, PHONE, "secret1");
        cameraId = CameraApi.addCamera(server, userId, "Front door", CameraApi.PAID);
    }

    /** The member logs in through the login screen; returns the camera list screen. */
    protected HomeActivity logIn() {
        member();
        app.getSharedPreferences("com.calronix.round_ai", Context.MODE_PRIVATE).edit().putBoolean("KEY_PREF_VERIFY", true).commit();
        Activity login = startApp();
        assertTrue(login instanceof LoginActivity);
        ((TextView) login.findViewById(R.id.btn_phone_country)).setText(COUNTRY);
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(PHONE);
        ((TextView) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        return launch(nextStarted());
    }

    /** Logs in and picks the drawer item; returns the screen it opens. */
    protected <T extends Activity> T openFromDrawer(int item) {
        NavigationView nav = logIn().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        return launch(nextStarted());
    }

    /** A call to the server is on its way (the app shows its progress dialog meanwhile). */
    protected static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getClass().getSimpleName().equals("TransparentProgressDialog");
    }

    /** The user drags the list up by most of its height, as a finger would, and lets go. */
    public static void swipeUp(View list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, from = list.getHeight() * 0.8f, to = list.getHeight() * 0.2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
