/*
 * Enumerates three language choices, whose declaration order fixes each ordinal.
 */
package lanlarel.forecast.weather.simple.domain.models

enum class LanguageModel {
    English, Spanish, Italian
}
