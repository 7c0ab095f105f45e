/*
 * Registers a Dagger subcomponent for MotionDetectDialogActivity and puts its builder into the
 * activity injector map, keyed by that class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.dialog.MotionDetectDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindMotionDetectDialogActivity.MotionDetectDialogActivitySubcomponent.class)
public abstract class ActivityBinder_BindMotionDetectDialogActivity {
    private ActivityBinder_BindMotionDetectDialogActivity() {}

    /**
     * Lookup in the map uses the runtime class of the activity being injected, so only an exact
     * MotionDetectDialogActivity matches this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(MotionDetectDialogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MotionDetectDialogActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MotionDetectDialogActivitySubcomponent
            extends AndroidInjector<MotionDetectDialogActivity> {

        /**
         * The builder receives the activity through seedInstance before build, so the activity
         * itself can be injected inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MotionDetectDialogActivity> {}
    }
}
