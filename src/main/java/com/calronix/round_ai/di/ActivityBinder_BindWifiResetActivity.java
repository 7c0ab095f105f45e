/*
 * Provides dagger.android injection for WifiResetActivity by declaring an injecting subcomponent
 * and mapping WifiResetActivity.class to that subcomponent's builder in the activity injector map.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.camera_setting.WifiResetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBinder_BindWifiResetActivity.WifiResetActivitySubcomponent.class)
public abstract class ActivityBinder_BindWifiResetActivity {

    private ActivityBinder_BindWifiResetActivity() {
    }

    /**
     * The wildcard Activity type lets this entry share one map with the other activity bindings,
     * while the key keeps it apart from them.
     */
    @Binds
    @IntoMap
    @ActivityKey(WifiResetActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WifiResetActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WifiResetActivitySubcomponent extends AndroidInjector<WifiResetActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WifiResetActivity> {
        }
    }
}
