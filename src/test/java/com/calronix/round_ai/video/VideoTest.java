package com.calronix.round_ai.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.PagerAdapter;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.view.custom.MyPlayerView;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.CameraApi;

/** A member with one camera, logged in through the login screen and looking at that camera's screen. */
public abstract class VideoTest extends AppTest {
    protected String userId;
    protected String cameraId;

    /** Posts the JSON to the stand-in server as the app does; the reply's text. */
    protected String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Registers the member (phone 1 5550100) and gives it a camera of the plan (CameraApi.FREE / PAID). */
    protected void memberWithCamera(int service) throws Exception {
        userId = post("registerMember", "{\"international_number\":\"1\",\"phone_number\":\"5550100\",\"pass\":\"pw1234\"}")
                .replaceAll(".*\"user_id\":\"([^\"]+)\".*", "$1");
        cameraId = CameraApi.addCamera(server, userId, "Garden", service);
    }

    /** A member with one camera of the plan, logged in through the login screen and looking at that camera. */
    protected MainActivity openCamera(int service) throws Exception {
        memberWithCamera(service);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.btn_phone_country)).setText("1");
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("5550100");
        ((EditText) login.findViewById(R.id.et_password)).setText("pw1234");
        login.findViewById(R.id.btn_login).performClick();
        HomeActivity home = launch(nextStarted());
        RecyclerView cameras = home.findViewById(R.id.rv_my_camera);
        assertTrue(waitFor(() -> cameras.findViewHolderForAdapterPosition(0) != null));
        cameras.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_click).performClick();
        return launch(nextStarted());
    }

    /** As waitFor, with the clock going on meanwhile (the player's thread waits on it). */
    protected static boolean play(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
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

    /** The page of the camera screen at that tab (0 live, 1 record, 2 storage). */
    protected static CommonFragment page(MainActivity main, int tab) {
        return ((PagerAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter()).getItem(tab);
    }

    protected static SimpleExoPlayer player(CommonFragment page) {
        return (SimpleExoPlayer) ((MyPlayerView) page.getView().findViewById(R.id.playerView)).getPlayer();
    }

    /** The session token the server gave the member. */
    @SuppressWarnings("unchecked")
    protected String token() {
        return (String) ((Map<String, Object>) server.store.get("member.1.5550100")).get("token");
    }
}
