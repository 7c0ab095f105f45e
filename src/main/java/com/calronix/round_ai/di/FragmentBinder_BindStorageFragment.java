/*
 * Sets up dagger.android injection for StorageFragment. A subcomponent injects it, and its builder
 * is bound into the support-fragment injector map under StorageFragment.class.
 */
package com.calronix.round_ai.di;

import androidx.fragment.app.Fragment;

import com.calronix.round_ai.view.fragment.StorageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBinder_BindStorageFragment.StorageFragmentSubcomponent.class)
public abstract class FragmentBinder_BindStorageFragment {

    /**
     * This is an abstract module with a private constructor, so Dagger needs no instance of it.
     */
    private FragmentBinder_BindStorageFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(StorageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(StorageFragmentSubcomponent.Builder builder);

    /**
     * Its inherited inject(StorageFragment) populates the fragment's injected fields and methods.
     */
    @Subcomponent
    public interface StorageFragmentSubcomponent extends AndroidInjector<StorageFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StorageFragment> {
        }
    }
}
