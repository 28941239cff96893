/*
 * Throwable that wraps another throwable and reports the wrapped one's message as its own. The
 * no-argument form wraps a GenericException about null source data.
 */
package lanlarel.forecast.weather.simple.domain

class DataUnavailableException(val wrappedException: Throwable) : Throwable() {

    constructor() : this(GenericException("Data from sources is null"))

    override val message: String?
        get() = generateMessage()

    private fun generateMessage(): String? {
        return wrappedException.message
    }
}
