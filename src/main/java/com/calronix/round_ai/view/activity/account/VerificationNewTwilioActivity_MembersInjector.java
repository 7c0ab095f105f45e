/*
 * Supplies VerificationNewTwilioActivity's injected members: the support and framework fragment
 * injectors that DaggerAppCompatActivity declares, and the ViewModelProvider.Factory that
 * CommonActivity declares. Each value is taken from its Provider when injectMembers runs.
 */
package com.calronix.round_ai.view.activity.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VerificationNewTwilioActivity_MembersInjector implements MembersInjector<VerificationNewTwilioActivity> {
  /**
   * Providers are held rather than values. get() is called on every injectMembers call, so each
   * injection receives whatever the provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public VerificationNewTwilioActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Static factory that has the same effect as calling the constructor with the three providers.
   */
  public static MembersInjector<VerificationNewTwilioActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new VerificationNewTwilioActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationNewTwilioActivity instance) {
    // The two fragment injectors declared higher in the class chain are set first, then
    // CommonActivity's view model factory. Each is set through the static helper of the class that
    // declares the member.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
