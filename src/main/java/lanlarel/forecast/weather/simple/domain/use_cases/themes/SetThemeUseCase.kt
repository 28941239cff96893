/*
 * Applies the stored theme by fetching the current one through GetThemeUseCase, which falls back
 * to the default, and handing it to the theme manager.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.themes

import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SetThemeUseCase @Inject constructor(
    var getThemeUseCase: GetThemeUseCase,
    val themeManager: ThemeManager
)  {

    class Params()

    class Result()

    suspend operator fun invoke(params: Params): Result{
        return CoroutineScope(coroutineContext).async(Dispatchers.Default) {
            // The nested use case switches to the IO dispatcher itself; only currentTheme is used
            // here, and the theme list is ignored.
            val result = getThemeUseCase.invoke(GetThemeUseCase.Params())
            // Theme changes are applied on the main thread
            withContext(Dispatchers.Main){
                themeManager.changeTheme(result.currentTheme)
            }
            Result()
        }.await()
    }
}
