/*
 * Registers CameraNoSdCardAlarmDialogActivity in the activity injector map by declaring its
 * subcomponent and binding that subcomponent's builder under the activity's class key.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.dialog.CameraNoSdCardAlarmDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindCameraNoSdCardAlarmDialogActivity.CameraNoSdCardAlarmDialogActivitySubcomponent.class)
public abstract class ActivityBinder_BindCameraNoSdCardAlarmDialogActivity {
    private ActivityBinder_BindCameraNoSdCardAlarmDialogActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(CameraNoSdCardAlarmDialogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CameraNoSdCardAlarmDialogActivitySubcomponent.Builder builder);

    /**
     * Extending AndroidInjector for this activity gives the subcomponent its inject() method. Only
     * this activity type is accepted, and the seeded instance is also available as a binding
     * inside the subcomponent.
     */
    @Subcomponent
    public interface CameraNoSdCardAlarmDialogActivitySubcomponent
            extends AndroidInjector<CameraNoSdCardAlarmDialogActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CameraNoSdCardAlarmDialogActivity> {}
    }
}
