package com.calronix.round_ai.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests of the home and camera screens share: a member on the stand-in server, logged in through the login screen. */
public abstract class HomeTest extends AppTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Shows the screen the intent names (as AppTest.launch) and closes it after the test: Home's session timer, Main's tick and their EventBus registrations would otherwise act in later tests. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        opened.add(0, screen);
        return screen.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) screen.close();
    }

    /** Logs in through the login screen and returns the home screen it opens, with its list shown. */
    protected HomeActivity logIn(String phone) throws Exception {
        // the country the sign-up on this device stored
        new UserConfig(app).setEncryptString(UserConfig.KEY_PREF_USER_COUNTRY_CODE, "1");
        LoginActivity login = open(new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("pw1234");
        login.findViewById(R.id.btn_login).performClick();
        HomeActivity home = open(started(HomeActivity.class));
        RecyclerView list = home.findViewById(R.id.rv_my_camera);
        waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return home;
    }

    /** The next screen the app asks for, checked to be of that class. */
    protected Intent started(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    protected static View row(Activity home, int position, int id) {
        RecyclerView list = home.findViewById(R.id.rv_my_camera);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The camera the screen's view model holds as selected. */
    protected static Camera selectedCamera(ViewModelStoreOwner screen) {
        return new ViewModelProvider(screen, new ViewModelProvider.NewInstanceFactory()).get(CameraViewModel.class).getSelectedCamera();
    }

    protected static void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
