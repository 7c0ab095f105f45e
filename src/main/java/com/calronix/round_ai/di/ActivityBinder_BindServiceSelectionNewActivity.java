/*
 * Declares a Dagger subcomponent that injects ServiceSelectionNewActivity and contributes its
 * builder to the activity injector map under that class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionNewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindServiceSelectionNewActivity.ServiceSelectionNewActivitySubcomponent.class)
public abstract class ActivityBinder_BindServiceSelectionNewActivity {
    private ActivityBinder_BindServiceSelectionNewActivity() {}

    /**
     * The entry matches only an activity whose runtime class is exactly
     * ServiceSelectionNewActivity; the stored builder acts as its Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(ServiceSelectionNewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceSelectionNewActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ServiceSelectionNewActivitySubcomponent
            extends AndroidInjector<ServiceSelectionNewActivity> {

        /**
         * Building through this class seeds the activity first, which makes it injectable within
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ServiceSelectionNewActivity> {}
    }
}
