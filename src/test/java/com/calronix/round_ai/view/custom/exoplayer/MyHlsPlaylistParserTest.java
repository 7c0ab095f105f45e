/*
 * Parses a fixed two-segment AES-128 HLS playlist twice. With a user and a camera id, the parser
 * adds the token as query parameter t and the camera as d to the key URI and keeps everything
 * else. Without them, the key URI is left as written.
 */
package com.calronix.round_ai.view.custom.exoplayer;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.calronix.round_ai.model.User;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * android.net.Uri is a framework class, so the test needs Robolectric's runner to use it off a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHlsPlaylistParserTest {

    /**
     * The key line comes before both segments, so it applies to each of them. The IV is written
     * explicitly.
     */
    private static final String PLAYLIST = "#EXTM3U\n"
            + "#EXT-X-VERSION:3\n"
            + "#EXT-X-TARGETDURATION:10\n"
            + "#EXT-X-MEDIA-SEQUENCE:0\n"
            + "#EXT-X-KEY:METHOD=AES-128,URI=\"https://stream.test/key\",IV=0x00000000000000000000000000000001\n"
            + "#EXTINF:10.0,\n"
            + "seg0.ts\n"
            + "#EXTINF:6.0,\n"
            + "seg1.ts\n"
            + "#EXT-X-ENDLIST\n";

    @Test
    public void userParserAddsTokenAndCameraToKeyUri() throws Exception {
        User user = new User();
        // The token has a space, so the test also checks that it survives encoding into the query
        // and decoding back.
        user.setToken("tok 1");
        HlsMediaPlaylist playlist = (HlsMediaPlaylist) new MyHlsPlaylistParser(user, "cam7")
                .parse(Uri.parse("https://stream.test/cam7/index.m3u8"), new ByteArrayInputStream(PLAYLIST.getBytes(StandardCharsets.UTF_8)));

        assertEquals(2, playlist.segments.size());
        assertEquals("seg0.ts", playlist.segments.get(0).url);
        // The EXTINF values are 10.0 s and 6.0 s. In microseconds that is 10,000,000 + 6,000,000 =
        // 16,000,000.
        assertEquals(16_000_000L, playlist.segments.get(0).durationUs + playlist.segments.get(1).durationUs);
        // Reads the key from the second segment, which proves the rewritten URI is carried to
        // segments after the first one.
        Uri key = Uri.parse(playlist.segments.get(1).fullSegmentEncryptionKeyUri);
        // With the query cleared, the URI equals the original. The parser only appends parameters
        // and does not change the host or path.
        assertEquals("https://stream.test/key", key.buildUpon().clearQuery().build().toString());
        assertEquals("tok 1", key.getQueryParameter("t"));
        assertEquals("cam7", key.getQueryParameter("d"));

        HlsMediaPlaylist plain = (HlsMediaPlaylist) new MyHlsPlaylistParser()
                .parse(Uri.parse("https://stream.test/cam7/index.m3u8"), new ByteArrayInputStream(PLAYLIST.getBytes(StandardCharsets.UTF_8)));
        // The no-argument parser returns the key URI exactly as in the playlist, with no query
        // added.
        assertEquals("https://stream.test/key", plain.segments.get(0).fullSegmentEncryptionKeyUri);
    }
}
