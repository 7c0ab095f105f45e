/*
 * Fills an AccountManagerActivity's injected fields from three providers. The support and
 * framework fragment injectors go into the fields declared by DaggerAppCompatActivity, and the
 * view model factory goes into CommonActivity's vmfFactory. The providers are kept in final
 * fields, so one injector instance can serve many activities.
 */
package com.calronix.round_ai.view.activity.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AccountManagerActivity_MembersInjector implements MembersInjector<AccountManagerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public AccountManagerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Static factory that simply calls the constructor with the same three providers.
   */
  public static MembersInjector<AccountManagerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new AccountManagerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    // Each provider's get() is called at injection time, so the activity receives what the
    // provider yields then, not a value captured when the injector was built.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The factory goes through CommonActivity's own injector method, because vmfFactory is
    // declared on that superclass.
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
