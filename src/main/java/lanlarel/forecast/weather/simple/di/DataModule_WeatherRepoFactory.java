/*
 * Assembles the WeatherRepository from nine dependencies: an Android Context, two weather APIs
 * (WeatherApi and MeteoWeatherApi), a parsed cache source, a WeatherLocalSource, credentials, an
 * error handler, DateUtils and the PreferencesRepository. The constructor and create() only store
 * the providers. Nothing is resolved until get() fetches all nine and passes them to
 * DataModule.weatherRepo. The static weatherRepo method makes that call and throws
 * NullPointerException on a null result.
 */
package lanlarel.forecast.weather.simple.di;

import android.content.Context;

import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler;
import lanlarel.forecast.weather.simple.data.weather.local.cache.WeatherParsedCacheSource;
import lanlarel.forecast.weather.simple.data.weather.local.database.WeatherLocalSource;
import lanlarel.forecast.weather.simple.data.weather.network.here.responses.WeatherApi;
import lanlarel.forecast.weather.simple.data.weather.network.meteo.MeteoWeatherApi;
import lanlarel.forecast.weather.simple.domain.CredentialsProvider;
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository;
import lanlarel.forecast.weather.simple.domain.repositories.WeatherRepository;
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_WeatherRepoFactory  implements Factory<WeatherRepository> {
  private final DataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<WeatherApi> apiProvider;

  /**
   * The second weather API is injected alongside WeatherApi, and both reach the module unchanged.
   */
  private final javax.inject.Provider<MeteoWeatherApi> meteoApiProvider;

  private final javax.inject.Provider<WeatherParsedCacheSource> weatherParsedCacheSourceProvider;

  private final javax.inject.Provider<WeatherLocalSource> weatherLocalSourceProvider;

  private final javax.inject.Provider<CredentialsProvider> credentialsProvider;

  private final javax.inject.Provider<RepositoryErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<DateUtils> dateUtilsProvider;

  /**
   * Takes a PreferencesRepository, the same type that DataModule.preferencesRepo returns, so when
   * both are wired together this factory sits above the preferences factory in the dependency
   * chain.
   */
  private final javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DataModule_WeatherRepoFactory(DataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<WeatherApi> apiProvider,
      javax.inject.Provider<MeteoWeatherApi> meteoApiProvider,
      javax.inject.Provider<WeatherParsedCacheSource> weatherParsedCacheSourceProvider,
      javax.inject.Provider<WeatherLocalSource> weatherLocalSourceProvider,
      javax.inject.Provider<CredentialsProvider> credentialsProvider,
      javax.inject.Provider<RepositoryErrorHandler> errorHandlerProvider,
      javax.inject.Provider<DateUtils> dateUtilsProvider,
      javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.meteoApiProvider = meteoApiProvider;
    this.weatherParsedCacheSourceProvider = weatherParsedCacheSourceProvider;
    this.weatherLocalSourceProvider = weatherLocalSourceProvider;
    this.credentialsProvider = credentialsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public WeatherRepository get() {
    // Providers are called left to right, from contextProvider to preferencesRepositoryProvider.
    // If one throws, the later ones are not called and the module method never runs.
    return weatherRepo(module, contextProvider.get(), apiProvider.get(), meteoApiProvider.get(), weatherParsedCacheSourceProvider.get(), weatherLocalSourceProvider.get(), credentialsProvider.get(), errorHandlerProvider.get(), dateUtilsProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DataModule_WeatherRepoFactory create(DataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<WeatherApi> apiProvider,
      javax.inject.Provider<MeteoWeatherApi> meteoApiProvider,
      javax.inject.Provider<WeatherParsedCacheSource> weatherParsedCacheSourceProvider,
      javax.inject.Provider<WeatherLocalSource> weatherLocalSourceProvider,
      javax.inject.Provider<CredentialsProvider> credentialsProvider,
      javax.inject.Provider<RepositoryErrorHandler> errorHandlerProvider,
      javax.inject.Provider<DateUtils> dateUtilsProvider,
      javax.inject.Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // Only stores the ten references, so any provider may still be unable to supply a value at
    // this point, as long as it can by the time get() is called.
    return new DataModule_WeatherRepoFactory(module, contextProvider, apiProvider, meteoApiProvider, weatherParsedCacheSourceProvider, weatherLocalSourceProvider, credentialsProvider, errorHandlerProvider, dateUtilsProvider, preferencesRepositoryProvider);
  }

  public static WeatherRepository weatherRepo(DataModule instance, Context context, WeatherApi api,
      MeteoWeatherApi meteoApi, WeatherParsedCacheSource weatherParsedCacheSource,
      WeatherLocalSource weatherLocalSource, CredentialsProvider credentials,
      RepositoryErrorHandler errorHandler, DateUtils dateUtils,
      PreferencesRepository preferencesRepository) {
    // Consumers never see a null WeatherRepository, because a null from the module surfaces here
    // as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.weatherRepo(context, api, meteoApi, weatherParsedCacheSource, weatherLocalSource, credentials, errorHandler, dateUtils, preferencesRepository));
  }
}
