/*
 * Hooks ExoLiveFragment into dagger.android. A subcomponent injects the fragment, and its builder
 * is bound into the map keyed by fragment class, using the androidx Fragment type and the support
 * FragmentKey.
 */
package com.calronix.round_ai.di;

import androidx.fragment.app.Fragment;

import com.calronix.round_ai.view.fragment.ExoLiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBinder_BindExoLiveFragment.ExoLiveFragmentSubcomponent.class)
public abstract class FragmentBinder_BindExoLiveFragment {

    private FragmentBinder_BindExoLiveFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ExoLiveFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(FragmentBinder_BindExoLiveFragment.ExoLiveFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ExoLiveFragmentSubcomponent extends AndroidInjector<ExoLiveFragment> {

        /**
         * Its create(fragment) seeds the fragment instance and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ExoLiveFragment> {
        }
    }
}
