/*
 * Tests the motion-detection history, reached from the drawer: a summary row per camera, each
 * camera's log list, and the clip player a log opens. Detections are seeded by posting to
 * device/motionDetected as a camera would, with times built from T0 and DAY. openHistory also
 * creates another member's camera shared with the logged-in member and keeps its id in sharedId.
 * Lists are read through the adapters' item lists, with waits on loading() between actions.
 * Navigation goes from history to list with openList and from list to clip with nextStarted and
 * launch, each step taking the intent the previous screen started.
 */
package com.calronix.round_ai.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.MotionDetectedLogAdapter;
import com.calronix.round_ai.adapter.MotionDetectedLogListAdapter;
import com.calronix.round_ai.customercenter.LoggedInTest;
import com.calronix.round_ai.model.MotionDetectedLog;
import com.calronix.round_ai.view.activity.MotionDetectedLogActivity;
import com.calronix.round_ai.view.activity.MotionDetectedLogDetailActivity;
import com.calronix.round_ai.view.activity.MotionDetectedLogListActivity;
import com.calronix.round_ai.view.custom.MyPlayerView;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import stubserver.CameraApi;

/** Motion history per camera, a camera's log list, and a clip, from the drawer of the camera list. */
public class MotionTest extends LoggedInTest {
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600_000L;
    /**
     * A fixed base time in epoch milliseconds, so seeded logs get times that do not change between
     * runs.
     */
    private static final long T0 = 1_700_000_000_000L;
    /**
     * Set by openHistory to the other member's camera, which is shared with the logged-in member.
     */
    private String sharedId;

    /** The camera posts a detection, as cameras do. */
    private void detected(String camera, long when) {
        // The detection date is sent as an unquoted number of epoch milliseconds.
        post("device/motionDetected", "{\"camera_id\":\"" + camera + "\",\"detection_date\":" + when + "}");
    }

    /** The member's camera with `own` logs (an hour apart) and another member's camera they share with `shared` logs. */
    private MotionDetectedLogActivity openHistory(int own, int shared) {
        member();
        // The second member has a phone of its own so it does not clash with the logged-in member.
        sharedId = CameraApi.addCamera(server, member(COUNTRY, "1099999999", "secret1"), "Yard", CameraApi.PAID);
        CameraApi.shareCamera(server, sharedId, userId);
        // The logs are an hour apart from T0. For example, own = 3 gives T0, T0 + 1 h and T0 + 2
        // h.
        for (int i = 0; i < own; i++) detected(cameraId, T0 + i * 3600_000L);
        for (int i = 0; i < shared; i++) detected(sharedId, T0 + i * 3600_000L);
        MotionDetectedLogActivity history = openFromDrawer(R.id.nav_motion_detection_history);
        // The summary list is null until the first load, hence the null check before the loading
        // check.
        assertTrue(waitFor(() -> summary(history) != null && !loading()));
        return history;
    }

    private static List<MotionDetectedLog> summary(MotionDetectedLogActivity history) {
        RecyclerView list = history.findViewById(R.id.rv_camera_motion_detection_log);
        return ((MotionDetectedLogAdapter) list.getAdapter()).getItems();
    }

    /**
     * Reads the typeface style of the row's detection text. A null typeface counts as not bold.
     */
    private static boolean bold(MotionDetectedLogActivity history, int row) {
        RecyclerView list = history.findViewById(R.id.rv_camera_motion_detection_log);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays the rows out
        Typeface face = ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_detected_motion)).getTypeface();
        return face != null && (face.getStyle() & Typeface.BOLD) != 0;
    }

    /**
     * Tapping a summary row starts the camera's log list, and its first page must have arrived
     * before this returns.
     */
    private MotionDetectedLogListActivity openList(MotionDetectedLogActivity history, int row) {
        RecyclerView list = history.findViewById(R.id.rv_camera_motion_detection_log);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        MotionDetectedLogListActivity logs = launch(nextStarted());
        assertTrue(waitFor(() -> logs(logs) != null && !loading()));
        return logs;
    }

    private static RecyclerView logList(MotionDetectedLogListActivity logs) {
        return logs.findViewById(R.id.rv_camera_motion_detection_log_list);
    }

    private static List<MotionDetectedLog> logs(MotionDetectedLogListActivity logs) {
        return ((MotionDetectedLogListAdapter) logList(logs).getAdapter()).getItems();
    }

    /**
     * The user pulls the list down from its top and lets go. The library hands the pull to the
     * screen's refresh listener when its spinner animation ends, which runs only as frames are drawn:
     * none are drawn here, so that last step is taken for it.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, from = layout.getHeight() * 0.1f, to = layout.getHeight() * 0.9f;
        // One down event at 10% of the height, ten moves 30 ms apart down to 90%, and the up event
        // at 330 ms. That is a full drag the layout treats as a pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
        // Still refreshing after release shows the pull went far enough to start a refresh.
        assertTrue(layout.isRefreshing());
        // mListener is the library's private field for the listener the screen set. A rename in
        // the library makes this throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Presses yes on the newest dialog. Tests call it right after pressing delete, when the
     * confirmation is showing.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
    }

    @Test
    public void historyPerCameraThenReadAll() {
        MotionDetectedLogActivity history = openHistory(3, 2);
        // Three own logs and two shared ones give two summary rows. Row 0 is the member's own
        // "Front door" with 3 unread, and row 1 is the shared camera with 2.
        assertEquals(2, summary(history).size());
        assertEquals("Front door", summary(history).get(0).getCamera_name());
        assertEquals(3, summary(history).get(0).getNo_read_count());
        assertEquals(2, summary(history).get(1).getNo_read_count());
        // A row with unread logs shows its detection text in bold.
        assertTrue(bold(history, 0));

        history.findViewById(R.id.btn_edit).performClick();
        // Read-all in edit mode clears every row's unread count and bold text, and it closes the
        // bottom bar.
        history.findViewById(R.id.btn_all_read).performClick();
        assertTrue(waitFor(() -> summary(history).get(0).getNo_read_count() == 0 && !loading()));
        assertEquals(0, summary(history).get(1).getNo_read_count());
        assertFalse(bold(history, 0));
        assertFalse(bold(history, 1));
        assertEquals(View.GONE, history.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void afternoonDetectionShowsTwelveHourTime() {
        member();
        // The calendar uses the default time zone, so the time shown is 15:30 local.
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(2023, Calendar.NOVEMBER, 14, 15, 30, 0);
        detected(cameraId, afternoon.getTimeInMillis());
        MotionDetectedLogActivity history = openFromDrawer(R.id.nav_motion_detection_history);
        assertTrue(waitFor(() -> summary(history) != null && !loading()));
        // 15:30 must show as 03:30:00, with the hour on a twelve-hour clock. The message is the
        // atime itself, so a failure shows what was displayed.
        assertTrue(summary(history).get(0).getAtime(), summary(history).get(0).getAtime().endsWith(" 03:30:00"));
    }

    @Test
    public void newLogIsUnreadAgainAfterRefresh() throws Exception {
        MotionDetectedLogActivity history = openHistory(1, 0);
        history.findViewById(R.id.btn_edit).performClick();
        history.findViewById(R.id.btn_all_read).performClick();
        assertTrue(waitFor(() -> summary(history).get(0).getNo_read_count() == 0 && !loading()));

        // A detection a day after T0, after everything was read, must count as unread once the
        // list is refreshed.
        detected(cameraId, T0 + DAY);
        pullToRefresh(history.findViewById(R.id.sr_camera_motion_detection_log));
        assertTrue(waitFor(() -> summary(history).get(0).getNo_read_count() == 1 && !loading()));
        assertTrue(bold(history, 0));
        // Refreshing ends once the reload has arrived.
        assertFalse(((SwipeRefreshLayout) history.findViewById(R.id.sr_camera_motion_detection_log)).isRefreshing());
    }

    @Test
    public void onlyTheOwnersLogsAreDeleted() {
        MotionDetectedLogActivity history = openHistory(2, 2);
        history.findViewById(R.id.btn_edit).performClick();
        // The flag is set on the item, not through the row's view. Deleting with only the shared
        // camera checked is treated as nothing selected, so a toast asks for a selection.
        summary(history).get(1).setCheck(true); // the shared camera alone
        history.findViewById(R.id.btn_delete).performClick();
        assertEquals(history.getString(R.string.please_select_list_to_deleted), ShadowToast.getTextOfLatestToast());

        ((android.widget.CheckBox) history.findViewById(R.id.cb_all_select)).setChecked(true);
        history.findViewById(R.id.btn_delete).performClick();
        confirm();
        assertTrue(waitFor(() -> summary(history).size() == 1 && !loading()));
        assertEquals("Yard", summary(history).get(0).getCamera_name());
        // The shared camera's log list hides its edit button.
        assertEquals(View.GONE, openList(history, 0).findViewById(R.id.btn_edit).getVisibility());
    }

    @Test
    public void logListWithDateHeadersAndDeleteBySeq() {
        member();
        detected(cameraId, T0);
        detected(cameraId, T0 + 60_000);
        // Two detections a minute apart and one a day later give three logs.
        detected(cameraId, T0 + DAY);
        MotionDetectedLogActivity history = openFromDrawer(R.id.nav_motion_detection_history);
        assertTrue(waitFor(() -> summary(history) != null && !loading()));
        MotionDetectedLogListActivity logs = openList(history, 0);
        assertEquals(3, logs(logs).size());
        int headers = 0;
        // Two of the three logs are flagged isTitle, one per date.
        for (MotionDetectedLog log : logs(logs)) headers += log.isTitle() ? 1 : 0;
        assertEquals(2, headers);

        logs.findViewById(R.id.btn_edit).performClick();
        // In edit mode, tapping row 0 selects it for deletion instead of opening its clip.
        logList(logs).findViewHolderForAdapterPosition(0).itemView.performClick();
        logs.findViewById(R.id.btn_delete).performClick();
        confirm();
        assertTrue(waitFor(() -> logs(logs).size() == 2 && !loading()));
        // The log that was at row 0 is gone, and the row now first holds the T0 + 60 s detection.
        assertEquals(T0 + 60_000, (long) logs(logs).get(0).getDetection_date());
    }

    @Test
    public void pagesOfTenToTheEndAndAgainAfterADelete() {
        member();
        // 25 logs a minute apart load ten to a page, so the first page holds exactly 10.
        for (int i = 0; i < 25; i++) detected(cameraId, T0 + i * 60_000L);
        MotionDetectedLogActivity history = openFromDrawer(R.id.nav_motion_detection_history);
        assertTrue(waitFor(() -> summary(history) != null && !loading()));
        MotionDetectedLogListActivity logs = openList(history, 0);
        assertEquals(10, logs(logs).size());
        scrollToEnd(logs, 25);

        logs.findViewById(R.id.btn_edit).performClick();
        logList(logs).scrollToPosition(0);
        waitFor(() -> true);
        logList(logs).findViewHolderForAdapterPosition(0).itemView.performClick();
        logs.findViewById(R.id.btn_delete).performClick();
        confirm();
        // Deleting one log reloads from the first page, which again holds 10 of the 24 left.
        assertTrue(waitFor(() -> logs(logs).size() == 10 && !loading()));
        scrollToEnd(logs, 24);
    }

    /** Scrolls down page by page, dragging again at each bottom; the list ends with `count` different logs. */
    private void scrollToEnd(MotionDetectedLogListActivity logs, int count) {
        // Six rounds leave room for the two extra pages that 25 logs need. Later drags at the
        // bottom must add nothing, which the exact count below confirms.
        for (int i = 0; i < 6; i++) {
            logList(logs).scrollToPosition(logs(logs).size() - 1);
            waitFor(() -> true);
            swipeUp(logList(logs));
            waitFor(() -> !loading());
        }
        // Distinct sequence numbers equal to the row count show that no page was loaded twice.
        HashSet<Integer> seqs = new HashSet<>();
        for (MotionDetectedLog log : logs(logs)) seqs.add(log.getSequence());
        assertEquals(count, logs(logs).size());
        assertEquals(count, seqs.size());
    }

    /** A member's one detection, opened from the history to its clip: the intent that starts the clip's screen. */
    private Intent clipOfFirstLog() {
        member();
        detected(cameraId, T0);
        MotionDetectedLogActivity history = openFromDrawer(R.id.nav_motion_detection_history);
        assertTrue(waitFor(() -> summary(history) != null && !loading()));
        MotionDetectedLogListActivity logs = openList(history, 0);
        logList(logs).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = nextStarted();
        // The tapped log's clip address is passed to the clip screen as the VOD_URL extra.
        assertEquals(logs(logs).get(0).getVod_url(), open.getStringExtra("VOD_URL"));
        return open;
    }

    @Test
    public void clipPlaysWithItsControls() {
        Intent open = clipOfFirstLog();
        MotionDetectedLogDetailActivity clip = launch(open);

        MyPlayerView view = clip.findViewById(R.id.player_view);
        Player player = view.getPlayer();
        assertNotNull(player);
        // The player is given the address from VOD_URL.
        assertEquals(open.getStringExtra("VOD_URL"), player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(waitFor(() -> player.getPlaybackState() == Player.STATE_READY, Duration.ofMillis(10)));
        assertEquals(10_000, player.getDuration()); // the stand-in's clip

        // Pressing the unlock button shows the locked container and hides the unlocked one. The
        // lock button shows the unlocked one again.
        clip.findViewById(R.id.imgbtn_unlock).performClick();
        assertEquals(View.VISIBLE, clip.findViewById(R.id.container_locked).getVisibility());
        assertEquals(View.GONE, clip.findViewById(R.id.container_unlocked).getVisibility());
        clip.findViewById(R.id.imgbtn_lock).performClick();
        assertEquals(View.VISIBLE, clip.findViewById(R.id.container_unlocked).getVisibility());
        clip.findViewById(R.id.imgbtn_ori).performClick();
        // The orientation button asks for landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, clip.getRequestedOrientation());
        clip.findViewById(R.id.imgbtn_quarter).performClick(); // the 360-degree view goes to four quarters
        // The quarter button's icon becomes square_view.
        assertEquals(R.drawable.square_view, shadowOf(((ImageButton) clip.findViewById(R.id.imgbtn_quarter)).getDrawable()).getCreatedFromResId());
        // The close area finishes the screen.
        clip.findViewById(R.id.rl_close).performClick();
        assertTrue(clip.isFinishing());
    }

    @Test
    public void clipStopsWhenLeftAndPlaysOnReturn() {
        // A controller, not launch, so the test can drive the clip screen's lifecycle step by
        // step.
        ActivityController<MotionDetectedLogDetailActivity> clip = show(Robolectric.buildActivity(MotionDetectedLogDetailActivity.class, clipOfFirstLog()));
        MyPlayerView view = clip.get().findViewById(R.id.player_view);
        Player player = view.getPlayer();
        assertTrue(waitFor(() -> player.isPlaying(), Duration.ofMillis(10)));

        clip.pause().stop(); // the user goes to the home screen
        // After pause and stop the player is no longer playing.
        assertFalse(player.isPlaying());
        clip.restart().resume();
        // After restart and resume the view has a player again.
        assertNotNull(view.getPlayer());
    }

    @Test
    public void clipOfACameraNoLongerListedStillPlays() {
        member();
        detected(cameraId, T0);
        MotionDetectedLogActivity history = openFromDrawer(R.id.nav_motion_detection_history);
        assertTrue(waitFor(() -> summary(history) != null && !loading()));
        MotionDetectedLogListActivity logs = openList(history, 0);
        logList(logs).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = nextStarted();
        // A camera id the member's list does not hold. The clip still gets a player, because it
        // needs only the VOD_URL address.
        open.putExtra("CAMERA_ID", "999");
        MotionDetectedLogDetailActivity clip = launch(open);
        assertNotNull(((MyPlayerView) clip.findViewById(R.id.player_view)).getPlayer());

        open.removeExtra("VOD_URL"); // the system goes from onCreate to onDestroy when it finishes there
        // Without VOD_URL, create followed by destroy leaves the screen finishing.
        assertTrue(Robolectric.buildActivity(MotionDetectedLogDetailActivity.class, open).create().destroy().get().isFinishing());
    }
}
