/*
 * Contributes a Dagger subcomponent builder for SdCardInfoActivity to the activity injector map,
 * keyed by SdCardInfoActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.camera_setting.SdCardInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindSdCardInfoActivity.SdCardInfoActivitySubcomponent.class)
public abstract class ActivityBinder_BindSdCardInfoActivity {
    private ActivityBinder_BindSdCardInfoActivity() {}

    /**
     * The builder extends AndroidInjector.Builder, which implements Factory, so it is bound
     * directly as the map value.
     */
    @Binds
    @IntoMap
    @ActivityKey(SdCardInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SdCardInfoActivitySubcomponent.Builder builder);

    /**
     * With no modules listed, only the parent component's bindings reach this activity.
     */
    @Subcomponent
    public interface SdCardInfoActivitySubcomponent
            extends AndroidInjector<SdCardInfoActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SdCardInfoActivity> {}
    }
}
