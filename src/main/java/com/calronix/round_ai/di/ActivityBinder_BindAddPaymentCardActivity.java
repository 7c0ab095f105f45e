/*
 * Connects AddPaymentCardActivity to dagger-android injection through one subcomponent and one map
 * entry keyed by the activity's class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account_setting.AddPaymentCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindAddPaymentCardActivity.AddPaymentCardActivitySubcomponent.class)
public abstract class ActivityBinder_BindAddPaymentCardActivity {
    private ActivityBinder_BindAddPaymentCardActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AddPaymentCardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddPaymentCardActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AddPaymentCardActivitySubcomponent
            extends AndroidInjector<AddPaymentCardActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddPaymentCardActivity> {}
    }
}
