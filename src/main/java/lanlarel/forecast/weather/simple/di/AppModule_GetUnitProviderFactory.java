/*
 * Produces the UnitManager from AppModule.getUnitProvider, feeding it a PreferencesRepository and
 * a MyLogger taken from the two providers. get() obtains both each time it runs, so the result
 * uses whatever those providers return at that moment. Nothing is stored beyond the module and the
 * providers themselves.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.domain.UnitManager;
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository;
import lanlarel.forecast.weather.simple.logger.MyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetUnitProviderFactory implements Factory<UnitManager> {
  private final AppModule module;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<MyLogger> loggerProvider;

  public AppModule_GetUnitProviderFactory(AppModule module,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<MyLogger> loggerProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UnitManager get() {
    // The repository is requested before the logger.
    return getUnitProvider(module, preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  public static AppModule_GetUnitProviderFactory create(AppModule module,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<MyLogger> loggerProvider) {
    return new AppModule_GetUnitProviderFactory(module, preferencesRepositoryProvider, loggerProvider);
  }

  public static UnitManager getUnitProvider(AppModule instance,
      PreferencesRepository preferencesRepository, MyLogger logger) {
    // Rejects a null UnitManager from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getUnitProvider(preferencesRepository, logger));
  }
}
