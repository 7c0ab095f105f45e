/*
 * Registers injection for MyFirebaseMessagingService. A subcomponent injects the service, and its
 * builder is bound into the service injector map under that class through ServiceKey, separate
 * from the activity and fragment maps.
 */
package com.calronix.round_ai.di;

import android.app.Service;

import com.calronix.round_ai.service.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBinder_BindMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBinder_BindMyFirebaseMessagingService {

    private ServiceBinder_BindMyFirebaseMessagingService() {
    }

    /**
     * The value type is a factory for android.app.Service, which ties this entry to the service
     * map.
     */
    @Binds
    @IntoMap
    @ServiceKey(MyFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(ServiceBinder_BindMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyFirebaseMessagingService> {
        }
    }
}
