/*
 * Provides a WeatherLocalSource that DataModule.weatherLocalSource builds from the AppDatabase
 * supplied by databaseProvider. The module call and the null check sit in the static
 * weatherLocalSource method, so it can be invoked directly with a ready database.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.AppDatabase;
import lanlarel.forecast.weather.simple.data.weather.local.database.WeatherLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_WeatherLocalSourceFactory  implements Factory<WeatherLocalSource> {
  private final DataModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public DataModule_WeatherLocalSourceFactory(DataModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherLocalSource get() {
    // Each call resolves the database provider and runs the module method again; whether the
    // database is reused depends on how databaseProvider is bound.
    return weatherLocalSource(module, databaseProvider.get());
  }

  public static DataModule_WeatherLocalSourceFactory create(DataModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new DataModule_WeatherLocalSourceFactory(module, databaseProvider);
  }

  public static WeatherLocalSource weatherLocalSource(DataModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.weatherLocalSource(database));
  }
}
