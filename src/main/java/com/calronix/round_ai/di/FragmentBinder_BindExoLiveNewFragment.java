/*
 * Registers injection for ExoLiveNewFragment: a subcomponent that injects it, and a binding that
 * puts its builder into the support-fragment injector map under ExoLiveNewFragment.class.
 */
package com.calronix.round_ai.di;

import androidx.fragment.app.Fragment;

import com.calronix.round_ai.view.fragment.ExoLiveNewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBinder_BindExoLiveNewFragment.ExoLiveNewFragmentSubcomponent.class)
public abstract class FragmentBinder_BindExoLiveNewFragment {

    private FragmentBinder_BindExoLiveNewFragment() {
    }

    /**
     * A duplicate key for the same fragment class would make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @FragmentKey(ExoLiveNewFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(FragmentBinder_BindExoLiveNewFragment.ExoLiveNewFragmentSubcomponent.Builder builder);

    /**
     * Inherits inject(ExoLiveNewFragment), which fills the fragment's injected members.
     */
    @Subcomponent
    public interface ExoLiveNewFragmentSubcomponent extends AndroidInjector<ExoLiveNewFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ExoLiveNewFragment> {
        }
    }

}
