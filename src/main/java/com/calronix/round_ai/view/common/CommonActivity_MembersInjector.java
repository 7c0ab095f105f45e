/*
 * Fills in CommonActivity's injected members. injectMembers takes one value from each of the three
 * providers. It hands the two fragment injectors to DaggerAppCompatActivity's own injector, then
 * sets vmfFactory directly. Writing the field from here works because it is protected and both
 * classes are in the same package. create only wraps the constructor.
 */
package com.calronix.round_ai.view.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CommonActivity_MembersInjector implements MembersInjector<CommonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public CommonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<CommonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new CommonActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(CommonActivity instance) {
    // Provider.get is called on every injection, so whether the values are shared is decided by
    // the providers, not here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // vmfFactory is set last, and it is in place before CommonActivity.onCreate reads it after
    // super.onCreate.
    injectVmfFactory(instance, vmfFactoryProvider.get());
  }

  /**
   * Public and static, so it can set the field on any CommonActivity without an injector instance.
   */
  public static void injectVmfFactory(CommonActivity instance, ViewModelProvider.Factory vmfFactory) {
    instance.vmfFactory = vmfFactory;
  }
}
