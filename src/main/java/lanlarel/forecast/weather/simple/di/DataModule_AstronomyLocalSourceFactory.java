/*
 * Provides an AstronomyLocalSource built by DataModule.astronomyLocalSource from the AppDatabase
 * supplied by databaseProvider. Each get() asks the provider for the database and calls the module
 * method again, storing neither the database nor the result.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.AppDatabase;
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_AstronomyLocalSourceFactory implements Factory<AstronomyLocalSource> {
  private final DataModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DataModule_AstronomyLocalSourceFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AstronomyLocalSource get() {
    return astronomyLocalSource(module, databaseProvider.get());
  }

  public static DataModule_AstronomyLocalSourceFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_AstronomyLocalSourceFactory(module, databaseProvider);
  }

  public static AstronomyLocalSource astronomyLocalSource(DataModule instance, AppDatabase database) {
    // A null source from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.astronomyLocalSource(database));
  }
}
