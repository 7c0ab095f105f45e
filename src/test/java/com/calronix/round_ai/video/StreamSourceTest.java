/*
 * Checks that the app's HLS media source carries the user's token and the camera id on both
 * requests a live stream makes: first the playlist, then the decryption key. The stub server
 * records each request, and the test compares the first two records in order.
 */
package com.calronix.round_ai.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.calronix.round_ai.model.User;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import stubserver.CameraApi;
import stubserver.StreamApi;

/** A camera stream is asked for, playlist and key, with the user's token and the camera id. */
public class StreamSourceTest extends VideoTest {

    @Test
    @SuppressWarnings("unchecked")
    public void playlistAndKeyAreAskedForWithTokenAndCameraId() throws Exception {
        cameraId = CameraApi.addCamera(server, member("1", "5550100", "pw1234"), "Garden", CameraApi.PAID);
        User user = new User();
        user.setToken("session-1");
        // the session a login opened
        ((Map<String, Object>) server.store.get("member.1.5550100")).put("token", user.getToken());
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(app, app.buildRenderersFactory(false)).build();
        // The URI is built from the stub server's base URL, so the recorded path is relative to
        // it.
        player.setMediaSource(app.buildMediaSource(Uri.parse(server.baseUrl() + "live/" + cameraId + "/index.m3u8"), null, user, cameraId));
        player.prepare();
        assertTrue(play(() -> player.getPlaybackState() == Player.STATE_READY));
        List<Map<String, Object>> asked = StreamApi.requests(server);
        // Map.of equality means the record must hold exactly these four entries. Served true shows
        // the server answered rather than refused.
        assertEquals(Map.of("path", "live/" + cameraId + "/index.m3u8", "t", user.getToken(), "d", cameraId, "served", true), asked.get(0));
        // The key request comes second, after the playlist that names it.
        assertEquals(Map.of("path", "stream/key", "t", user.getToken(), "d", cameraId, "served", true), asked.get(1));
        player.release();
    }
}
