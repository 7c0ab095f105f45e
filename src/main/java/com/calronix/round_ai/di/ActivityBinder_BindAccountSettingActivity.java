/*
 * Declares a subcomponent that injects AccountSettingActivity and adds its builder to the factory
 * map under that activity class, so a dispatching injector can find it.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.AccountSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindAccountSettingActivity.AccountSettingActivitySubcomponent.class)
public abstract class ActivityBinder_BindAccountSettingActivity {
    private ActivityBinder_BindAccountSettingActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AccountSettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountSettingActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AccountSettingActivitySubcomponent
            extends AndroidInjector<AccountSettingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountSettingActivity> {}
    }
}
