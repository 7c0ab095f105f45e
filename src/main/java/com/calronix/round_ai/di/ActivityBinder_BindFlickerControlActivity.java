/*
 * Declares the injector for FlickerControlActivity and publishes its builder in the activity-keyed
 * factory map, so that class can be resolved at injection time.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.camera_setting.FlickerControlActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindFlickerControlActivity.FlickerControlActivitySubcomponent.class)
public abstract class ActivityBinder_BindFlickerControlActivity {
    /**
     * The constructor is private, since the class only carries declarations for Dagger to read and
     * is never instantiated.
     */
    private ActivityBinder_BindFlickerControlActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(FlickerControlActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FlickerControlActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FlickerControlActivitySubcomponent
            extends AndroidInjector<FlickerControlActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FlickerControlActivity> {}
    }
}
