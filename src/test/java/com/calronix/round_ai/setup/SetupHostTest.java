package com.calronix.round_ai.setup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.R;
import com.calronix.round_ai.service.MyFirebaseMessagingService;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import stubserver.SetupApi;

/**
 * The host's part in adding cameras and in push messages: Firebase's cloud hands the server's
 * data messages to the app's messaging service; the home Wi-Fi network is in the Wi-Fi manager's
 * scan results and known to the cameras; other users' phones call the server directly.
 */
public abstract class SetupHostTest extends AppTest {
    public static final String SSID = "Home";
    public static final String WIFI_PASSWORD = "secret99";

    /** Screens stay subscribed to the process-wide EventBus after a test; the next test's events are not theirs. */
    @After
    public void forgetSubscribers() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object screen : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(screen);
        }
    }

    /** Hands a data message (key, value, ...) to the app's messaging service, as Firebase does. */
    public static void push(String... keyValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) data.putString(keyValues[i], keyValues[i + 1]);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        waitFor(() -> true);
    }

    /** Delivers what the server has sent to the user. */
    public void deliver(String userId) {
        for (Map<String, String> message : SetupApi.takePushes(server, userId)) {
            String[] keyValues = message.entrySet().stream().flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray(String[]::new);
            push(keyValues);
        }
    }

    /** Logs the member in on this phone through the login screen; returns the screen it goes on to, shown. */
    public Activity login(String phone) {
        // the country the sign-up on this phone stored
        new UserConfig(app).setEncryptString(UserConfig.KEY_PREF_USER_COUNTRY_CODE, "82");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText("pw1234");
        login.findViewById(R.id.btn_login).performClick();
        return launch(nextStarted());
    }

    /** The home network is in range of the phone, and the cameras know it. */
    public void homeWifi() {
        ScanResult home = new ScanResult();
        home.SSID = SSID;
        home.capabilities = "[WPA2-PSK-CCMP][ESS]";
        home.frequency = 2437;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(java.util.Collections.singletonList(home));
        SetupApi.accessPoint(server, SSID, "WPA2", WIFI_PASSWORD);
    }

    /** On the Wi-Fi screen: picks the home network, types the password, picks Asia/Seoul and Korean; returns the QR screen's intent. */
    public Intent fillWifi(Activity scan, String password) {
        waitFor(() -> ((Spinner) scan.findViewById(R.id.sp_continent)).getAdapter() != null);
        scan.findViewById(R.id.bt_networks_name).performClick();
        AlertDialog networks = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(networks).clickOnItem(0);
        networks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ((TextView) scan.findViewById(R.id.et_security_number)).setText(password);
        select(scan.findViewById(R.id.sp_continent), "Asia");
        select(scan.findViewById(R.id.sp_city), "\"Seoul\"");
        ((Spinner) scan.findViewById(R.id.sp_lang)).setSelection(2);
        waitFor(() -> true);
        scan.findViewById(R.id.btn_ok).performClick();
        return nextStarted();
    }

    private static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).contains(text)) spinner.setSelection(i);
        }
        waitFor(() -> true);
    }

    /** What a camera held to the QR screen reads. */
    public static String readQr(Activity qrScreen) throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) qrScreen.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }
}
