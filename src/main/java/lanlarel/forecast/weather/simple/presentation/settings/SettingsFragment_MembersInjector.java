/*
 * Fills SettingsFragment's logger field after the fragment is constructed. injectMembers asks the
 * Provider for a MyLogger and hands it to the static injectLogger, which assigns the field
 * directly.
 */
package lanlarel.forecast.weather.simple.presentation.settings;

import lanlarel.forecast.weather.simple.logger.MyLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<MyLogger> loggerProvider;

  public SettingsFragment_MembersInjector(Provider<MyLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<MyLogger> loggerProvider) {
    return new SettingsFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(SettingsFragment instance, MyLogger logger) {
    // Because the field is assigned directly from this package, the logger field cannot be
    // private, and it is unset until injectMembers runs.
    instance.logger = logger;
  }
}
