/*
 * Fills the injected fields of an AddCameraActivity from three providers. Two are the support and
 * framework fragment injectors for its Dagger activity base. The third is the view model factory
 * that CommonActivity holds as vmfFactory. The constructor and create only keep the providers, so
 * no value is fetched until injectMembers runs.
 */
package com.calronix.round_ai.view.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddCameraActivity_MembersInjector implements MembersInjector<AddCameraActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public AddCameraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Static factory that just calls the constructor with the same three providers.
   */
  public static MembersInjector<AddCameraActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new AddCameraActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmfFactoryProvider);
  }

  /**
   * Each call fetches a value from every provider and fills the Dagger base's fragment injectors
   * before the CommonActivity factory, the same order as for AccountSettingActivity.
   */
  @Override
  public void injectMembers(AddCameraActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
