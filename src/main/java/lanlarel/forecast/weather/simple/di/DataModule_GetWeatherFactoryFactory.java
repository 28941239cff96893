/*
 * Supplies the WeatherFactory produced by DataModule.getWeatherFactory from the DateUtils returned
 * by dateUtilsProvider. The provider is queried on each get(), so this class never holds a
 * DateUtils itself.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.weather.WeatherFactory;
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetWeatherFactoryFactory implements Factory<WeatherFactory> {
  private final DataModule module;

  private final Provider<DateUtils> dateUtilsProvider;

  public DataModule_GetWeatherFactoryFactory(DataModule module,
      Provider<DateUtils> dateUtilsProvider) {
    this.module = module;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public WeatherFactory get() {
    // DateUtils is fetched first, then the module method runs with it.
    return getWeatherFactory(module, dateUtilsProvider.get());
  }

  public static DataModule_GetWeatherFactoryFactory create(DataModule module,
      Provider<DateUtils> dateUtilsProvider) {
    return new DataModule_GetWeatherFactoryFactory(module, dateUtilsProvider);
  }

  public static WeatherFactory getWeatherFactory(DataModule instance, DateUtils dateUtils) {
    // Throws a NullPointerException if the module returns a null WeatherFactory.
    return Preconditions.checkNotNullFromProvides(instance.getWeatherFactory(dateUtils));
  }
}
