/*
 * Registers a Dagger subcomponent for StorageVideoDetailActivity and contributes its builder to
 * the activity injector map under that class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.storage.StorageVideoDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindStorageVideoDetailActivity.StorageVideoDetailActivitySubcomponent.class)
public abstract class ActivityBinder_BindStorageVideoDetailActivity {
    private ActivityBinder_BindStorageVideoDetailActivity() {}

    /**
     * The builder is itself an AndroidInjector.Factory, so it is placed in the map directly for
     * this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(StorageVideoDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StorageVideoDetailActivitySubcomponent.Builder builder);

    /**
     * With no modules of its own, the subcomponent relies only on bindings from the parent
     * component.
     */
    @Subcomponent
    public interface StorageVideoDetailActivitySubcomponent
            extends AndroidInjector<StorageVideoDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StorageVideoDetailActivity> {}
    }
}
