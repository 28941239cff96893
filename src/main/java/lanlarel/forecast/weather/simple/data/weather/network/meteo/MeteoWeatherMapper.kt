/*
 * Turns the three Open-Meteo response types into domain models, converting numbers to strings and
 * filling fields Open-Meteo does not supply with "" or "0". Every model is stamped with the
 * current UTC time as its creation time. The hourly mapping also reads the user's hour-format
 * preference and uses DateUtils to get weekday names. The daily and hourly mappings walk a single
 * time array and read every other array at the same index.
 */
package lanlarel.forecast.weather.simple.data.weather.network.meteo

import android.content.Context

import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.HourlyWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

/**
 * Builds the model positionally, so the argument order must match the CurrentWeatherModel
 * constructor. The weather code string is passed in two positions, and the response's timezone id
 * is passed both raw and through convertToUtc.
 */
fun MeteoCurrentWeatherApiResponse.toDomain(
    myLocation: MyLocation
): CurrentWeatherModel {
    return CurrentWeatherModel(
        myLocation,
        meteoCurrentResponse.weatherCode.toString(),
        meteoCurrentResponse.precipitation.toString(),
        meteoCurrentResponse.snowFall.toString(),
        "0",
        "",
        // Wind
        meteoCurrentResponse.windSpeed10m.toString(),
        meteoCurrentResponse.windDirection10m.toString(),
        // Humidity
        meteoCurrentResponse.relativeHumidity2m.toString(),
        // Temperatures
        meteoCurrentResponse.temperature2m.toString(),
        meteoCurrentResponse.apparentTemperature.toString(),
        "",
        "",
        "",
        meteoCurrentResponse.weatherCode.toString(),
        convertToUtc(timezone),
        getCurrentDateTimeInUtc(),
        "",
        "",
        meteoCurrentResponse.uvIndex.toString(),
        "",
        toDaylight(meteoCurrentResponse.isDay),
        meteoCurrentResponse.cloudCover.toString(),
        timezone
    )
}

 /**
  * Because UTC is a region id rather than a fixed offset, ISO_DATE_TIME writes the offset and then
  * the bracketed zone id, for example "...Z[UTC]".
  */
 fun getCurrentDateTimeInUtc(): String {
    val now = ZonedDateTime.now(ZoneId.of("UTC"))
    return now.format(DateTimeFormatter.ISO_DATE_TIME)
}

 /**
  * Takes the current instant in the given zone and re-expresses it in the device's default zone.
  * The result is therefore the current time in the default zone, not in UTC. ZoneId.of throws for
  * an id it cannot resolve.
  */
 fun convertToUtc(timezone: String): String {
    val local = ZonedDateTime.now(ZoneId.of(timezone))
    val utc = local.withZoneSameInstant(ZoneId.systemDefault())
    return utc.format(DateTimeFormatter.ISO_DATE_TIME)
}

/**
 * Each daily array must be at least as long as the date array, or indexing throws. The weekday
 * name is taken from the ISO date in the default locale.
 */
fun MeteoDailyWeatherResponse.toDomain(
    context: Context
): List<DayWeatherModel> {
    return meteoDailyResponse.date.mapIndexed { index, date ->
        val dayOfWeekDesc = LocalDate.parse(date, DateTimeFormatter.ISO_DATE)
            .dayOfWeek
            .getDisplayName(TextStyle.FULL, Locale.getDefault())

        // The rainfall figure is the sum of rain and showers, so 2.0 and 0.5 give "2.5". The date
        // string is stored both as dayOfWeek and as utcTime.
        DayWeatherModel(
            dayOfWeek = date,
            dayOfWeekDescription = dayOfWeekDesc,
            // Weather general info
            description = meteoDailyResponse.weatherCode[index].toString(),
            temperatureHigh = meteoDailyResponse.temperature2mMax[index].toString(),
            temperatureLow = meteoDailyResponse.temperature2mMin[index].toString(),
            humidity = "",
            precipitationProbability = meteoDailyResponse.precipitationProbabilityMax[index].toString(),
            rainFall = (
                    meteoDailyResponse.rainSum[index] + meteoDailyResponse.showersSum[index]
                    ).toString(),
            snowFall = meteoDailyResponse.snowfallSum[index].toString(),
            windSpeed = meteoDailyResponse.windSpeed10mMax[index].toString(),
            // Wind
            windDirectionDesc = meteoDailyResponse.windDirection10mDominant[index].toString(),
            iconUrl = "",
            iconName = meteoDailyResponse.weatherCode[index].toString(),
            utcTime = meteoDailyResponse.date[index],
            dateCreated = getCurrentDateTimeInUtc(),
            uvIndex = meteoDailyResponse.uvIndexMax[index].toString()
        )
    }
}

fun MeteoHourlyWeatherResponse.toDomain(
    preferencesRepo: PreferencesRepository,
    dateUtils: DateUtils,
    context: Context
): List<HourlyWeatherModel> {
    // The time array sets how many models are produced. localTime is the same value as
    // time[index], and it yields both the weekday name and the hour label.
    return meteoHourlyWeather.time.mapIndexed { index, localTime ->
        HourlyWeatherModel(
            meteoHourlyWeather.run { toWeekDayDesc(time[index], dateUtils) },
            "",
            // General variables
            meteoHourlyWeather.run { toDaylight(isDay[index]) },
            meteoHourlyWeather.weatherCode[index].toString(),
            meteoHourlyWeather.cloudCover[index].toString(),
            meteoHourlyWeather.temperature2m[index].toString(),
            meteoHourlyWeather.apparentTemperature[index].toString(),
            "",
            "",
            meteoHourlyWeather.weatherCode[index].toString(),
            "",
            "",
            // Precipitation
            meteoHourlyWeather.precipitationProbability[index].toString(),
            meteoHourlyWeather.rain[index].toString(),
            meteoHourlyWeather.snowfall[index].toString(),
            // Date time
            meteoHourlyWeather.time[index],
            getHourFromLocalString(preferencesRepo, localTime),
            getCurrentDateTimeInUtc(),
            "",
            meteoHourlyWeather.dewPoint2m[index].toString()
        )
    }
}

/**
 * LocalDateTime.parse needs ISO local date-time text and throws otherwise. For a value whose time
 * part is 14:00, the Twelve format gives "2 PM" (with locale-dependent AM/PM text) and TwentyFour
 * gives "14".
 */
fun getHourFromLocalString(preferencesRepo: PreferencesRepository, localTime: String): String {
    val time = LocalDateTime.parse(localTime)
    val format = preferencesRepo.getHourFormat()
    return when (format) {
        HourFormat.Twelve -> time.format(DateTimeFormatter.ofPattern("h a"))
        HourFormat.TwentyFour -> time.format(DateTimeFormatter.ofPattern("H"))
    }
}

/**
 * The conversion of the string into a zoned date is left to DateUtils. Only the full weekday name
 * is kept, in the default locale.
 */
private fun toWeekDayDesc(dateUtc: String, dateUtils: DateUtils): String {
    val dateTime = dateUtils.getZonedDateFromUtcString(dateUtc)
    return dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
}

/**
 * Only 1 maps to "true"; 0 or any other value maps to "false".
 */
private fun toDaylight(value: Int): String {
    return if (value == 1) "true" else "false"
}
