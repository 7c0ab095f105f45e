package com.calronix.round_ai.view.custom.exoplayer;

import android.net.Uri;

import com.calronix.round_ai.model.User;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HLS playlist parser for the camera streams. ExoPlayer's HlsPlaylistParser is final, so the
 * parsing is handed on to it. Token parsing: built with a user and a camera id, it first adds the
 * user's token (t) and the camera id (d), the values the stream server takes, to the URI of each
 * EXT-X-KEY, so the AES key of that camera can be fetched with them. The no-arg form parses the
 * playlist as it is.
 */
public class MyHlsPlaylistParser implements ParsingLoadable.Parser<HlsPlaylist> {

    private static final Pattern KEY_URI = Pattern.compile("URI=\"([^\"]*)\"");

    private final HlsPlaylistParser parser = new HlsPlaylistParser();
    private final User user;
    private final String cameraId;

    public MyHlsPlaylistParser() {
        this(null, null);
    }

    public MyHlsPlaylistParser(User user, String cameraId) {
        this.user = user;
        this.cameraId = cameraId;
    }

    @Override
    public HlsPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
        if (user == null) {
            return parser.parse(uri, inputStream);
        }
        StringBuilder playlist = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            playlist.append(line.startsWith("#EXT-X-KEY") ? addToken(line) : line).append('\n');
        }
        return parser.parse(uri, new ByteArrayInputStream(playlist.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private String addToken(String keyLine) {
        Matcher matcher = KEY_URI.matcher(keyLine);
        if (!matcher.find()) {
            return keyLine;
        }
        String keyUri = Uri.parse(matcher.group(1)).buildUpon()
                .appendQueryParameter("t", user.getToken())
                .appendQueryParameter("d", cameraId)
                .build().toString();
        return keyLine.substring(0, matcher.start(1)) + keyUri + keyLine.substring(matcher.end(1));
    }
}
