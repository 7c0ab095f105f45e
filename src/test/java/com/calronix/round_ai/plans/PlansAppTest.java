package com.calronix.round_ai.plans;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.AccountSettingActivity;
import com.calronix.round_ai.view.activity.HomeActivity;

import com.google.android.material.navigation.NavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CameraApi;

/** A member with cameras on the stand-in server, signed up on this device, logged in through the app's start. */
public abstract class PlansAppTest extends AppTest {
    static final String COUNTRY = "82", PHONE = "1012345678", PASS = "secret1";
    protected String userId;
    private HomeActivity home;

    @Before
    public void member() {
        userId = member(COUNTRY, PHONE, PASS);
        // What the sign-up screen keeps on the device.
        UserConfig config = new UserConfig(app);
        config.setEncryptString("KEY_PREF_USER_COUNTRY_CODE", COUNTRY);
        config.setEncryptString("KEY_PREF_USER_PHONE_NUMBER", PHONE);
        config.setEncryptString("KEY_PREF_USER_PASS", PASS);
        config.setBoolean("KEY_PREF_USER_AUTO_LOGIN", true);
        config.setBoolean("KEY_PREF_VERIFY", true);
    }

    @After
    public void settings() {
        MyApplication.PLATFORM = "playstore";
        // The home screen stays registered with the process-wide EventBus and keeps its session timer: end them as its onDestroy would.
        if (home != null && EventBus.getDefault().isRegistered(home)) EventBus.getDefault().unregister(home);
        if (home != null) home.timerStop();
    }

    String camera(String title) {
        return CameraApi.addCamera(server, userId, title, CameraApi.FREE);
    }

    /** Starts the app, which logs in by itself, and returns the home screen it reaches. */
    HomeActivity home() {
        startApp();
        return home = launch(nextStarted());
    }

    /** From the app's start to the account screen (drawer header "account"). */
    AccountSettingActivity accountSettings() {
        ((NavigationView) home().findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.btn_account).performClick();
        return launch(nextStarted());
    }

    /** Opens the plan screen of the camera in the account screen's service list, and waits until it can take a payment. */
    Activity plansOf(AccountSettingActivity settings, int camera) {
        row(settings, R.id.rv_service_request_and_change, camera).findViewById(R.id.ll_camera).performClick();
        Activity plans = launch(nextStarted());
        assertTrue(waitFor(() -> plans.findViewById(R.id.btn_make_payment).isEnabled()
                && (!MyApplication.isPlayStore() || ((RecyclerView) plans.findViewById(R.id.rv_service)).getAdapter().getItemCount() > 0)
                && (MyApplication.isPlayStore() || text(plans.getWindow().getDecorView(), R.id.btn_select_service_type).length() > 0)));
        return plans;
    }

    /** The plan screen MyApplication names, as a screen with this SERVICE_DATA opens it. */
    Activity plans(String serviceData) {
        Intent intent = new Intent(app, MyApplication.getServiceSelectionActivity()).putExtra(INTENT_DATA.SERVICE_DATA, serviceData);
        return launch(intent);
    }

    static View row(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** All texts a row shows, joined by "|". */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) b.append(texts(group.getChildAt(i)));
        }
        return b.toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The dialog showing with this view, once it is up. */
    static Dialog dialog(int view) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(view) != null);
        return ShadowDialog.getLatestDialog();
    }

    boolean toasted(String message) {
        return waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }
}
