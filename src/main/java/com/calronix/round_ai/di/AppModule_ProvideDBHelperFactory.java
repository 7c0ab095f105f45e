/*
 * Builds DBHelper instances for the graph. get() resolves the Context provider and passes the
 * result to AppModule.provideDBHelper, then checks that the returned value is not null.
 */
package com.calronix.round_ai.di;

import android.content.Context;

import com.calronix.round_ai.db.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBHelperFactory implements Factory<DBHelper> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideDBHelperFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Keeps no instance, so each call to get() yields a new DBHelper from the module.
     */
    @Override
    public DBHelper get() {
        return provideInstance(module, contextProvider);
    }

    public static DBHelper provideInstance(AppModule module, Provider<Context> contextProvider) {
        return proxyProvideDBHelper(module, contextProvider.get());
    }

    public static AppModule_ProvideDBHelperFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideDBHelperFactory(module, contextProvider);
    }

    /**
     * A null from provideDBHelper throws NullPointerException with this message instead of
     * entering the graph.
     */
    public static DBHelper proxyProvideDBHelper(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideDBHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
