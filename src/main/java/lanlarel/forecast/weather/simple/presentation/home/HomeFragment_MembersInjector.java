/*
 * Fills three HomeFragment fields (unitManager, hourFormatProvider and logger) from Dagger
 * providers. injectMembers asks each provider for a value and passes it to the matching static
 * setter, which assigns the field directly. The static setters also work alone with values already
 * in hand, and none of them check for null.
 */
package lanlarel.forecast.weather.simple.presentation.home;

import lanlarel.forecast.weather.simple.domain.HourFormatProvider;
import lanlarel.forecast.weather.simple.domain.UnitManager;
import lanlarel.forecast.weather.simple.logger.MyLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<UnitManager> unitManagerProvider;

  /**
   * Although it is named like the field it fills, this holds a Provider of HourFormatProvider, not
   * an HourFormatProvider itself.
   */
  private final Provider<HourFormatProvider> hourFormatProvider;

  private final Provider<MyLogger> loggerProvider;

  /**
   * Only stores the three providers, with none of them called yet, so no dependency is resolved
   * until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<UnitManager> unitManagerProvider,
      Provider<HourFormatProvider> hourFormatProvider, Provider<MyLogger> loggerProvider) {
    this.unitManagerProvider = unitManagerProvider;
    this.hourFormatProvider = hourFormatProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<UnitManager> unitManagerProvider,
      Provider<HourFormatProvider> hourFormatProvider, Provider<MyLogger> loggerProvider) {
    return new HomeFragment_MembersInjector(unitManagerProvider, hourFormatProvider, loggerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set in the order unit manager, hour format, logger. If one provider throws, the
    // later fields stay unset while the earlier ones are already assigned.
    injectUnitManager(instance, unitManagerProvider.get());
    injectHourFormatProvider(instance, hourFormatProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field from outside the fragment, so unitManager, hourFormatProvider and logger must
   * be non-private in HomeFragment.
   */
  public static void injectUnitManager(HomeFragment instance, UnitManager unitManager) {
    instance.unitManager = unitManager;
  }

  public static void injectHourFormatProvider(HomeFragment instance,
      HourFormatProvider hourFormatProvider) {
    instance.hourFormatProvider = hourFormatProvider;
  }

  public static void injectLogger(HomeFragment instance, MyLogger logger) {
    instance.logger = logger;
  }
}
