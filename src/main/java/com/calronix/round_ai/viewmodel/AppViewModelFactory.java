/*
 * Creates ViewModels from an injected map of class-to-provider entries. create first looks up the
 * exact requested class. It then falls back to a subclass entry, and fails if neither is found.
 * Each call asks the chosen provider for a new get().
 */
package com.calronix.round_ai.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/** Hands out the ViewModels that ViewModelModule binds into the map, by class. */
@Singleton
public class AppViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public AppViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // Fallback for a requested supertype: the first entry, in the map's iteration
                // order, whose key is a subclass of modelClass wins. With several matching keys,
                // that order decides which one is built.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds because the provider came from a key equal to modelClass or a
        // subclass of it.
        return (T) creator.get();
    }
}
