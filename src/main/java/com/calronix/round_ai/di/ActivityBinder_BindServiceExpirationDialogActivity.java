/*
 * Declares a Dagger subcomponent for ServiceExpirationDialogActivity and adds its builder to the
 * activity injector map under that activity's class, so the activity can be injected by its
 * runtime class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.dialog.ServiceExpirationDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindServiceExpirationDialogActivity.ServiceExpirationDialogActivitySubcomponent.class)
public abstract class ActivityBinder_BindServiceExpirationDialogActivity {
    private ActivityBinder_BindServiceExpirationDialogActivity() {}

    /**
     * The builder is stored as the Factory for the exact class ServiceExpirationDialogActivity; a
     * subclass would not match this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(ServiceExpirationDialogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceExpirationDialogActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ServiceExpirationDialogActivitySubcomponent
            extends AndroidInjector<ServiceExpirationDialogActivity> {

        /**
         * create(activity) seeds the instance and then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ServiceExpirationDialogActivity> {}
    }
}
