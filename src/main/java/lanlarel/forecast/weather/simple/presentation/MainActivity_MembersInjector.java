/*
 * Fills MainActivity's logger field. injectMembers obtains a MyLogger from the provider each time
 * it runs and hands it to the static injectLogger, which writes the field directly.
 */
package lanlarel.forecast.weather.simple.presentation;

import lanlarel.forecast.weather.simple.logger.MyLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MyLogger> loggerProvider;

  public MainActivity_MembersInjector(Provider<MyLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MyLogger> loggerProvider) {
    return new MainActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is queried once per injection, so two activities injected through one injector
    // cause two provider calls.
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Assigns the field from another class, so logger cannot be private in MainActivity; this can be
   * called with a ready logger and no provider.
   */
  public static void injectLogger(MainActivity instance, MyLogger logger) {
    instance.logger = logger;
  }
}
