/*
 * Dagger members injector for ServiceSelectionInAppActivity. injectMembers fills the activity's
 * support and framework fragment injectors through DaggerAppCompatActivity_MembersInjector. It
 * then sets the ViewModel factory through CommonActivity_MembersInjector; that factory is the
 * vmfFactory the activity's onCreate passes to ViewModelProviders. create is a static shortcut to
 * the constructor.
 */
package com.calronix.round_ai.view.activity.account_setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ServiceSelectionInAppActivity_MembersInjector implements MembersInjector<ServiceSelectionInAppActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

    /**
     * Keeps the providers without resolving them, so each value is obtained only when
     * injectMembers runs.
     */
    public ServiceSelectionInAppActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.vmfFactoryProvider = vmfFactoryProvider;
    }

    public static MembersInjector<ServiceSelectionInAppActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> vmfFactoryProvider) {
        return new ServiceSelectionInAppActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider);
    }

    @Override
    public void injectMembers(ServiceSelectionInAppActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
    }
}
