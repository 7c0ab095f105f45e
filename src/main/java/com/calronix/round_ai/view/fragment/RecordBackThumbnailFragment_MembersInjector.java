/*
 * Dagger injector for RecordBackThumbnailFragment. It holds providers for the child fragment
 * injector and the view model factory. On injectMembers, it sets both fields through the static
 * setters of the parent classes that declare them.
 */
package com.calronix.round_ai.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RecordBackThumbnailFragment_MembersInjector implements MembersInjector<RecordBackThumbnailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  /**
   * Stores the providers as given; they are read only during injection.
   */
  public RecordBackThumbnailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Static factory returning a new injector over the two providers.
   */
  public static MembersInjector<RecordBackThumbnailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new RecordBackThumbnailFragment_MembersInjector(childFragmentInjectorProvider, vmfFactoryProvider);
  }

  /**
   * Fills the child fragment injector, then the view model factory. A new get() on each provider
   * happens per injected instance.
   */
  @Override
  public void injectMembers(RecordBackThumbnailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    CommonFragment_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
