package com.calronix.round_ai;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.view.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import devicestub.AndroidKeyStoreStub;
import stubserver.StubServer;

/**
 * Runs the app as the host does here: the stand-in server on a free local port, the device's key
 * store, and the grants of a user who accepts every prompt. Job tests extend it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String[] PERMISSIONS = {
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.VIBRATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    protected StubServer server;
    protected MyApplication app;

    @Before
    public void startHost() throws IOException {
        server = StubServer.start(0);
        MyApplication.useServer(server.baseUrl());
        MyApplication.AuthyUrl = server.baseUrl() + "authy/";
        MyApplication.NexmoUrl = server.baseUrl() + "nexmo/";
        AndroidKeyStoreStub.install();
        app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static final List<ActivityController<?>> SHOWN = new ArrayList<>();

    /** Ends the screens a test showed and the app's event bus with them, as the end of the process would. */
    @After
    public void stopHost() throws ReflectiveOperationException {
        for (int i = SHOWN.size() - 1; i >= 0; i--) {
            try {
                SHOWN.get(i).close();
            } catch (RuntimeException alreadyGone) {
                // a screen the test already ended
            }
        }
        SHOWN.clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server.stop();
    }

    /** Runs the main thread until the condition holds (background calls go on meanwhile); false after ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, Duration.ZERO);
    }

    /** As waitFor, moving the clock on by that step each round (zero: the clock stands). */
    public static boolean waitFor(BooleanSupplier condition, Duration clockStep) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            if (clockStep.isZero()) shadowOf(Looper.getMainLooper()).idle();
            else shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The dialog the app shows last, once it shows one; its progress dialog aside (null if none). */
    public static Dialog shownDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof TransparentProgressDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The next activity the app starts, once it has asked for one; null if it asks for none in time. */
    public Intent nextStarted() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Creates and shows the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return show(Robolectric.buildActivity(type, intent)).get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates and shows the screen; it is ended after the test. */
    public static <T extends Activity> ActivityController<T> show(ActivityController<T> screen) {
        SHOWN.add(screen);
        return screen.setup();
    }

    /** Starts the app at its launcher screen and returns the screen it goes on to, shown. */
    public Activity startApp() {
        show(Robolectric.buildActivity(SplashActivity.class));
        Intent next = nextStarted();
        return next == null ? null : launch(next);
    }

    /** A request to the stand-in server as another party (a sign-up, another phone) sends it; the server's reply. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            return (Map<String, Object>) StubServer.Json.parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers a member with the stand-in server (as a sign-up on another day did); their user id. */
    public String member(String country, String phone, String pass) {
        return (String) post("registerMember", "{\"international_number\":\"" + country + "\",\"phone_number\":\"" + phone
                + "\",\"pass\":\"" + pass + "\"}").get("user_id");
    }
}
