/*
 * Registers injection for VerificationNexmoTwilioActivity. The module declares a subcomponent that
 * injects that activity and binds the subcomponent's builder into the injector map keyed by
 * activity class, from which dagger.android picks a factory when the activity requests injection.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account.VerificationNexmoTwilioActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBinder_BindVerificationNexmoTwilioActivity.VerificationNexmoTwilioActivitySubcomponent.class)
public abstract class ActivityBinder_BindVerificationNexmoTwilioActivity {


    private ActivityBinder_BindVerificationNexmoTwilioActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(VerificationNexmoTwilioActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VerificationNexmoTwilioActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VerificationNexmoTwilioActivitySubcomponent extends AndroidInjector<VerificationNexmoTwilioActivity> {

        /**
         * The Builder receives the activity instance through seedInstance and then builds the
         * subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationNexmoTwilioActivity> {
        }
    }
}
