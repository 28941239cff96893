/*
 * Builds LocationsViewModel instances for Dagger by holding one Provider per constructor argument.
 * On each get() it asks every Provider for a value and passes the results to the constructor. The
 * static create method wraps a set of Providers in a new factory. newInstance is the single place
 * that calls the constructor, so both the Provider path and direct callers go through it. The
 * argument order is fixed: saved-locations, set-home, delete, user-location, then the
 * SavedStateHandle.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations;

import androidx.lifecycle.SavedStateHandle;

import lanlarel.forecast.weather.simple.domain.use_cases.location.DeleteLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetSavedLocationsUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetUserLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  /**
   * Each Provider is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<GetSavedLocationsUseCase> getSavedUseCaseProvider;

  private final Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider;

  private final Provider<DeleteLocationUseCase> deleteLocationUseCaseProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LocationsViewModel_Factory(Provider<GetSavedLocationsUseCase> getSavedUseCaseProvider,
      Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider,
      Provider<DeleteLocationUseCase> deleteLocationUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getSavedUseCaseProvider = getSavedUseCaseProvider;
    this.setHomeLocationUseCaseProvider = setHomeLocationUseCaseProvider;
    this.deleteLocationUseCaseProvider = deleteLocationUseCaseProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocationsViewModel get() {
    // Calls get() on all five Providers left to right in constructor order. If any of them throws,
    // no view model is built and the exception propagates to the caller.
    return newInstance(getSavedUseCaseProvider.get(), setHomeLocationUseCaseProvider.get(), deleteLocationUseCaseProvider.get(), getUserLocationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LocationsViewModel_Factory create(
      Provider<GetSavedLocationsUseCase> getSavedUseCaseProvider,
      Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider,
      Provider<DeleteLocationUseCase> deleteLocationUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LocationsViewModel_Factory(getSavedUseCaseProvider, setHomeLocationUseCaseProvider, deleteLocationUseCaseProvider, getUserLocationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Adding or reordering a LocationsViewModel constructor parameter needs matching changes here,
   * in get(), in create and in the constructor of this factory.
   */
  public static LocationsViewModel newInstance(GetSavedLocationsUseCase getSavedUseCase,
      SetHomeLocationUseCase setHomeLocationUseCase, DeleteLocationUseCase deleteLocationUseCase,
      GetUserLocationUseCase getUserLocationUseCase, SavedStateHandle savedStateHandle) {
    return new LocationsViewModel(getSavedUseCase, setHomeLocationUseCase, deleteLocationUseCase, getUserLocationUseCase, savedStateHandle);
  }
}
