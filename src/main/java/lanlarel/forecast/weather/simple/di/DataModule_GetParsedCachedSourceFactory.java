/*
 * Exposes DataModule.getParsedCachedSource as a Factory<WeatherParsedCacheSource>. It needs no
 * inputs besides the module, and every get() calls that method again.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.weather.local.cache.WeatherParsedCacheSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GetParsedCachedSourceFactory implements Factory<WeatherParsedCacheSource> {
  private final DataModule module;

  public DataModule_GetParsedCachedSourceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WeatherParsedCacheSource get() {
    return getParsedCachedSource(module);
  }

  public static DataModule_GetParsedCachedSourceFactory create(DataModule module) {
    return new DataModule_GetParsedCachedSourceFactory(module);
  }

  public static WeatherParsedCacheSource getParsedCachedSource(DataModule instance) {
    // A null cache source from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getParsedCachedSource());
  }
}
