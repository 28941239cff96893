/*
 * Creates HomeViewModel instances from four Dagger providers: three domain use cases and a
 * SavedStateHandle. get() resolves all four and calls newInstance, which invokes the HomeViewModel
 * constructor, and create is the static way to wire up the providers. Because get() builds a new
 * view model on every call, sharing one instance depends on whoever holds the result.
 */
package lanlarel.forecast.weather.simple.presentation.home;

import androidx.lifecycle.SavedStateHandle;

import lanlarel.forecast.weather.simple.domain.use_cases.GetCurrentFacadeUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetHomeLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SetThemeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetCurrentFacadeUseCase> getCurrentFacadeUseCaseProvider;

  private final Provider<GetHomeLocationUseCase> getHomeLocationProvider;

  private final Provider<SetThemeUseCase> setThemeUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps the references only, with none of the providers called here, so building the factory
   * resolves no dependencies.
   */
  public HomeViewModel_Factory(Provider<GetCurrentFacadeUseCase> getCurrentFacadeUseCaseProvider,
      Provider<GetHomeLocationUseCase> getHomeLocationProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCurrentFacadeUseCaseProvider = getCurrentFacadeUseCaseProvider;
    this.getHomeLocationProvider = getHomeLocationProvider;
    this.setThemeUseCaseProvider = setThemeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are resolved left to right (facade use case, home location, theme, saved state). A
    // provider that throws stops the call before HomeViewModel is constructed.
    return newInstance(getCurrentFacadeUseCaseProvider.get(), getHomeLocationProvider.get(), setThemeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetCurrentFacadeUseCase> getCurrentFacadeUseCaseProvider,
      Provider<GetHomeLocationUseCase> getHomeLocationProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(getCurrentFacadeUseCaseProvider, getHomeLocationProvider, setThemeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Passes the arguments through in HomeViewModel's constructor order, so any change to that
   * constructor's parameters must be matched here and in the provider fields.
   */
  public static HomeViewModel newInstance(GetCurrentFacadeUseCase getCurrentFacadeUseCase,
      GetHomeLocationUseCase getHomeLocation, SetThemeUseCase setThemeUseCase,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(getCurrentFacadeUseCase, getHomeLocation, setThemeUseCase, savedStateHandle);
  }
}
