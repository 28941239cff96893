/*
 * Declares the view and presenter roles for the widget; the presenter receives update, click and
 * destroy calls with listener callbacks.
 */
package lanlarel.forecast.weather.simple.presentation.widgets

interface WidgetContract {

    interface View {

    }

    interface Presenter {
        fun onUpdate(appWidgetIds: IntArray, listener: WidgetPresenter.OnDataListener)

        fun clickWidget(widgetId: Int, listener: WidgetPresenter.OnClickWidgetListener)

        fun onDestroy()

    }
}
