package lanlarel.forecast.weather.simple.presentation.widgets.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.models.WidgetModel
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetSavedLocationsUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.widget.SaveWidgetUseCase
import lanlarel.forecast.weather.simple.presentation.utils.ErrorMessageFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WidgetConfigViewModel @Inject constructor(
    private val getSavedLocationUseCase: GetSavedLocationsUseCase,
    private val saveWidgetUseCase: SaveWidgetUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // <editor-folder desc="Fields">
    private var job: Job? = null

    /** UI state to show in UI */
    val state: MutableLiveData<WidgetConfigState> = MutableLiveData()

    var locationList: List<MyLocation>? = null

    /**
     * Holds -1 until onCreate supplies the widget id.
     */
    var widgetId: Int = -1

    private val _backgroundColor = MutableLiveData<Int>()
    val backgroundColor: LiveData<Int> = _backgroundColor

    /**
     * An exception in either launched coroutine ends up as an Error state.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception -> onError(exception) }
    // </editor-folder>

    // <editor-folder desc="Lifecycle">
    init {
        // Loading starts at construction, before onCreate has set widgetId.
        handleGetSavedLocations()
    }

    /** Should be called in Activity's onCreate() */
    fun onCreate(widgetId: Int) {
        this.widgetId = widgetId
    }
    // </editor-folder>

    // <editor-folder desc="Handlers">

    /**
     * Get saved locations to observer list
     */
    private fun handleGetSavedLocations() {
        // Launched on Default in its own scope, so all state updates use postValue. The only
        // handle kept for cancelling in onCleared is job.
        job = CoroutineScope(Dispatchers.Default + errorHandler).launch {
            showProgress()
            val result = getSavedLocationUseCase.invoke(GetSavedLocationsUseCase.Params())
            // Kept so that a clicked position indexes the same list that was posted to the UI.
            this@WidgetConfigViewModel.locationList = result.locationList
            withContext(Dispatchers.Main) {
                onSuccessToGetList(locationList)
            }
        }
    }

    /**
     * Update UI state to error
     * @param e
     */
    internal fun onError(e: Throwable) {
        state.postValue(WidgetConfigState.Error(ErrorMessageFactory.getMessage(e)))
    }

    /**
     * Check the current list and notify UI
     * @param list - if null or empty, the UI is notified of an empty list
     */
    internal fun onSuccessToGetList(list: List<MyLocation>?) {
        // Null and empty lists both produce EmptyList, so the UI handles one case.
        if (list == null || list.isEmpty()) {
            state.postValue(WidgetConfigState.EmptyList)
        } else {
            state.postValue(WidgetConfigState.Success(list))
        }
    }

    /**
     * Show progressbar
     */
    private fun showProgress() {
        state.postValue(WidgetConfigState.InProgress)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    /**
     * After user select location
     */
    fun clickLocation(position: Int) {
        handleClickLocation(position)
    }

    /**
     * After user select location, that toke location from our list by position and
     * then will redirect to save the Widget
     */
    private fun handleClickLocation(position: Int) {
        // While the list is still loading, or if loading failed, locationList is null and the
        // click is ignored.
        locationList?.get(position)?.let {
            handleSaveWidget(it)
        }
    }

    /**
     * After user finished to save Widget
     * @param location - will be saved with the widget
     */
    private fun handleSaveWidget(location: MyLocation) {
        job = CoroutineScope(Dispatchers.Default + errorHandler).launch {
            showProgress()
            val widgetModel = WidgetModel(
                widgetId = widgetId,
                myLocation = location
            )

            // With no color chosen, the model keeps its own default backgroundColor.
            _backgroundColor.value?.let {
                widgetModel.backgroundColor = it
            }

            saveWidgetUseCase.invoke(SaveWidgetUseCase.Params(widgetModel))
            // Runs only after the save returns. If the save throws, errorHandler posts Error
            // instead, and navigation is skipped.
            navigateToWidget()
        }
    }
    // </editor-folder>

    private fun navigateToWidget() {
        state.postValue(WidgetConfigState.NavigateToWidget)
    }

    fun onChangedBackgroundColor(newColor: Int) {
        _backgroundColor.postValue(newColor)
    }
}
