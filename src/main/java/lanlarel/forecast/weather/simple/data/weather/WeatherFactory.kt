/*
 * Combines separately fetched current, hourly and daily forecasts into the models the screens
 * show. buildCurrentWeather fills the given current-weather object in place with today's daily
 * extremes and precipitation and with the readings of the hour matching now, and collects today's
 * later hours. createDayWithHours pairs each day except today with its hours and picks a day icon
 * from its daylight hours, changing the day models themselves. "Today" and "now" come from the
 * current weather's time zone, and days are matched by day of year.
 */
package lanlarel.forecast.weather.simple.data.weather

import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherWithHoursModel
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.DayWithHoursWeatherModel
import lanlarel.forecast.weather.simple.domain.models.HourlyWeatherModel
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils
import org.threeten.bp.LocalDateTime

class WeatherFactory(private val dateUtils: DateUtils) {

    fun buildCurrentWeather(
        current: CurrentWeatherModel,
        hours: List<HourlyWeatherModel>,
        days: List<DayWeatherModel>,
    ): CurrentWeatherWithHoursModel {
        val nextHours = mutableListOf<HourlyWeatherModel>()
        // Now is taken in the location's time zone, so today and the current hour follow the
        // forecast place rather than the device.
        val now = dateUtils.getNowZonedDate(current.timeZone)

        days.forEach {
            val dateWeather = dateUtils.getZonedDateFromUtcString(it.utcTime).toLocalDate()
            // If more than one day entry matches today, the last one's values win.
            if (now.dayOfYear == dateWeather.dayOfYear) {
                current.lowTemperature = it.temperatureLow
                current.highTemperature = it.temperatureHigh
                current.rainFall = it.rainFall
                current.snowFall = it.snowFall
            }
        }

        hours.forEach {
            // Hourly times are parsed as plain local date-times with no zone conversion, whereas
            // day times go through getZonedDateFromUtcString.
            val dateWeather = LocalDateTime.parse(it.dateUtc)
            if (dateWeather.dayOfYear == now.dayOfYear) {
                // Example: at 14:20 now.hour is 14. A 15:00 entry joins nextHours, the 14:00 entry
                // overwrites the current readings and a 13:00 entry is ignored.
                if (dateWeather.hour > now.hour) {
                    nextHours.add(it)
                }

                if (dateWeather.hour == now.hour) {
                    current.currentTemperature = it.temperature
                    current.description = it.description
                    current.iconName = it.iconName
                    current.precipitationChance = it.precipitationChance
                    current.visibility = it.visibility
                    current.dewPoint = it.dewPoint
                    current.isDay = it.isDayLight
                    current.feelsLikeTemperature = it.feelsLikeTemperature
                }
            }
        }

        // current is the same object that was passed in, now carrying the merged values.
        return CurrentWeatherWithHoursModel(
            current = current,
            nextHours
        )
    }

    fun createDayWithHours(
        days: List<DayWeatherModel>,
        hours: List<HourlyWeatherModel>,
        currentWeather: CurrentWeatherModel?
    ): List<DayWithHoursWeatherModel> {
        val dayWithHours = mutableListOf<DayWithHoursWeatherModel>()
        // Without current weather there is no today to skip, so every day is kept.
        val now = if (currentWeather != null) dateUtils.getNowZonedDate(currentWeather.timeZone) else null

        days.forEach {
            val dayHours = mutableListOf<HourlyWeatherModel>()
            val date = dateUtils.getZonedDateFromUtcString(it.utcTime)

            // Today is left out
            if (now != null && date.dayOfYear == now.dayOfYear) {
                return@forEach
            }

            // Hours of one day are contiguous, so stop once the day's block has ended
            for (hour in hours) {
                val hourDate = dateUtils.getZonedDateFromUtcString(hour.dateUtc).toLocalDate()

                // The scan runs over all hours from the start for each day. A day with no matching
                // hours ends up with an empty list.
                if (date.dayOfYear == hourDate.dayOfYear) {
                    dayHours.add(hour)
                } else if (dayHours.isNotEmpty()) {
                    break
                }
            }

            // The day's icon is the highest icon code among its daylight hours
            var mainIcon: String? = null
            try {
                // Icons are compared as numbers, so "3", "12" and "7" give "12", where a string
                // comparison would pick "7". A non-numeric icon throws NumberFormatException,
                // which is printed here, and mainIcon stays null.
                mainIcon = dayHours.filter { it.isDayLight.toBoolean() }.maxByOrNull { it.iconName.toInt() }?.iconName
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            if (mainIcon != null) {
                // Both icon and description receive the chosen icon code. With no daylight hours
                // or an unparsable icon, the day keeps its own values.
                it.iconName = mainIcon
                it.description = mainIcon
            }

            // Days are appended in input order, minus today.
            dayWithHours.add(
                DayWithHoursWeatherModel(
                    dayWeatherModel = it,
                    hourList = dayHours
                )
            )
        }

        return dayWithHours
    }
}
