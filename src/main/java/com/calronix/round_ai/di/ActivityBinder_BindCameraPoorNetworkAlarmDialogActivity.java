/*
 * Declares the subcomponent that injects CameraPoorNetworkAlarmDialogActivity and files its
 * builder in the activity-keyed factory map, so a dispatching injector can resolve that class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.dialog.CameraPoorNetworkAlarmDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindCameraPoorNetworkAlarmDialogActivity.CameraPoorNetworkAlarmDialogActivitySubcomponent.class)
public abstract class ActivityBinder_BindCameraPoorNetworkAlarmDialogActivity {
    private ActivityBinder_BindCameraPoorNetworkAlarmDialogActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(CameraPoorNetworkAlarmDialogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CameraPoorNetworkAlarmDialogActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CameraPoorNetworkAlarmDialogActivitySubcomponent
            extends AndroidInjector<CameraPoorNetworkAlarmDialogActivity> {

        /**
         * create(activity) seeds the instance and builds a new subcomponent, so two instances of
         * this dialog activity never share one injector or its unscoped objects.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CameraPoorNetworkAlarmDialogActivity> {}
    }
}
