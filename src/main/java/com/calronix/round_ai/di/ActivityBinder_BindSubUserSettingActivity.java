/*
 * Declares a Dagger subcomponent that injects SubUserSettingActivity and adds its builder to the
 * activity injector map under SubUserSettingActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.camera_setting.SubUserSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindSubUserSettingActivity.SubUserSettingActivitySubcomponent.class)
public abstract class ActivityBinder_BindSubUserSettingActivity {
    private ActivityBinder_BindSubUserSettingActivity() {}

    /**
     * Dagger rejects a duplicate of this key, so each activity class may have only one injector
     * factory in the map.
     */
    @Binds
    @IntoMap
    @ActivityKey(SubUserSettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubUserSettingActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SubUserSettingActivitySubcomponent
            extends AndroidInjector<SubUserSettingActivity> {

        /**
         * create(activity) seeds the activity and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubUserSettingActivity> {}
    }
}
