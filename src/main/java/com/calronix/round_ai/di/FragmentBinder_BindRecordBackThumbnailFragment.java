/*
 * Declares how RecordBackThumbnailFragment gets injected. A subcomponent performs the member
 * injection, and its builder is bound into the fragment injector map keyed by
 * RecordBackThumbnailFragment.class, so dagger.android can find it from the fragment's class.
 */
package com.calronix.round_ai.di;

import androidx.fragment.app.Fragment;

import com.calronix.round_ai.view.fragment.RecordBackThumbnailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBinder_BindRecordBackThumbnailFragment.RecordBackThumbnailFragmentSubcomponent.class)
public abstract class FragmentBinder_BindRecordBackThumbnailFragment {

    private FragmentBinder_BindRecordBackThumbnailFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(RecordBackThumbnailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(FragmentBinder_BindRecordBackThumbnailFragment.RecordBackThumbnailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RecordBackThumbnailFragmentSubcomponent extends AndroidInjector<RecordBackThumbnailFragment> {

        /**
         * There is nothing to add here: creation seeds the fragment instance and then calls the
         * inherited build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecordBackThumbnailFragment> {
        }
    }
}
