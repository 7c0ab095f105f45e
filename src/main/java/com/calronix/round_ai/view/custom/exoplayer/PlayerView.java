package com.calronix.round_ai.view.custom.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * ExoPlayer's PlayerView, which keeps doing the controller, buffering and layout work. With
 * surface_type "spherical_gl_surface_view" ExoPlayer builds its own spherical view; this class puts
 * the app's SphericalGLSurfaceView (install angle, quarter mode, pinch zoom, saved pan) in its place,
 * hands it the player's video component and lets a single tap on it toggle the controller.
 */
public class PlayerView extends com.google.android.exoplayer2.ui.PlayerView {

    private SphericalGLSurfaceView sphericalSurfaceView;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View libraryView = super.getVideoSurfaceView();
        if (libraryView instanceof com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) {
            ViewGroup contentFrame = (ViewGroup) libraryView.getParent();
            sphericalSurfaceView = new SphericalGLSurfaceView(context);
            sphericalSurfaceView.setLayoutParams(libraryView.getLayoutParams());
            sphericalSurfaceView.setSingleTapListener(e -> performClick());
            contentFrame.removeView(libraryView);
            contentFrame.addView(sphericalSurfaceView, 0);
        }
    }

    @Override
    public View getVideoSurfaceView() {
        return sphericalSurfaceView != null ? sphericalSurfaceView : super.getVideoSurfaceView();
    }

    /**
     * The library view, now out of the layout, is bound first by the superclass; the app's view
     * then sets its own surface, which replaces it.
     */
    @Override
    public void setPlayer(@Nullable Player player) {
        super.setPlayer(player);
        if (sphericalSurfaceView != null) {
            sphericalSurfaceView.setVideoComponent(player instanceof ExoPlayer ? ((ExoPlayer) player).getVideoComponent() : null);
        }
    }

    @Override
    public void onResume() {
        if (sphericalSurfaceView != null) {
            sphericalSurfaceView.onResume();
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        if (sphericalSurfaceView != null) {
            sphericalSurfaceView.onPause();
        } else {
            super.onPause();
        }
    }
}
