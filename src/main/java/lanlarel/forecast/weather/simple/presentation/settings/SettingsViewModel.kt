/*
 * Loads and saves the user's theme, unit and hour-format preferences through injected use cases
 * and publishes the result as a SettingsState flow. Construction starts a load that fills three
 * cached fields and then emits Success. Each save method stores one choice and then reloads
 * everything through that same load. All work runs in viewModelScope on the default dispatcher,
 * and a shared handler turns any exception thrown there into an Error state.
 */
package lanlarel.forecast.weather.simple.presentation.settings

import androidx.hilt.Assisted
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.use_cases.hour_format.GetHourFormatUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.hour_format.SaveHourFormatUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.themes.GetThemeUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SavePreferredThemeUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SetThemeUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.units.GetUnitUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.units.SaveUnitUseCase
import lanlarel.forecast.weather.simple.presentation.utils.ErrorMessageFactory

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val savePreferredThemeUseCase: SavePreferredThemeUseCase,
    private val setThemeUseCase: SetThemeUseCase,
    private val getThemeUseCase: GetThemeUseCase,
    private val getUnitUseCase: GetUnitUseCase,
    private val saveUnitUseCase: SaveUnitUseCase,
    private val getHourFormatUseCase: GetHourFormatUseCase,
    private val saveHourFormatUseCase: SaveHourFormatUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Every launch here reassigns it, so it holds only the most recent coroutine.
     */
    private var job: Job? = null
    private var themeList: List<ThemeMode>? = null
    private lateinit var currentTheme: ThemeMode
    private lateinit var units: UnitMode
    private lateinit var hourFormat: HourFormat

    // Must be initialized before init runs handleGetSettings()
    private val errorHandler =
        CoroutineExceptionHandler { _, throwable -> onError(throwable) }

    /**
     * Starts as Loading, and is declared before init so the load launched there can update it.
     */
    val state: MutableStateFlow<SettingsState> =
        MutableStateFlow(SettingsState.Loading)


    init {
        handleGetSettings()
    }


    /**
     * Replaces whatever state is current, including Success, with an Error that carries the
     * message built from the exception.
     */
    private fun onError(throwable: Throwable) {
        state.update {
            SettingsState.Error(ErrorMessageFactory.getMessage(throwable))
        }
    }

    private fun handleGetSettings() {
        // Reads the theme, then the units, then the hour format in turn; if any read throws, the
        // handler emits Error and the Success update is skipped.
        job = viewModelScope.launch(Dispatchers.Default + errorHandler) {
            val themeResult = getThemeUseCase(GetThemeUseCase.Params())
            // Cached so the save methods can rebuild Success without reading every preference
            // again.
            this@SettingsViewModel.currentTheme = themeResult.currentTheme
            this@SettingsViewModel.themeList = themeResult.themeList

            units = getUnitUseCase().unit
            hourFormat = getHourFormatUseCase().hourFormat

            state.update {
                SettingsState.Success(
                    themeMode = this@SettingsViewModel.currentTheme,
                    unitMode = this@SettingsViewModel.units,
                    hourFormat = this@SettingsViewModel.hourFormat
                )
            }
        }

    }

    /**
     * Stores the chosen theme, shows it at once, then applies it and reloads all settings.
     */
    fun saveAndSetTheme(themeSelected: ThemeMode) {
        job = viewModelScope.launch(Dispatchers.Default + errorHandler) {
            savePreferredThemeUseCase(
                SavePreferredThemeUseCase.Params(themeSelected)
            )
            // Reuses the cached units and hour format; if the first load has not set them yet,
            // reading the lateinit fields throws and the handler emits Error instead.
            state.update {
                SettingsState.Success(
                    themeMode = themeSelected,
                    unitMode = this@SettingsViewModel.units,
                    hourFormat = this@SettingsViewModel.hourFormat
                )
            }
            // Waits 100 ms after emitting the new theme before the apply step runs.
            delay(100)
            setThemeUseCase(SetThemeUseCase.Params())
            // Launches a separate coroutine, so the reload runs apart from this one.
            handleGetSettings()
        }
    }

    /**
     * Unlike the theme path, the state does not change until the reload launched after the save
     * emits a new Success.
     */
    fun saveAndSetUnit(unitChosed: UnitMode) {
        job = viewModelScope.launch(Dispatchers.Default + errorHandler) {
            saveUnitUseCase(SaveUnitUseCase.Params(unitChosed))
            handleGetSettings()
        }

    }

    /**
     * Same save-then-reload flow as saveAndSetUnit, applied to the hour format.
     */
    fun saveAndSetFormat(hourFormat: HourFormat) {
        job = viewModelScope.launch(Dispatchers.Default + errorHandler) {
            saveHourFormatUseCase(SaveHourFormatUseCase.Params(hourFormat))
            handleGetSettings()
        }
    }
}
