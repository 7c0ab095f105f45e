package com.calronix.round_ai.model;

/**
 * A time zone the server offers for a camera. offsetText is the UTC offset as [-]HH:mm.
 */
public class TimeZone {
    private int sequence_tz;
    private String continent;
    private String city;
    private String offsetText;

    public TimeZone(int sequence_tz, String continent, String city, String offsetText) {
        this.sequence_tz = sequence_tz;
        this.continent = continent;
        this.city = city;
        this.offsetText = offsetText;
    }

    public int getSequence_tz() {
        return sequence_tz;
    }

    public String getContinent() {
        return continent;
    }

    public String getCity() {
        return city;
    }

    public String getOffsetText() {
        return offsetText;
    }
}
