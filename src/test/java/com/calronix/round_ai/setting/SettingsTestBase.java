package com.calronix.round_ai.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.R;
import com.calronix.round_ai.view.activity.SettingActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.google.android.material.navigation.NavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import stubserver.CameraApi;

/** Settings jobs start from the app's start: a member logs in and opens "settings" in the drawer. */
public abstract class SettingsTestBase extends AppTest {
    protected static final String PHONE = "1012345678";
    protected static final String PASS = "secret12";

    protected String userId;
    protected String cameraId;
    /** The settings screen openSettings reached. */
    protected ActivityController<SettingActivity> settingsScreen;
    private Activity home;

    /** The home screen stays subscribed to the app's event bus, which outlives the test. */
    @After
    public void leaveHome() {
        if (home != null && EventBus.getDefault().isRegistered(home)) EventBus.getDefault().unregister(home);
    }

    /** A member (signed up on the server) with one camera of that plan. */
    protected void owner(int service) throws Exception {
        userId = member("82", PHONE, PASS);
        cameraId = CameraApi.addCamera(server, userId, "Living room", service);
    }

    /** The camera's record on the server, settings filled in. */
    protected Map<String, Object> serverCamera() throws Exception {
        return (Map<String, Object>) post("getCamera", "{\"user_id\":\"" + userId + "\",\"camera_id\":\"" + cameraId + "\"}").get("info");
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("com.calronix.round_ai", Context.MODE_PRIVATE);
    }

    /** Logs in through the login screen and opens the drawer's settings item on the home screen. */
    protected SettingActivity openSettings(String phone) {
        prefs().edit().putBoolean("KEY_PREF_VERIFY", true).commit();
        Activity login = startApp();
        assertTrue(login instanceof LoginActivity);
        ((TextView) login.findViewById(R.id.btn_phone_country)).setText("82");
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(PASS);
        login.findViewById(R.id.btn_login).performClick();
        home = launch(nextStarted());
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        settingsScreen = Robolectric.buildActivity(SettingActivity.class, nextStarted()).setup();
        return settingsScreen.get();
    }

    /** Taps a row of a list, laid out as on a phone screen. */
    protected static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        clickable(row.itemView).performClick();
    }

    /** The view itself when it handles taps, else the first view inside it that does. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) return found;
        }
        return view;
    }

    /** Taps the yes button of the NormalDialog shown last. */
    protected static void confirm() {
        shownDialog().findViewById(R.id.btn_yes).performClick();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs the main thread for a short while, so that background calls answer. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
