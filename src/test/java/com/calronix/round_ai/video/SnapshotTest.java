/*
 * Tests the live tab's snapshot button. With a paid camera playing, the button opens a
 * confirmation dialog, and confirming stores a PNG under the app's snapshot folder with one
 * storage row pointing at it. With a free camera and no player yet, the button only shows a "not
 * playing" toast.
 */
package com.calronix.round_ai.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;

import com.calronix.round_ai.R;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.StorageSnapshot;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import stubserver.CameraApi;

/** A snapshot of the live view is kept as a PNG with a storage row. */
public class SnapshotTest extends VideoTest {

    @Test
    public void snapshotOfTheLiveViewIsSaved() throws Exception {
        MainActivity main = openCamera(CameraApi.PAID);
        CommonFragment live = page(main, 0);
        // Play lets the clock run while polling, so the player's loading thread can reach
        // STATE_READY.
        assertTrue(play(() -> player(live) != null && player(live).getPlaybackState() == Player.STATE_READY));
        // Registers filesystem stats for the data directory: 4096 blocks, of which 2048 are free
        // and 2048 available. Any free-space check the snapshot path makes sees room rather than
        // Robolectric's default.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4096, 2048, 2048);
        live.getView().findViewById(R.id.btn_snapshot).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_yes).performClick();
        DBHelper db = new DBHelper(app);
        // Waits for exactly one row, so a second, duplicate save would also fail the test.
        assertTrue(waitFor(() -> db.select_storage_snapshot_list().size() == 1));
        StorageSnapshot row = db.select_storage_snapshot_list().get(0);
        File png = new File(row.getImage_path());
        // Compares parent folders as File objects, so the row's path must resolve directly inside
        // getSnapshotSavePath.
        assertEquals(new File(app.getSnapshotSavePath()), png.getParentFile());
        try (FileInputStream in = new FileInputStream(png)) {
            // Checks the first four bytes of the PNG signature. Arrays.copyOf pads a file shorter
            // than four bytes with zeros, so such a file fails the assertion instead of throwing.
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(in.readAllBytes(), 4));
        }
    }

    @Test
    public void snapshotBeforeAnyPlayerSaysNothingIsPlaying() throws Exception {
        MainActivity main = openCamera(CameraApi.FREE);
        CommonFragment live = page(main, 0);
        // The free plan shows a dialog before any player exists; waiting for it keeps the click
        // below from racing the page setup.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNull(player(live));
        live.getView().findViewById(R.id.btn_snapshot).performClick();
        // The toast is read right after the click, without waiting, so it must be raised
        // synchronously inside the click handler.
        assertEquals(main.getString(R.string.the_video_is_not_playing), ShadowToast.getTextOfLatestToast());
    }
}
