/*
 * Fills the injected fields of an already-built StorageFragment. The constructor or create stores
 * two providers, and injectMembers takes one value from each and hands it to the static injectors
 * of DaggerFragment_MembersInjector and CommonFragment_MembersInjector, so the child-fragment
 * injector and the ViewModel factory are set on the same instance.
 */
package com.calronix.round_ai.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StorageFragment_MembersInjector implements MembersInjector<StorageFragment> {
  /**
   * Providers are read on each injectMembers call, not at construction, so each fragment gets
   * whatever the provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  public StorageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Static alternative to the constructor taking the same two providers, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<StorageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new StorageFragment_MembersInjector(childFragmentInjectorProvider, vmfFactoryProvider);
  }

  @Override
  public void injectMembers(StorageFragment instance) {
    // The child-fragment injector is set before the ViewModel factory, and each provider's get is
    // called exactly once per injectMembers call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    CommonFragment_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
