/*
 * Exercises DBHelper directly on its storage video and snapshot tables with no screen: rows are
 * created, read back field by field, renamed and deleted. The clip's key is encrypted with
 * UserConfig before it is stored, and the test checks that the stored form differs from the plain
 * key yet decrypts to it. Default titles and the snapshot's registration time are filled in by the
 * insert.
 */
package com.calronix.round_ai.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.StorageSnapshot;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.UserConfig;

import org.junit.Test;

/** STORAGE_VIDEO and STORAGE_SNAPSHOT rows as stored and read back; the clip's key is kept encrypted. */
public class StorageRowsTest extends AppTest {

    @Test
    public void videoRowKeepsItsKeyEncrypted() {
        UserConfig config = new UserConfig(app);
        DBHelper db = new DBHelper(app);
        // DBHelper stores the key as given, so it is encrypted here before the insert.
        String sKey = config.getEncryptString("0123456789abcdef");
        assertTrue(db.create_storage_video("/v/1/1.m3u8", "/v/1/1.png", 9216L, 120_000_000L, 1000L, 121_000L, 2, sKey));
        // A second row, with an empty key and location 0, shows that updating and deleting the
        // first leaves it alone.
        assertTrue(db.create_storage_video("/v/2/2.m3u8", "/v/2/2.png", 768L, 10_000_000L, 5000L, 15_000L, 0, ""));

        // The list puts the later insert first, so index 1 is the row created first.
        StorageVideo video = db.select_storage_video_list().get(1);
        // A new row gets this default title until it is renamed.
        assertEquals("Video Title", video.getTitle());
        assertEquals("/v/1/1.m3u8", video.getHls_path());
        assertEquals("/v/1/1.png", video.getImage_path());
        assertEquals(9216L, (long) video.getContent_length());
        assertEquals(120_000_000L, (long) video.getDuration());
        assertEquals(1000L, (long) video.getStart_date());
        assertEquals(121_000L, (long) video.getEnd_date());
        assertEquals(2, video.getLocation());
        assertNotEquals("0123456789abcdef", video.getS_key());
        assertEquals("0123456789abcdef", config.getDecryptString(video.getS_key()));

        assertTrue(db.update_storage_video(video.getSvo(), "Gate"));
        assertEquals("Gate", db.select_storage_video(video.getSvo()).getTitle());
        assertTrue(db.delete_storage_video(video.getSvo()));
        assertNull(db.select_storage_video(video.getSvo()));
        // After the delete, the remaining row moves up to index 0.
        assertEquals("/v/2/2.m3u8", db.select_storage_video_list().get(0).getHls_path());
    }

    @Test
    public void snapshotRow() {
        DBHelper db = new DBHelper(app);
        assertTrue(db.create_storage_snapshot("/s/1.png", 1234L));
        StorageSnapshot snapshot = db.select_storage_snapshot_list().get(0);
        // Snapshots get their own default title.
        assertEquals("Snapshot Title", snapshot.getTitle());
        assertEquals("/s/1.png", snapshot.getImage_path());
        assertEquals(1234L, (long) snapshot.getContent_length());
        // The registration time is set by the insert to the current time, so it falls within a
        // minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - snapshot.getReg_date()) < 60_000);

        assertTrue(db.update_storage_snapshot(snapshot.getSso(), "Door"));
        assertEquals("Door", db.select_storage_snapshot(snapshot.getSso()).getTitle());
        assertTrue(db.delete_storage_snapshot(snapshot.getSso()));
        assertNull(db.select_storage_snapshot(snapshot.getSso()));
    }
}
