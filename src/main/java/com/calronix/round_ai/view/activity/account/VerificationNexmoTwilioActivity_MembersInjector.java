/*
 * Supplies VerificationNexmoTwilioActivity's injected members: the support and framework fragment
 * injectors that DaggerAppCompatActivity declares, and the view model factory that CommonActivity
 * declares. Values are fetched from their providers only when injectMembers is called.
 */
package com.calronix.round_ai.view.activity.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VerificationNexmoTwilioActivity_MembersInjector implements MembersInjector<VerificationNexmoTwilioActivity> {
  /**
   * Each field holds a provider, not a value. A fresh get() is made on every injection, so
   * repeated injections can receive different instances if the provider gives them.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public VerificationNexmoTwilioActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the three providers in the same
   * order.
   */
  public static MembersInjector<VerificationNexmoTwilioActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new VerificationNexmoTwilioActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationNexmoTwilioActivity instance) {
    // The members of the higher class in the chain are set first, then CommonActivity's factory.
    // Each is set through the static helper belonging to the class that declares the member.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
