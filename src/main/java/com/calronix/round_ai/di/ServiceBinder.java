/*
 * Adds MyFirebaseMessagingService to dagger.android injection; the abstract method only names the
 * service type.
 */
package com.calronix.round_ai.di;

import com.calronix.round_ai.service.MyFirebaseMessagingService;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ServiceBinder {
    @ContributesAndroidInjector
    abstract MyFirebaseMessagingService bindMyFirebaseMessagingService();
}
