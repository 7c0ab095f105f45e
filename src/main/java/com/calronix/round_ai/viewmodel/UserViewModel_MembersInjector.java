/*
 * Dagger members injector that writes the retrofit and userConfig fields of an existing
 * UserViewModel from its providers. Its static inject methods are also called directly by
 * UserViewModel_Factory after construction.
 */
package com.calronix.round_ai.viewmodel;

import com.calronix.round_ai.utils.UserConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserConfig> userConfigProvider;

  public UserViewModel_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<UserConfig> userConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.userConfigProvider = userConfigProvider;
  }

  public static MembersInjector<UserViewModel> create(Provider<Retrofit> retrofitProvider,
      Provider<UserConfig> userConfigProvider) {
    return new UserViewModel_MembersInjector(retrofitProvider, userConfigProvider);
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectUserConfig(instance, userConfigProvider.get());
  }

  public static void injectRetrofit(UserViewModel instance, Retrofit retrofit) {
    // The direct field write compiles only because both fields are package-private and this class
    // is in the same package.
    instance.retrofit = retrofit;
  }

  public static void injectUserConfig(UserViewModel instance, UserConfig userConfig) {
    instance.userConfig = userConfig;
  }
}
