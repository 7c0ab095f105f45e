/*
 * Contributes a Dagger subcomponent builder for SettingActivity to the activity injector map,
 * keyed by SettingActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindSettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityBinder_BindSettingActivity {
    private ActivityBinder_BindSettingActivity() {}

    /**
     * A second binding under SettingActivity.class elsewhere would make Dagger fail on the
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ActivityKey(SettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SettingActivitySubcomponent
            extends AndroidInjector<SettingActivity> {

        /**
         * create(activity) seeds the instance and then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
    }
}
