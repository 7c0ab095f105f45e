/*
 * Sets the retrofit and userConfig fields of an existing CameraViewModel. injectMembers takes one
 * value from each stored provider and passes them to the static injectRetrofit and
 * injectUserConfig, which write the fields directly; CameraViewModel_Factory calls those static
 * methods right after construction.
 */
package com.calronix.round_ai.viewmodel;

import com.calronix.round_ai.utils.UserConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserConfig> userConfigProvider;

  public CameraViewModel_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<UserConfig> userConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.userConfigProvider = userConfigProvider;
  }

  public static MembersInjector<CameraViewModel> create(Provider<Retrofit> retrofitProvider,
      Provider<UserConfig> userConfigProvider) {
    return new CameraViewModel_MembersInjector(retrofitProvider, userConfigProvider);
  }

  @Override
  public void injectMembers(CameraViewModel instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectUserConfig(instance, userConfigProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and visible in this package; the value
   * is stored with no null check.
   */
  public static void injectRetrofit(CameraViewModel instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectUserConfig(CameraViewModel instance, UserConfig userConfig) {
    instance.userConfig = userConfig;
  }
}
