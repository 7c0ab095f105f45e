/*
 * Fills the injected fields of an SdCardInfoActivity instance. It keeps one provider per
 * dependency and resolves none of them until injectMembers. That method takes one value from each
 * provider and passes it to the static injection helpers of the activity's superclasses. It sets
 * the support and framework fragment dispatching injectors first, then the view model factory that
 * onCreate reads as vmfFactory. create is a static shortcut for the constructor.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SdCardInfoActivity_MembersInjector
    implements MembersInjector<SdCardInfoActivity> {
  /**
   * Providers are stored unresolved, so each get() happens during injectMembers and may yield a
   * different instance for each activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public SdCardInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<SdCardInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new SdCardInfoActivity_MembersInjector(
      supportFragmentInjectorProvider,
      frameworkFragmentInjectorProvider,
      vmfFactoryProvider);
  }

  @Override
  public void injectMembers(SdCardInfoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Must complete before onCreate runs, because onCreate passes vmfFactory straight to
    // ViewModelProviders.
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
