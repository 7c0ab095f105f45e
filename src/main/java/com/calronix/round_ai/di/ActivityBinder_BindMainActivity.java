/*
 * Declares a Dagger subcomponent that injects MainActivity and contributes its builder to the
 * activity injector map under MainActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBinder_BindMainActivity {
    private ActivityBinder_BindMainActivity() {}

    /**
     * If another module bound a value under the same MainActivity.class key, Dagger would reject
     * the map for its duplicate key.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MainActivitySubcomponent
            extends AndroidInjector<MainActivity> {

        /**
         * create(activity) seeds the instance, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
