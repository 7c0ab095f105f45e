/*
 * Fills the fields of a ReqAddUserDialogActivity through Dagger's MembersInjector contract.
 * Besides the two fragment injectors and the view-model factory shared with the sibling
 * activities, it holds a Retrofit provider. injectMembers pulls one value from each provider and
 * passes three of them to the base-class setters. The Retrofit value is assigned by this class's
 * own injectRetrofit, because that field belongs to ReqAddUserDialogActivity itself.
 */
package com.calronix.round_ai.view.activity.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.view.common.CommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReqAddUserDialogActivity_MembersInjector implements MembersInjector<ReqAddUserDialogActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmfFactoryProvider;

  /**
   * Provider for the Retrofit instance that the activity uses to create MemberService.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReqAddUserDialogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmfFactoryProvider = vmfFactoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ReqAddUserDialogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmfFactoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ReqAddUserDialogActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmfFactoryProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(ReqAddUserDialogActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonActivity_MembersInjector.injectVmfFactory(instance, vmfFactoryProvider.get());
    // Runs after all base-class fields are set, so the subclass field is the last one filled.
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the field directly, which needs retrofit to be non-private and in the same package.
   */
  public static void injectRetrofit(ReqAddUserDialogActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
