/*
 * Registers AddCameraActivity for member injection. The abstract binding maps its class to the
 * nested builder, and the nested subcomponent does the injecting.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.AddCameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindAddCameraActivity.AddCameraActivitySubcomponent.class)
public abstract class ActivityBinder_BindAddCameraActivity {
    private ActivityBinder_BindAddCameraActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AddCameraActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddCameraActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AddCameraActivitySubcomponent
            extends AndroidInjector<AddCameraActivity> {

        /**
         * create() on this builder seeds the activity instance and then builds a new subcomponent,
         * so each call yields a separate injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddCameraActivity> {}
    }
}
