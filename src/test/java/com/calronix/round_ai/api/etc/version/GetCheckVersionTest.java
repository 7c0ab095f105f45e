package com.calronix.round_ai.api.etc.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.etc.DownloadBinary;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The version check (and the update download) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GetCheckVersionTest {

    private StubServer server;
    private Activity activity;
    private final String savedBaseUrl = MyApplication.BaseUrl;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        MyApplication.BaseUrl = server.baseUrl();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        MyApplication.BaseUrl = savedBaseUrl;
        server.stop();
    }

    private static Object[] await(AtomicReference<Object[]> result) throws InterruptedException {
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private Object[] check() throws InterruptedException {
        AtomicReference<Object[]> result = new AtomicReference<>();
        new GetCheckVersion((code, message, value) -> result.set(new Object[]{code, message, value}), activity, false)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return await(result);
    }

    @Test
    public void currentVersionGivesOne() throws Exception {
        server.setLatestVersion("1.0.25");
        Object[] r = check();
        assertEquals(1, r[0]);
        assertFalse(new JSONObject((String) r[2]).has("apkFileName"));
    }

    @Test
    public void newerVersionGives100AndItsApkDownloads() throws Exception {
        server.setLatestVersion("1.0.26");
        server.setNotice("Update", "Version 1.0.26 is out");
        Object[] r = check();
        assertEquals(100, r[0]);
        JSONObject value = new JSONObject((String) r[2]);
        assertEquals("Update", value.getJSONObject("notice").getString("title"));

        File apk = new File(activity.getCacheDir(), "update.apk");
        AtomicReference<Object[]> download = new AtomicReference<>();
        new DownloadBinary((code, message, path) -> download.set(new Object[]{code, message, path}), activity)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, value.getString("apkFileName"), apk.getPath());
        assertEquals(1, await(download)[0]);
        byte[] bytes = Files.readAllBytes(apk.toPath());
        assertTrue(bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K');
    }

    @Test
    public void unreachableServerGivesErrorWithJsonValue() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            MyApplication.BaseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        Object[] r = check();
        assertEquals(-1, r[0]);
        assertEquals(activity.getString(R.string.can_not_connect_to_server), r[1]);
        assertEquals(0, new JSONObject((String) r[2]).length());
    }
}
