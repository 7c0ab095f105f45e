/*
 * Map-key annotation that lets Dagger collect ViewModel bindings into a map keyed by their class.
 */
package com.calronix.round_ai.di;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface ViewModelKey {
    /**
     * The ViewModel subclass used as the entry's key.
     */
    Class<? extends ViewModel> value();
}
