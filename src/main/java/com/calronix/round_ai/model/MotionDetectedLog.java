/*
 * Describes one motion-detection entry with read count, sequence numbers, creation and detection
 * epoch milliseconds, camera name and a benefit code. The constructor formats the detection time
 * once into three display strings: a dotted date, a 12-hour time with an AM/PM marker and a
 * 24-hour time. The getters then return those strings unchanged. Location, VOD URL and the check,
 * use, title and all_check flags are left to setters.
 */
package com.calronix.round_ai.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MotionDetectedLog {
    private int no_read_count;
    private int sequence;
    private int sequence_user_information;
    private int sequence_device_information;
    private Long create_date;
    private Long detection_date;
    private int benefit_check;
    private String camera_name;
    private String date;
    private String time;
    private String vod_url;
    /**
     * The constructor does not set this, so it stays 0 and getLocationToAngle returns 0 until
     * setLocation is called.
     */
    private int location;
    private boolean check = false;
    private boolean use = false;
    private boolean title = false;
    private String atime;
    private boolean all_check = false;

    /**
     * detection_date is unboxed by new Date below, so a null value throws NullPointerException
     * during construction.
     */
    public MotionDetectedLog(int no_read_count, int benefit_check, int sequence, int sequence_user_information, int sequence_device_information, Long create_date, Long detection_date, String camera_name, Locale local) {
        this.no_read_count = no_read_count;
        this.benefit_check = benefit_check;
        this.sequence = sequence;
        this.sequence_user_information = sequence_user_information;
        this.sequence_device_information = sequence_device_information;
        this.create_date = create_date;
        this.detection_date = detection_date;
        this.camera_name = camera_name;
        // Built without a locale argument, so the date string follows the default locale while the
        // two time formats use the passed locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd");
        // "a" adds the locale's AM/PM marker in front of the 12-hour time.
        SimpleDateFormat ampmFormat = new SimpleDateFormat("a hh:mm:ss", local);
        // HH gives hours 0 to 23, so a detection at 14:05:09 stays 14:05:09 here, while the AM/PM
        // format above gives the locale's PM marker followed by 02:05:09.
        SimpleDateFormat onlyTimeFormat = new SimpleDateFormat("HH:mm:ss", local);
        // All three strings come from the same detection_date and are read in the default time
        // zone, since no zone is set on any of the formats.
        date = simpleDateFormat.format(new Date(detection_date));
        atime = ampmFormat.format(new Date(detection_date));
        time = onlyTimeFormat.format(new Date(detection_date));
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    /**
     * Uses the same mapping as Camera: location 1 gives 180, 2 gives 90, 3 gives 270 and anything
     * else gives 0 degrees.
     */
    public int getLocationToAngle() {
        int degreeToDraw = 0;
        switch (location) {
            case 1:
                degreeToDraw = 180;
                break;
            case 2:
                degreeToDraw = 90;
                break;
            case 3:
                degreeToDraw = 270;
                break;
        }
        return degreeToDraw;
    }

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public int getBenefit_check() {
        return benefit_check;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getNo_read_count() {
        return no_read_count;
    }

    public int getSequence() {
        return sequence;
    }

    public int getSequence_user_information() {
        return sequence_user_information;
    }

    public int getSequence_device_information() {
        return sequence_device_information;
    }

    public Long getCreate_date() {
        return create_date;
    }

    public Long getDetection_date() {
        return detection_date;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public String getCamera_name() {
        return camera_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    /**
     * Returns the 12-hour string with its leading AM/PM marker.
     */
    public String getAtime() {
        return atime;
    }

    public boolean isAll_check() {
        return all_check;
    }

    public void setAll_check(boolean all_check) {
        this.all_check = all_check;
    }

    /**
     * Omits vod_url, location, atime, title and all_check.
     */
    @Override
    public String toString() {
        return "MotionDetectedLog{" +
                "no_read_count=" + no_read_count +
                ", sequence=" + sequence +
                ", sequence_user_information=" + sequence_user_information +
                ", sequence_device_information=" + sequence_device_information +
                ", create_date=" + create_date +
                ", detection_date=" + detection_date +
                ", benefit_check=" + benefit_check +
                ", camera_name='" + camera_name + '\'' +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", check=" + check +
                ", use=" + use +
                '}';
    }
}
