/*
 * Wires WifiScanActivity into dagger.android. The module owns a subcomponent that injects the
 * activity and binds that subcomponent's builder into the injector map under
 * WifiScanActivity.class, so the dispatcher can reach it by the activity's class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.camera_setting.WifiScanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBinder_BindWifiScanActivity.WifiScanActivitySubcomponent.class)
public abstract class ActivityBinder_BindWifiScanActivity {

    private ActivityBinder_BindWifiScanActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WifiScanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WifiScanActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WifiScanActivitySubcomponent extends AndroidInjector<WifiScanActivity> {

        /**
         * Being abstract with no members of its own, it relies on Dagger to supply the
         * seedInstance and build implementations.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WifiScanActivity> {
        }
    }


}
