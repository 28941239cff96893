/*
 * Fills seven fields of an existing BasicWidgetProvider after it has been constructed: weather,
 * home-location, unit, widget get and save, set-home and logger dependencies. injectMembers asks
 * each Provider for a value and passes it to a matching static inject method that assigns the
 * field directly, so those fields must be visible from this package. The static methods can also
 * be called on their own to set a single field. Until injectMembers runs, the widget provider's
 * code cannot rely on these fields.
 */
package lanlarel.forecast.weather.simple.presentation.widgets;

import lanlarel.forecast.weather.simple.domain.UnitManager;
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetHomeLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetWeatherUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.widget.GetWidgetUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.widget.SaveWidgetUseCase;
import lanlarel.forecast.weather.simple.logger.MyLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicWidgetProvider_MembersInjector implements MembersInjector<BasicWidgetProvider> {
  private final Provider<GetWeatherUseCase> weatherUseCaseProvider;

  /**
   * Supplies GetHomeLocationUseCase values, which are written to the target's
   * currentLocationUseCase field.
   */
  private final Provider<GetHomeLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<UnitManager> unitManagerProvider;

  private final Provider<GetWidgetUseCase> getWidgetUseCaseProvider;

  private final Provider<SaveWidgetUseCase> saveWidgetUseCaseProvider;

  private final Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider;

  private final Provider<MyLogger> loggerProvider;

  /**
   * The constructor only stores the Providers, and no dependency is created here.
   */
  public BasicWidgetProvider_MembersInjector(Provider<GetWeatherUseCase> weatherUseCaseProvider,
      Provider<GetHomeLocationUseCase> currentLocationUseCaseProvider,
      Provider<UnitManager> unitManagerProvider,
      Provider<GetWidgetUseCase> getWidgetUseCaseProvider,
      Provider<SaveWidgetUseCase> saveWidgetUseCaseProvider,
      Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider,
      Provider<MyLogger> loggerProvider) {
    this.weatherUseCaseProvider = weatherUseCaseProvider;
    this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
    this.unitManagerProvider = unitManagerProvider;
    this.getWidgetUseCaseProvider = getWidgetUseCaseProvider;
    this.saveWidgetUseCaseProvider = saveWidgetUseCaseProvider;
    this.setHomeLocationUseCaseProvider = setHomeLocationUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns a new injector on each call, and the Providers are stored but not resolved until
   * injectMembers runs.
   */
  public static MembersInjector<BasicWidgetProvider> create(
      Provider<GetWeatherUseCase> weatherUseCaseProvider,
      Provider<GetHomeLocationUseCase> currentLocationUseCaseProvider,
      Provider<UnitManager> unitManagerProvider,
      Provider<GetWidgetUseCase> getWidgetUseCaseProvider,
      Provider<SaveWidgetUseCase> saveWidgetUseCaseProvider,
      Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider,
      Provider<MyLogger> loggerProvider) {
    return new BasicWidgetProvider_MembersInjector(weatherUseCaseProvider, currentLocationUseCaseProvider, unitManagerProvider, getWidgetUseCaseProvider, saveWidgetUseCaseProvider, setHomeLocationUseCaseProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BasicWidgetProvider instance) {
    // Fields are set one at a time in this order. If a Provider throws partway, the fields before
    // it are already assigned and the rest keep their earlier values.
    injectWeatherUseCase(instance, weatherUseCaseProvider.get());
    injectCurrentLocationUseCase(instance, currentLocationUseCaseProvider.get());
    injectUnitManager(instance, unitManagerProvider.get());
    injectGetWidgetUseCase(instance, getWidgetUseCaseProvider.get());
    injectSaveWidgetUseCase(instance, saveWidgetUseCaseProvider.get());
    injectSetHomeLocationUseCase(instance, setHomeLocationUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectWeatherUseCase(BasicWidgetProvider instance,
      GetWeatherUseCase weatherUseCase) {
    instance.weatherUseCase = weatherUseCase;
  }

  public static void injectCurrentLocationUseCase(BasicWidgetProvider instance,
      GetHomeLocationUseCase currentLocationUseCase) {
    instance.currentLocationUseCase = currentLocationUseCase;
  }

  public static void injectUnitManager(BasicWidgetProvider instance, UnitManager unitManager) {
    instance.unitManager = unitManager;
  }

  public static void injectGetWidgetUseCase(BasicWidgetProvider instance,
      GetWidgetUseCase getWidgetUseCase) {
    instance.getWidgetUseCase = getWidgetUseCase;
  }

  public static void injectSaveWidgetUseCase(BasicWidgetProvider instance,
      SaveWidgetUseCase saveWidgetUseCase) {
    instance.saveWidgetUseCase = saveWidgetUseCase;
  }

  public static void injectSetHomeLocationUseCase(BasicWidgetProvider instance,
      SetHomeLocationUseCase setHomeLocationUseCase) {
    instance.setHomeLocationUseCase = setHomeLocationUseCase;
  }

  public static void injectLogger(BasicWidgetProvider instance, MyLogger logger) {
    // Each call overwrites the field, so injecting twice replaces the earlier values with whatever
    // the Providers return the second time.
    instance.logger = logger;
  }
}
