package com.calronix.round_ai.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.UserConfig;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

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
}
