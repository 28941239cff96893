/*
 * Builds WidgetConfigViewModel instances for Dagger from three providers: a saved-locations use
 * case, a widget-saving use case and a SavedStateHandle. The create method wraps the providers in
 * a factory. The get method pulls one value from each provider at call time and passes them to
 * newInstance, which calls the view model constructor directly.
 */
package lanlarel.forecast.weather.simple.presentation.widgets.configuration;

import androidx.lifecycle.SavedStateHandle;

import lanlarel.forecast.weather.simple.domain.use_cases.location.GetSavedLocationsUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.widget.SaveWidgetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetConfigViewModel_Factory implements Factory<WidgetConfigViewModel> {
  /**
   * The providers are stored here and not resolved, so each dependency is fetched only when get
   * runs.
   */
  private final Provider<GetSavedLocationsUseCase> getSavedLocationUseCaseProvider;

  private final Provider<SaveWidgetUseCase> saveWidgetUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WidgetConfigViewModel_Factory(
      Provider<GetSavedLocationsUseCase> getSavedLocationUseCaseProvider,
      Provider<SaveWidgetUseCase> saveWidgetUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getSavedLocationUseCaseProvider = getSavedLocationUseCaseProvider;
    this.saveWidgetUseCaseProvider = saveWidgetUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WidgetConfigViewModel get() {
    // Each call builds a new view model, and the arguments are passed in the constructor's
    // parameter order.
    return newInstance(getSavedLocationUseCaseProvider.get(), saveWidgetUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static WidgetConfigViewModel_Factory create(
      Provider<GetSavedLocationsUseCase> getSavedLocationUseCaseProvider,
      Provider<SaveWidgetUseCase> saveWidgetUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WidgetConfigViewModel_Factory(getSavedLocationUseCaseProvider, saveWidgetUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Being static, this lets callers that already hold the three dependencies skip the providers.
   */
  public static WidgetConfigViewModel newInstance(GetSavedLocationsUseCase getSavedLocationUseCase,
      SaveWidgetUseCase saveWidgetUseCase, SavedStateHandle savedStateHandle) {
    return new WidgetConfigViewModel(getSavedLocationUseCase, saveWidgetUseCase, savedStateHandle);
  }
}
