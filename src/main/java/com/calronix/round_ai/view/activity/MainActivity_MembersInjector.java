/*
 * Fills the injected fields of a MainActivity, in the same way the HomeActivity injector does,
 * from providers of the support and framework fragment injectors and of the ViewModel factory. The
 * providers are stored when the object is built, and each injectMembers call fetches a value from
 * each one and hands it to the static setters for DaggerAppCompatActivity and CommonActivity,
 * which own those inherited fields.
 */
package com.calronix.round_ai.view.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    // The static factory only wraps the constructor; no provider is queried until injection.
    return new MainActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The vmfFactory set last here is the one MainActivity.onCreate passes to ViewModelProviders,
    // so injection has to finish before onCreate uses it.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
