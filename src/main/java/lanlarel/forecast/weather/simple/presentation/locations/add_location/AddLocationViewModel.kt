/*
 * Searches locations by name as the user types and saves the chosen one as the home location,
 * publishing every outcome through the single `state` flow. `search` writes the query into
 * `searchKey`. The observer started in `init` debounces it, drops empty and repeated queries,
 * cancels any search still running and maps each result to a list, empty or error state. A result
 * error stops the observer until the next `search` call starts it again. `addLocation` only acts
 * on a location found in the list currently shown.
 */
package lanlarel.forecast.weather.simple.presentation.locations.add_location

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.use_cases.location.SaveLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SearchLocationsByNameUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase
import lanlarel.forecast.weather.simple.presentation.utils.ErrorMessageFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddLocationViewModel @Inject constructor(
    private val searchLocationsByNameUseCase: SearchLocationsByNameUseCase,
    private val saveLocationUseCase: SaveLocationUseCase,
    private val setHomeLocationUseCase: SetHomeLocationUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The running search observer; when it is null or inactive, `search` must start a new one
     * before the query can take effect.
     */
    var searchJob: Job? = null
    private var job: Job? = null

    /**
     * Starts as EmptyList; each handler below replaces the whole state instead of changing parts
     * of it.
     */
    val state = MutableStateFlow<AddLocationState>(AddLocationState.EmptyList)
    /**
     * Used by the save coroutine: if either use case throws, the state becomes Error and EndView
     * is never set.
     */
    private val errorHandler =
        CoroutineExceptionHandler { _, exception ->
            onError(exception)
        }

    // Shows the error briefly, then falls back to the empty list
    private val searchErrorHandler =
        CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch {
                // The handler is not a suspend function and the failed coroutine has already
                // finished, so the delay needs this new coroutine.
                onError(exception)
                delay(300)
                state.update {
                    AddLocationState.EmptyList
                }
                Log.e("c", "catch in handler")
            }
        }

    /**
     * Starts empty, and the observer drops empty strings, so no search runs until the first real
     * query.
     */
    val searchKey = MutableStateFlow("")

    init {
        // Starting here means queries sent through `search` right after construction are already
        // observed.
        setupSearchObserver(searchKey)
    }

    fun setupSearchObserver(flow: StateFlow<String>) {
        // Collection and state updates run on Default; `flowOn` below moves the debounce,
        // filtering and use-case work to IO.
        searchJob = viewModelScope.launch(Dispatchers.Default + searchErrorHandler) {
            flow
                .debounce(300)
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .transformLatest {
                    // Set before each search so the list shows progress until the first result
                    // comes in.
                    showProgress()
                    emitAll(
                        searchLocationsByNameUseCase(
                            SearchLocationsByNameUseCase.Params(it)
                        )
                    )
                }
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    val localErr = result.error
                    // Errors reported inside the result do not reach `searchErrorHandler`, so they
                    // are handled here.
                    if (localErr != null) {
                        // Stop observing; the next search sets the observer up again
                        onError(localErr)
                        delay(300)
                        state.update {
                            AddLocationState.EmptyList
                        }
                        // Cancels the coroutine running this collector, which ends the whole
                        // observing flow.
                        searchJob?.cancel()
                        searchJob = null
                    } else {
                        onSuccessToSearchList(result.locationList)
                    }
                }

        }
    }

    fun search(query: String) {
        // searchJob is null after a result error and no longer active after a thrown one; a fresh
        // observer reads the current key again, so repeating the same query searches again.
        if (searchJob?.isActive != true) setupSearchObserver(searchKey)
        searchKey.value = query
    }

    fun addLocation(location: MyLocation) {
        // Null when the current state holds no list, for example InProgress or Error, which also
        // makes the call do nothing.
        val locationsList = state.value.extractData
        val selectedLocation = locationsList?.let {
            // `indexOf` goes by equality and returns -1 when the location is missing;
            // `getOrNull(-1)` then gives null, so nothing is saved.
            val index = locationsList.indexOf(location)
            state.value.extractData?.getOrNull(index)
        }
        selectedLocation?.let {
            handleAddLocation(selectedLocation)
        }
    }

    private fun onSuccessToSearchList(locationList: List<MyLocation>?) {
        // A null list and an empty list both show EmptyList.
        if (locationList.isNullOrEmpty()) {
            renderEmptyList()
        } else {
            renderList(locationList)
        }
    }

    private fun handleAddLocation(myLocation: MyLocation) {
        // The location is saved before it is set as home, and EndView is set only after both calls
        // finish without throwing.
        job = CoroutineScope(Dispatchers.Default + errorHandler).launch {
            saveLocationUseCase(SaveLocationUseCase.Params(myLocation))
            setHomeLocationUseCase(SetHomeLocationUseCase.Params(myLocation = myLocation))
            onSuccessToAddLocation(myLocation)
        }
    }

    private fun onSuccessToAddLocation(location: MyLocation) {
        navigateToHomeWithNewLocation()
    }

    private fun renderList(list: List<MyLocation>) {
        state.update {
            AddLocationState.Success(list)
        }
    }

    private fun renderEmptyList() {
        state.update {
            AddLocationState.EmptyList
        }
    }

    private fun onError(e: Throwable) {
        state.update {
            AddLocationState.Error(ErrorMessageFactory.getMessage(e))
        }
    }

    private fun showProgress() {
        state.update {
            AddLocationState.InProgress
        }
    }

    private fun navigateToHomeWithNewLocation() {
        state.update {
            AddLocationState.EndView
        }
    }
}
