/*
 * Dagger members injector for ServiceSelectionNewActivity, with the same three providers and steps
 * as the in-app variant. injectMembers fills the support and framework fragment injectors through
 * DaggerAppCompatActivity_MembersInjector, then sets the ViewModel factory through
 * CommonActivity_MembersInjector. create is a static shortcut to the constructor.
 */
package com.calronix.round_ai.view.activity.account_setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ServiceSelectionNewActivity_MembersInjector implements MembersInjector<ServiceSelectionNewActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

    /**
     * Stores the providers as given; nothing is resolved until injectMembers.
     */
    public ServiceSelectionNewActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.vmfFactoryProvider = vmfFactoryProvider;
    }

    public static MembersInjector<ServiceSelectionNewActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
        return new ServiceSelectionNewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
    }

    @Override
    public void injectMembers(ServiceSelectionNewActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
    }
}
