/*
 * Routes text messages to Firebase Crashlytics custom logs, which accompany later reports, and
 * throwables to recorded non-fatal exceptions.
 */
package lanlarel.forecast.weather.simple.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics

class MyLoggerImp : MyLogger {
    override fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    override fun log(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
