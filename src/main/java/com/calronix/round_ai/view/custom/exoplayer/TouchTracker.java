/*
 * Turns single-finger drags into accumulated yaw and pitch angles in degrees and reports them to a
 * Listener, while sending multi-finger touches to a pinch ScaleGestureDetector. Drag deltas are
 * rotated by the current roll, which onOrientationChange updates, so the mapping from screen axes
 * to angles follows the device roll. Single taps and finger-up events go to optional listeners.
 */
package com.calronix.round_ai.view.custom.exoplayer;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.exoplayer2.ui.spherical.SingleTapListener;

public class TouchTracker extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener.Listener {

    /**
     * Upper pitch limit; onScroll clamps the accumulated y offset to [-90, 90].
     */
    static final float MAX_PITCH_DEGREES = 90;
    private final Listener listener;
    private final float pxPerDegrees;
    private final GestureDetector gestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private final PointF previousTouchPointPx = new PointF();
    /**
     * Running yaw (x) and pitch (y) in degrees; this same instance is passed to the listener on
     * every change.
     */
    private final PointF accumulatedTouchOffsetDegrees = new PointF();
    private SingleTapListener singleTapListener;
    /**
     * Radians; volatile because onOrientationChange may run on a different thread from the touch
     * callbacks that read it.
     */
    private volatile float roll;
    private onTouchUpEventListener eventTouchUpListener;

    interface Listener {
        void onScrollChange(PointF pointF);
    }

    public TouchTracker(Context context, Listener listener, ScaleGestureDetector.OnScaleGestureListener scaleGestureDetector, float pxPerDegrees) {
        this.listener = listener;
        this.pxPerDegrees = pxPerDegrees;
        this.gestureDetector = new GestureDetector(context, this);
        mScaleDetector = new ScaleGestureDetector(context, scaleGestureDetector);
        this.roll = TestSphericalGLSurfaceView.UPRIGHT_ROLL;
    }

    public void setSingleTapListener(SingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // A touch with two or more pointers goes only to the pinch detector, so it does not reach
        // the drag logic on this call.
        if (event.getPointerCount() > 1) {
            mScaleDetector.onTouchEvent(event);
            return true;
        } else {
            if (eventTouchUpListener != null) {
                // Reports the accumulated angles, truncated to int, on finger up before the
                // gesture detector sees the event; for example, x = 12.7 is passed as 12.
                if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_UP) {
                    eventTouchUpListener.onTouch(event, (int) accumulatedTouchOffsetDegrees.x, (int) accumulatedTouchOffsetDegrees.y);
                }
            }
            return this.gestureDetector.onTouchEvent(event);
        }
    }

    public void setTouchUpEventListener(onTouchUpEventListener listener) {
        this.eventTouchUpListener = listener;
    }

    public boolean onDown(MotionEvent motionEvent) {
        this.previousTouchPointPx.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Uses the distance from the last recorded point rather than distanceX/distanceY; onDown
        // sets that point, so each drag starts from zero.
        float previousTouchDx = e2.getX() - this.previousTouchPointPx.x;
        float previousTouchDy = e2.getY() - this.previousTouchPointPx.y;
        this.previousTouchPointPx.set(e2.getX(), e2.getY());
        float touchOffsetYDegrees = previousTouchDy / this.pxPerDegrees;
        float touchOffsetXDegrees = previousTouchDx / this.pxPerDegrees;
        double rollRadians = (double) this.roll;
        // Rotates the degree offsets by roll. At the default roll of π, cos is -1 and sin is about
        // 0, so a 50 px drag to the right gives touchOffsetX 5 and adds 5 to the accumulated x.
        float rotateOffsetXDegrees = (((float) Math.cos(rollRadians)) * touchOffsetXDegrees) - (((float) Math.sin(rollRadians)) * touchOffsetYDegrees);
        float rotateOffsetYDegrees = (((float) Math.sin(rollRadians)) * touchOffsetXDegrees) + (((float) Math.cos(rollRadians)) * touchOffsetYDegrees);
        PointF offsetDegrees = this.accumulatedTouchOffsetDegrees;
        offsetDegrees.x -= rotateOffsetXDegrees;
        offsetDegrees.y += rotateOffsetYDegrees;
        PointF clampedOffsetDegrees = this.accumulatedTouchOffsetDegrees;
        // Pitch is clamped to [-90, 90]; yaw is left unbounded.
        clampedOffsetDegrees.y = Math.max(-90.0f, Math.min(MAX_PITCH_DEGREES, clampedOffsetDegrees.y));
        this.listener.onScrollChange(this.accumulatedTouchOffsetDegrees);
        return true;
    }

    /**
     * Overwrites the accumulated angles directly and notifies the listener, without applying the
     * pitch clamp.
     */
    public void accumulatedTouchOffsetDegrees(float x, float y) {
        this.accumulatedTouchOffsetDegrees.x = x;
        this.accumulatedTouchOffsetDegrees.y = y;
        this.listener.onScrollChange(this.accumulatedTouchOffsetDegrees);
    }

    public boolean onSingleTapUp(MotionEvent e) {
        SingleTapListener tapListener = this.singleTapListener;
        // Returns false when no tap listener is set.
        return tapListener != null ? tapListener.onSingleTapUp(e) : false;
    }

    public void onOrientationChange(float[] deviceOrientationMatrix, float rotationZ) {
        this.roll = -rotationZ;
    }

    public interface onTouchUpEventListener {
        void onTouch(MotionEvent e, int x, int y);
    }
}
