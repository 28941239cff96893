/*
 * Implements LocalStorage on one private SharedPreferences file. Theme, unit and hour format are
 * ints under fixed keys, and widget settings sit under keys built from a tag plus the widget id.
 * One editor, created at construction, serves every save. Each save puts a value and calls commit,
 * which writes synchronously before returning. Getters read the preferences directly: a missing
 * key gives -1 for the three app settings, null for a widget location and
 * WidgetModel.DEFAULT_BACKGROUND for a widget background.
 */
package lanlarel.forecast.weather.simple.data.preferences

import android.content.Context
import android.content.SharedPreferences
import lanlarel.forecast.weather.simple.data.LocalStorage
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.WidgetModel

class PreferencesStorageImp(context: Context) : LocalStorage {

    private var appPreferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCES_APP,
        Context.MODE_PRIVATE
    )
    /**
     * The shared editor is committed right after every put, so no edit is left pending between
     * calls.
     */
    private var appEditor: SharedPreferences.Editor = appPreferences.edit()

    companion object {
        private const val PREFERENCES_APP = "simple_weather.app.preferences"
        private const val THEME_TAG = "Theme"
        private const val UNIT_TAG = "Unit"
        private const val HOUR_FORMAT_TAG = "HourFormat"
        private const val WIDGET_LOCATION_TAG = "widget-location"
        private const val WIDGET_BACKGROUND_TAG = "widget-background"
    }

    override val themeType: Int
        get() {
            // -1 is returned when no theme has been saved yet.
            return appPreferences.getInt(THEME_TAG, -1)
        }

    override fun saveTheme(theme: ThemeMode?) {
        // The !! makes a null theme throw NullPointerException before anything is put or
        // committed.
        appEditor.putInt(THEME_TAG, theme!!.getInt())
        appEditor.commit()
    }

    override val unit: Int
        get() {
            // -1 means no unit has been saved; the repository treats a failed mapping as a cue to
            // store Metric.
            return appPreferences.getInt(UNIT_TAG, -1)
        }

    override fun saveUnit(mode: Int) {
        appEditor.putInt(UNIT_TAG, mode)
        appEditor.commit()
    }

    override val hourFormatValue: Int
        get() {
            // -1 means no hour format has been saved.
            return appPreferences.getInt(HOUR_FORMAT_TAG, -1)
        }

    override fun saveHourFormat(value: Int) {
        appEditor.putInt(HOUR_FORMAT_TAG, value)
        appEditor.commit()
    }

    // Widget settings are stored per widget id, with the id appended to the tag
    override fun saveWidgetLocationId(locationId: String, widgetId: Int) {
        // For example, widget 7 stores its location under the key "widget-location7".
        appEditor.putString("$WIDGET_LOCATION_TAG$widgetId", locationId)
        appEditor.commit()
    }

    override fun getWidgetLocationId(widgetId: Int): String? {
        // Returns null when this widget has no saved location.
        return appPreferences.getString("$WIDGET_LOCATION_TAG$widgetId", null)
    }

    override fun saveWidgetBackgroundColor(widgetId: Int, colorBackground: Int) {
        appEditor.putInt("$WIDGET_BACKGROUND_TAG$widgetId", colorBackground)
        appEditor.commit()
    }

    override fun getWidgetBackgroundColor(widgetId: Int): Int {
        // A widget with no saved color reads as WidgetModel.DEFAULT_BACKGROUND.
        return appPreferences.getInt("$WIDGET_BACKGROUND_TAG$widgetId", WidgetModel.DEFAULT_BACKGROUND)
    }
}
