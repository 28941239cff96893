/*
 * Logging contract with overloads for text messages and for throwables.
 */
package lanlarel.forecast.weather.simple.logger

interface MyLogger {
    fun log(message: String)

    fun log(e: Throwable)
}
