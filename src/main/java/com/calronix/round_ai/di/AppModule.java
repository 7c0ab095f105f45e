/*
 * Supplies app-wide singletons. The Application doubles as the Context for UserConfig and
 * DBHelper, and a Retrofit client is assembled for network calls.
 */
package com.calronix.round_ai.di;

import android.app.Application;
import android.content.Context;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.api.MyJsonConverterFactory;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.utils.UserConfig;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class AppModule {

    @Singleton
    @Provides
    Context provideContext(Application application) {
        return application;
    }

    @Singleton
    @Provides
    UserConfig provideUserConfig(Context context) {
        return new UserConfig(context);
    }

    @Singleton
    @Provides
    DBHelper provideDBHelper(Context context) {
        return new DBHelper(context);
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(Application application) {
        return new Retrofit.Builder()
                .baseUrl(MyApplication.BaseUrl)
                .addConverterFactory(
                        MyJsonConverterFactory.create())
                .client(((MyApplication) application).createOkHttpClient())
                .build();
    }
}
