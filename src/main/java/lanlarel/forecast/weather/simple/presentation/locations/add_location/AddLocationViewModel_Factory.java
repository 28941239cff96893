/*
 * Creates AddLocationViewModel instances from four Dagger providers: use cases for searching
 * locations by name, saving a location and setting the home location, plus a SavedStateHandle.
 * get() resolves every provider and hands the results to newInstance, which calls the
 * AddLocationViewModel constructor. create is the static way to wire up the providers, and each
 * get() call yields a new view model.
 */
package lanlarel.forecast.weather.simple.presentation.locations.add_location;

import androidx.lifecycle.SavedStateHandle;

import lanlarel.forecast.weather.simple.domain.use_cases.location.SaveLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.SearchLocationsByNameUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationViewModel_Factory implements Factory<AddLocationViewModel> {
  private final Provider<SearchLocationsByNameUseCase> searchLocationsByNameUseCaseProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  private final Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so no use case or saved state is resolved until
   * get() runs.
   */
  public AddLocationViewModel_Factory(
      Provider<SearchLocationsByNameUseCase> searchLocationsByNameUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchLocationsByNameUseCaseProvider = searchLocationsByNameUseCaseProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    this.setHomeLocationUseCaseProvider = setHomeLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddLocationViewModel get() {
    // Resolved left to right: search, save, set home, then saved state. An exception from any
    // provider aborts before the view model exists, and any values obtained earlier are discarded.
    return newInstance(searchLocationsByNameUseCaseProvider.get(), saveLocationUseCaseProvider.get(), setHomeLocationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AddLocationViewModel_Factory create(
      Provider<SearchLocationsByNameUseCase> searchLocationsByNameUseCaseProvider,
      Provider<SaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<SetHomeLocationUseCase> setHomeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddLocationViewModel_Factory(searchLocationsByNameUseCaseProvider, saveLocationUseCaseProvider, setHomeLocationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Pure pass-through in constructor order. The parameter list has to track AddLocationViewModel's
   * constructor, or this call no longer compiles.
   */
  public static AddLocationViewModel newInstance(
      SearchLocationsByNameUseCase searchLocationsByNameUseCase,
      SaveLocationUseCase saveLocationUseCase, SetHomeLocationUseCase setHomeLocationUseCase,
      SavedStateHandle savedStateHandle) {
    return new AddLocationViewModel(searchLocationsByNameUseCase, saveLocationUseCase, setHomeLocationUseCase, savedStateHandle);
  }
}
