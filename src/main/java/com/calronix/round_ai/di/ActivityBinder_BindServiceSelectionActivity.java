/*
 * Lets Dagger inject ServiceSelectionActivity: it declares a subcomponent for the activity and
 * registers the subcomponent's builder in the activity injector map under
 * ServiceSelectionActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindServiceSelectionActivity.ServiceSelectionActivitySubcomponent.class)
public abstract class ActivityBinder_BindServiceSelectionActivity {
    private ActivityBinder_BindServiceSelectionActivity() {}

    /**
     * This key must be unique among the map's contributions, or Dagger reports a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ActivityKey(ServiceSelectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceSelectionActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ServiceSelectionActivitySubcomponent
            extends AndroidInjector<ServiceSelectionActivity> {

        /**
         * The builder takes the activity via seedInstance before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ServiceSelectionActivity> {}
    }
}
