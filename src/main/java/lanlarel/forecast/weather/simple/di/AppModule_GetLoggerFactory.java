/*
 * Exposes AppModule.getLogger as a Factory<MyLogger> with no inputs; each get() calls the module
 * method afresh.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.logger.MyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetLoggerFactory implements Factory<MyLogger> {
  private final AppModule module;

  public AppModule_GetLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyLogger get() {
    return getLogger(module);
  }

  public static AppModule_GetLoggerFactory create(AppModule module) {
    return new AppModule_GetLoggerFactory(module);
  }

  public static MyLogger getLogger(AppModule instance) {
    // Fails with a NullPointerException when the module returns a null logger.
    return Preconditions.checkNotNullFromProvides(instance.getLogger());
  }
}
