/*
 * Binds AppViewModelFactory as the ViewModelProvider.Factory and adds three view models to a map
 * keyed by their class through ViewModelKey.
 */
package com.calronix.round_ai.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calronix.round_ai.viewmodel.AppViewModelFactory;
import com.calronix.round_ai.viewmodel.CameraViewModel;
import com.calronix.round_ai.viewmodel.StorageViewModel;
import com.calronix.round_ai.viewmodel.UserViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ViewModelModule {
    /**
     * Any injection of ViewModelProvider.Factory receives AppViewModelFactory.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(AppViewModelFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel.class)
    abstract ViewModel bindUserViewModel(UserViewModel userViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CameraViewModel.class)
    abstract ViewModel bindCameraViewModel(CameraViewModel cameraViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StorageViewModel.class)
    abstract ViewModel bindStorageViewModel(StorageViewModel storageViewModel);

}
