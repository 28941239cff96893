/*
 * Turns domain exceptions into user-facing strings read from the application's string resources.
 * getMessage matches on the throwable's type. A DataUnavailableException recurses into its wrapped
 * exception, and a cancelled action yields an empty string.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import lanlarel.forecast.weather.simple.BaseApplication
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.CanceledActionException
import lanlarel.forecast.weather.simple.domain.DataUnavailableException
import lanlarel.forecast.weather.simple.domain.GenericException
import lanlarel.forecast.weather.simple.domain.NetworkException
import lanlarel.forecast.weather.simple.domain.ServerErrorException
import lanlarel.forecast.weather.simple.domain.UserLocationException

/**
 * Factory used to create error messages from
 * an exception.
 *
 */
object ErrorMessageFactory {
  fun getMessage(e: Throwable): String {
    // Branches are checked top to bottom. Any unmatched throwable gets the unknown-error text, the
    // same as GenericException. Each string is read through BaseApplication.applicationContext()
    // on every call.
    return when (e) {
      is ServerErrorException -> BaseApplication.applicationContext().getString(R.string.exception_server_error)
      is NetworkException -> BaseApplication.applicationContext().getString(R.string.exception_network)
      is UserLocationException -> BaseApplication.applicationContext().getString(R.string.exception_location_permission)
      is GenericException -> BaseApplication.applicationContext().getString(R.string.exception_unknown)
      is DataUnavailableException -> getMessage(e.wrappedException)
      is CanceledActionException -> ""
      else -> BaseApplication.applicationContext().getString(R.string.exception_unknown)
    }
  }
}
