/*
 * Persists the chosen theme off the caller's thread by handing the whole Params to the preferences
 * repository; it does not apply the theme.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.themes

import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SavePreferredThemeUseCase @Inject constructor(
    var repository: PreferencesRepository
) {

    class Params(var theme: ThemeMode)
    class Result

    suspend operator fun invoke(params: Params): Result {
        // The empty Result is returned only after saveTheme has returned on the IO dispatcher.
        return CoroutineScope(coroutineContext).async(Dispatchers.IO) {
            repository.saveTheme(params)
            Result()
        }.await()
    }

}
