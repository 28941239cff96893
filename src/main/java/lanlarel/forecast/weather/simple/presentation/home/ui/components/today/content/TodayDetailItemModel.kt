/*
 * Holds the title, drawable resource id and value text for one detail tile.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content

import androidx.annotation.DrawableRes

data class TodayDetailItemModel(
    val title: String,
    @DrawableRes
    val image: Int,
    val value: String,
)
