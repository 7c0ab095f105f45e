/*
 * Builds CameraViewModel instances from Application, Retrofit and UserConfig providers. get
 * delegates to the static provideInstance, which constructs the view model with one value from
 * each provider and then sets its retrofit and userConfig fields through
 * CameraViewModel_MembersInjector, so those two providers are queried twice per instance.
 * newCameraViewModel builds from ready values without the field step, and create wraps the
 * constructor.
 */
package com.calronix.round_ai.viewmodel;

import android.app.Application;

import com.calronix.round_ai.utils.UserConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserConfig> userConfigProvider;

  public CameraViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserConfig> userConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.retrofitProvider = retrofitProvider;
    this.userConfigProvider = userConfigProvider;
  }

  /**
   * Each call builds a new view model; any sharing of one instance must come from whatever wraps
   * this factory.
   */
  @Override
  public CameraViewModel get() {
    return provideInstance(applicationProvider, retrofitProvider, userConfigProvider);
  }

  public static CameraViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserConfig> userConfigProvider) {
    CameraViewModel instance = new CameraViewModel(applicationProvider.get(), retrofitProvider.get(), userConfigProvider.get());
    // The field writes run after the constructor, so the fields end up holding these second get
    // results rather than anything the constructor assigned to them.
    CameraViewModel_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    CameraViewModel_MembersInjector.injectUserConfig(instance, userConfigProvider.get());
    return instance;
  }

  public static CameraViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserConfig> userConfigProvider) {
    return new CameraViewModel_Factory(applicationProvider, retrofitProvider, userConfigProvider);
  }

  /**
   * Skips field injection, so a caller needing the retrofit and userConfig fields set must run the
   * static injectors afterwards.
   */
  public static CameraViewModel newCameraViewModel(Application application, Retrofit retrofit,
      UserConfig userConfig) {
    return new CameraViewModel(application, retrofit, userConfig);
  }
}
