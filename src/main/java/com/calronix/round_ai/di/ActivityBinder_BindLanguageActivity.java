/*
 * Makes LanguageActivity injectable by declaring its subcomponent and binding that subcomponent's
 * builder as the factory for LanguageActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.setting.LanguageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindLanguageActivity.LanguageActivitySubcomponent.class)
public abstract class ActivityBinder_BindLanguageActivity {
    private ActivityBinder_BindLanguageActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(LanguageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LanguageActivitySubcomponent.Builder builder);

    /**
     * The subcomponent declares no modules, so members of LanguageActivity are injected only from
     * parent bindings and the seeded activity instance.
     */
    @Subcomponent
    public interface LanguageActivitySubcomponent
            extends AndroidInjector<LanguageActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageActivity> {}
    }
}
