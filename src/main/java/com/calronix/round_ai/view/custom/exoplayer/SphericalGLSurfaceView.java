package com.calronix.round_ai.view.custom.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The spherical video surface the player views use: TestSphericalGLSurfaceView plus the saved pan
 * and tilt, which its TouchTracker holds.
 */
public class SphericalGLSurfaceView extends TestSphericalGLSurfaceView {

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    public SphericalGLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Turns the view to a pan (x) and tilt (y) in degrees, as reported by the touch-up listener.
     */
    public void setLastAngle(int x, int y) {
        touchTracker.accumulatedTouchOffsetDegrees(x, y);
    }

    public void setTouchUpEventUpListener(TouchTracker.onTouchUpEventListener listener) {
        touchTracker.setTouchUpEventListener(listener);
    }
}
