/*
 * Supplies DateUtils by passing the MyLogger obtained from loggerProvider to AppModule.dateUtils.
 * Nothing is cached: each get() fetches a logger and calls the module method again.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.logger.MyLogger;
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DateUtilsFactory implements Factory<DateUtils> {
  private final AppModule module;

  private final Provider<MyLogger> loggerProvider;

  public AppModule_DateUtilsFactory(AppModule module, Provider<MyLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DateUtils get() {
    return dateUtils(module, loggerProvider.get());
  }

  public static AppModule_DateUtilsFactory create(AppModule module,
      Provider<MyLogger> loggerProvider) {
    return new AppModule_DateUtilsFactory(module, loggerProvider);
  }

  public static DateUtils dateUtils(AppModule instance, MyLogger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.dateUtils(logger));
  }
}
