/*
 * Resolves the current theme together with the list of available themes: the theme saved through
 * the preferences repository is used when present, otherwise the theme manager's default, and the
 * list always comes from the theme manager.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.themes

import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class GetThemeUseCase @Inject constructor(
    var repository: PreferencesRepository,
    val themeManager: ThemeManager
) {


    class Params()

    class Result(var currentTheme: ThemeMode, var themeList: List<ThemeMode>)

    suspend operator fun invoke(params: Params): Result {
        /**
         * The lookup runs on the IO dispatcher in a child of the caller's context, and await
         * suspends the caller until the Result is built.
         */
        return CoroutineScope(coroutineContext).async(Dispatchers.IO) {
            // Falls back to the default theme when none has been saved
            val themeFromPreferences = getThemeFromSavedPreferences()
            val theme = if (themeFromPreferences != null)
                themeFromPreferences
            else
                getDefaultTheme()
            Result(theme, themeManager.getThemeList())
        }.await()
    }

    private fun getDefaultTheme(): ThemeMode {
        return themeManager.getDefaultTheme()
    }

    private fun getThemeFromSavedPreferences(): ThemeMode? {
        return repository.getTheme(Params())
    }


}
