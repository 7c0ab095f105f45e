/*
 * Drives the storage detail screens end to end: a clip or a snapshot is saved for the camera,
 * openRow taps the first row of the matching list on the storage tab and returns the intent that
 * tap started, and the test launches that intent itself. Each test then checks the detail screen
 * against the row DBHelper reads back: the player loads the clip's own playlist, a rename shows
 * both in the title and in the row, and delete finishes the screen and removes the row and its
 * files. The clip or snapshot must exist before openRow runs, because it taps row 0 of a list that
 * is otherwise empty.
 */
package com.calronix.round_ai.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.StorageSnapshot;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.activity.storage.StorageSnapshotDetailActivity;
import com.calronix.round_ai.view.activity.storage.StorageVideoDetailActivity;
import com.calronix.round_ai.view.custom.MyPlayerView;
import com.calronix.round_ai.view.fragment.StorageFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** A saved clip and a saved snapshot open in their screens from the storage tab; rename and delete there. */
public class StorageDetailTest extends CameraTest {

    @Test
    public void savedVideo() throws Exception {
        MainActivity main = openCamera(1);
        // The whole minute ten minutes before now, so the one-minute clip lies wholly in the past:
        // at 12:34:56.789 it rounds down to 12:34:00 and steps back to 12:24:00.
        long start = System.currentTimeMillis() / 60_000 * 60_000 - 10 * 60_000;
        StorageVideo clip = saveClip(main, start, start + 60_000);
        StorageVideoDetailActivity detail = launch(openRow(main, R.string.video));

        Player player = ((MyPlayerView) detail.findViewById(R.id.player_view)).getPlayer();
        // A duration of 60000 ms equals the one-minute clip saved above, so waiting for it also
        // waits for the playlist to be loaded.
        assertTrue(waitFor(() -> player.getDuration() == 60_000));
        // The player is given the local playlist path stored in the row, not a server address.
        assertEquals(clip.getHls_path(), player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertNull(player.getPlayerError());

        detail.findViewById(R.id.ib_storage_video_title_write).performClick();
        enterTitle("Gate");
        assertEquals("Gate", ((TextView) detail.findViewById(R.id.tv_storage_video_title)).getText().toString());
        // The rename is checked in the database too, so it has to be written through and not only
        // shown.
        assertEquals("Gate", new DBHelper(app).select_storage_video(clip.getSvo()).getTitle());

        detail.findViewById(R.id.btn_del).performClick();
        confirm();
        assertTrue(detail.isFinishing());
        assertNull(new DBHelper(app).select_storage_video(clip.getSvo()));
        // The clip's whole folder, the playlist's parent holding the segments and key, has to be
        // gone, not only the playlist file.
        assertFalse(new File(clip.getHls_path()).getParentFile().exists());
    }

    @Test
    public void savedVideoStopsInTheBackground() throws Exception {
        MainActivity main = openCamera(1);
        long start = System.currentTimeMillis() / 60_000 * 60_000 - 10 * 60_000;
        saveClip(main, start, start + 60_000);
        // Built with a controller instead of launch so the test can step the activity through
        // pause, stop, restart and resume.
        ActivityController<StorageVideoDetailActivity> detail = show(Robolectric.buildActivity(StorageVideoDetailActivity.class, openRow(main, R.string.video)));
        MyPlayerView view = detail.get().findViewById(R.id.player_view);
        Player player = view.getPlayer();
        assertTrue(waitFor(() -> player.getDuration() == 60_000));

        detail.pause().stop();
        // Idle after stop means the player let go of its media while the screen was hidden.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        detail.restart().resume();
        // The view may hold a new player once resumed, so view.getPlayer() is read again on every
        // poll instead of reusing the earlier player.
        assertTrue(waitFor(() -> view.getPlayer() != null && view.getPlayer().getDuration() == 60_000));
    }

    @Test
    public void savedSnapshot() throws Exception {
        MainActivity main = openCamera(2);
        storage(main).insertStorageSnapshot(main, png(Color.GREEN));
        // The insert completes later, so the row is waited for before it is read.
        assertTrue(waitFor(() -> new DBHelper(app).select_storage_snapshot_list().size() == 1));
        StorageSnapshot snapshot = new DBHelper(app).select_storage_snapshot_list().get(0);
        StorageSnapshotDetailActivity detail = launch(openRow(main, R.string.snapshot));

        ImageView image = detail.findViewById(R.id.iv_snapshot);
        // The image is set after the screen opens, so the test waits for a drawable instead of
        // checking at once.
        assertTrue(waitFor(() -> image.getDrawable() != null));

        detail.findViewById(R.id.ib_storage_snapshot_title_write).performClick();
        enterTitle("Porch");
        assertEquals("Porch", ((TextView) detail.findViewById(R.id.tv_storage_snapshot_title)).getText().toString());
        assertEquals("Porch", new DBHelper(app).select_storage_snapshot(snapshot.getSso()).getTitle());

        detail.findViewById(R.id.btn_del).performClick();
        confirm();
        assertTrue(detail.isFinishing());
        assertNull(new DBHelper(app).select_storage_snapshot(snapshot.getSso()));
        // Deleting the snapshot removes its image file as well as its row.
        assertFalse(new File(snapshot.getImage_path()).exists());
    }

    /** Taps the first row of the storage tab's video or snapshot list; the screen the app asks for. */
    private android.content.Intent openRow(MainActivity main, int list) {
        ((TabLayout) main.findViewById(R.id.tab_main_tab)).getTabAt(2).select();
        View tab = page(main, StorageFragment.class);
        // Only R.string.video picks the video list; any other value, such as R.string.snapshot,
        // taps the snapshot button.
        tab.findViewById(list == R.string.video ? R.id.btn_video : R.id.btn_snapshot).performClick();
        row(tab.findViewById(R.id.rv_storage), 0).performClick();
        return nextStarted();
    }
}
