/*
 * Makes RecordFragment injectable through dagger.android. The module declares an injecting
 * subcomponent and maps RecordFragment.class to that subcomponent's builder in the fragment
 * injector map.
 */
package com.calronix.round_ai.di;

import androidx.fragment.app.Fragment;

import com.calronix.round_ai.view.fragment.RecordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBinder_BindRecordFragment.RecordFragmentSubcomponent.class)
public abstract class FragmentBinder_BindRecordFragment {

    private FragmentBinder_BindRecordFragment() {
    }

    /**
     * The wildcard Fragment type lets this entry sit in one map with the other fragment bindings.
     */
    @Binds
    @IntoMap
    @FragmentKey(RecordFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RecordFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RecordFragmentSubcomponent extends AndroidInjector<RecordFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecordFragment> {
        }
    }
}
