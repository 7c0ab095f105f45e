/*
 * Makes ServiceSelectionNewInAppActivity injectable by Dagger: it declares a subcomponent for that
 * activity and adds the subcomponent's builder to the activity injector map under
 * ServiceSelectionNewInAppActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionNewInAppActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindServiceSelectionNewInAppActivity.ServiceSelectionNewInAppActivitySubcomponent.class)
public abstract class ActivityBinder_BindServiceSelectionNewInAppActivity {
    private ActivityBinder_BindServiceSelectionNewInAppActivity() {}

    /**
     * The builder implements AndroidInjector.Factory through its superclass, so it needs no
     * wrapper as the map value.
     */
    @Binds
    @IntoMap
    @ActivityKey(ServiceSelectionNewInAppActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceSelectionNewInAppActivitySubcomponent.Builder builder);

    /**
     * Lists no modules, so only the parent component's bindings are available here.
     */
    @Subcomponent
    public interface ServiceSelectionNewInAppActivitySubcomponent
            extends AndroidInjector<ServiceSelectionNewInAppActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ServiceSelectionNewInAppActivity> {}
    }
}
