/*
 * Makes MotionDetectedLogDetailActivity injectable by Dagger: it declares a subcomponent for the
 * activity and adds the subcomponent's builder to the activity injector map under
 * MotionDetectedLogDetailActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.MotionDetectedLogDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindMotionDetectedLogDetailActivity.MotionDetectedLogDetailActivitySubcomponent.class)
public abstract class ActivityBinder_BindMotionDetectedLogDetailActivity {
    private ActivityBinder_BindMotionDetectedLogDetailActivity() {}

    /**
     * The map key is the activity class; a second binding with the same key in another module
     * would make Dagger reject the duplicate.
     */
    @Binds
    @IntoMap
    @ActivityKey(MotionDetectedLogDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MotionDetectedLogDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MotionDetectedLogDetailActivitySubcomponent
            extends AndroidInjector<MotionDetectedLogDetailActivity> {

        /**
         * Creating through this builder seeds the activity and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MotionDetectedLogDetailActivity> {}
    }
}
