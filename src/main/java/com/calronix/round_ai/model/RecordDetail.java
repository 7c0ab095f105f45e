/*
 * Pairs a start and an end time string with their epoch-millisecond values. Each value is found by
 * joining the date and the time with a dot and parsing the result with the caller's format.
 */
package com.calronix.round_ai.model;

import java.text.SimpleDateFormat;

public class RecordDetail {
    private String start_time = "";
    private String end_time = "";
    private long l_start_time;
    private long l_end_time;

    public RecordDetail(String date, SimpleDateFormat format, String start_time, String end_time) {
        this.start_time = start_time;
        this.end_time = end_time;
        // A parse failure prints the stack trace and construction continues, leaving any value not
        // yet parsed at 0. If the start parses but the end fails, only l_end_time stays 0.
        try {
            // The caller's format must match the date, then a dot, then the time string.
            l_start_time = format.parse(date + "." + start_time).getTime();
            l_end_time = format.parse(date + "." + end_time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public long getL_start_time() {
        return l_start_time;
    }

    public void setL_start_time(long l_start_time) {
        this.l_start_time = l_start_time;
    }

    public long getL_end_time() {
        return l_end_time;
    }

    public void setL_end_time(long l_end_time) {
        this.l_end_time = l_end_time;
    }

    @Override
    public String toString() {
        return "RecordDetail [start_time=" + start_time + ", end_time=" + end_time + ", l_start_time=" + l_start_time + ", l_end_time=" + l_end_time + "]";
    }
}
