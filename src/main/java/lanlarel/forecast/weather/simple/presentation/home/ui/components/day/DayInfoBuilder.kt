/*
 * Turns one day's forecast into the ordered rows of icon, text and colour shown for that day.
 * Precipitation is handled first through callbacks that fill a local variable, then the fixed list
 * is assembled. Colours are passed as lambdas, so the theme colour is read when the lambda is
 * invoked rather than when the list is built.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day

import androidx.compose.material3.MaterialTheme
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.bindPrecipitation
import lanlarel.forecast.weather.simple.domain.models.getPrecipitationProbabilityText
import lanlarel.forecast.weather.simple.domain.models.getUvIndexText
import lanlarel.forecast.weather.simple.domain.models.getWindFormatted
import lanlarel.forecast.weather.simple.presentation.theme.grey

internal object DayInfoBuilder {
    /**
     * Always returns four items, in this order: precipitation probability, rain or snow amount, UV
     * index, wind. The unit manager is used only for the precipitation amount and the wind text.
     */
    internal fun getItems(
        unitManager: UnitManager,
        model: DayWeatherModel
    ): List<DayContentItemUiModel> {
        // Set from inside the bindPrecipitation callbacks. If both callbacks run, the later one
        // overwrites the earlier.
        var rainOrSnowUiModel: DayContentItemUiModel? = null
        model.bindPrecipitation(
            unitManager = unitManager,
            isRain = { rainText ->
                rainOrSnowUiModel = DayContentItemUiModel(
                    res = R.drawable.ic_wi_raindrop,
                    text = rainText,
                    iconTint = { MaterialTheme.colorScheme.secondary },
                    textColor = { MaterialTheme.colorScheme.secondary }
                )
            },
            isSnow = { snowText ->
                rainOrSnowUiModel = DayContentItemUiModel(
                    res = R.drawable.ic_wi_snowflake_cold,
                    text = snowText,
                    iconTint = { MaterialTheme.colorScheme.secondary },
                    textColor = { MaterialTheme.colorScheme.secondary }
                )
            }
        )

        // requireNotNull throws IllegalArgumentException if bindPrecipitation called neither
        // callback, so the second row is never missing from a returned list.
        return listOf(
            DayContentItemUiModel(
                res = R.drawable.ic_wi_umbrella_small,
                text = model.getPrecipitationProbabilityText(),
                iconTint = { MaterialTheme.colorScheme.secondary },
                textColor = { MaterialTheme.colorScheme.secondary }
            ),
            requireNotNull(rainOrSnowUiModel),
            DayContentItemUiModel(
                res = R.drawable.wi_hot,
                text = model.getUvIndexText(),
                iconTint = { null },
                textColor = { MaterialTheme.colorScheme.outline }
            ),
            DayContentItemUiModel(
                res = R.drawable.wi_strong_wind,
                text = model.getWindFormatted(unitManager),
                iconTint = { grey },
                textColor = { grey }
            ),
        )
    }
}
