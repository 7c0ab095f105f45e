/*
 * Lets Dagger inject LoginActivity: it declares a subcomponent for that activity and adds the
 * subcomponent's builder to the map of activity injector factories under the key
 * LoginActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBinder_BindLoginActivity {
    private ActivityBinder_BindLoginActivity() {}

    /**
     * The builder is itself an AndroidInjector.Factory, so it serves as the map value with no
     * separate factory class.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LoginActivitySubcomponent
            extends AndroidInjector<LoginActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }
}
