/*
 * Holds a single refresh flag, which is false unless the one-argument constructor sets it.
 */
package com.calronix.round_ai.event;

public class OnResumeEvent {

    private boolean refresh=false;

    public OnResumeEvent() {
    }

    public OnResumeEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
