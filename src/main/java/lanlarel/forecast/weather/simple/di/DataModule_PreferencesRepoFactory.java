/*
 * Provides a PreferencesRepository by passing the LocalStorage from its provider to
 * DataModule.preferencesRepo on each get().
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.LocalStorage;
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_PreferencesRepoFactory  implements Factory<PreferencesRepository> {
  private final DataModule module;

  private final javax.inject.Provider<LocalStorage> localStorageProvider;

  public DataModule_PreferencesRepoFactory(DataModule module,
      javax.inject.Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PreferencesRepository get() {
    // LocalStorage is fetched at the moment of the call, not when the factory is built, so the
    // factory can exist before storage can be supplied.
    return preferencesRepo(module, localStorageProvider.get());
  }

  public static DataModule_PreferencesRepoFactory create(DataModule module,
      javax.inject.Provider<LocalStorage> localStorageProvider) {
    return new DataModule_PreferencesRepoFactory(module, localStorageProvider);
  }

  public static PreferencesRepository preferencesRepo(DataModule instance,
      LocalStorage localStorage) {
    // A null from preferencesRepo triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.preferencesRepo(localStorage));
  }
}
