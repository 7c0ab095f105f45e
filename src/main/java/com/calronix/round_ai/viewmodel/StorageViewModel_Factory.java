/*
 * Creates StorageViewModel from Application and DBHelper providers. get delegates to the static
 * provideInstance, which calls each provider once and passes both values to the constructor; no
 * field step follows because StorageViewModel takes everything through its constructor. create
 * builds the factory and newStorageViewModel builds the view model from ready values.
 */
package com.calronix.round_ai.viewmodel;

import android.app.Application;

import com.calronix.round_ai.db.DBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageViewModel_Factory implements Factory<StorageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public StorageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Each call constructs a new view model, so keeping one shared instance is up to whatever wraps
   * this factory.
   */
  @Override
  public StorageViewModel get() {
    return provideInstance(applicationProvider, dbHelperProvider);
  }

  public static StorageViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new StorageViewModel(applicationProvider.get(), dbHelperProvider.get());
  }

  public static StorageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new StorageViewModel_Factory(applicationProvider, dbHelperProvider);
  }

  public static StorageViewModel newStorageViewModel(Application application, DBHelper dbHelper) {
    return new StorageViewModel(application, dbHelper);
  }
}
