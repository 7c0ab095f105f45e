/*
 * Fills the injectable fields of a CameraPoorNetworkAlarmDialogActivity through Dagger's
 * MembersInjector contract. The static create factory stores three providers, and injectMembers
 * draws one value from each provider on every call. The two fragment injectors go to the setters
 * that DaggerAppCompatActivity_MembersInjector owns, and the view-model factory goes to the setter
 * that CommonActivity_MembersInjector owns. Providers are resolved at injection time, not at
 * construction, so two activity instances share a value only if the provider itself returns the
 * same object.
 */
package com.calronix.round_ai.view.activity.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CameraPoorNetworkAlarmDialogActivity_MembersInjector implements MembersInjector<CameraPoorNetworkAlarmDialogActivity> {
  /**
   * Supplies the support-library fragment injector that the DaggerAppCompatActivity base stores.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the factory that CommonActivity uses to build its view models.
   */
  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public CameraPoorNetworkAlarmDialogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<CameraPoorNetworkAlarmDialogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new CameraPoorNetworkAlarmDialogActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(CameraPoorNetworkAlarmDialogActivity instance) {
    // Base-class fields are filled first and CommonActivity's factory last, walking down the class
    // hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
