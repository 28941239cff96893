/*
 * Parses and formats ThreeTenBP times and dates for the presentation layer, and logs parse
 * failures through the injected logger. The methods keep no state beyond the logger and can be
 * called in any order, and the current-time ones read the device clock on each call. A failed
 * parse returns null, falls back to the current time, or throws, depending on the method.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import lanlarel.forecast.weather.simple.logger.MyLogger
import java.util.Locale
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class DateUtils constructor(private val logger: MyLogger) {

    /**
     * Tries the compact form first, e.g. "6:05PM", then the spaced form "6:05 PM". Locale.US keeps
     * the AM/PM text in English whatever the device locale is. Returns null, after logging, only
     * when both forms fail.
     */
    fun getLocalTimeFromLocalTimeString(localTime: String): LocalTime? {
        return try {
            val f = DateTimeFormatter.ofPattern("h:mma", Locale.US)
            LocalTime.parse(localTime, f)
        } catch (e: Exception) {
            try {
                val f = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
                LocalTime.parse(localTime, f)
            } catch (ex: Exception) {
                logger.log("DateUtils: Could not parse LocalTimeFromLocalTimeString")
                logger.log(ex)
                null
            }
        }
    }

    /**
     * An unknown or malformed zone id throws DateTimeException, so the method falls back to the
     * device's default zone instead of failing.
     */
    fun getNowZonedDate(timeZone: String): OffsetDateTime {
        return try {
            OffsetDateTime.now(ZoneId.of(timeZone))
        } catch (ex: DateTimeException) {
            logger.log("DateUtils: Could not parse getNowZonedDate")
            logger.log(ex)
            OffsetDateTime.now()
        }
    }

    /**
     * Tries each format in turn and keeps the first that parses: full ISO date-time, ISO instant,
     * a minute-precision pattern, a bare date, then date and time without an offset. A bare date
     * such as "2024-05-10" becomes midnight at the device's current offset. Only
     * DateTimeParseException moves on to the next format, and other exceptions propagate.
     */
    fun getZonedDateFromUtcString(utcTime: String): OffsetDateTime {
        var zoneDateTime: OffsetDateTime? = null

        try {
            zoneDateTime = OffsetDateTime.parse(utcTime, DateTimeFormatter.ISO_DATE_TIME)
        } catch (e0: DateTimeParseException) {
            try {
                zoneDateTime = OffsetDateTime.parse(utcTime, DateTimeFormatter.ISO_INSTANT);
            } catch (e1: DateTimeParseException) {
                try {
                    zoneDateTime = OffsetDateTime.parse(utcTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"))
                } catch (e2: DateTimeParseException) {
                    try {
                        zoneDateTime = LocalDate.parse(utcTime, DateTimeFormatter.ISO_DATE).atStartOfDay().atOffset(OffsetDateTime.now().offset)
                    } catch (e3: DateTimeParseException) {
                        try {
                            // Date and time without an offset keep their time, at the device's
                            // current offset.
                            zoneDateTime = LocalDateTime.parse(utcTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")).atOffset(OffsetDateTime.now().offset)
                        } catch (e: DateTimeParseException) {
                            logger.log("DateUtils: Could not parse getZonedDateFromUtcString")
                            logger.log(e)
                        }
                    }
                }
            }
        }

        // Every format failed, so the caller gets an exception rather than null.
        if (zoneDateTime == null) {
            throw IllegalArgumentException("The utc date in string is not valid: $utcTime. Please use ${DateTimeFormatter.ISO_DATE_TIME}")
        }
        return zoneDateTime
    }

    /**
     * Compares only the day-of-year field of each value in its own offset. Neither value is first
     * converted to a shared offset.
     */
    fun sameZonedDay(utcTime1: OffsetDateTime, utcTime2: OffsetDateTime): Boolean {
        return utcTime1.dayOfYear == utcTime2.dayOfYear
    }

    fun sameZonedHour(zoneDateTime1: OffsetDateTime, zoneDateTime2: OffsetDateTime): Boolean {
        return zoneDateTime1.hour == zoneDateTime2.hour
    }

    fun getNowDate(): OffsetDateTime {
        return OffsetDateTime.now()
    }

    fun getNowHourInt(): Int {
        return OffsetDateTime.now().hour
    }

    /**
     * No locale is passed, so the AM/PM text follows the device's default locale.
     */
    fun get12FormatHourAndMinutesFromLocalTime(time: LocalTime): String {
        val f = DateTimeFormatter.ofPattern("h:mm a")
        return time.format(f)
    }

    fun get24FormatHourAndMinutesFromLocalTime(time: LocalTime): String {
        val f = DateTimeFormatter.ofPattern("HH:mm")
        return time.format(f)
    }

}
