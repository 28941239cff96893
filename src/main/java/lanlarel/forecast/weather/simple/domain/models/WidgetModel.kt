/*
 * Holds one widget's id and location, with a background color that can be changed and has a
 * default.
 */
package lanlarel.forecast.weather.simple.domain.models

import androidx.annotation.ColorInt

data class WidgetModel(val widgetId: Int,
                       val myLocation: MyLocation,
                       var backgroundColor: Int = DEFAULT_BACKGROUND) {
    companion object {
        @ColorInt
        val DEFAULT_BACKGROUND = 0x79212121
    }
}
