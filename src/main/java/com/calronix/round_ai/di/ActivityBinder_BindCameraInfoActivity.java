/*
 * Maps CameraInfoActivity to the builder of its own subcomponent, so that injecting an instance of
 * that class fills its @Inject members.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.account_setting.CameraInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindCameraInfoActivity.CameraInfoActivitySubcomponent.class)
public abstract class ActivityBinder_BindCameraInfoActivity {
    private ActivityBinder_BindCameraInfoActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(CameraInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CameraInfoActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CameraInfoActivitySubcomponent
            extends AndroidInjector<CameraInfoActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CameraInfoActivity> {}
    }
}
