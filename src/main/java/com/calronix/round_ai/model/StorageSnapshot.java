/*
 * Holds one stored snapshot image with an identifier, a title, an image path, a size in bytes and
 * a registration time. getSize turns the byte count into a short string with a unit.
 */
package com.calronix.round_ai.model;

public class StorageSnapshot {

    private String sso;
    private String title;
    private String image_path;
    private Long content_length; // image's size
    private Long reg_date;

    public StorageSnapshot(String sso, String title, String image_path, Long content_length, Long reg_date) {
        this.sso = sso;
        this.title = title;
        this.image_path = image_path;
        this.content_length = content_length;
        this.reg_date = reg_date;
    }


    public String getSso() {
        return sso;
    }

    /**
     * Uses K below 1 MiB, M below 1 GiB and G otherwise, dividing by the unit and rounding to two
     * decimals. For example, 1536 bytes gives 1.5K, 512 bytes gives 0.5K and 3145728 gives 3.0M. A
     * null content_length throws on unboxing.
     */
    public String getSize() {
        String result = "";
        if (content_length < (1024 * 1024)) {
            result = (Math.round((double) content_length / 1024 * 100) / 100d) + "K";
        } else if (content_length < (1024 * 1024 * 1024)) {
            result = (Math.round((double) content_length / (1024 * 1024) * 100) / 100d) + "M";
        } else {
            result = (Math.round((double) content_length / (1024 * 1024 * 1024) * 100) / 100d) + "G";
        }
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_path() {
        return image_path;
    }

    public Long getContent_length() {
        return content_length;
    }

    public Long getReg_date() {
        return reg_date;
    }


    @Override
    public String toString() {
        return "StorageSnapshot{" +
                "sso='" + sso + '\'' +
                ", title='" + title + '\'' +
                ", image_path='" + image_path + '\'' +
                ", content_length=" + content_length +
                ", reg_date=" + reg_date +
                '}';
    }
}
