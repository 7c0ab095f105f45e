/*
 * Declares a Dagger subcomponent for MotionDetectedLogListActivity and registers its builder in
 * the activity injector map, keyed by that activity's class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.MotionDetectedLogListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindMotionDetectedLogListActivity.MotionDetectedLogListActivitySubcomponent.class)
public abstract class ActivityBinder_BindMotionDetectedLogListActivity {
    private ActivityBinder_BindMotionDetectedLogListActivity() {}

    /**
     * The builder doubles as the AndroidInjector.Factory stored in the map, and is looked up by
     * the runtime class of the activity being injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(MotionDetectedLogListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MotionDetectedLogListActivitySubcomponent.Builder builder);

    /**
     * Without modules of its own, this subcomponent sees only the parent component's bindings.
     */
    @Subcomponent
    public interface MotionDetectedLogListActivitySubcomponent
            extends AndroidInjector<MotionDetectedLogListActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MotionDetectedLogListActivity> {}
    }
}
