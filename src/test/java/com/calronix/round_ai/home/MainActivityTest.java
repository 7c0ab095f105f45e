/*
 * Checks MainActivity, the tabbed camera screen, after reaching it from the home drawer or from a
 * home list row. The first test checks its pager, tab layout and drawer, and the intents its
 * drawer starts. The second test registers the test object on the default EventBus to collect
 * NetworkMobileEvent posts, then sends connectivity broadcasts with faked network capabilities.
 * Registration happens after the screen is launched and is undone in finally, so a failed
 * assertion does not leave this instance subscribed.
 */
package com.calronix.round_ai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Menu;

import androidx.viewpager.widget.ViewPager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.PagerAdapter;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.event.NetworkMobileEvent;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.activity.account_setting.PaymentHistoryActivity;
import com.calronix.round_ai.view.fragment.ExoLiveNewFragment;
import com.calronix.round_ai.view.fragment.RecordFragment;
import com.calronix.round_ai.view.fragment.StorageFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import stubserver.CameraApi;

/** The camera screen and its drawer, opened from the home list. */
public class MainActivityTest extends HomeTest {

    /** The tabs hold live, record and storage for the camera picked on Home; the drawer's tab items pick the tab. */
    @Test
    public void tabsOpenWithTheSelectedCamera() throws Exception {
        String user = member("1", "5550020", "pw1234");
        CameraApi.addCamera(server, user, "Hall", CameraApi.PAID);
        HomeActivity home = logIn("5550020");
        Menu homeDrawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // The home drawer's storage item starts MainActivity, which opens on pager page 2.
        homeDrawer.performIdentifierAction(R.id.nav_storage, 0);
        MainActivity main = launch(started(MainActivity.class));
        ViewPager pager = main.findViewById(R.id.vp_main);
        TabLayout tabs = main.findViewById(R.id.tab_main_tab);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Storage", tabs.getTabAt(2).getText().toString());
        // The adapter's pages run live, record, storage at positions 0 to 2, matching the drawer's
        // tab items.
        PagerAdapter pages = (PagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(0) instanceof ExoLiveNewFragment);
        assertTrue(pages.getItem(1) instanceof RecordFragment);
        assertTrue(pages.getItem(2) instanceof StorageFragment);
        // Both screens' view models hold the same camera, so the home screen's selection reaches
        // the camera screen.
        assertEquals(selectedCamera(home).getId(), selectedCamera(main).getId());

        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // The drawer's live item moves the pager to page 0 and marks item 1 of this drawer as
        // checked.
        drawer.performIdentifierAction(R.id.nav_livecctv, 0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(drawer.getItem(1).isChecked());
        // Selecting a tab moves the pager, and the record fragment is attached once its page is
        // shown.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pages.getItem(1).isAdded());

        drawer.performIdentifierAction(R.id.nav_payment_history, 0);
        // The payment screen gets the camera this screen holds as selected.
        assertEquals(selectedCamera(main).getId(), started(PaymentHistoryActivity.class).getStringExtra(INTENT_DATA.CAMERA_ID));
        drawer.performIdentifierAction(R.id.nav_home, 0);
        // Only the CLEAR_TOP bit is checked, so other flags may be set as well. Leaving for home
        // also finishes this screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(HomeActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(main.isFinishing());
    }

    /**
     * Filled by onNetworkMobileEvent while the test is registered. The test expects exactly one
     * entry after a single switch to cellular.
     */
    final List<NetworkMobileEvent> mobileEvents = new ArrayList<>();

    @Subscribe
    public void onNetworkMobileEvent(NetworkMobileEvent event) {
        mobileEvents.add(event);
    }

    /** With LTE playback off, a switch to mobile data (not to Wi-Fi) tells the tabs (NetworkMobileEvent). */
    @Test
    public void mobileDataGuard() throws Exception {
        CameraApi.addCamera(server, member("1", "5550021", "pw1234"), "Hall", CameraApi.PAID);
        // The preference is written before login so the camera screen reads LTE playback as off.
        new UserConfig(app).setBoolean(UserConfig.KEY_PREF_CELLULAR, false);
        HomeActivity home = logIn("5550021");
        row(home, 0, R.id.iv_click).performClick();
        MainActivity main = launch(started(MainActivity.class));
        // Registration comes after launch, so only events from the connectivity broadcasts below
        // are collected.
        EventBus.getDefault().register(this);
        try {
            ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // Makes the active network report Wi-Fi before the broadcast, and idling the main
            // looper lets the screen handle it. No event must follow.
            shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(mobileEvents.isEmpty());
            NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
            shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            // The same network now reports cellular, and this broadcast must produce exactly one
            // event.
            shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), cellular);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            waitFor(() -> !mobileEvents.isEmpty());
            assertEquals(1, mobileEvents.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
