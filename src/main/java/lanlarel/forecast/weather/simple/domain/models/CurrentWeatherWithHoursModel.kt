/*
 * Pairs a current-weather snapshot with hourly models, and is itself a CurrentWeatherModel built
 * by copying every field of current.
 */
package lanlarel.forecast.weather.simple.domain.models

/**
 * Inherited fields are copied once, so later changes to current's var fields are not seen here;
 * generated equals compares only current and hourList.
 */
data class CurrentWeatherWithHoursModel(
    val current: CurrentWeatherModel,
    val hourList: List<HourlyWeatherModel>
): CurrentWeatherModel(
    current.location,
    current.description,
    current.rainFall,
    current.snowFall,
    current.precipitationChance,
    current.baromether,
    current.windSpeed,
    current.windDirection,
    current.humidity,
    current.currentTemperature,
    current.feelsLikeTemperature,
    current.lowTemperature,
    current.highTemperature,
    current.iconLink,
    current.iconName,
    current.dateUtc,
    current.dateCreated,
    current.dewPoint,
    current.visibility,
    current.uvIndex,
    current.uvDesc,
    current.isDay,
    current.cloudCover,
    current.timeZone
)
