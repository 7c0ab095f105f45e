/*
 * Sets up injection for VideoQualityActivity. A subcomponent typed to that activity performs
 * member injection, and its builder is bound into the activity injector map under
 * VideoQualityActivity.class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.camera_setting.VideoQualityActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBinder_BindVideoQualityActivity.VideoQualityActivitySubcomponent.class)
public abstract class ActivityBinder_BindVideoQualityActivity {

    private ActivityBinder_BindVideoQualityActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(VideoQualityActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VideoQualityActivitySubcomponent.Builder builder);

    /**
     * Extending AndroidInjector gives it inject(VideoQualityActivity), which fills the activity's
     * injected members from the enclosing graph.
     */
    @Subcomponent
    public interface VideoQualityActivitySubcomponent extends AndroidInjector<VideoQualityActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoQualityActivity> {
        }
    }
}
