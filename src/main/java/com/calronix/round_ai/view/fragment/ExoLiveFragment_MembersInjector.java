/*
 * Fills the injected fields of an ExoLiveFragment from two providers held since construction: the
 * child fragment injector, then the ViewModel factory. injectMembers calls get() on each provider
 * at every injection and passes the results to the field injectors named for DaggerFragment and
 * CommonFragment.
 */
package com.calronix.round_ai.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExoLiveFragment_MembersInjector implements MembersInjector<ExoLiveFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public ExoLiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * A static factory that takes the same two providers as the constructor and returns a new
   * injector.
   */
  public static MembersInjector<ExoLiveFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new ExoLiveFragment_MembersInjector(childFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(ExoLiveFragment instance) {
    // The child injector is set before vmfFactory; each call takes whatever its provider returns
    // at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    CommonFragment_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
