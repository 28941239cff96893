/*
 * Builds SettingsViewModel instances for Dagger from eight Providers: seven use cases that read
 * and save the theme, unit and hour format, plus a SavedStateHandle. Nothing is resolved when the
 * factory is built. Each get() asks every Provider for a value and passes the results to
 * newInstance, the only place that calls the SettingsViewModel constructor. create is the static
 * entry that wraps a set of Providers in a new factory. The argument order is the contract with
 * that constructor and is repeated in the fields, get(), create and newInstance.
 */
package lanlarel.forecast.weather.simple.presentation.settings;

import androidx.lifecycle.SavedStateHandle;

import lanlarel.forecast.weather.simple.domain.use_cases.hour_format.GetHourFormatUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.hour_format.SaveHourFormatUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.themes.GetThemeUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SavePreferredThemeUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SetThemeUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.units.GetUnitUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.units.SaveUnitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Theme handling is split across three Providers: saving the preferred theme, setting it and
   * reading it, passed in that order.
   */
  private final Provider<SavePreferredThemeUseCase> savePreferredThemeUseCaseProvider;

  private final Provider<SetThemeUseCase> setThemeUseCaseProvider;

  private final Provider<GetThemeUseCase> getThemeUseCaseProvider;

  private final Provider<GetUnitUseCase> getUnitUseCaseProvider;

  private final Provider<SaveUnitUseCase> saveUnitUseCaseProvider;

  private final Provider<GetHourFormatUseCase> getHourFormatUseCaseProvider;

  private final Provider<SaveHourFormatUseCase> saveHourFormatUseCaseProvider;

  /**
   * SavedStateHandle always comes last in every parameter list here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingsViewModel_Factory(
      Provider<SavePreferredThemeUseCase> savePreferredThemeUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<GetUnitUseCase> getUnitUseCaseProvider,
      Provider<SaveUnitUseCase> saveUnitUseCaseProvider,
      Provider<GetHourFormatUseCase> getHourFormatUseCaseProvider,
      Provider<SaveHourFormatUseCase> saveHourFormatUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savePreferredThemeUseCaseProvider = savePreferredThemeUseCaseProvider;
    this.setThemeUseCaseProvider = setThemeUseCaseProvider;
    this.getThemeUseCaseProvider = getThemeUseCaseProvider;
    this.getUnitUseCaseProvider = getUnitUseCaseProvider;
    this.saveUnitUseCaseProvider = saveUnitUseCaseProvider;
    this.getHourFormatUseCaseProvider = getHourFormatUseCaseProvider;
    this.saveHourFormatUseCaseProvider = saveHourFormatUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolves all eight Providers left to right in constructor order. An exception from any of
    // them stops construction and propagates, so no partly built view model is returned.
    return newInstance(savePreferredThemeUseCaseProvider.get(), setThemeUseCaseProvider.get(), getThemeUseCaseProvider.get(), getUnitUseCaseProvider.get(), saveUnitUseCaseProvider.get(), getHourFormatUseCaseProvider.get(), saveHourFormatUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SavePreferredThemeUseCase> savePreferredThemeUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<GetUnitUseCase> getUnitUseCaseProvider,
      Provider<SaveUnitUseCase> saveUnitUseCaseProvider,
      Provider<GetHourFormatUseCase> getHourFormatUseCaseProvider,
      Provider<SaveHourFormatUseCase> saveHourFormatUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on every call, and nothing is cached here.
    return new SettingsViewModel_Factory(savePreferredThemeUseCaseProvider, setThemeUseCaseProvider, getThemeUseCaseProvider, getUnitUseCaseProvider, saveUnitUseCaseProvider, getHourFormatUseCaseProvider, saveHourFormatUseCaseProvider, savedStateHandleProvider);
  }

  public static SettingsViewModel newInstance(SavePreferredThemeUseCase savePreferredThemeUseCase,
      SetThemeUseCase setThemeUseCase, GetThemeUseCase getThemeUseCase,
      GetUnitUseCase getUnitUseCase, SaveUnitUseCase saveUnitUseCase,
      GetHourFormatUseCase getHourFormatUseCase, SaveHourFormatUseCase saveHourFormatUseCase,
      SavedStateHandle savedStateHandle) {
    // A change to the SettingsViewModel constructor must be mirrored here and in this factory's
    // fields, constructor, create and get().
    return new SettingsViewModel(savePreferredThemeUseCase, setThemeUseCase, getThemeUseCase, getUnitUseCase, saveUnitUseCase, getHourFormatUseCase, saveHourFormatUseCase, savedStateHandle);
  }
}
