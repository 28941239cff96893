/*
 * Pairs a day's forecast with its hourly entries while still being a DayWeatherModel itself. It
 * does this by passing every field of the wrapped model to the superclass constructor. The values
 * are copied at construction, so later changes to the wrapped model's description or iconName do
 * not reach the inherited fields.
 */
package lanlarel.forecast.weather.simple.domain.models

/**
 * Equality and hashCode come only from dayWeatherModel and hourList, the data-class properties.
 */
data class DayWithHoursWeatherModel(
        val dayWeatherModel: DayWeatherModel,
        val hourList: List<HourlyWeatherModel>
) : DayWeatherModel(
        dayWeatherModel.dayOfWeek,
        dayWeatherModel.dayOfWeekDescription,
        dayWeatherModel.description,
        dayWeatherModel.temperatureHigh,
        dayWeatherModel.temperatureLow,
        dayWeatherModel.humidity,
        dayWeatherModel.precipitationProbability,
        dayWeatherModel.rainFall,
        dayWeatherModel.snowFall,
        dayWeatherModel.windSpeed,
        dayWeatherModel.windDirectionDesc,
        dayWeatherModel.iconUrl,
        dayWeatherModel.iconName,
        dayWeatherModel.utcTime,
        dayWeatherModel.dateCreated,
        dayWeatherModel.uvIndex
)
