/*
 * Declares injection for WifiQrCodeActivity: a subcomponent that injects that activity, plus a map
 * binding from the activity class to the subcomponent's builder for dagger.android to use at
 * injection time.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.camera_setting.WifiQrCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBinder_BindWifiQrCodeActivity.WifiQrCodeActivitySubcomponent.class)
public abstract class ActivityBinder_BindWifiQrCodeActivity {

    private ActivityBinder_BindWifiQrCodeActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WifiQrCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WifiQrCodeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WifiQrCodeActivitySubcomponent extends AndroidInjector<WifiQrCodeActivity> {

        /**
         * The body is empty because create(instance), inherited from AndroidInjector.Builder,
         * seeds the activity and calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WifiQrCodeActivity> {
        }
    }

}
