/*
 * Declares a Dagger subcomponent for SplashActivity and registers its builder in the activity
 * injector map under SplashActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBinder_BindSplashActivity {
    private ActivityBinder_BindSplashActivity() {}

    /**
     * The builder is bound as the Factory value, looked up by the runtime class of the activity
     * being injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    /**
     * No modules are declared, so the parent component supplies every binding.
     */
    @Subcomponent
    public interface SplashActivitySubcomponent
            extends AndroidInjector<SplashActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }
}
