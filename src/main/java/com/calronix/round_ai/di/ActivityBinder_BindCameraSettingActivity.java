/*
 * Lets CameraSettingActivity be member-injected: one abstract binding places its subcomponent's
 * builder in the factory map under the activity's class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.setting.CameraSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindCameraSettingActivity.CameraSettingActivitySubcomponent.class)
public abstract class ActivityBinder_BindCameraSettingActivity {
    private ActivityBinder_BindCameraSettingActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(CameraSettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CameraSettingActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CameraSettingActivitySubcomponent
            extends AndroidInjector<CameraSettingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CameraSettingActivity> {}
    }
}
