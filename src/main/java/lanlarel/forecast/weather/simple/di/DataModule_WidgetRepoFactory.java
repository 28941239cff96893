/*
 * Provides a WidgetRepository by passing a LocationRepository, a RepositoryErrorHandler and a
 * LocalStorage to DataModule.widgetRepo. It sits one level above the location repository: it
 * consumes a finished LocationRepository rather than the location API or sources directly.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.LocalStorage;
import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler;
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository;
import lanlarel.forecast.weather.simple.domain.repositories.WidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_WidgetRepoFactory  implements Factory<WidgetRepository> {
  private final DataModule module;

  /**
   * Holds a provider of the finished LocationRepository. If that provider creates a new one on
   * each call, building a widget repository also builds everything that LocationRepository needs.
   */
  private final javax.inject.Provider<LocationRepository> locationRepositoryProvider;

  private final javax.inject.Provider<RepositoryErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<LocalStorage> localStorageProvider;

  public DataModule_WidgetRepoFactory(DataModule module,
      javax.inject.Provider<LocationRepository> locationRepositoryProvider,
      javax.inject.Provider<RepositoryErrorHandler> errorHandlerProvider,
      javax.inject.Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public WidgetRepository get() {
    // Resolution order is location repository, then error handler, then local storage; each get()
    // repeats all three lookups and the module call.
    return widgetRepo(module, locationRepositoryProvider.get(), errorHandlerProvider.get(), localStorageProvider.get());
  }

  public static DataModule_WidgetRepoFactory create(DataModule module,
      javax.inject.Provider<LocationRepository> locationRepositoryProvider,
      javax.inject.Provider<RepositoryErrorHandler> errorHandlerProvider,
      javax.inject.Provider<LocalStorage> localStorageProvider) {
    return new DataModule_WidgetRepoFactory(module, locationRepositoryProvider, errorHandlerProvider, localStorageProvider);
  }

  public static WidgetRepository widgetRepo(DataModule instance,
      LocationRepository locationRepository, RepositoryErrorHandler errorHandler,
      LocalStorage localStorage) {
    // Throws NullPointerException if widgetRepo returns null.
    return Preconditions.checkNotNullFromProvides(instance.widgetRepo(locationRepository, errorHandler, localStorage));
  }
}
