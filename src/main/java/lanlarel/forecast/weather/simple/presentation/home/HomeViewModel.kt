/*
 * Loads the home screen's data into one HomeUiState flow: it sets the theme once on creation, then
 * on each resume or refresh reads the home location and fetches the current forecast model. Any
 * exception from either coroutine reaches onError through the shared handler. The error message,
 * wizard navigation and widget update are one-shot fields that the UI clears through the matching
 * callbacks.
 */
package lanlarel.forecast.weather.simple.presentation.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import lanlarel.forecast.weather.simple.domain.NoHomeLocationException
import lanlarel.forecast.weather.simple.domain.models.CurrentFacadeModel
import lanlarel.forecast.weather.simple.domain.use_cases.GetCurrentFacadeUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetHomeLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SetThemeUseCase
import lanlarel.forecast.weather.simple.presentation.utils.ErrorMessageFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getCurrentFacadeUseCase: GetCurrentFacadeUseCase,
    private val getHomeLocation: GetHomeLocationUseCase,
    private val setThemeUseCase: SetThemeUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Every change goes through update, which applies each copy atomically, so changes from
     * background threads and the main thread don't overwrite each other's fields.
     */
    val state = MutableStateFlow(HomeUiState())

    /**
     * Catches whatever the launched coroutines throw, including the NoHomeLocationException raised
     * deliberately in handleGetData.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        onError(exception)
    }

    init {
        handleSetTheme()
    }

    private fun handleSetTheme() {
        viewModelScope.launch(Dispatchers.Default + errorHandler) {
            setThemeUseCase.invoke(SetThemeUseCase.Params())
        }
    }

    fun getData() {
        handleGetData()
    }

    fun refresh() {
        handleGetData(true)
    }

    /**
     * refresh passes true here, while getData and onResume leave it false.
     */
    fun handleGetData(
        forceRefresh: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val homeLocationResult = getHomeLocation.invoke(GetHomeLocationUseCase.Params())
            // A missing location stops the load before showProgress, so the wizard route is taken
            // with isLoading never set.
            val location = homeLocationResult.myLocation ?: throw NoHomeLocationException()

            withContext(Dispatchers.Main) {
                showProgress()
            }

            val currentFacadeResult = getCurrentFacadeUseCase.invoke(GetCurrentFacadeUseCase.Params(forceRefresh, location))
            withContext(Dispatchers.Main) {
                onSuccessToGetData(currentFacadeResult.model)
                // The model is applied even when exceptions came back; only the first exception is
                // then shown, and onError clears isLoading a second time.
                val exceptions = currentFacadeResult.exceptions
                if (exceptions != null) {
                    onError(exceptions[0])
                }
            }
        }
    }

    private fun showProgress() {
        state.update {
            it.copy(
                isLoading = true
            )
        }
    }

    private fun onError(e: Throwable) {
        // This branch only sets navigation, leaving isLoading and errorMessage as they were.
        if (e is NoHomeLocationException) {
            state.update {
                it.copy(
                    navigates = HomeUiState.Navigates.Wizard
                )
            }
        } else {
            state.update {
                it.copy(
                    errorMessage = ErrorMessageFactory.getMessage(e),
                    isLoading = false
                )
            }
        }
    }

    private fun onSuccessToGetData(currentData: CurrentFacadeModel) {
        state.update {
            it.copy(
                currentFacadeModel = currentData,
                isLoading = false,
                updateWidget = true
            )
        }
    }

    fun onResume() {
        getData()
    }

    fun onMessageShown() {
        state.update {
            it.copy(
                errorMessage = null
            )
        }
    }

    fun onNavigateCompleted() {
        state.update {
            it.copy(
                navigates = null
            )
        }
    }

    /**
     * Until this runs, every later copy keeps the updateWidget value that onSuccessToGetData set.
     */
    fun onUpdatedWidget() {
        state.update {
            it.copy(
                updateWidget = false
            )
        }
    }
}
