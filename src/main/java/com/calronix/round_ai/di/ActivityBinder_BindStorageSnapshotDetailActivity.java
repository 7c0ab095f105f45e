/*
 * Lets Dagger inject StorageSnapshotDetailActivity by adding the builder of a dedicated
 * subcomponent to the activity injector map, keyed by that class.
 */
package com.calronix.round_ai.di;

import android.app.Activity;

import com.calronix.round_ai.view.activity.storage.StorageSnapshotDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinder_BindStorageSnapshotDetailActivity.StorageSnapshotDetailActivitySubcomponent.class)
public abstract class ActivityBinder_BindStorageSnapshotDetailActivity {
    private ActivityBinder_BindStorageSnapshotDetailActivity() {}

    /**
     * Only an activity whose runtime class is exactly StorageSnapshotDetailActivity matches this
     * key; the builder is used as its Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(StorageSnapshotDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StorageSnapshotDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface StorageSnapshotDetailActivitySubcomponent
            extends AndroidInjector<StorageSnapshotDetailActivity> {

        /**
         * The builder seeds the activity instance before build, so the activity itself can be
         * injected inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StorageSnapshotDetailActivity> {}
    }
}
