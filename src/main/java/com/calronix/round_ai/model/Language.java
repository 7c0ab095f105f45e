package com.calronix.round_ai.model;

/**
 * An app language choice: its display name, its locale language code and whether it is selected.
 */
public class Language {
    private String name;
    private String code;
    private boolean use;

    public Language(String name, String code, boolean use) {
        this.name = name;
        this.code = code;
        this.use = use;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }
}
