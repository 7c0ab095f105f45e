/*
 * Injects the fields that MotionDetectedLogActivity inherits into an existing instance. These are
 * the support and framework fragment injectors and the ViewModel factory that its onCreate uses to
 * build CameraViewModel. Each value is taken from its Provider only when injectMembers runs.
 */
package com.calronix.round_ai.view.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MotionDetectedLogActivity_MembersInjector
    implements MembersInjector<MotionDetectedLogActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  /**
   * Keeps the three providers only; no value is fetched from them here.
   */
  public MotionDetectedLogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Static factory that is equivalent to the constructor, taking the same three providers in the
   * same order.
   */
  public static MembersInjector<MotionDetectedLogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new MotionDetectedLogActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmfFactoryProvider);
  }

  @Override
  public void injectMembers(MotionDetectedLogActivity instance) {
    // Both fragment injectors are set through the DaggerAppCompatActivity helper, each from one
    // get() call on its provider per injection.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The factory set here becomes the vmfFactory that MotionDetectedLogActivity.onCreate passes
    // to ViewModelProviders.
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
