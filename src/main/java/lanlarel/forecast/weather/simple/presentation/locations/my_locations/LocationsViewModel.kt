/*
 * Keeps the state of a screen that lists saved locations and turns user actions into use-case
 * calls, starting with a load of the saved list at construction. Choosing a listed location, or
 * finding the device location, sets it as home and then emits a Weather event on navigateTo, which
 * the screen resets with onNavigationCompleted. Background work runs in viewModelScope and the
 * latest launch is kept in job. Failures reach onError through errorHandler, which writes a
 * readable message into state and clears the loading flag.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import lanlarel.forecast.weather.simple.domain.UserLocationException
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.use_cases.location.DeleteLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetSavedLocationsUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetUserLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase
import lanlarel.forecast.weather.simple.presentation.utils.ErrorMessageFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LocationsViewModel @Inject constructor(
    private val getSavedUseCase: GetSavedLocationsUseCase,

    private val setHomeLocationUseCase: SetHomeLocationUseCase,
    private val deleteLocationUseCase: DeleteLocationUseCase,

    private val getUserLocationUseCase: GetUserLocationUseCase,

    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Only the most recent launch is held, since every handler overwrites it, so cancelAndJoin
     * reaches that one job and no earlier ones.
     */
    private var job: Job? = null

    val state: MutableStateFlow<LocationUiState> = MutableStateFlow(LocationUiState())

    /**
     * Idle means no event is pending, and it must be restored after each navigation because a
     * StateFlow emits nothing when updated to a value equal to its current one.
     */
    private val _navigateTo = MutableStateFlow<NavigateTo>(NavigateTo.Idle)
    val navigateTo: StateFlow<NavigateTo> = _navigateTo

    /**
     * Null means no request is pending; each callback in the published FindLocation resets it to
     * null after running.
     */
    private val _findLocation = MutableStateFlow<FindLocation?>(null)
    val findLocation: StateFlow<FindLocation?> = _findLocation.asStateFlow()

    /**
     * Turns any exception thrown by a launched use case into a state message instead of an
     * uncaught failure; cancellation does not reach it.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        onError(exception)
    }

    init {
        handleGetSaved()
    }

    fun clickLocation(location: MyLocation) {
        // indexOf compares by equals, so a location not in the current list is ignored.
        val pos = state.value.locations.indexOf(location)
        if (pos != -1) clickLocation(pos)
    }

    fun clickLocation(position: Int) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // Waits for the previous job to finish cancelling, so its late state updates cannot
            // land after the new work starts.
            job?.cancelAndJoin()
            handleClickLocation(position)
        }
    }

    private suspend fun handleClickLocation(position: Int) {
        // getOrNull makes an out-of-range position a no-op.
        state.value.locations.getOrNull(position)?.let {
            handleSetCurrentLocation(it)
        }
    }

    private suspend fun handleSetCurrentLocation(location: MyLocation) {
        job = viewModelScope.launch(Dispatchers.Default + errorHandler) {
            showProgress()

            setHomeLocationUseCase(
                SetHomeLocationUseCase.Params(
                    location
                )
            )
            navigateToWeather()

            // Reached only on success; on failure, onError clears isLoading instead.
            hideProgress()
        }
    }

    fun clickDeleteLocation(myLocation: MyLocation) {
        handleDeleteLocation(myLocation)
    }

    fun findMyLocation() {
        _findLocation.update {
            FindLocation(
                onEnabled = {
                    handleGetCurrentLocation()
                    _findLocation.update { null }
                },
                onDisabled = {
                    onError(UserLocationException())
                    viewModelScope.launch {
                        // After the error message is set, the saved list is reloaded 300 ms later.
                        delay(300)
                        handleGetSaved()
                    }
                    _findLocation.update { null }
                }
            )
        }
    }

    private fun handleGetCurrentLocation() {
        job = viewModelScope.launch(Dispatchers.Main + errorHandler) {
            showProgress()

            val location = getUserLocationUseCase(
                GetUserLocationUseCase.Params()
            ).location

            setHomeLocationUseCase(SetHomeLocationUseCase.Params(myLocation = location))
            // Navigation and hiding progress happen only after the home location has been stored.
            withContext(Dispatchers.Main) {
                navigateToWeather()
                hideProgress()
            }
        }
    }

    private fun handleDeleteLocation(location: MyLocation) {
        job = viewModelScope.launch(Dispatchers.Default + errorHandler) {
            showProgress()

            deleteLocationUseCase(DeleteLocationUseCase.Params(location))
            // This launches a separate job that replaces job and is not awaited, so the message
            // below may appear before the reloaded list does.
            handleGetSaved()

            hideProgress()
            state.update {
                it.copy(errorMessage = "Location deleted")
            }
        }
    }

    fun onMessageShown() {
        state.update { it.copy(errorMessage = null) }
    }

    internal fun navigateToWeather() {
        viewModelScope.launch {
            _navigateTo.update { NavigateTo.Weather }
        }
    }

    internal fun handleGetSaved() {
        job = viewModelScope.launch(Dispatchers.Default + errorHandler) {
            showProgress()

            // A null list counts as empty, so progress is hidden either way.
            getSavedUseCase(GetSavedLocationsUseCase.Params()).locationList.let { list ->
                state.update { it.copy(locations = list.orEmpty()) }

                // onSuccessToGetList also clears isLoading, which hides the progress started
                // above.
                withContext(Dispatchers.Main) {
                    onSuccessToGetList(list)
                }
            }

        }
    }

    internal fun onError(e: Throwable) {
        viewModelScope.launch {
            state.update {
                it.copy(errorMessage = ErrorMessageFactory.getMessage(e), isLoading = false)
            }
        }
    }

    internal fun onSuccessToGetList(list: List<MyLocation>?) {
        // Example: a null list and an empty list both end as listOf() with isLoading false.
        if (list.isNullOrEmpty()) {
            state.update { it.copy(locations = listOf(), isLoading = false) }
        } else {
            state.update { it.copy(locations = list, isLoading = false) }
        }
    }

    private fun showProgress() {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
        }
    }

    internal fun hideProgress() {
        viewModelScope.launch {
            state.update { it.copy(isLoading = false) }
        }
    }

    fun addLocation() {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            job?.cancelAndJoin()
            viewModelScope.launch {
                _navigateTo.update { NavigateTo.AddLocation }
            }
            // After 100 ms the current list is applied again, which clears an isLoading flag that
            // the cancelled job may have left set.
            delay(100)
            onSuccessToGetList(state.value.locations)
        }
    }

    fun onNavigationCompleted() {
        _navigateTo.update { NavigateTo.Idle }
    }
}
