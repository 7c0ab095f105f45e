/*
 * Registers CameraTimeZoneActivity for injection by pairing a subcomponent for it with a map entry
 * that points the activity's class at that subcomponent's builder.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.camera_setting.CameraTimeZoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindCameraTimeZoneActivity.CameraTimeZoneActivitySubcomponent.class)
public abstract class ActivityBinder_BindCameraTimeZoneActivity {
    private ActivityBinder_BindCameraTimeZoneActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(CameraTimeZoneActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CameraTimeZoneActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CameraTimeZoneActivitySubcomponent
            extends AndroidInjector<CameraTimeZoneActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CameraTimeZoneActivity> {}
    }
}
