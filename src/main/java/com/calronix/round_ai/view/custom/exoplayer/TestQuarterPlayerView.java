/*
 * Adds no behaviour of its own: each constructor forwards to PlayerView, which swaps in the app's
 * SphericalGLSurfaceView when the layout asks for a spherical surface, so subclasses inherit that
 * setup.
 */
package com.calronix.round_ai.view.custom.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of the test quarter-view player (TestMyQuarterPlayerView); PlayerView does the work.
 */
public class TestQuarterPlayerView extends PlayerView {

    public TestQuarterPlayerView(Context context) {
        super(context);
    }

    public TestQuarterPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestQuarterPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
