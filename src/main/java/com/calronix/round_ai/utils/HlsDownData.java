/*
 * Describes one file to download: its name, absolute URL and relative directory, plus a flag
 * marking an encryption-key entry.
 */
package com.calronix.round_ai.utils;

public class HlsDownData {
    private String name;

    public HlsDownData(String name, String url, String path) {
        this.name = name;
        this.url = url;
        this.path = path;
    }

    public HlsDownData(String name, String url, String path, boolean is_key) {
        this.name = name;
        this.url = url;
        this.path = path;
        this.is_key = is_key;

    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    private String url;
    private String path;
    /**
     * Set only by the four-argument constructor. Entries made with three arguments are always
     * false.
     */
    private boolean is_key;
    public boolean isIs_key() {
        return is_key;
    }

    @Override
    public String toString() {
        return "HlsDownData{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", is_key=" + is_key +
                '}';
    }
}
