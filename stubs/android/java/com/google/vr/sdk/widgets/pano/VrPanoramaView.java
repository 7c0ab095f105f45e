// Stand-in for com.google.vr.sdk.widgets.pano.VrPanoramaView of the Google VR SDK panowidget,
// which no registry serves. It is no 360-degree renderer: a plain view that shows the bitmap it is
// given, flat and centre-cropped, and reports the load to its listener. Only the members the app
// calls are here.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VrPanoramaView extends FrameLayout {

    /** How the bitmap given to loadImageFromBitmap is laid out. */
    public static class Options {
        /** One image, not a stereo pair. */
        public static final int TYPE_MONO = 1;

        public int inputType = TYPE_MONO;
    }

    private final ImageView imageView;
    private VrPanoramaEventListener eventListener;

    public VrPanoramaView(Context context) {
        this(context, null);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEventListener(VrPanoramaEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Shows the bitmap and then, like the renderer did once its first frame was up, tells the
     * listener on the UI thread. A null bitmap is reported as a load error.
     */
    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        if (bitmap == null) {
            imageView.setImageDrawable(null);
            post(() -> {
                if (eventListener != null) {
                    eventListener.onLoadError("No image");
                }
            });
            return;
        }
        imageView.setImageBitmap(bitmap);
        post(() -> {
            if (eventListener != null) {
                eventListener.onLoadSuccess();
            }
        });
    }

    /** A flat image needs no frame loop: the shown image simply stays. */
    public void pauseRendering() {
    }

    public void resumeRendering() {
        imageView.invalidate();
    }

    /** Drops the image; the view can be given a new one afterwards. */
    public void shutdown() {
        imageView.setImageDrawable(null);
    }

    // The stand-in shows no buttons and does no touch or motion tracking, so these only accept
    // the settings the app makes.
    public void setStereoModeButtonEnabled(boolean enabled) {
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void setPureTouchTracking(boolean enabled) {
    }

    public void setTouchTrackingEnabled(boolean enabled) {
    }
}
