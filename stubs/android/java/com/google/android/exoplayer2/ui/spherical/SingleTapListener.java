package com.google.android.exoplayer2.ui.spherical;

import android.view.MotionEvent;

/**
 * Stand-in for ExoPlayer 2.11's ui.spherical.SingleTapListener, which ExoPlayer 2.14.2 (the
 * version the build uses) no longer has: the one callback the app's views use.
 */
public interface SingleTapListener {

    boolean onSingleTapUp(MotionEvent e);
}
