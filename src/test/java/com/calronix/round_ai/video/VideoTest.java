package com.calronix.round_ai.video;

import androidx.viewpager.widget.ViewPager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.PagerAdapter;
import com.calronix.round_ai.home.HomeTest;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.view.custom.MyPlayerView;
import com.google.android.exoplayer2.SimpleExoPlayer;


import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.CameraApi;

/** A member with one camera, logged in through the login screen and looking at that camera's screen. */
public abstract class VideoTest extends HomeTest {
    protected String cameraId;

    /** Opens the camera screen of a member's only camera of that plan (CameraApi.FREE / PAID). */
    protected MainActivity openCamera(int service) throws Exception {
        cameraId = CameraApi.addCamera(server, member("1", "5550100", "pw1234"), "Garden", service);
        row(logIn("5550100"), 0, R.id.iv_click).performClick();
        return launch(started(MainActivity.class));
    }

    /** As waitFor, with the clock going on meanwhile (the player's thread waits on it). */
    protected static boolean play(BooleanSupplier condition) {
        return waitFor(condition, Duration.ofMillis(10));
    }

    /** The page of the camera screen at that tab (0 live, 1 record, 2 storage). */
    protected static CommonFragment page(MainActivity main, int tab) {
        return ((PagerAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter()).getItem(tab);
    }

    protected static SimpleExoPlayer player(CommonFragment page) {
        return (SimpleExoPlayer) ((MyPlayerView) page.getView().findViewById(R.id.playerView)).getPlayer();
    }
}
