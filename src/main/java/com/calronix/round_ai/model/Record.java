/*
 * Holds one recorded segment with its registration date, stream URL, and start and end epoch
 * milliseconds. Both times are also preformatted with a pattern the caller supplies. The
 * constructor does not set the image URL or the key; they stay null until their setters run.
 */
package com.calronix.round_ai.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Record {
    private String reg_date;
    private String image_url;
    private String recorded_stream_url;
    private Long start_time;
    private Long end_time;
    private String format_start_time;
    private String format_end_time;
    private String key;


    /**
     * Both display times come from one formatter, so they always share the caller's pattern.
     */
    public Record(String reg_date, String recorded_stream_url, Long start_time, Long end_time, String timeformat) {
        this.reg_date = reg_date;
        this.recorded_stream_url = recorded_stream_url;
        this.start_time = start_time;
        this.end_time = end_time;

        // The formatter uses the default time zone. An invalid pattern makes SimpleDateFormat
        // throw IllegalArgumentException, and a null start or end time throws on unboxing.
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeformat);
        this.format_start_time = dateFormat.format(new Date(start_time));
        this.format_end_time = dateFormat.format(new Date(end_time));

    }

    public String getReg_date() {
        return reg_date;
    }

    public String getImage_url() {
        return image_url;
    }

    public Long getStart_time() {
        return start_time;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public String getRecorded_stream_url() {
        return recorded_stream_url;
    }


    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getFormat_start_time() {
        return format_start_time;
    }

    public String getFormat_end_time() {
        return format_end_time;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Prints every field except key.
        return "Record{" + "reg_date='" + reg_date + '\'' + ", image_url='" + image_url + '\'' + ", recorded_stream_url='" + recorded_stream_url + '\'' + ", start_time=" + start_time + ", end_time=" + end_time + ", format_start_time='" + format_start_time + '\'' + ", format_end_time='" + format_end_time + '\'' + '}';
    }
}
