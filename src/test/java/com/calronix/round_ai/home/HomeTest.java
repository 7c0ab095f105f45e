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

import java.time.Duration;

/** What the tests of the home and camera screens share: a member on the stand-in server, logged in through the login screen. */
public abstract class HomeTest extends AppTest {

    /** Logs in through the login screen and returns the home screen it opens, with its list shown. */
    protected HomeActivity logIn(String phone) throws Exception {
        // the country the sign-up on this device stored
        new UserConfig(app).setEncryptString(UserConfig.KEY_PREF_USER_COUNTRY_CODE, "1");
        LoginActivity login = launch(new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("pw1234");
        login.findViewById(R.id.btn_login).performClick();
        HomeActivity home = launch(started(HomeActivity.class));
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
