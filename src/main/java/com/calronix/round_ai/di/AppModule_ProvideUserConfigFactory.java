/*
 * Produces UserConfig for the graph. The static provideInstance resolves the Context provider,
 * then proxyProvideUserConfig calls AppModule.provideUserConfig and rejects a null result.
 */
package com.calronix.round_ai.di;

import android.content.Context;

import com.calronix.round_ai.utils.UserConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserConfigFactory implements Factory<UserConfig> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideUserConfigFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Delegates to the static path with this factory's module and provider, and keeps no instance
     * between calls.
     */
    @Override
    public UserConfig get() {
        return provideInstance(module, contextProvider);
    }

    /**
     * The Context is fetched here, at request time, not when the factory is created.
     */
    public static UserConfig provideInstance(AppModule module, Provider<Context> contextProvider) {
        return proxyProvideUserConfig(module, contextProvider.get());
    }

    public static AppModule_ProvideUserConfigFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideUserConfigFactory(module, contextProvider);
    }

    /**
     * checkNotNull throws NullPointerException with this message if the module returns null.
     */
    public static UserConfig proxyProvideUserConfig(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideUserConfig(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
