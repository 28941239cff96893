/*
 * Maps moon-phase icon names to drawable resource ids.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.logger.MyLogger

object MoonIconMapper {
  /**
   * Names must match exactly, including case. An unknown name is logged as an
   * IllegalArgumentException but never thrown, and the method returns 0. Android never uses 0 as a
   * resource id, so callers get no drawable.
   */
  fun getResourceFromIconName(iconName: String, logger: MyLogger): Int {
    return when (iconName) {
      "cw_last_quarter" -> R.drawable.ic_moon_third_quarter
      "cw_waxing_gibbous" -> R.drawable.ic_moon_waxing_gibbous_2
      "cw_first_qtr" -> R.drawable.ic_moon_first_quarter
      "cw_waning_crescent" -> R.drawable.ic_moon_waning_crescent
      "cw_waxing_crescent" -> R.drawable.ic_moon_waxing_crescent
      "cw_waning_gibbous" -> R.drawable.ic_moon_waning_gibbous_2
      "cw_full_moon" -> R.drawable.ic_moon_full
      "cw_new_moon" -> R.drawable.ic_moon_new
      else -> {
        val exception = IllegalArgumentException(
          "The icon for icon_name: '$iconName' is not supported"
        )
        logger.log(exception)
        0
      }
    }
  }
}
