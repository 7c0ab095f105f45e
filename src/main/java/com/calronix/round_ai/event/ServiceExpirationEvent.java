/*
 * Carries one camera id, empty by default, set through a setter that returns the event for
 * chaining.
 */
package com.calronix.round_ai.event;

public class ServiceExpirationEvent {
    public String camera_id = "";

    public String getCamera_id() {
        return camera_id;
    }

    public ServiceExpirationEvent setCamera_id(String camera_id) {
        this.camera_id = camera_id;
        return this;
    }
}
