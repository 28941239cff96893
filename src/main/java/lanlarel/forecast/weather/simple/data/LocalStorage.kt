/*
 * Contract for stored preferences: theme, unit and hour format, plus each widget's location id and
 * background colour, keyed by widget id. getWidgetLocationId returns null when no location is
 * stored for that widget.
 */
package lanlarel.forecast.weather.simple.data

import lanlarel.forecast.weather.simple.domain.models.ThemeMode

interface LocalStorage {
    val themeType: Int
    fun saveTheme(theme: ThemeMode?)
    val unit: Int
    fun saveUnit(mode: Int)
    val hourFormatValue: Int
    fun saveHourFormat(value: Int)
    fun saveWidgetLocationId(locationId: String, widgetId: Int)
    fun getWidgetLocationId(widgetId: Int): String?
    fun saveWidgetBackgroundColor(widgetId: Int, colorBackground: Int)
    fun getWidgetBackgroundColor(widgetId: Int): Int
}
