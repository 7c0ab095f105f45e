/*
 * Makes CameraOffAlarmDialogActivity injectable through a subcomponent whose builder is published
 * as the factory for that class in the activity injector map.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.dialog.CameraOffAlarmDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindCameraOffAlarmDialogActivity.CameraOffAlarmDialogActivitySubcomponent.class)
public abstract class ActivityBinder_BindCameraOffAlarmDialogActivity {
    private ActivityBinder_BindCameraOffAlarmDialogActivity() {}

    /**
     * The key is the exact class, so this entry serves only CameraOffAlarmDialogActivity
     * instances; a subclass would find no factory, and its injection would throw.
     */
    @Binds
    @IntoMap
    @ActivityKey(CameraOffAlarmDialogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CameraOffAlarmDialogActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CameraOffAlarmDialogActivitySubcomponent
            extends AndroidInjector<CameraOffAlarmDialogActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CameraOffAlarmDialogActivity> {}
    }
}
