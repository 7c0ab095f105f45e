package com.calronix.round_ai.model;

/**
 * An exposure (flicker) control choice: its label and the value sent to the camera. use marks the selected one and starts false.
 */
public class ExpouseControl {
    private String name;
    private int value;
    private boolean use;

    public ExpouseControl(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }
}
