/*
 * Makes VerificationActivity injectable by Dagger through a subcomponent whose builder goes into
 * the activity injector map under VerificationActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account.VerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindVerificationActivity.VerificationActivitySubcomponent.class)
public abstract class ActivityBinder_BindVerificationActivity {
    private ActivityBinder_BindVerificationActivity() {}

    /**
     * The builder is bound as the Factory, chosen by the exact runtime class of the activity being
     * injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(VerificationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VerificationActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VerificationActivitySubcomponent
            extends AndroidInjector<VerificationActivity> {

        /**
         * The activity is seeded before build, so it can be injected within the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationActivity> {}
    }
}
