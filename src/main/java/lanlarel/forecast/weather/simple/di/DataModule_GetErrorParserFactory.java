/*
 * Supplies the RepositoryErrorHandler made by DataModule.getErrorParser, which takes the MyLogger
 * from loggerProvider. The factory keeps only the module and the provider, and each get() fetches
 * a logger and calls the module method again.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler;
import lanlarel.forecast.weather.simple.logger.MyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetErrorParserFactory implements Factory<RepositoryErrorHandler> {
  private final DataModule module;

  private final Provider<MyLogger> loggerProvider;

  public DataModule_GetErrorParserFactory(DataModule module, Provider<MyLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RepositoryErrorHandler get() {
    return getErrorParser(module, loggerProvider.get());
  }

  public static DataModule_GetErrorParserFactory create(DataModule module,
      Provider<MyLogger> loggerProvider) {
    return new DataModule_GetErrorParserFactory(module, loggerProvider);
  }

  public static RepositoryErrorHandler getErrorParser(DataModule instance, MyLogger logger) {
    // A null handler from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getErrorParser(logger));
  }
}
