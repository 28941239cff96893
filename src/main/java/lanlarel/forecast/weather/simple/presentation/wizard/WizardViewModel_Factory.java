/*
 * Builds WizardViewModel instances for Dagger from three providers: a home-location setting use
 * case, a user-location use case and a SavedStateHandle. The create method wraps the providers in
 * a factory. The get method pulls one value from each provider at call time and passes them to
 * newInstance, which calls the view model constructor directly.
 */
package lanlarel.forecast.weather.simple.presentation.wizard;

import androidx.lifecycle.SavedStateHandle;

import lanlarel.forecast.weather.simple.domain.use_cases.location.GetUserLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardViewModel_Factory implements Factory<WizardViewModel> {
  /**
   * The providers are stored here and not resolved, so each dependency is fetched only when get
   * runs.
   */
  private final Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WizardViewModel_Factory(
      Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.setHomeLocationUseCaseProvider = setHomeLocationUseCaseProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WizardViewModel get() {
    // Each call builds a new view model, and the arguments are passed in the constructor's
    // parameter order.
    return newInstance(setHomeLocationUseCaseProvider.get(), getUserLocationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static WizardViewModel_Factory create(
      Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WizardViewModel_Factory(setHomeLocationUseCaseProvider, getUserLocationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Being static, this lets callers that already hold the three dependencies skip the providers.
   */
  public static WizardViewModel newInstance(SetHomeLocationUseCase setHomeLocationUseCase,
      GetUserLocationUseCase getUserLocationUseCase, SavedStateHandle savedStateHandle) {
    return new WizardViewModel(setHomeLocationUseCase, getUserLocationUseCase, savedStateHandle);
  }
}
