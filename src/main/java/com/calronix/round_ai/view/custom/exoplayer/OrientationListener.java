package com.calronix.round_ai.view.custom.exoplayer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

/**
 * Turns rotation-vector sensor events into the device orientation the spherical view looks
 * through: a 4x4 matrix in screen axes (turned so that a phone held upright looks at the horizon)
 * and the roll of the screen around its own axis, in radians, both handed to every listener.
 */
public class OrientationListener implements SensorEventListener {

    public interface Listener {
        void onOrientationChange(float[] deviceOrientationMatrix, float deviceRoll);
    }

    private final Display display;
    private final Listener[] listeners;
    private final float[] sensorMatrix = new float[16];
    private final float[] screenMatrix = new float[16];
    private final float[] rollMatrix = new float[16];
    private final float[] angles = new float[3];

    public OrientationListener(Display display, Listener... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(sensorMatrix, event.values);
        // Sensor axes follow the natural orientation; the screen's x and y follow its rotation.
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(sensorMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, screenMatrix);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(sensorMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, screenMatrix);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(sensorMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, screenMatrix);
                break;
            default:
                System.arraycopy(sensorMatrix, 0, screenMatrix, 0, 16);
                break;
        }
        // Roll is read with the screen's z axis taken as the viewing direction.
        SensorManager.remapCoordinateSystem(screenMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, rollMatrix);
        float roll = SensorManager.getOrientation(rollMatrix, angles)[2];
        // The sensor frame looks along -z at the ground; a quarter turn about x looks ahead.
        Matrix.rotateM(screenMatrix, 0, 90, 1, 0, 0);
        for (Listener listener : listeners) {
            listener.onOrientationChange(screenMatrix, roll);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
