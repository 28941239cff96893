/*
 * Builds a HourFormatProvider from a PreferencesRepository and a DateUtils. It fetches both from
 * their providers on each get() and passes them to AppModule.getHourFormatProvider. The static
 * create and getHourFormatProvider methods allow the same construction with or without a Factory
 * instance.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.domain.HourFormatProvider;
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository;
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetHourFormatProviderFactory implements Factory<HourFormatProvider> {
  private final AppModule module;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public AppModule_GetHourFormatProviderFactory(AppModule module,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public HourFormatProvider get() {
    // Arguments are fetched in order, the preferences repository first and then DateUtils; neither
    // is kept between calls.
    return getHourFormatProvider(module, preferencesRepositoryProvider.get(), dateUtilsProvider.get());
  }

  public static AppModule_GetHourFormatProviderFactory create(AppModule module,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new AppModule_GetHourFormatProviderFactory(module, preferencesRepositoryProvider, dateUtilsProvider);
  }

  public static HourFormatProvider getHourFormatProvider(AppModule instance,
      PreferencesRepository preferencesRepository, DateUtils dateUtils) {
    // A null from the module method is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.getHourFormatProvider(preferencesRepository, dateUtils));
  }
}
