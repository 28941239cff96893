/*
 * Declares suspending fetches of the current observation, the seven-day forecast and the hourly
 * forecast. Each fetch receives the unit system as an argument, and the interface also clears
 * locally held weather.
 */
package lanlarel.forecast.weather.simple.domain.repositories

import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetHourlyWeatherUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetObservationWeatherUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetSevenDaysWeatherUseCase

interface WeatherRepository {
    suspend fun getWeather(params: GetObservationWeatherUseCase.Params,
                           unit: UnitMode):
            GetObservationWeatherUseCase.Result
    suspend fun getSevenDays(params: GetSevenDaysWeatherUseCase.Params, unit: UnitMode):
            GetSevenDaysWeatherUseCase.Result
    /**
     * The hourly fetch is the only one that also takes an hour format provider.
     */
    suspend fun getHourly(params: GetHourlyWeatherUseCase.Params, unit: UnitMode,
                          hourFormat: HourFormatProvider):
            GetHourlyWeatherUseCase.Result
    /**
     * Declares no location parameter, unlike the fetches.
     */
    suspend fun clearLocal()
}
