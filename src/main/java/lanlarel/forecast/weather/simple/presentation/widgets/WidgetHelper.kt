/*
 * Builds the widget's RemoteViews and pushes them to BasicWidgetProvider instances on the home
 * screen. The trigger methods broadcast ACTION_APPWIDGET_UPDATE so the provider receives an update
 * for the listed ids. The notify methods pass already-built RemoteViews straight to
 * AppWidgetManager.
 */
package lanlarel.forecast.weather.simple.presentation.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import lanlarel.forecast.weather.simple.R

object WidgetHelper {

    /**
     * Each call builds a fresh view tree from widget_current_weather, so changes made to an
     * earlier instance are not carried over.
     */
    fun generateRemoteViews(context: Context): RemoteViews {
        return RemoteViews(context.packageName, R.layout.widget_current_weather)
    }

    fun triggerOnUpdateWidget(context: Context) {
        //Trigger onUpdate widget
        val intent = Intent(context, BasicWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // Ids cover every placed instance of BasicWidgetProvider; with none placed the array is
        // empty.
        val ids =
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, BasicWidgetProvider::class.java))
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }

    /**
     * Same broadcast, but limited to the one given widget id.
     */
    fun triggerOnUpdateWidget(widgetId: Int, context: Context) {
        val intent = Intent(context, BasicWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        context.sendBroadcast(intent)
    }

    /**
     * Replaces the views of every instance of this provider at once.
     */
    fun notifyAllWidgetUpdated(context: Context, remoteViews: RemoteViews) {
        //Create widget manager
        val man = AppWidgetManager.getInstance(context)

        //Get component for widget
        val componentWidget = ComponentName(context, BasicWidgetProvider::class.java)

        //Update widget
        man.updateAppWidget(componentWidget, remoteViews)
    }

    fun notifyWidgetUpdated(appWidgetId: Int, context: Context, remoteViews: RemoteViews) {
        //Create widget manager
        val man = AppWidgetManager.getInstance(context)

        //Update widget
        man.updateAppWidget(appWidgetId, remoteViews)
    }
}
