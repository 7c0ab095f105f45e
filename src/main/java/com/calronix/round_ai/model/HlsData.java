/*
 * Bundles a URL, a total duration and a list of ExoPlayer HLS media playlist segments. The fields
 * are package-private and set once in the constructor, and getSegments hands back the stored list
 * itself.
 */
package com.calronix.round_ai.model;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

import java.util.List;

public class HlsData {
    String url;
    long totalDuration;
    List<HlsMediaPlaylist.Segment> segments;

    public HlsData(String url, long totalDuration, List<HlsMediaPlaylist.Segment> segments) {
        this.url = url;
        this.totalDuration = totalDuration;
        this.segments = segments;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public List<HlsMediaPlaylist.Segment> getSegments() {
        return segments;
    }

    public String getUrl() {
        return url;
    }
}
