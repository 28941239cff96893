/*
 * Formats time strings for display in the user's 12- or 24-hour preference. Each call first parses
 * its input through DateUtils, then reads the hour format from PreferencesRepository again, so a
 * changed preference applies on the next call without rebuilding this object.
 */
package lanlarel.forecast.weather.simple.domain

import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils
import org.threeten.bp.format.DateTimeFormatter

class HourFormatProvider(
        private val preferencesRepo: PreferencesRepository,
        private val dateUtils: DateUtils
) {

    /**
     * Returns null when DateUtils cannot parse the local time string. Otherwise the matching
     * DateUtils helper does the formatting.
     */
    fun toHourAndMinutes(localTime: String): String? {
        val localTimeFromLocalTimeString = dateUtils.getLocalTimeFromLocalTimeString(localTime)
        return if (localTimeFromLocalTimeString != null) {
            when (preferencesRepo.getHourFormat()) {
                HourFormat.Twelve -> dateUtils.get12FormatHourAndMinutesFromLocalTime(localTimeFromLocalTimeString)
                HourFormat.TwentyFour -> dateUtils.get24FormatHourAndMinutesFromLocalTime(localTimeFromLocalTimeString)
            }
        } else null
    }

    fun toHour(utcString: String): String {
        val zonedDateFromUtcString = dateUtils.getZonedDateFromUtcString(utcString)
        return when (preferencesRepo.getHourFormat()) {
            // "h a" gives an unpadded hour plus an AM/PM marker, so 15:00 becomes "3 PM"; the "H"
            // pattern below gives "15".
            HourFormat.Twelve -> zonedDateFromUtcString.format(DateTimeFormatter.ofPattern("h a"))
            HourFormat.TwentyFour -> zonedDateFromUtcString.format(DateTimeFormatter.ofPattern("H"))
        }
    }

    fun toDate(utcString: String): String {
        val zonedDateFromUtcString = dateUtils.getZonedDateFromUtcString(utcString)
        return when (preferencesRepo.getHourFormat()) {
            // Twelve-hour output looks like "Mar 5, 3:07 PM"; the twenty-four-hour pattern below
            // gives "Mar 5, 15:07", with the hour zero-padded.
            HourFormat.Twelve -> zonedDateFromUtcString.format(DateTimeFormatter.ofPattern("MMM d, h:mm a"))
            HourFormat.TwentyFour -> zonedDateFromUtcString.format(DateTimeFormatter.ofPattern("MMM d, HH:mm"))
        }
    }

}
