/*
 * Application class that sets up Dagger injection, holds the server addresses in static fields,
 * and builds the player's HLS sources. useServer sets BaseUrl and the two URLs derived from it
 * together, first from a system property when the class loads. The live builder sends media
 * segments as plain requests and turns every other HLS request into a JSON POST, sending key
 * requests to StreamKeyUrl. The saved-clip builder reads local files and answers any other request
 * with the stored key. Both go through ForwardingDataSource, which picks a source and rewrites the
 * spec on each open. Per-camera view angles live in memory, and the free-view counter lives in
 * shared preferences.
 */
package com.calronix.round_ai;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.calronix.round_ai.di.DaggerAppComponent;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.view.activity.account.VerificationNewTwilioActivity;
import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionNewActivity;
import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionNewInAppActivity;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import okhttp3.OkHttpClient;

public class MyApplication extends DaggerApplication {

    public static boolean DEBUG = true;

    public static String BaseUrl;
    public static String StreamKeyUrl;
    public static String WstoreInappUrl;
    /** Base addresses of the SMS verification services (system properties round_ai.authy, round_ai.nexmo); by default their own hosts. */
    public static String AuthyUrl = System.getProperty("round_ai.authy", "https://api.authy.com/");
    public static String NexmoUrl = System.getProperty("round_ai.nexmo", "https://api.nexmo.com/");
    public static String SERVER_TIMEZONE = "Asia/Seoul";
    /**
     * isPlayStore reads this field; only "wstore" counts as not the Play Store.
     */
    public static String PLATFORM = "playstore";

    private static final String PREF_FREE_COUNT = "free_view_count";

    /**
     * Maps a camera id to {x, y}. It is kept in memory only, so it empties when the process ends.
     */
    private final Map<String, int[]> lastLiveViewAngles = new HashMap<>();

    static {
        // Runs at class load, so the URLs are set before any code reads them.
        useServer(System.getProperty("round_ai.server", "http://127.0.0.1:18080/"));
    }

    /** The one server setting (system property round_ai.server; by default the stubs/ server on this machine). */
    public static void useServer(String baseUrl) {
        BaseUrl = baseUrl;
        StreamKeyUrl = baseUrl + "stream/key";
        WstoreInappUrl = baseUrl + "wstore/";
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    public static boolean isPlayStore() {
        // Any other value, null included, counts as the Play Store.
        return !"wstore".equals(PLATFORM);
    }

    public static Class<?> getServiceSelectionActivity() {
        return isPlayStore() ? ServiceSelectionNewInAppActivity.class : ServiceSelectionNewActivity.class;
    }

    public Class<?> getSmsAuthActivity() {
        return VerificationNewTwilioActivity.class;
    }

    public OkHttpClient createOkHttpClient() {
        // Each call builds a new client with a 15-second connect timeout and a 30-second read
        // timeout.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * A camera stream, fetched as the app's HLS tasks do: the playlist by POST with the user's token
     * and the camera id ({"t","d"}), its key the same way from StreamKeyUrl, the segments as they are.
     */
    public MediaSource buildMediaSource(Uri uri, String overrideExtension, User user, String cameraId) {
        JSONObject auth = new JSONObject();
        try {
            // With a null user, the null value makes org.json drop the "t" key rather than store
            // it.
            auth.put("t", user == null ? null : user.getToken());
            auth.put("d", cameraId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is built once and shared by every request this source makes.
        byte[] body = auth.toString().getBytes(StandardCharsets.UTF_8);
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        // Media segments get a plain data source. Playlists, keys and any other data type get the
        // POST rewrite below.
        HlsDataSourceFactory factory = dataType -> dataType == C.DATA_TYPE_MEDIA ? http.createDataSource()
                : new ForwardingDataSource(http.createDataSource()) {
            @Override
            protected DataSpec rewrite(DataSpec spec) {
                // The headers are copied, so the incoming spec's map is left untouched.
                Map<String, String> headers = new HashMap<>(spec.httpRequestHeaders);
                headers.put("Content-Type", "application/json; charset=utf-8");
                DataSpec.Builder post = spec.buildUpon().setHttpMethod(DataSpec.HTTP_METHOD_POST).setHttpBody(body)
                        .setHttpRequestHeaders(headers);
                // Key loads come with data type DRM and are sent to StreamKeyUrl whatever their
                // URI. Playlists keep their own URI.
                return (dataType == C.DATA_TYPE_DRM ? post.setUri(StreamKeyUrl) : post).build();
            }
        };
        return new HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
    }

    /** A saved clip: files from storage, its key from the decrypted value kept with it. */
    public MediaSource buildMediaSource(Uri uri, String overrideExtension, String key) {
        DataSource.Factory files = new DefaultDataSourceFactory(this);
        // ISO-8859-1 turns each char into one byte. A null key gives an empty array, which reads
        // as an immediate end.
        byte[] keyBytes = key == null ? new byte[0] : key.getBytes(StandardCharsets.ISO_8859_1);
        DataSource.Factory factory = () -> new ForwardingDataSource(files.createDataSource()) {
            @Override
            protected DataSource pick(DataSpec spec) {
                String scheme = spec.uri.getScheme();
                // A URI with no scheme is treated as a file. A URI with any other scheme, such as
                // http, is answered with the key bytes.
                return scheme == null || "file".equals(scheme) ? super.pick(spec) : new ByteArrayDataSource(keyBytes);
            }
        };
        return new HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
    }

    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        // PREFER puts extension renderers ahead of the built-in ones. ON uses them only after the
        // built-in ones.
        return new DefaultRenderersFactory(this).setExtensionRendererMode(preferExtensionRenderer
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    public int getLastLiveViewAngleX(String cameraId) {
        int[] angle = lastLiveViewAngles.get(cameraId);
        // An unknown camera gives 0; the Y getter below does the same.
        return angle == null ? 0 : angle[0];
    }

    public int getLastLiveViewAngleY(String cameraId) {
        int[] angle = lastLiveViewAngles.get(cameraId);
        return angle == null ? 0 : angle[1];
    }

    public void setLastLiveViewAngle(String cameraId, int x, int y) {
        // A new pair replaces the old one for that camera.
        lastLiveViewAngles.put(cameraId, new int[]{x, y});
    }

    /** Live views a free-plan user has had; kept across starts. */
    public void addFreeCount() {
        // Reads the count, adds one and saves it asynchronously, in the preferences file named
        // after the package.
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putInt(PREF_FREE_COUNT, getFreeCount() + 1).apply();
    }

    public int getFreeCount() {
        return getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt(PREF_FREE_COUNT, 0);
    }

    public String getVideoSavePath() {
        return savePath("video");
    }

    public String getSnapshotSavePath() {
        return savePath("snapshot");
    }

    private String savePath(String type) {
        // The folder sits in the app's external files folder and is created if it is missing.
        File dir = new File(getExternalFilesDir(null), type);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Hands each request on to a data source, after an optional rewrite of its spec. */
    private static class ForwardingDataSource implements DataSource {
        /**
         * upstream is fixed at construction. current is the source chosen by the last open; it is
         * null before any open and after close.
         */
        private final DataSource upstream;
        private DataSource current;

        ForwardingDataSource(DataSource upstream) {
            this.upstream = upstream;
        }

        protected DataSpec rewrite(DataSpec spec) {
            return spec;
        }

        protected DataSource pick(DataSpec spec) {
            return upstream;
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
            // Listeners go to upstream only, never to a source returned by an overridden pick.
            upstream.addTransferListener(transferListener);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            // pick sees the original spec, and rewrite then changes the spec the chosen source
            // opens. current is set before open, so close can still reach it if open throws.
            current = pick(dataSpec);
            return current.open(rewrite(dataSpec));
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // A prior open is needed, since current is null until then.
            return current.read(buffer, offset, length);
        }

        @Override
        public Uri getUri() {
            return current == null ? null : current.getUri();
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            // Before open and after close this gives an empty map, as getUri gives null.
            return current == null ? Collections.emptyMap() : current.getResponseHeaders();
        }

        @Override
        public void close() throws IOException {
            if (current != null) current.close();
            // Cleared so a second close does nothing and getUri returns null afterwards.
            current = null;
        }
    }
}
