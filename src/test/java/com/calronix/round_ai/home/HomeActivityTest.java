/*
 * Exercises the home screen's camera list and drawer through the UI. Each test creates members and
 * cameras directly in the server store with member and CameraApi, logs in with logIn, and then
 * taps rows, dialogs or menu items. It then checks either the screen the app starts or the values
 * the server now holds. Started screens are taken one at a time with started(), which asserts the
 * class, so each test must consume intents in the order the app issues them. The session tests
 * move the main looper's clock with idleFor, and they reset HomeActivity's private start time by
 * reflection.
 */
package com.calronix.round_ai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.event.OnResumeEvent;
import com.calronix.round_ai.event.ServiceChangeEvent;
import com.calronix.round_ai.view.activity.AccountSettingActivity;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.activity.MotionDetectedLogActivity;
import com.calronix.round_ai.view.activity.SettingActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account_setting.CameraInfoActivity;
import com.calronix.round_ai.view.activity.account_setting.PaymentHistoryActivity;
import com.calronix.round_ai.view.activity.customer_center.CustomerCenterActivity;
import com.google.android.material.navigation.NavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import stubserver.CameraApi;

/** The camera list of HomeActivity, reached by logging in. */
public class HomeActivityTest extends HomeTest {

    @Test
    public void listShowsTheCamerasWithTheirCountAndATapOpensThatCamera() throws Exception {
        // member returns the new member's user id, which the cameras are then stored under.
        String user = member("1", "5550001", "pw1234");
        CameraApi.addCamera(server, user, "Living room", CameraApi.FREE);
        String door = CameraApi.addCamera(server, user, "Front door", CameraApi.PAID);
        HomeActivity home = logIn("5550001");
        // The count covers both the free and the paid camera.
        assertEquals("My camera: 2", text(home.findViewById(R.id.tv_count_my_camera)));
        // Row 1 holds "Front door", the second camera added. The row title carries the leading "
        // (M) " exactly as asserted.
        assertEquals(" (M) Front door", text(row(home, 1, R.id.tv_camera_name)));
        // Tapping the row starts MainActivity. The launched screen's view model then holds the
        // tapped camera, so the choice carries over to the camera screen.
        row(home, 1, R.id.iv_click).performClick();
        MainActivity main = launch(started(MainActivity.class));
        assertEquals(door, selectedCamera(main).getId());
    }

    /** isFree: a secondary user may open a paid camera but not a free one. */
    @Test
    public void secondaryUserOnAFreePlanIsRefused() throws Exception {
        String owner = member("1", "5550002", "pw1234");
        String user = member("1", "5550003", "pw1234");
        // Both cameras belong to the owner and are shared with the second member. The free one is
        // row 0 and the paid one is row 1 in this member's list.
        CameraApi.shareCamera(server, CameraApi.addCamera(server, owner, "Free cam", CameraApi.FREE), user);
        CameraApi.shareCamera(server, CameraApi.addCamera(server, owner, "Paid cam", CameraApi.PAID), user);
        HomeActivity home = logIn("5550003");
        row(home, 0, R.id.iv_click).performClick();
        Dialog refusal = shownDialog();
        assertEquals(home.getString(R.string.sub_user_free_service_not_available), text(refusal.findViewById(R.id.tv_content)));
        // The refusal starts no screen: the application's queue of started activities is empty.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Once the dialog is dismissed, the paid camera in row 1 opens. started asserts that it is
        // MainActivity.
        refusal.findViewById(R.id.btn_yes).performClick();
        row(home, 1, R.id.iv_click).performClick();
        started(MainActivity.class);
    }

    /** Rename from the row title; the server keeps the new title for the next list. */
    @Test
    public void renameFromTheRowTitle() throws Exception {
        String user = member("1", "5550004", "pw1234");
        String cam = CameraApi.addCamera(server, user, "Garage", CameraApi.FREE);
        HomeActivity home = logIn("5550004");
        row(home, 0, R.id.ll_camera_name).performClick();
        Dialog dialog = shownDialog();
        ((EditText) dialog.findViewById(R.id.et_title)).setText("Workshop");
        dialog.findViewById(R.id.btn_save).performClick();
        // The dialog closes only once saving has finished, so the row and the server can be
        // checked right after.
        waitFor(() -> !dialog.isShowing());
        assertEquals(" (M) Workshop", text(row(home, 0, R.id.tv_camera_name)));
        // The server's stored record holds the new title, so the next list fetch shows it as well.
        assertEquals("Workshop", CameraApi.camera(server, cam).get("title"));
    }

    /** Rename from CameraInfoActivity (account settings); the home list shows it too. */
    @Test
    public void renameFromCameraInfo() throws Exception {
        CameraApi.addCamera(server, member("1", "5550005", "pw1234"), "Garage", CameraApi.FREE);
        HomeActivity home = logIn("5550005");
        // The info screen is launched while the home screen stays alive, and the rename made there
        // must reach that live home screen.
        CameraInfoActivity info = launch(new Intent(app, CameraInfoActivity.class));
        RecyclerView list = info.findViewById(R.id.rv_camera_info);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_title).performClick();
        Dialog dialog = shownDialog();
        ((EditText) dialog.findViewById(R.id.et_title)).setText("Workshop");
        dialog.findViewById(R.id.btn_save).performClick();
        // The home row updates without the home screen being relaunched. The wait allows for the
        // round trip.
        waitFor(() -> text(row(home, 0, R.id.tv_camera_name)).endsWith("Workshop"));
        assertEquals(" (M) Workshop", text(row(home, 0, R.id.tv_camera_name)));
    }

    /** benefit_check: the owner turns private mode on and off; a secondary user gets the guide. */
    @Test
    public void privateModeIsTheOwnersOnly() throws Exception {
        String owner = member("1", "5550006", "pw1234");
        String cam = CameraApi.addCamera(server, owner, "Nursery", CameraApi.PAID);
        CameraApi.shareCamera(server, cam, member("1", "5550007", "pw1234"));
        HomeActivity home = logIn("5550006");
        // Turning private mode on hides the on icon, shows the off icon and stores live_status 1
        // on the server.
        row(home, 0, R.id.iv_private_mode_on).performClick();
        waitFor(() -> row(home, 0, R.id.iv_private_mode_off).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(home, 0, R.id.iv_private_mode_on).getVisibility());
        assertEquals(1, CameraApi.camera(server, cam).get("live_status"));
        // Turning it off reverses both the icons and the stored value, back to 0.
        row(home, 0, R.id.iv_private_mode_off).performClick();
        waitFor(() -> row(home, 0, R.id.iv_private_mode_on).getVisibility() == View.VISIBLE);
        assertEquals(0, CameraApi.camera(server, cam).get("live_status"));

        // Logging in again as the second member gives a new home screen for the same shared
        // camera.
        HomeActivity other = logIn("5550007");
        row(other, 0, R.id.iv_private_mode_on).performClick();
        assertEquals(other.getString(R.string.secondary_users_not_have_camera_setting2), text(shownDialog().findViewById(R.id.tv_content)));
        // The guide dialog is the only result: the server's live_status stays 0.
        assertEquals(0, CameraApi.camera(server, cam).get("live_status"));
    }

    @Test
    public void reorderMovesThePickedCameraFirst() throws Exception {
        String user = member("1", "5550008", "pw1234");
        CameraApi.addCamera(server, user, "One", CameraApi.FREE);
        CameraApi.addCamera(server, user, "Two", CameraApi.FREE);
        HomeActivity home = logIn("5550008");
        // The first press enters order mode and the tapped row is picked. The second press asks
        // for confirmation, and yes saves the new order.
        home.findViewById(R.id.btn_my_camera_order).performClick();
        row(home, 1, R.id.iv_click).performClick();
        home.findViewById(R.id.btn_my_camera_order).performClick();
        shownDialog().findViewById(R.id.btn_yes).performClick();
        // The picked camera "Two" moves to position 0 and "One" moves down to 1.
        waitFor(() -> text(row(home, 0, R.id.tv_camera_name)).endsWith("Two"));
        assertEquals(" (M) Two", text(row(home, 0, R.id.tv_camera_name)));
        assertEquals(" (M) One", text(row(home, 1, R.id.tv_camera_name)));
    }

    /** The drawer's items and their order: titles go by position, so the menu holds the eight items in this order. */
    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        String cam = CameraApi.addCamera(server, member("1", "5550009", "pw1234"), "Hall", CameraApi.PAID);
        HomeActivity home = logIn("5550009");
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // These are the expected item ids in menu order. The titles array below runs in parallel,
        // index for index.
        int[] ids = {R.id.nav_home, R.id.nav_livecctv, R.id.nav_record, R.id.nav_storage, R.id.nav_payment_history,
                R.id.nav_setting, R.id.nav_motion_detection_history, R.id.nav_customer_center};
        int[] titles = {R.string.home, R.string.live_cctv, R.string.record, R.string.storage, R.string.service_history,
                R.string.nav_setting, R.string.motion_detection_history_menu, R.string.customer_center_menu};
        // The size check, together with the loop, pins both the count and the order, because
        // titles are matched by position.
        assertEquals(ids.length, menu.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
            assertEquals(home.getString(titles[i]), menu.getItem(i).getTitle().toString());
        }
        // The live, record and storage items (ids[1] to ids[3]) start MainActivity with TAB_INDEX
        // 0, 1 and 2. For example, nav_storage gives tab 2.
        for (int tab = 0; tab < 3; tab++) {
            menu.performIdentifierAction(ids[tab + 1], 0);
            assertEquals(tab, started(MainActivity.class).getIntExtra(INTENT_DATA.TAB_INDEX, -1));
        }
        menu.performIdentifierAction(R.id.nav_payment_history, 0);
        // The payment screen is started with the id of the member's only camera.
        assertEquals(cam, launch(started(PaymentHistoryActivity.class)).getIntent().getStringExtra(INTENT_DATA.CAMERA_ID));
        menu.performIdentifierAction(R.id.nav_setting, 0);
        assertNotNull(launch(started(SettingActivity.class)));
        menu.performIdentifierAction(R.id.nav_motion_detection_history, 0);
        assertNotNull(launch(started(MotionDetectedLogActivity.class)));
        menu.performIdentifierAction(R.id.nav_customer_center, 0);
        assertNotNull(launch(started(CustomerCenterActivity.class)));
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.btn_account).performClick();
        assertNotNull(launch(started(AccountSettingActivity.class)));
        header.findViewById(R.id.btn_logout).performClick();
        Intent login = started(LoginActivity.class);
        // The flags must equal NEW_TASK | CLEAR_TASK exactly, not just include them, so logout
        // sets no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void sessionEndsAnHourAfterHomeOpens() throws Exception {
        CameraApi.addCamera(server, member("1", "5550010", "pw1234"), "Hall", CameraApi.PAID);
        logIn("5550010");
        // At 59 minutes nothing has started yet, and one more minute reaches the hour, when
        // LoginActivity starts.
        idleFor(Duration.ofMinutes(59));
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(Duration.ofMinutes(1));
        started(LoginActivity.class);
    }

    /** The session timer's arithmetic: a screen resumed 20 minutes in restarts the timer with the 40 minutes left; past the hour it logs out at once. */
    @Test
    public void aResumedScreenRestartsTheTimerWithTheTimeLeft() throws Exception {
        CameraApi.addCamera(server, member("1", "5550012", "pw1234"), "Hall", CameraApi.PAID);
        HomeActivity home = logIn("5550012");
        // The start moves back 20 minutes before MainActivity opens, so its resume restarts the
        // timer from that point.
        sessionStartedAgo(home, Duration.ofMinutes(20));
        row(home, 0, R.id.iv_click).performClick();
        launch(started(MainActivity.class));
        // 20 + 39 = 59 minutes since the start, so nothing is due yet. The next minute reaches 60
        // and logs out.
        idleFor(Duration.ofMinutes(39));
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(Duration.ofMinutes(1));
        started(LoginActivity.class);

        // With the start 61 minutes back, posting OnResumeEvent alone, with no time idled, starts
        // LoginActivity at once.
        sessionStartedAgo(home, Duration.ofMinutes(61));
        EventBus.getDefault().post(new OnResumeEvent());
        started(LoginActivity.class);
    }

    /** Wall-clock time does not pass in a test: moves the session's start back instead. */
    private static void sessionStartedAgo(HomeActivity home, Duration time) throws Exception {
        // The field is private and is looked up by name. Renaming it in HomeActivity makes this
        // throw NoSuchFieldException. It holds an epoch time in milliseconds, comparable with
        // System.currentTimeMillis.
        Field start = HomeActivity.class.getDeclaredField("timer_start_time");
        start.setAccessible(true);
        start.setLong(home, System.currentTimeMillis() - time.toMillis());
    }

    /** A list that comes back empty logs out. */
    @Test
    public void anEmptyListLogsOut() throws Exception {
        String user = member("1", "5550011", "pw1234");
        CameraApi.addCamera(server, user, "Hall", CameraApi.PAID);
        logIn("5550011");
        ((List<?>) server.store.get("cameras." + user)).clear();
        // ServiceChangeEvent makes the home screen fetch the list again, and the empty result
        // starts LoginActivity.
        EventBus.getDefault().post(new ServiceChangeEvent());
        started(LoginActivity.class);
    }
}
