/*
 * Enables dagger.android injection for LiveFragment by declaring a subcomponent that injects it
 * and binding that subcomponent's builder into the fragment injector map under LiveFragment.class.
 */
package com.calronix.round_ai.di;

import androidx.fragment.app.Fragment;

import com.calronix.round_ai.view.fragment.LiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBinder_BindLiveFragment.LiveFragmentSubcomponent.class)
public abstract class FragmentBinder_BindLiveFragment {

    /**
     * Never instantiated; the abstract module only carries binding declarations.
     */
    private FragmentBinder_BindLiveFragment() {
    }

    /**
     * Binding the builder works because AndroidInjector.Builder is itself an
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(LiveFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(LiveFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LiveFragmentSubcomponent extends AndroidInjector<LiveFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveFragment> {
        }
    }
}
