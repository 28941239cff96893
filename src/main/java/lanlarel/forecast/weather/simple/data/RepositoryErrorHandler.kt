package lanlarel.forecast.weather.simple.data

import lanlarel.forecast.weather.simple.domain.CanceledActionException
import lanlarel.forecast.weather.simple.domain.NetworkException
import lanlarel.forecast.weather.simple.domain.ServerErrorException
import lanlarel.forecast.weather.simple.logger.MyLogger
import kotlinx.coroutines.delay
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs repository calls, logs their failures and turns data-layer exceptions into domain ones.
 */
class RepositoryErrorHandler(private val logger: MyLogger) {

    companion object {
        /**
         * The HTTP status that isTooManyRequestException looks for.
         */
        private const val HTTP_TOO_MANY_REQUESTS = 429
        /**
         * This counts every attempt, the last one included; the first pause lasts 500 ms.
         */
        private const val RETRY_TIMES = 3
        private const val RETRY_INITIAL_DELAY = 500L
    }

    fun getLogger(): MyLogger = logger

    /**
     * A failure is logged and rethrown as its domain error. Cancellation is rethrown unchanged.
     */
    suspend fun <T> safeCall(call: suspend () -> T): T {
        try {
            return call()
        } catch (e: CancellationException) {
            // Rethrown unchanged so that coroutine cancellation still stops the caller; it is
            // neither logged nor mapped.
            throw e
        } catch (e: Throwable) {
            logger.log(e)
            throw toDomainError(e)
        }
    }

    suspend fun <T> safeCallNullable(call: suspend () -> T?): T? = safeCall(call)

    /**
     * Retries the block after an IOException, doubling the pause each time. The last attempt's
     * failure is thrown to the caller.
     */
    suspend fun <T> retryIO(block: suspend () -> T): T {
        var currentDelay = RETRY_INITIAL_DELAY
        // With RETRY_TIMES set to 3, this loop tries twice and pauses 500 ms, then 1000 ms; the
        // call after the loop is the third try. Any exception other than IOException leaves at
        // once, with no retry.
        repeat(RETRY_TIMES - 1) {
            try {
                return block()
            } catch (e: IOException) {
                logger.log(e)
            }
            delay(currentDelay)
            currentDelay *= 2
        }
        return block()
    }

    /**
     * For example, an IOException becomes NetworkException, and an HttpException with status 503
     * becomes ServerErrorException carrying the response's status message. Any other throwable,
     * including one that is already a domain error, is returned unchanged.
     */
    fun toDomainError(e: Throwable): Throwable {
        return when (e) {
            is IOException -> NetworkException()
            is HttpException -> ServerErrorException(e.message())
            is CancellationException -> CanceledActionException(e.message)
            else -> e
        }
    }

    /**
     * True only for a Retrofit HttpException with code 429. A 429 that safeCall has already turned
     * into ServerErrorException no longer matches.
     */
    fun isTooManyRequestException(e: Throwable): Boolean {
        return e is HttpException && e.code() == HTTP_TOO_MANY_REQUESTS
    }
}
