/*
 * Adapts the domain preferences interface onto LocalStorage, turning the domain enums into the
 * integers storage keeps and back. Saves pass straight through. Reads of hour format and unit that
 * fail with IllegalArgumentException write the default back and return it, so the next read finds
 * a valid value. An unreadable theme is not repaired and comes back as null.
 */
package lanlarel.forecast.weather.simple.data.preferences

import lanlarel.forecast.weather.simple.data.LocalStorage
import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.domain.use_cases.themes.GetThemeUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SavePreferredThemeUseCase
import javax.inject.Inject

class PreferencesRepositoryImp @Inject constructor(
    private val localStorage: LocalStorage
) : PreferencesRepository {

    /**
     * Metric is what getUnit returns, and persists, whenever the stored unit can't be mapped.
     */
    private val defaultUnit = UnitMode.Metric
    private val defaultHourFormat = HourFormat.Twelve

    override fun saveHourFormat(format: HourFormat) {
        localStorage.saveHourFormat(format.getInt())
    }

    override fun getHourFormat(): HourFormat {
            return try {
                // If the stored integer (for example the -1 storage returns for an unset key)
                // makes the mapping throw IllegalArgumentException, twelve-hour format is saved
                // and returned.
                HourFormat.getModelFromInteger(localStorage.hourFormatValue)
            } catch (ex: IllegalArgumentException) {
                saveHourFormat(defaultHourFormat)
                defaultHourFormat
            }
        }

    override fun getUnit(): UnitMode {
        return try {
            UnitMode.getUnitFromInteger(localStorage.unit)
        } catch (ex: IllegalArgumentException) {
            saveUnit(defaultUnit)
            defaultUnit
        }
    }

    override fun saveUnit(mode: UnitMode) {
        localStorage.saveUnit(mode.getInt())
    }

    override fun getTheme(params:  GetThemeUseCase.Params): ThemeMode? {
        return try {
            // Unlike unit and hour format, an unmappable theme is not written back.
            // IllegalArgumentException gives null quietly, and any other exception is printed and
            // also gives null.
            ThemeMode.getThemeFromType(localStorage.themeType)
        } catch (ex: IllegalArgumentException) {
            null
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    override fun saveTheme(params: SavePreferredThemeUseCase.Params) {
        // The theme object is handed to storage, which converts it to its integer.
        localStorage.saveTheme(params.theme)
    }
}
