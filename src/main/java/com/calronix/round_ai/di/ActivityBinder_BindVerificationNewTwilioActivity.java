/*
 * Lets dagger.android inject VerificationNewTwilioActivity. A subcomponent performs the injection,
 * and its builder is placed in the multibound activity-injector map under the activity's class,
 * where the dispatcher finds it.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account.VerificationNewTwilioActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBinder_BindVerificationNewTwilioActivity.VerificationNewTwilioActivitySubcomponent.class)
public abstract class ActivityBinder_BindVerificationNewTwilioActivity {

    /**
     * No instances are needed: the module is abstract and only read by Dagger.
     */
    private ActivityBinder_BindVerificationNewTwilioActivity() {
    }

    /**
     * The builder qualifies as the map value because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(VerificationNewTwilioActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VerificationNewTwilioActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VerificationNewTwilioActivitySubcomponent extends AndroidInjector<VerificationNewTwilioActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationNewTwilioActivity> {
        }
    }
}
