/*
 * Contributes a Dagger subcomponent builder for MotionDetectedLogActivity to the activity injector
 * map, so that activity can be injected by its class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.MotionDetectedLogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindMotionDetectedLogActivity.MotionDetectedLogActivitySubcomponent.class)
public abstract class ActivityBinder_BindMotionDetectedLogActivity {
    private ActivityBinder_BindMotionDetectedLogActivity() {}

    /**
     * Binds the builder as the map value; because AndroidInjector.Builder implements Factory, no
     * adapter is needed.
     */
    @Binds
    @IntoMap
    @ActivityKey(MotionDetectedLogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MotionDetectedLogActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so the activity's fields can draw only on bindings from the parent
     * component.
     */
    @Subcomponent
    public interface MotionDetectedLogActivitySubcomponent
            extends AndroidInjector<MotionDetectedLogActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MotionDetectedLogActivity> {}
    }
}
