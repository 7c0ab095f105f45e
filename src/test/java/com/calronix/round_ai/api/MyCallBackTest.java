/*
 * Checks the app's response handling end to end. A Retrofit client is built with
 * MyJsonConverterFactory and the app's OkHttp client. It posts to version/check, and the test
 * waits for MyCallBack to hand the parsed MyResponse to a consumer. The cases are an ok reply, an
 * error status the server answers, an unserved path and a closed port. Each call also requires the
 * dialog shown meanwhile to be closed once the result arrives.
 */
package com.calronix.round_ai.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stubserver.StubServer;

/** MyJsonConverterFactory and MyCallBack against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyCallBackTest {

    /**
     * The path is relative, so Retrofit appends it to the base URL. With a base ending in
     * "nothing/", the request goes to nothing/version/check, which the server does not serve.
     */
    interface VersionApi {
        @POST("version/check")
        Call<MyResponse> check(@Body HashMap<String, Object> param);
    }

    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // A bare activity gives MyCallBack a context and gives createOkHttpClient its application.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call builds its own Retrofit, so a test can point at any base URL.
     */
    private MyResponse call(String baseUrl, HashMap<String, Object> params) throws InterruptedException {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(MyJsonConverterFactory.create())
                .client(((MyApplication) activity.getApplication()).createOkHttpClient())
                .build();
        AtomicReference<MyResponse> result = new AtomicReference<>();
        // The callback runs through the main looper. The loop below idles it up to 1000 times,
        // with 10 ms sleeps, while the request goes on in the background.
        retrofit.create(VersionApi.class).check(params).enqueue(new MyCallBack<>(activity, result::set));
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Throws if no dialog was ever shown, and fails if the dialog is still up when the result
        // arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return result.get();
    }

    @Test
    public void okReplyGivesStatusMsgAndWholeBody() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        // The reply is expected to carry the same version back as latest_version.
        params.put("app_version", "1.0.25");
        MyResponse response = call(server.baseUrl(), params);
        assertEquals(MyResponse.STATE_OK, response.getStatus());
        // An ok reply carries an empty message.
        assertEquals("", response.getMsg());
        assertEquals("1.0.25", response.getBody().getString("latest_version"));
    }

    /** A refusal the server answers reaches the caller as the server sent it, not as a failed connection. */
    @Test
    public void errorStatusReachesTheCallerAsSent() throws Exception {
        // Without app_version the server answers -1. The message given to the caller is the msg
        // field from the body, not the connection text.
        MyResponse response = call(server.baseUrl(), new HashMap<>());
        assertEquals(-1, response.getStatus());
        assertEquals(response.getBody().getString("msg"), response.getMsg());
        assertNotEquals(activity.getString(R.string.can_not_connect_to_server), response.getMsg());
    }

    @Test
    public void failedCallsGiveMinusOneAndConnectionText() throws Exception {
        String text = activity.getString(R.string.can_not_connect_to_server);
        // An HTTP error for an unserved path is reported like a failed connection: status -1 with
        // the connection text.
        MyResponse notFound = call(server.baseUrl() + "nothing/", new HashMap<>());
        assertEquals(-1, notFound.getStatus());
        assertEquals(text, notFound.getMsg());

        int closedPort;
        // Takes a free port and closes its socket, so nothing listens there when the call runs.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        MyResponse unreachable = call("http://127.0.0.1:" + closedPort + "/", new HashMap<>());
        assertEquals(-1, unreachable.getStatus());
        assertEquals(text, unreachable.getMsg());
        // An unreachable server gives no body at all.
        assertNull(unreachable.getBody());
    }
}
