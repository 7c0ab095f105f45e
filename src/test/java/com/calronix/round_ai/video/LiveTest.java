package com.calronix.round_ai.video;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.etc.camera.SendAmrTask;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.view.custom.MyPlayerView;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.CameraApi;
import stubserver.StreamApi;

/** The live tab plays the camera's live stream; a free camera gives 10 views of 3 minutes; talk-back. */
public class LiveTest extends VideoTest {

    @Test
    public void liveTabPlaysTheCameraStream() throws Exception {
        CommonFragment live = page(openCamera(CameraApi.PAID), 0);
        assertTrue(play(() -> player(live) != null && player(live).getPlaybackState() == Player.STATE_READY));
        assertEquals(server.baseUrl() + "live/" + cameraId + "/index.m3u8",
                player(live).getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void upwardDragOnTheLeftBrightensUnderAutomaticBrightness() throws Exception {
        MainActivity main = openCamera(CameraApi.PAID);
        // the system keeps brightness automatic; the app may not change system settings
        Settings.System.putInt(main.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        View drag = page(main, 0).getView().findViewById(R.id.container_unlocked);
        DisplayMetrics dm = main.getResources().getDisplayMetrics();
        int fifth = Math.min(dm.widthPixels, dm.heightPixels) / 5;
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 150, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 150 - fifth, 0));
        // up a fifth of the short side from the 0.6 the window starts at
        assertEquals(0.8f, main.getWindow().getAttributes().screenBrightness, 0.01f);
    }

    @Test
    public void homeRowTurnsToTheAngleTheLiveViewWasLeftAt() throws Exception {
        cameraId = CameraApi.addCamera(server, member("1", "5550100", "pw1234"), "Garden", CameraApi.PAID);
        HomeActivity home = logIn("5550100");
        row(home, 0, R.id.iv_click).performClick();
        getInstrumentation().callActivityOnPause(home);
        MainActivity main = launch(started(MainActivity.class));
        // 105 px right and 55 px down, at 10 px a degree: 10 degrees of pan and -5 of tilt
        View live = ((MyPlayerView) page(main, 0).getView().findViewById(R.id.playerView)).getVideoSurfaceView();
        live.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        live.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 205, 155, 0));
        live.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 205, 155, 0));
        main.onBackPressed();
        getInstrumentation().callActivityOnResume(home);
        int[] angle = new int[2];
        assertTrue(waitFor(() -> {
            MyPlayerView row = (MyPlayerView) row(home, 0, R.id.pv_camera);
            row.setTouchUpEventListener((event, x, y) -> {
                angle[0] = x;
                angle[1] = y;
            });
            row.getVideoSurfaceView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            return angle[0] == 10 && angle[1] == -5;
        }));
    }

    @Test
    public void tenthFreeViewEndsAfterThreeMinutesWithNoMore() throws Exception {
        for (int i = 0; i < 9; i++) app.addFreeCount();
        MainActivity main = openCamera(CameraApi.FREE);
        CommonFragment live = page(main, 0);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.free_user_guide_info_number_of_connections, "9", "10"),
                ((TextView) offer.findViewById(R.id.tv_info)).getText().toString());
        assertNull(player(live));
        offer.findViewById(R.id.btn_confirm).performClick();
        assertEquals(10, app.getFreeCount());
        assertTrue(play(() -> player(live) != null && player(live).getPlaybackState() == Player.STATE_READY));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertNull(player(live));
        Dialog complete = ShadowDialog.getLatestDialog();
        assertTrue(complete.isShowing());
        assertEquals(main.getString(R.string.free_user_guide_content_access_complete),
                ((TextView) complete.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, complete.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void talkBackUploadsTheRecordedVoice() throws Exception {
        File voice = new File(app.getCacheDir(), "voice.amr");
        byte[] amr = "#!AMR\n\u0004voice".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(voice.toPath(), amr);
        int[] status = {0};
        new SendAmrTask((code, msg, body) -> status[0] = code, app, voice).execute("talk_1.amr");
        assertTrue(waitFor(() -> status[0] != 0));
        assertEquals(1, status[0]);
        assertArrayEquals(amr, StreamApi.talkBack(server, "talk_1.amr"));
    }
}
