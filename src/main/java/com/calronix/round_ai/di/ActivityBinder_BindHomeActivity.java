/*
 * Registers HomeActivity for injection: its class key maps to the builder of a subcomponent that
 * injects that activity type.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBinder_BindHomeActivity {
    private ActivityBinder_BindHomeActivity() {}

    /**
     * A lookup uses the activity's exact class, so only HomeActivity instances reach this factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(HomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface HomeActivitySubcomponent
            extends AndroidInjector<HomeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
    }
}
