/*
 * Connects VerificationTwilioActivity to dagger.android injection by declaring a subcomponent that
 * injects it and binding that subcomponent's builder into the injector map keyed by the activity
 * class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account.VerificationTwilioActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBinder_BindVerificationTwilioActivity.VerificationTwilioActivitySubcomponent.class)
public abstract class ActivityBinder_BindVerificationTwilioActivity {

    private ActivityBinder_BindVerificationTwilioActivity() {
    }

    /**
     * Dagger rejects the graph if another binding uses the same activity key, so each activity
     * gets exactly one entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(VerificationTwilioActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VerificationTwilioActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VerificationTwilioActivitySubcomponent extends AndroidInjector<VerificationTwilioActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationTwilioActivity> {
        }
    }
}
