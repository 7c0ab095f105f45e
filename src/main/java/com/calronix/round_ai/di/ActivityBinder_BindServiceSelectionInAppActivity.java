/*
 * Registers a Dagger subcomponent for ServiceSelectionInAppActivity and puts its builder in the
 * activity injector map, keyed by ServiceSelectionInAppActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionInAppActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindServiceSelectionInAppActivity.ServiceSelectionInAppActivitySubcomponent.class)
public abstract class ActivityBinder_BindServiceSelectionInAppActivity {
    private ActivityBinder_BindServiceSelectionInAppActivity() {}

    /**
     * The builder serves directly as the AndroidInjector.Factory value, chosen by the runtime
     * class of the activity being injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(ServiceSelectionInAppActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceSelectionInAppActivitySubcomponent.Builder builder);

    /**
     * No modules are declared, so injection draws only on the parent component's bindings.
     */
    @Subcomponent
    public interface ServiceSelectionInAppActivitySubcomponent
            extends AndroidInjector<ServiceSelectionInAppActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ServiceSelectionInAppActivity> {}
    }
}
