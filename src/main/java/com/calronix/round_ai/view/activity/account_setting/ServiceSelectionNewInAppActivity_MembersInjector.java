/*
 * Fills the injectable members of a ServiceSelectionNewInAppActivity from three providers supplied
 * at construction. create is a static factory that does the same as calling the constructor.
 * injectMembers then takes one value from each provider and passes it to the member-injection
 * helpers of DaggerAppCompatActivity and CommonActivity. The two fragment injectors go first and
 * the ViewModelProvider.Factory goes last.
 */
package com.calronix.round_ai.view.activity.account_setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ServiceSelectionNewInAppActivity_MembersInjector implements MembersInjector<ServiceSelectionNewInAppActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the factory handed to CommonActivity_MembersInjector.injectVmfFactory, which stores
   * it on the activity for building its view models.
   */
  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public ServiceSelectionNewInAppActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<ServiceSelectionNewInAppActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new ServiceSelectionNewInAppActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  /**
   * Values are fetched from the providers on every call rather than when this injector is built,
   * so whether the activity gets a shared or a fresh instance is decided by each provider.
   */
  @Override
  public void injectMembers(ServiceSelectionNewInAppActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
