/*
 * Models a loading, loaded or failed UI result; getExtractData returns the payload for Success and
 * null for both other states.
 */
package lanlarel.forecast.weather.simple.presentation

sealed class BaseState<out T> {
    object InProgress : BaseState<Nothing>()
    data class Success<T : Any>(val data: T) : BaseState<T>()
    data class Error(val exception: Exception) : BaseState<Nothing>()
    fun getExtractData(): T? {
        return when (this) {
            is InProgress -> null
            is Error -> null
            is Success -> this.data
        }
    }
}
