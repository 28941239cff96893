/*
 * Maps the device's default locale language to the three languages the app supports, English,
 * Spanish and Italian, with any other language falling back to English. It does this both for the
 * domain LanguageModel and for the language code sent to the weather API. The language is read
 * from Locale.getDefault() on each access, so a locale change shows up on the next call.
 */
package lanlarel.forecast.weather.simple.data.weather

import lanlarel.forecast.weather.simple.domain.models.LanguageModel
import java.util.Locale

object LanguageManager {
    private val ENGLISH = Locale.ENGLISH.language
    private const val SPANISH = "es"
    private const val ITALIAN = "it"

    private val platformLang: String
        get() = Locale.getDefault().language

    fun toDomain(): LanguageModel {
        return when (platformLang) {
            ENGLISH -> LanguageModel.English
            SPANISH -> LanguageModel.Spanish
            ITALIAN -> LanguageModel.Italian
            else -> LanguageModel.English
        }
    }

    fun getApiCode(): String {
        val lang = platformLang
        // Example: a French device reports "fr", which is unsupported, so "en" is sent. A Spanish
        // device reports "es", which becomes "es-ES".
        return if (isSupported(lang)) toApiCode(lang) else toApiCode(ENGLISH)
    }

    private fun toApiCode(lang: String) = when (lang) {
        ENGLISH -> "en"
        SPANISH -> "es-ES"
        ITALIAN -> "it"
        else -> "en"
    }

    private fun isSupported(lang: String): Boolean {
        // An empty language code counts as unsupported, so it also ends with "en".
        if (lang.isEmpty()) {
            return false
        }
        return when(lang) {
            ENGLISH -> true
            SPANISH -> true
            ITALIAN -> true
            else -> false
        }
    }
}
