/*
 * Fills a StorageVideoDetailActivity's injected fields from three providers: the support and
 * framework fragment injectors go through DaggerAppCompatActivity's injector, and the view model
 * factory goes through CommonActivity's. The activity's onCreate passes that factory to
 * ViewModelProviders, so injection has to happen before that call.
 */
package com.calronix.round_ai.view.activity.storage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class StorageVideoDetailActivity_MembersInjector
        implements MembersInjector<StorageVideoDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

    public StorageVideoDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.vmfFactoryProvider = vmfFactoryProvider;
    }

    /**
     * Same as the constructor, taking the same providers in the same order.
     */
    public static MembersInjector<StorageVideoDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
        return new StorageVideoDetailActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
    }

    @Override
    public void injectMembers(StorageVideoDetailActivity instance) {
        // Each call pulls a value from every provider; whether that is a new object depends on how
        // the provider is scoped.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
    }
}
