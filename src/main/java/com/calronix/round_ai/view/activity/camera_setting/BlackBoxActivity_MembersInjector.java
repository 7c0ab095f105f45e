/*
 * Fills the injectable members of a BlackBoxActivity from three providers supplied at
 * construction, with create acting as a static factory for the same object. injectMembers pulls
 * one value from each provider and passes it to the DaggerAppCompatActivity and CommonActivity
 * member-injection helpers. The support and framework fragment injectors are set first and the
 * ViewModelProvider.Factory last.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BlackBoxActivity_MembersInjector implements MembersInjector<BlackBoxActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory that CommonActivity_MembersInjector.injectVmfFactory
   * stores on the activity.
   */
  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public BlackBoxActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<BlackBoxActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new BlackBoxActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  /**
   * get() is called on each provider at injection time, so every call may hand the activity new
   * instances, depending on how each provider is bound.
   */
  @Override
  public void injectMembers(BlackBoxActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
