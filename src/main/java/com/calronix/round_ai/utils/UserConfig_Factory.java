/*
 * Dagger Factory that builds UserConfig from the Context supplied by a Provider. Each get() or
 * provideInstance call constructs a new UserConfig, because this class caches nothing.
 */
package com.calronix.round_ai.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfig_Factory implements Factory<UserConfig> {
  private final Provider<Context> contextProvider;

  public UserConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserConfig get() {
    return provideInstance(contextProvider);
  }

  public static UserConfig provideInstance(Provider<Context> contextProvider) {
    return new UserConfig(contextProvider.get());
  }

  public static UserConfig_Factory create(Provider<Context> contextProvider) {
    return new UserConfig_Factory(contextProvider);
  }

  /**
   * Builds from a Context given directly, without going through a Provider.
   */
  public static UserConfig newUserConfig(Context context) {
    return new UserConfig(context);
  }
}
