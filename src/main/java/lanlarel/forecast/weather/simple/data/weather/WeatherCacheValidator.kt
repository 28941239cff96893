/*
 * Decides whether cached weather is stale by measuring how long ago its UTC timestamp was,
 * compared with the current time from DateUtils.
 */
package lanlarel.forecast.weather.simple.data.weather

import lanlarel.forecast.weather.simple.presentation.utils.DateUtils
import org.threeten.bp.Duration

class WeatherCacheValidator(private val dateUtils: DateUtils) {
    companion object {
        private const val TIME_CACHE_HOURS = 1
    }

    fun isExpired(dateUtc: String): Boolean {
        val now = dateUtils.getNowDate()

        val dateDifference = Duration.between(
            dateUtils.getZonedDateFromUtcString(dateUtc),
            now
        ).toHours()

        // toHours truncates to whole hours, so a cache 1 h 59 min old gives 1 and is still valid,
        // while 2 h gives 2 and has expired. A timestamp in the future gives a negative value and
        // never expires.
        return dateDifference > TIME_CACHE_HOURS
    }
}
