/*
 * Fills the injected fields of an ExoLiveNewFragment. It keeps one provider for the child fragment
 * injector and one for the view model factory. injectMembers passes each provider's value to the
 * static setter of the parent class that declares that field.
 */
package com.calronix.round_ai.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExoLiveNewFragment_MembersInjector implements MembersInjector<ExoLiveNewFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public ExoLiveNewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Only wraps the two providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<ExoLiveNewFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new ExoLiveNewFragment_MembersInjector(childFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(ExoLiveNewFragment instance) {
    // Sets the child fragment injector first and the view model factory second. Each call asks
    // both providers again, so whether the instances are shared depends on their bindings.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    CommonFragment_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
