/*
 * Creates Retrofit for the graph by taking the Application from its provider and handing it to
 * AppModule.provideRetrofit. create() and provideInstance() are static entry points to the same
 * path, so callers can use it without holding a factory instance.
 */
package com.calronix.round_ai.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;

    private final Provider<Application> appProvider;

    public AppModule_ProvideRetrofitFactory(AppModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    /**
     * There is no caching here: every get() calls provideRetrofit again.
     */
    @Override
    public Retrofit get() {
        return provideInstance(module, appProvider);
    }

    public static Retrofit provideInstance(AppModule module, Provider<Application> appProvider) {
        return proxyProvideRetrofit(module, appProvider.get());
    }

    public static AppModule_ProvideRetrofitFactory create(AppModule module, Provider<Application> appProvider) {
        return new AppModule_ProvideRetrofitFactory(module, appProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module ever returns null.
     */
    public static Retrofit proxyProvideRetrofit(AppModule instance, Application app) {
        return Preconditions.checkNotNull(instance.provideRetrofit(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
