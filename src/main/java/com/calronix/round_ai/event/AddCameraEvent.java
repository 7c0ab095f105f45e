/*
 * Carries the outcome of an add-camera attempt as an integer result code chosen from the constants
 * below. It also holds a camera id that starts empty and is set through a setter that returns the
 * event, so the call can be chained.
 */
package com.calronix.round_ai.event;

public class AddCameraEvent {
    public static int SUCCESS_ADD_CAMERA = 0;
    public static int FAIL_ADD_CAMERA = 1;
    public static int NEED_ADD_USER = 2;
    public static int FULL_ADD_USER = 3;
    public static int PERMIT_ADD_USER = 4;
    public static int DENIAL_ADD_USER = 5;
    public static int FREE_ADD_USER = 6;
    public static int AVAILABLE_CAMERA = 7;
    private int result = FAIL_ADD_CAMERA;
    public String camera_id = "";

    public AddCameraEvent(int result) {
        this.result = result;
    }

    public String getCamera_id() {
        return camera_id;
    }

    public AddCameraEvent setCamera_id(String camera_id) {
        this.camera_id = camera_id;
        return this;
    }

    public int getResult() {
        return result;
    }
}
