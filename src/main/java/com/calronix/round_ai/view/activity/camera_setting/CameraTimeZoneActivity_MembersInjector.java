/*
 * Fills the injectable members of a CameraTimeZoneActivity from three providers supplied at
 * construction, with create as an equivalent static factory. injectMembers takes one value from
 * each provider and passes them to the DaggerAppCompatActivity and CommonActivity member-injection
 * helpers, fragment injectors first and the ViewModelProvider.Factory last. The activity relies on
 * that factory, as vmfFactory, to obtain its CameraViewModel.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CameraTimeZoneActivity_MembersInjector implements MembersInjector<CameraTimeZoneActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the factory that CommonActivity_MembersInjector.injectVmfFactory stores as the
   * activity's vmfFactory.
   */
  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public CameraTimeZoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<CameraTimeZoneActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new CameraTimeZoneActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  /**
   * Providers are asked for their values on each call, so what the activity receives depends on
   * how each provider is bound.
   */
  @Override
  public void injectMembers(CameraTimeZoneActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
