/*
 * Holds the metadata of one stored video. The constructor sets every field and there are no
 * setters. Besides plain getters, two methods derive display values: a rotation angle from the
 * location code and a readable size from the byte count.
 */
package com.calronix.round_ai.model;

public class StorageVideo{

    private String svo;
    private String title;
    private String hls_path;
    private String image_path;
    /**
     * Byte count read by getSize. It must be non-null there, because the comparisons unbox the
     * Long.
     */
    private Long content_length;
    private Long duration;
    private Long start_date;
    private Long end_date;
    private Long reg_date;
    /**
     * Integer code that getLocationToAngle turns into degrees.
     */
    private int location;
    private String s_key;


    public StorageVideo(String svo, String title, String hls_path, String image_path, Long content_length, Long duration, Long start_date, Long end_date, Long reg_date, int location, String s_key) {
        this.svo = svo;
        this.title = title;
        this.hls_path = hls_path;
        this.image_path = image_path;
        this.content_length = content_length;
        this.duration = duration;
        this.start_date = start_date;
        this.end_date = end_date;
        this.reg_date = reg_date;
        this.location = location;
        this.s_key = s_key;
    }


    public String getSvo() {
        return svo;
    }

    public String getTitle() { return title; }

    public String getHls_path() {
        return hls_path;
    }

    public String getImage_path() {
        return image_path;
    }

    public Long getContent_length() {
        return content_length;
    }

    public Long getDuration() {
        return duration;
    }

    public Long getStart_date() {
        return start_date;
    }

    public Long getEnd_date() {
        return end_date;
    }

    public Long getReg_date() {
        return reg_date;
    }

    public int getLocation() {
        return location;
    }

    /**
     * Maps 1 to 180, 2 to 90 and 3 to 270. Any other code, including 0, yields 0 degrees.
     */
    public int getLocationToAngle() {
        switch (location){
            case 1:
                return 180;
            case 2:
                return 90;
            case 3:
                return 270;
        }
        return 0;
    }

    /**
     * Picks the unit by comparing against 1024 squared and 1024 cubed bytes, then rounds to two
     * decimals. For example, 1536 bytes gives 1536/1024 = 1.5, times 100 is 150, rounded and
     * divided by 100.0 is 1.5, so the result is "1.5K".
     */
    public String getSize(){
        if(content_length < 1048576d){ // K
            return Math.round(((double)content_length / 1024) * 100) / 100.0 +"K";
        }else if(content_length < 1073741824 ){ // M
            return Math.round(((double)content_length / 1048576) * 100) / 100.0 +"M";
        }else{
            // Every size from 1073741824 bytes up is shown in G, since no larger unit exists.
            return Math.round(((double)content_length / 1073741824) * 100) / 100.0 +"G";
        }
    }

    public String getS_key() {
        return s_key;
    }


    @Override
    public String toString() {
        return "StorageVideo{" +
                "svo='" + svo + '\'' +
                ", title='" + title + '\'' +
                ", hls_path='" + hls_path + '\'' +
                ", image_path='" + image_path + '\'' +
                ", content_length=" + content_length +
                ", duration=" + duration +
                ", start_date=" + start_date +
                ", end_date=" + end_date +
                ", reg_date=" + reg_date +
                ", location=" + location +
                ", s_key='" + s_key + '\'' +
                '}';
    }
}
