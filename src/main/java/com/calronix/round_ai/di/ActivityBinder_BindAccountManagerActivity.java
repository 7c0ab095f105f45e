/*
 * Makes AccountManagerActivity injectable by declaring a subcomponent for it and publishing that
 * subcomponent's builder as the injector factory for the activity's class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account.AccountManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindAccountManagerActivity.AccountManagerActivitySubcomponent.class)
public abstract class ActivityBinder_BindAccountManagerActivity {
    private ActivityBinder_BindAccountManagerActivity() {}

    /**
     * The builder is bound as a factory into the activity-keyed map. A dispatching injector finds
     * it only for an instance whose exact class is AccountManagerActivity.
     */
    @Binds
    @IntoMap
    @ActivityKey(AccountManagerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountManagerActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AccountManagerActivitySubcomponent
            extends AndroidInjector<AccountManagerActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountManagerActivity> {}
    }
}
