/*
 * Builds PreferencesRepositoryImp objects for dependency injection. The factory keeps a provider
 * of LocalStorage, and each get call takes a LocalStorage from it and hands it to the repository
 * constructor; the static create and newInstance let callers build the factory or the repository
 * directly.
 */
package lanlarel.forecast.weather.simple.data.preferences;

import lanlarel.forecast.weather.simple.data.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesRepositoryImp_Factory implements Factory<PreferencesRepositoryImp> {
  private final Provider<LocalStorage> localStorageProvider;

  public PreferencesRepositoryImp_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PreferencesRepositoryImp get() {
    // Each call constructs a new repository, so whether repositories share one LocalStorage
    // depends only on what the provider returns.
    return newInstance(localStorageProvider.get());
  }

  public static PreferencesRepositoryImp_Factory create(
      Provider<LocalStorage> localStorageProvider) {
    return new PreferencesRepositoryImp_Factory(localStorageProvider);
  }

  public static PreferencesRepositoryImp newInstance(LocalStorage localStorage) {
    return new PreferencesRepositoryImp(localStorage);
  }
}
