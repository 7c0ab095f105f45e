/*
 * Fills the injectable members of a FlickerControlActivity from three providers supplied at
 * construction, with create as an equivalent static factory. injectMembers draws one value from
 * each provider and passes it to the DaggerAppCompatActivity and CommonActivity member-injection
 * helpers. The two fragment injectors are set first and the ViewModelProvider.Factory last. The
 * activity builds its CameraViewModel through that factory.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FlickerControlActivity_MembersInjector implements MembersInjector<FlickerControlActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the factory that CommonActivity_MembersInjector.injectVmfFactory stores as the
   * activity's vmfFactory.
   */
  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public FlickerControlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<FlickerControlActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new FlickerControlActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
  }

  /**
   * Each get() is called when this method runs, not when the injector is created, so each provider
   * decides whether a shared or a new instance is handed over.
   */
  @Override
  public void injectMembers(FlickerControlActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
