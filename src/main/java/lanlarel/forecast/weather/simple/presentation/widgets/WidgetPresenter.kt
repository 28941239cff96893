/*
 * Runs widget storage and weather lookups on a background IO scope and reports each outcome
 * through listener callbacks. A click loads the widget's stored model, makes its location the home
 * location, then asks the listener to navigate. An update walks the given widget ids in turn,
 * fetches weather for each stored location and reports success or a per-widget error. All work is
 * launched on one SupervisorJob, so onDestroy cancels whatever is still running.
 */
package lanlarel.forecast.weather.simple.presentation.widgets

import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.WidgetLocationDeletedException
import lanlarel.forecast.weather.simple.domain.models.Weather
import lanlarel.forecast.weather.simple.domain.models.WidgetModel
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetWeatherUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.widget.GetWidgetUseCase
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.utils.ErrorMessageFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class WidgetPresenter(
    private val view: WidgetContract.View,
    private val weatherUseCase: GetWeatherUseCase,
    val unitManager: UnitManager,
    private val getWidgetUseCase: GetWidgetUseCase,
    private val setHomeLocationUseCase: SetHomeLocationUseCase,
    private val logger: MyLogger
) : WidgetContract.Presenter {
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope and the launches
     * that follow it.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    override fun onDestroy() {
        // Cancels every coroutine started from coroutineScope, and later launches on the same
        // scope start already cancelled.
        job.cancel()
    }

    override fun clickWidget(
        widgetId: Int,
        listener: OnClickWidgetListener
    ) {
        coroutineScope.launch {
            try {
                val widgetResult =
                    getWidgetUseCase.invoke(GetWidgetUseCase.Params(widgetId))
                // A null model means the stored widget record is gone, so the listener is told and
                // the home location is left unchanged.
                if (widgetResult.widgetModel == null) {
                    listener.onErrorLocationDeleted()
                    logger.log(
                        Exception(
                            "Clicked widget $widgetId was not found. " +
                                    "Probably storage was deleted without uninstalling the app"
                        )
                    )
                    return@launch
                } else {
                    setHomeLocationUseCase.invoke(
                        SetHomeLocationUseCase.Params(
                            widgetResult.widgetModel!!.myLocation
                        )
                    )
                }
            } catch (e: Exception) {
                logger.log(e)
                e.printStackTrace()
                // Any failure while loading the widget or setting the home location skips
                // navigation.
                return@launch
            }
            // Navigation sits in its own try, so an exception from the listener is only logged.
            try {
                listener.onNavigateToMain()
            } catch (e: Exception) {
                logger.log(e)
                e.printStackTrace()
            }
        }
    }

    override fun onUpdate(
        appWidgetIds: IntArray,
        listener: OnDataListener
    ) {
        coroutineScope.launch {
			// Ids are handled one after another, and each id's failure is caught inside the loop,
			// so the remaining ids still update.
			appWidgetIds.forEach { widgetId ->
				try {
					val widgetResult =
						getWidgetUseCase.invoke(GetWidgetUseCase.Params(widgetId))

					// Widgets without a stored model are skipped
					widgetResult.widgetModel?.let { widgetModel ->
						val location = widgetModel.myLocation
						// Its own scope, so a failed weather call is thrown here instead of
						// cancelling this coroutine and the other widgets' updates.
						val weatherResult = coroutineScope {
							weatherUseCase.invoke(GetWeatherUseCase.Params(location, false))
						}
						listener.onSuccess(weatherResult.weatherList, widgetModel)
					}
				} catch (e: Throwable) {
					// A deleted location gets its own callback without logging, while other errors
					// are logged and turned into a message for that widget.
					if (e is WidgetLocationDeletedException) {
						listener.onErrorWithLocationDeleted(widgetId)
					} else {
						logger.log(e)
						listener.onError(ErrorMessageFactory.getMessage(e), widgetId)
					}
				}
			}
        }
    }

    /**
     * These callbacks are invoked from the IO dispatcher, not the main thread.
     */
    interface OnDataListener {
        fun onSuccess(weatherList: List<Weather>, model: WidgetModel)

        fun onError(message: String, widgetId: Int)

        fun onErrorWithLocationDeleted(widgetId: Int)
    }

    interface OnClickWidgetListener {
        fun onErrorLocationDeleted()

        fun onNavigateToMain()
    }
}
