/*
 * Dagger factory that creates UserViewModel from three providers. provideInstance runs the
 * constructor and then repeats field injection through UserViewModel_MembersInjector, while
 * newUserViewModel calls the constructor alone. get delegates to provideInstance, and create wraps
 * the providers in a new factory.
 */
package com.calronix.round_ai.viewmodel;

import android.app.Application;

import com.calronix.round_ai.utils.UserConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserConfig> userConfigProvider;

  public UserViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserConfig> userConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.retrofitProvider = retrofitProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public UserViewModel get() {
    return provideInstance(applicationProvider, retrofitProvider, userConfigProvider);
  }

  public static UserViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserConfig> userConfigProvider) {
    // Each provider's get is called twice, once here and once for the field injection below. The
    // constructor's refreshUserdata runs with this first UserConfig, but the fields end up holding
    // whatever the second calls return.
    UserViewModel instance = new UserViewModel(applicationProvider.get(), retrofitProvider.get(), userConfigProvider.get());
    UserViewModel_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    UserViewModel_MembersInjector.injectUserConfig(instance, userConfigProvider.get());
    return instance;
  }

  public static UserViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserConfig> userConfigProvider) {
    return new UserViewModel_Factory(applicationProvider, retrofitProvider, userConfigProvider);
  }

  public static UserViewModel newUserViewModel(Application application, Retrofit retrofit,
      UserConfig userConfig) {
    return new UserViewModel(application, retrofit, userConfig);
  }
}
