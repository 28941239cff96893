/*
 * Runs the first-launch wizard screen by publishing WizardState values through LiveData for the
 * view to observe. findMyLocation hands the view a listener inside a LocationStatus state. If the
 * view reports location enabled, a coroutine shows progress, fetches the user's location, saves it
 * as home and posts NavigateToHome. A disabled location or any failure shows an Error state for
 * one second, then returns to WaitingForUser. clickSearch navigates to search and cancels any
 * running lookup before resetting the state.
 */
package lanlarel.forecast.weather.simple.presentation.wizard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import lanlarel.forecast.weather.simple.domain.UserLocationException
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetUserLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase
import lanlarel.forecast.weather.simple.presentation.locations.LocationStatusListener
import lanlarel.forecast.weather.simple.presentation.utils.ErrorMessageFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WizardViewModel @Inject constructor(
    private val setHomeLocationUseCase: SetHomeLocationUseCase,
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Holds only the latest location lookup so that onCleared and clickSearch can cancel it.
     */
    private var job: Job? = null

    val state: MutableLiveData<WizardState> = MutableLiveData<WizardState>()
    /**
     * Sends any exception thrown inside the launched coroutines to onError, which turns it into an
     * Error state.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        onError(exception)
    }

    // In case of error will try to get important message from Exception
    internal fun onError(throwable: Throwable) {
        // Runs in its own scope rather than under job, so onCleared does not cancel this error
        // display.
        CoroutineScope(Dispatchers.Main + errorHandler).launch {
            state.postValue(WizardState.Error(ErrorMessageFactory.getMessage(throwable)))
            delay(1000)
            state.postValue(WizardState.WaitingForUser)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun onCreate() {
        state.postValue(WizardState.WaitingForUser)
    }

    fun findMyLocation() {
        // The view receives this listener inside the state and calls onEnabled or onDisabled after
        // checking location status.
        state.postValue(
            WizardState.LocationStatus(
                object : LocationStatusListener {
                    override fun onEnabled() {
                        handleGetCurrentLocation()
                    }
                    override fun onDisabled() {
                        onError(UserLocationException())
                    }
                }
            )
        )
    }

    private fun handleGetCurrentLocation() {
        job = CoroutineScope(Dispatchers.Main + errorHandler).launch {
            showProgress()
            // If this call throws, the home location is not saved and errorHandler shows the
            // error.
            val result = getUserLocationUseCase.invoke(GetUserLocationUseCase.Params())
            val location = result.location
            setHomeLocationUseCase.invoke(SetHomeLocationUseCase.Params(location))
            withContext(Dispatchers.Main) {
                state.postValue(WizardState.NavigateToHome)
            }
        }
    }

    private fun showProgress() {
        state.postValue(WizardState.InProgress)
    }

    fun clickSearch() {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            state.postValue(WizardState.NavigateToSearch)
            // Waits until the lookup has fully stopped, so it cannot post NavigateToHome after the
            // search navigation.
            job?.cancelAndJoin()
            delay(300)
            state.postValue(WizardState.WaitingForUser)
        }
    }
}
