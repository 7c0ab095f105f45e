/*
 * One long walk through the storage tab: a clip and two snapshots are saved, the tab is opened,
 * and each action is checked in three places, the row's views, the DBHelper row and the
 * saved-count label. The steps share the same list and counter views and rely on their order: the
 * video list is shown first, switching to snapshots refreshes the same RecyclerView, and later
 * steps expect the rows the earlier ones left.
 */
package com.calronix.round_ai.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.StorageSnapshot;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.fragment.StorageFragment;
import com.calronix.round_ai.viewmodel.StorageViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.io.File;
import java.util.List;

/** The storage tab lists saved videos and snapshots; rename, delete, delete all, snapshot to gallery. */
public class StorageFragmentTest extends CameraTest {

    @Test
    public void storageTab() throws Exception {
        MainActivity main = openCamera(1);
        long start = System.currentTimeMillis() / 60_000 * 60_000 - 10 * 60_000;
        StorageVideo clip = saveClip(main, start, start + 60_000);
        StorageViewModel storage = storage(main);
        DBHelper db = new DBHelper(app);
        storage.insertStorageSnapshot(main, png(Color.RED));
        storage.insertStorageSnapshot(main, png(Color.BLUE));
        // Snapshot inserts complete later, so both rows are waited for before the tab is opened.
        assertTrue(waitFor(() -> db.select_storage_snapshot_list().size() == 2));

        ((TabLayout) main.findViewById(R.id.tab_main_tab)).getTabAt(2).select();
        View tab = page(main, StorageFragment.class);
        RecyclerView list = tab.findViewById(R.id.rv_storage);
        TextView total = tab.findViewById(R.id.tv_total_save_number);
        // The tab opens on the video list, so the count is the single clip.
        assertEquals(main.getString(R.string.total_save_number, 1), total.getText().toString());
        row(list, 0).findViewById(R.id.ib_storage_title_write).performClick();
        enterTitle("Gate");
        assertEquals("Gate", ((TextView) row(list, 0).findViewById(R.id.tv_storage_title)).getText().toString());
        assertEquals("Gate", db.select_storage_video(clip.getSvo()).getTitle());
        row(list, 0).findViewById(R.id.ib_storage_delete).performClick();
        confirm();
        assertEquals(0, db.select_storage_video_list().size());
        // Deleting a video removes its playlist's folder along with its row.
        assertFalse(new File(clip.getHls_path()).getParentFile().exists());
        // The counter follows the delete without the tab being reopened.
        assertEquals(main.getString(R.string.total_save_number, 0), total.getText().toString());

        tab.findViewById(R.id.btn_snapshot).performClick();
        // The button switches the same list and counter to snapshots, now counting two.
        assertEquals(main.getString(R.string.total_save_number, 2), total.getText().toString());
        row(list, 0).findViewById(R.id.ib_storage_title_write).performClick();
        enterTitle("Door");
        assertEquals("Door", ((TextView) row(list, 0).findViewById(R.id.tv_storage_title)).getText().toString());
        // Here the list's first row and the database's first snapshot are the same one, so the
        // rename lands where the test reads it.
        assertEquals("Door", db.select_storage_snapshot_list().get(0).getTitle());

        row(list, 0).findViewById(R.id.ib_storage_gallery).performClick();
        confirm();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Saving to the gallery is checked only by the last broadcast being a media-scanner scan.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(broadcasts.size() - 1).getAction());

        // Read before delete all, because the image paths are needed afterwards to check that both
        // files are gone.
        List<StorageSnapshot> snapshots = db.select_storage_snapshot_list();
        tab.findViewById(R.id.btn_delete_all).performClick();
        confirm();
        assertEquals(0, db.select_storage_snapshot_list().size());
        assertFalse(new File(snapshots.get(0).getImage_path()).exists());
        assertFalse(new File(snapshots.get(1).getImage_path()).exists());
        assertEquals(main.getString(R.string.total_save_number, 0), total.getText().toString());
    }
}
