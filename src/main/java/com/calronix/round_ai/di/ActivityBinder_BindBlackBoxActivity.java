/*
 * Provides the injector factory for BlackBoxActivity: its class maps to the nested subcomponent's
 * builder, which creates an injector seeded with the activity.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.camera_setting.BlackBoxActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindBlackBoxActivity.BlackBoxActivitySubcomponent.class)
public abstract class ActivityBinder_BindBlackBoxActivity {
    /**
     * No instance is ever needed, because Dagger reads only the annotated abstract method and the
     * nested types.
     */
    private ActivityBinder_BindBlackBoxActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(BlackBoxActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BlackBoxActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BlackBoxActivitySubcomponent
            extends AndroidInjector<BlackBoxActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BlackBoxActivity> {}
    }
}
