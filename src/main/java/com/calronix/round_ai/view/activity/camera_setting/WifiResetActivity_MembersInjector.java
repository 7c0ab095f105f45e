/*
 * Supplies a WifiResetActivity with three dependencies: two fragment injectors and a
 * ViewModelProvider.Factory. Each one is held as a Provider from construction. injectMembers pulls
 * one value from each Provider and passes it to the base-class injector helpers, which set the
 * fields the activity inherits from CommonActivity and its parents.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class WifiResetActivity_MembersInjector implements MembersInjector<WifiResetActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public WifiResetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<WifiResetActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new WifiResetActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(WifiResetActivity instance) {
    // The two fragment injectors are set through the DaggerAppCompatActivity helpers.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // This sets the view-model factory field declared in CommonActivity, the same field
    // WifiQrCodeActivity uses in its onCreate.
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
