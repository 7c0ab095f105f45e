/*
 * Root singleton graph for the app, built from an Application passed to its builder. It combines
 * the support injection module, the app-wide providers, the view-model bindings and the activity,
 * fragment and service binders, and injects MyApplication.
 */
package com.calronix.round_ai.di;

import android.app.Application;

import com.calronix.round_ai.MyApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class,
        ViewModelModule.class, FragmentBinder.class, ActivityBinder.class, ServiceBinder.class})
@Singleton
public interface AppComponent extends AndroidInjector<MyApplication> {

    @Override
    void inject(MyApplication app);

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build() so that AppModule can receive the Application; build()
         * fails if it was never set.
         */
        @BindsInstance
        AppComponent.Builder application(Application application);

        AppComponent build();
    }

}
