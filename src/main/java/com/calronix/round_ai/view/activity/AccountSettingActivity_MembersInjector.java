/*
 * Fills the injected fields of an AccountSettingActivity from three providers. Two are the support
 * and framework fragment injectors for its Dagger activity base. The third is the view model
 * factory that CommonActivity holds as vmfFactory. The constructor and create only store the
 * providers, and each injectMembers call asks every provider for a fresh value.
 */
package com.calronix.round_ai.view.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public AccountSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Static factory equal to the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<AccountSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new AccountSettingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmfFactoryProvider);
  }

  /**
   * Follows the class hierarchy: first the Dagger base's two fragment injectors, then the factory
   * that AccountSettingActivity.onCreate later uses to get its CameraViewModel.
   */
  @Override
  public void injectMembers(AccountSettingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
