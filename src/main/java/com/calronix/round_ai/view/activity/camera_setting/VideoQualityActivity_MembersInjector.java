/*
 * Fills the injected fields of a VideoQualityActivity instance. It holds three providers: the
 * support fragment dispatching injector, the framework fragment dispatching injector and the view
 * model factory. injectMembers pulls one value from each and passes it, in that order, to the
 * static injection helpers of the activity's superclasses. create is a static factory that matches
 * the constructor.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VideoQualityActivity_MembersInjector
    implements MembersInjector<VideoQualityActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * The factory stored here becomes vmfFactory, which onCreate needs to obtain the
   * CameraViewModel.
   */
  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public VideoQualityActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<VideoQualityActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new VideoQualityActivity_MembersInjector(
      supportFragmentInjectorProvider,
      frameworkFragmentInjectorProvider,
      vmfFactoryProvider);
  }

  @Override
  public void injectMembers(VideoQualityActivity instance) {
    // The two fragment injectors are fields declared by the app-compat activity base, so its
    // helper sets them on the instance.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The view model factory is declared on the common activity base, so its own helper sets it.
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
