/*
 * Sets the two inherited injected fields of a RecordFragment. It holds a provider for the child
 * fragment injector and one for the view model factory, and passes their values to the parent
 * classes' static setters.
 */
package com.calronix.round_ai.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  /**
   * Keeps both providers; no value is taken from them here.
   */
  public RecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Creates an injector over the given providers.
   */
  public static MembersInjector<RecordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new RecordFragment_MembersInjector(childFragmentInjectorProvider, vmfFactoryProvider);
  }

  /**
   * Child fragment injector first, view model factory second. Each provider is asked again for
   * every fragment injected.
   */
  @Override
  public void injectMembers(RecordFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    CommonFragment_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
