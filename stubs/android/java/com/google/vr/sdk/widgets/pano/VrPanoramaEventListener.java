// Stand-in for com.google.vr.sdk.widgets.pano.VrPanoramaEventListener of the Google VR SDK
// panowidget, which no registry serves. Only the callbacks the app overrides are here; they do
// nothing by default, so overriders may call super.
package com.google.vr.sdk.widgets.pano;

public class VrPanoramaEventListener {

    /** Called once an image given to VrPanoramaView.loadImageFromBitmap is shown. */
    public void onLoadSuccess() {
    }

    /** Called when an image could not be shown. */
    public void onLoadError(String errorMessage) {
    }

    /** Called when the display mode changes; the stand-in has a single, embedded mode. */
    public void onDisplayModeChanged(int newDisplayMode) {
    }
}
