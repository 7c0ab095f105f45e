package com.calronix.round_ai.model;

/**
 * A camera video quality choice: its display name, the code sent to the server and whether it is
 * selected.
 */
public class VideoQuality {
    private String name;
    private String code;
    private boolean use;

    public VideoQuality(String name, String code, boolean use) {
        this.name = name;
        this.code = code;
        this.use = use;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }
}
