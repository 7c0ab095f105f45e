package com.calronix.round_ai.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.calronix.round_ai.R;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.MainActivity;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/** A clip of a recording is saved from the record tab: playlist of the picked minutes, key and segments, and its row. */
public class SaveClipTest extends CameraTest {

    @Test
    public void saveClip() throws Exception {
        long start = System.currentTimeMillis() / 60_000 * 60_000 - 10 * 60_000;
        StorageVideo clip = saveClip(openCamera(1), start, start + 2 * 60_000);

        // the record button marks where playback is, which may have run on a little past the picked minute
        long from = clip.getStart_date(), to = clip.getEnd_date();
        assertTrue(from >= start && from < start + 1000);
        assertTrue(to >= start + 2 * 60_000 && to < start + 2 * 60_000 + 1000);
        assertEquals(((to - 1) / 10_000 - from / 10_000 + 1) * 10_000_000L, (long) clip.getDuration());
        File playlist = new File(clip.getHls_path());
        String m3u8 = FileUtils.readFileToString(playlist, StandardCharsets.UTF_8);
        // the playlist covers the picked minutes: from the segment holding the start to the one holding the end's last moment
        assertTrue(m3u8, m3u8.contains("#EXT-X-MEDIA-SEQUENCE:" + start / 10_000 + "\n"));
        assertTrue(m3u8, m3u8.contains("/" + (start + 2 * 60_000 - 1) / 10_000 + ".ts\n"));
        Collection<File> segments = FileUtils.listFiles(playlist.getParentFile(), new String[]{"ts"}, true);
        assertEquals(m3u8.split("#EXTINF").length - 1, segments.size());
        long bytes = 0;
        for (File segment : segments) bytes += segment.length();
        assertEquals(bytes, (long) clip.getContent_length());
        assertTrue(new File(clip.getImage_path()).length() > 0);
        String key = (String) server.store.get("stream.key." + cameraId);
        assertNotEquals(key, clip.getS_key());
        assertEquals(key, new UserConfig(app).getDecryptString(clip.getS_key()));
    }

    @Test
    public void clipWhoseDownloadBreaksIsNotSaved() throws Exception {
        MainActivity main = openCamera(1);
        long start = System.currentTimeMillis() / 60_000 * 60_000 - 10 * 60_000;
        Dialog save = openSaveDialog(main, start, start + 60_000);
        // the network is lost once the save starts: the playlist it has is saved, its key and segments can't be fetched
        server.stop();
        save.findViewById(R.id.btn_save).performClick();
        assertTrue(waitFor(() -> main.getString(R.string.can_not_connect_to_server).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, new DBHelper(app).select_storage_video_list().size());
    }
}
