package com.calronix.round_ai.view.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.calronix.round_ai.view.custom.exoplayer.SphericalGLSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPlayerViewTest {

    @Test
    public void lastAngleComesBackOnTouchUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.google.android.exoplayer2.ui.R.attr.surface_type, "spherical_gl_surface_view")
                .build();
        MyPlayerView playerView = new MyPlayerView(activity, attrs);
        assertTrue(playerView.getVideoSurfaceView() instanceof SphericalGLSurfaceView);

        int[] reported = new int[2];
        playerView.setTouchUpEventListener((event, x, y) -> {
            reported[0] = x;
            reported[1] = y;
        });
        playerView.setLastAngle(30, -20);
        playerView.getVideoSurfaceView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0));

        assertArrayEquals(new int[]{30, -20}, reported);
    }
}
