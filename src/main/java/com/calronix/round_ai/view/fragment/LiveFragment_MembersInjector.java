package com.calronix.round_ai.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  /**
   * Keeps the two providers for later use. Nothing is read from them until a LiveFragment is
   * handed to injectMembers.
   */
  public LiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
  }

  /**
   * Static entry point that builds an injector around the providers.
   */
  public static MembersInjector<LiveFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
    return new LiveFragment_MembersInjector(childFragmentInjectorProvider, vmfFactoryProvider);
  }

  /**
   * Hands a fresh get() from each provider to the parent classes' static setters. The child
   * injector goes into the dagger fragment part, and the view model factory goes into
   * CommonFragment's vmfFactory.
   */
  @Override
  public void injectMembers(LiveFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    CommonFragment_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
  }
}
