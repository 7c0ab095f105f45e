/*
 * Fills in CommonFragment's injected members. injectMembers takes one value from each provider,
 * hands the child-fragment injector to DaggerFragment's injector, then sets vmfFactory through the
 * protected field in the same package. create only wraps the constructor.
 */
package com.calronix.round_ai.view.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CommonFragment_MembersInjector implements MembersInjector<CommonFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public CommonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  public static MembersInjector<CommonFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new CommonFragment_MembersInjector(childFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(CommonFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // DaggerFragment injects in onAttach, so this value is in place before CommonFragment.onCreate
    // builds its ViewModel from it.
    injectVmfFactory(instance, vmfFactoryProvider.get());
  }

  /**
   * Public and static, so it can set the field on any CommonFragment without an injector instance.
   */
  public static void injectVmfFactory(CommonFragment instance, ViewModelProvider.Factory vmfFactory) {
    instance.vmfFactory = vmfFactory;
  }
}
