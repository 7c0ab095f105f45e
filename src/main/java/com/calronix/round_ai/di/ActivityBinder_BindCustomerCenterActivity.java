/*
 * Makes CustomerCenterActivity injectable by keying its subcomponent builder, as an injector
 * factory, under the activity class in the dagger-android map.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.customer_center.CustomerCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is required: without it, the parent component would have no Builder
 * to pass to the binding below.
 */
@Module(subcomponents = ActivityBinder_BindCustomerCenterActivity.CustomerCenterActivitySubcomponent.class)
public abstract class ActivityBinder_BindCustomerCenterActivity {
    private ActivityBinder_BindCustomerCenterActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(CustomerCenterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CustomerCenterActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CustomerCenterActivitySubcomponent
            extends AndroidInjector<CustomerCenterActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerCenterActivity> {}
    }
}
