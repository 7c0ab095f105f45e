/*
 * Lists the fragments that receive dagger.android injection. For each abstract method, Dagger
 * creates an injector subcomponent for the returned fragment type and registers it in the fragment
 * injector map.
 */
package com.calronix.round_ai.di;

import com.calronix.round_ai.view.fragment.ExoLiveFragment;
import com.calronix.round_ai.view.fragment.ExoLiveNewFragment;
import com.calronix.round_ai.view.fragment.LiveFragment;
import com.calronix.round_ai.view.fragment.RecordBackThumbnailFragment;
import com.calronix.round_ai.view.fragment.RecordFragment;
import com.calronix.round_ai.view.fragment.StorageFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FragmentBinder {
    /**
     * These methods are never invoked; only the return type tells Dagger which fragment class to
     * support.
     */
    @ContributesAndroidInjector
    abstract RecordFragment bindRecordFragment();

    @ContributesAndroidInjector
    abstract RecordBackThumbnailFragment bindRecordBackThumbnailFragment();

    @ContributesAndroidInjector
    abstract LiveFragment bindLiveFragment();

    @ContributesAndroidInjector
    abstract ExoLiveFragment bindExoLiveFragment();

    @ContributesAndroidInjector
    abstract ExoLiveNewFragment bindExoLiveNewFragment();

    @ContributesAndroidInjector
    abstract StorageFragment bindStorageFragment();
}
