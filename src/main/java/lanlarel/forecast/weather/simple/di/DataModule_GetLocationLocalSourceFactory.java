/*
 * Provides the LocationLocalSource built by DataModule.getLocationLocalSource over the AppDatabase
 * from databaseProvider. Neither the database nor the result is cached in this class; each get()
 * repeats both steps.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.AppDatabase;
import lanlarel.forecast.weather.simple.data.locations.local.LocationLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetLocationLocalSourceFactory implements Factory<LocationLocalSource> {
  private final DataModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DataModule_GetLocationLocalSourceFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationLocalSource get() {
    return getLocationLocalSource(module, databaseProvider.get());
  }

  public static DataModule_GetLocationLocalSourceFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_GetLocationLocalSourceFactory(module, databaseProvider);
  }

  public static LocationLocalSource getLocationLocalSource(DataModule instance,
      AppDatabase database) {
    // If the module returns null, this throws a NullPointerException rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.getLocationLocalSource(database));
  }
}
