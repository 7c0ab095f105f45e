/*
 * Registers a Dagger subcomponent for PaymentHistoryActivity and adds its builder to the activity
 * injector map, keyed by PaymentHistoryActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account_setting.PaymentHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindPaymentHistoryActivity.PaymentHistoryActivitySubcomponent.class)
public abstract class ActivityBinder_BindPaymentHistoryActivity {
    private ActivityBinder_BindPaymentHistoryActivity() {}

    /**
     * The map entry matches only the exact runtime class PaymentHistoryActivity; the builder is
     * stored as the Factory for it.
     */
    @Binds
    @IntoMap
    @ActivityKey(PaymentHistoryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PaymentHistoryActivitySubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules, so it injects only what the parent component provides.
     */
    @Subcomponent
    public interface PaymentHistoryActivitySubcomponent
            extends AndroidInjector<PaymentHistoryActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentHistoryActivity> {}
    }
}
