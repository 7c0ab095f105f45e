/*
 * Lets Dagger inject PasswordResetActivity by adding a builder for a dedicated subcomponent to the
 * activity injector map under PasswordResetActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account.PasswordResetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindPasswordResetActivity.PasswordResetActivitySubcomponent.class)
public abstract class ActivityBinder_BindPasswordResetActivity {
    private ActivityBinder_BindPasswordResetActivity() {}

    /**
     * The subcomponent builder is a Factory itself, so it goes straight into the map under this
     * key.
     */
    @Binds
    @IntoMap
    @ActivityKey(PasswordResetActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PasswordResetActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface PasswordResetActivitySubcomponent
            extends AndroidInjector<PasswordResetActivity> {

        /**
         * create(activity) calls seedInstance with the activity and then build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PasswordResetActivity> {}
    }
}
