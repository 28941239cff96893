/*
 * Renders current weather into a home-screen widget and reacts to the broadcasts that widget and
 * an alarm send back. onUpdate asks the presenter for data for each widget id. The presenter
 * answers through listener callbacks, either filling the views with weather or switching them to
 * an error message. Taps and the half-hourly alarm return as broadcasts to this same class, and
 * onReceive routes them by action string; per-widget actions end with the widget id. One
 * RemoteViews is built lazily and reused by every render path, so each path sets both the data and
 * the error container's visibility.
 */
package lanlarel.forecast.weather.simple.presentation.widgets

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.models.Weather
import lanlarel.forecast.weather.simple.domain.models.WidgetModel
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetHomeLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetWeatherUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.widget.GetWidgetUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.widget.SaveWidgetUseCase
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.utils.ErrorMessageFactory
import lanlarel.forecast.weather.simple.presentation.utils.WeatherIconMapper
import lanlarel.forecast.weather.simple.presentation.utils.WeatherUtils
import lanlarel.forecast.weather.simple.presentation.utils.toCodeDescription
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class BasicWidgetProvider : Hilt_BasicWidgetProvider(), WidgetContract.View {

    /**
     * WIDGET_TAG is the extra key that carries the widget id. Per-widget actions are the base
     * action plus the id, so widget 7's reload action is "update-widget-action7".
     */
    private val WIDGET_TAG = "Widget"
    private val ACTION_UPDATE = "update-widget-action"
    private val ACTION_NAVIGATE = "navigate-widget-action"

    companion object {
        const val COLOR_BACKGROUND = "color-background"
    }

    /**
     * Assigned by startAlarmForNextUpdate or by onDisabled before cancel reads it.
     */
    private lateinit var alarmIntent: PendingIntent
    private var alarmManager: AlarmManager? = null
    /**
     * Created on the first getRemoteViews call and then shared by every render and error path of
     * this instance.
     */
    private var remoteViews: RemoteViews? = null
    
    @Inject lateinit var weatherUseCase: GetWeatherUseCase
    @Inject lateinit var unitManager: UnitManager
    @Inject lateinit var getWidgetUseCase: GetWidgetUseCase
    @Inject lateinit var saveWidgetUseCase: SaveWidgetUseCase
    @Inject lateinit var setHomeLocationUseCase: SetHomeLocationUseCase
    @Inject lateinit var currentLocationUseCase: GetHomeLocationUseCase
    @Inject lateinit var logger: MyLogger

    /**
     * Creating the presenter on first use delays reading the injected fields until injection has
     * filled them; reading a lateinit field earlier would throw.
     */
    private val presenter: WidgetContract.Presenter by lazy {
        WidgetPresenter(this, weatherUseCase, unitManager, getWidgetUseCase, setHomeLocationUseCase, logger)
    }
    
    /**
     * With a null context nothing is scheduled.
     */
    private fun startAlarmForNextUpdate(context: Context?) {
        if (context == null) return
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmIntent = getPendingSelfIntent(
            context,
            ACTION_UPDATE
        )
        // First update half an hour from now, then every half hour
        alarmManager?.setInexactRepeating(
            AlarmManager.RTC, Calendar.getInstance().timeInMillis + AlarmManager.INTERVAL_HALF_HOUR,
            AlarmManager.INTERVAL_HALF_HOUR, alarmIntent
        )
    }
    
    override fun onDisabled(context: Context?) {
        // The presenter is torn down before the alarm is cancelled.
        presenter.onDestroy()
        // The broadcast may reach a fresh instance that never scheduled the alarm, so the manager
        // and the equal PendingIntent are looked up again here.
        if (context != null) {
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmIntent = getPendingSelfIntent(context, ACTION_UPDATE)
        }
        // cancel matches PendingIntents by Intent equality, so a freshly built intent with the
        // same class and action cancels the alarm scheduled earlier.
        alarmManager?.cancel(alarmIntent)
        super.onDisabled(context)
    }
    
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray
    ) {
        // Without a context nothing can be rendered or scheduled.
        if (context == null) return

        // The alarm is scheduled only if handleGetData returns without throwing. Any exception is
        // logged and swallowed so it does not propagate out of the receiver.
        try {
	        handleGetData(context, appWidgetIds)
	        startAlarmForNextUpdate(context)
        } catch (e: Exception) {
            logger.log(e)
            e.printStackTrace()
        }
    }
    
    private fun handleGetData(
        context: Context,
        appWidgetIds: IntArray
    ) {
        // Results come back per widget: success carries the id inside WidgetModel, and the error
        // callbacks carry it as an argument.
        presenter.onUpdate(appWidgetIds, object : WidgetPresenter.OnDataListener {

            override fun onSuccess(weatherList: List<Weather>, model: WidgetModel) {
                onSuccessToGetDataForWidgets(context, weatherList, model)
            }

            override fun onError(message: String, widgetId: Int) {
                setupError(message, widgetId, context)
            }

            override fun onErrorWithLocationDeleted(widgetId: Int) {
                setupErrorLocationDeleted(widgetId, context)
            }
        })
    }

    /**
     * Hides the data container and shows the location-deleted text. Unlike setupError, it attaches
     * no retry tap.
     */
    private fun setupErrorLocationDeleted(appWidgetId: Int, context: Context) {
        getRemoteViews(context).also { views ->
            setWidgetInvisible(views)
            setErrorLocationDeleted(context, views, appWidgetId)
            WidgetHelper.notifyWidgetUpdated(appWidgetId, context, getRemoteViews(context))
        }
    }

    /**
     * Hides the data, shows the touch-to-retry text and swaps the spinner back for the reload
     * icon, then pushes the views to this widget only.
     */
    private fun setupError(
        errorMessage: String,
        appWidgetId: Int,
        context: Context
    ) {
        setWidgetInvisible(getRemoteViews(context))
        setTouchToRetry(context, getRemoteViews(context), appWidgetId)
        setReloadIconAndHideProgress(getRemoteViews(context))
        WidgetHelper.notifyWidgetUpdated(appWidgetId, context, getRemoteViews(context))
    }


    internal fun setErrorLocationDeleted(
        context: Context?,
        views: RemoteViews,
        appWidgetId: Int
    ) {
        // A null context yields null text for the message view.
        views.setTextViewText(
            R.id.widget_current_weather_text_loading_or_error,
            context?.getString(R.string.widget_error_location_deleted)
        )
    }

    private fun setTouchToRetry(context: Context, views: RemoteViews, appWidgetId: Int) {
        views.setTextViewText(
            R.id.widget_current_weather_text_loading_or_error,
            context.getString(R.string.widget_touch_to_retry)
        )

        // The retry tap sends the same per-widget update action as the reload button, so onReceive
        // sends both to onRequestToUpdate. All these PendingIntents use request code 0, and they
        // stay distinct per widget only because the action string includes the id.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing match, and FLAG_IMMUTABLE is
        // added only from API 23, where it exists.
        val updateIntent = Intent(context, javaClass)
        updateIntent.apply {
            action = ACTION_UPDATE + appWidgetId
            putExtra(WIDGET_TAG, appWidgetId)
        }

        views.setOnClickPendingIntent(
            R.id.widget_current_weather_text_loading_or_error,
            PendingIntent.getBroadcast(
                context,
                0,
                updateIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    /**
     * A null color leaves the background as it was.
     */
    private fun setBackgroundColor(views: RemoteViews, color: Int?) {
        if (color == null) return

        // Splits the ARGB color: the RGB part becomes the image's color filter and the alpha
        // becomes the image alpha. For example, 0x80FF0000 gives a filter of rgb(255, 0, 0) and an
        // alpha of 128.
        views.setInt(
            R.id.widget_current_weather_image_background,
            "setColorFilter",
            Color.rgb(Color.red(color), Color.green(color), Color.blue(color))
        )
        views.setInt(
            R.id.widget_current_weather_image_background,
            "setImageAlpha",
            Color.alpha(color)
        )
    }
    
    private fun onSuccessToGetDataForWidgets(
        context: Context,
        weatherList: List<Weather>,
        widgetModel: WidgetModel
    ) {
        // Any exception while filling the views turns this widget into its error state instead of
        // propagating.
        try {
            updateUIAndGetViews(context, weatherList, widgetModel)
            // The views are pushed only after every setter has run, so the widget never shows a
            // half-filled state from this call.
            WidgetHelper.notifyWidgetUpdated(widgetModel.widgetId, context, getRemoteViews(context))
        } catch (e: Exception) {
            logger.log(e)
            e.printStackTrace()
            setupError(ErrorMessageFactory.getMessage(e), widgetModel.widgetId, context)
        }
    }


    /**
     * The first call needs a non-null context, or the !! throws a NullPointerException. Later
     * calls ignore the context and return the cached object.
     */
    internal fun getRemoteViews(context: Context?): RemoteViews {
        if (remoteViews == null) {
            remoteViews = WidgetHelper.generateRemoteViews(context!!)
        }
        return remoteViews!!
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Calling super first lets the base receiver run injection and dispatch standard widget
        // broadcasts, such as APPWIDGET_UPDATE, to onUpdate.
        super.onReceive(context, intent)
        // A null intent or a missing extra gives -1. The alarm broadcast carries no id, so the
        // first check compares against "update-widget-action-1", fails, and the third branch
        // handles it.
        val appWidgetId = intent?.getIntExtra(WIDGET_TAG, -1) ?: -1
        try {
            // The per-widget actions are checked before the bare update action.
            when {
                intent?.action == ACTION_UPDATE + appWidgetId -> {
                    onRequestToUpdate(appWidgetId, context)
                }
                intent?.action == ACTION_NAVIGATE + appWidgetId -> {
                    onClickWidget(appWidgetId, context)
                }
                intent?.action == ACTION_UPDATE -> {
                    onRequestToUpdateAll(context)
                }
            }
        } catch (e: Exception) {
            logger.log(e)
            e.printStackTrace()
            // Without a context the error views cannot be built, so the exception is only logged.
            context ?: return
            setupError(
                ErrorMessageFactory.getMessage(e),
                appWidgetId,
                context
            )
        }
    }

    private fun onRequestToUpdateAll(context: Context?) {
        context ?: return
        // Pushes the cached views to every widget, then hands off to
        // WidgetHelper.triggerOnUpdateWidget for a fresh update.
        WidgetHelper.notifyAllWidgetUpdated(context, getRemoteViews(context))
        WidgetHelper.triggerOnUpdateWidget(context)
    }
    
    private fun onClickWidget(widgetId: Int, context: Context?) {
        // The presenter decides whether the tap opens the app or reports that the widget's
        // location was deleted.
        presenter.clickWidget(widgetId, object : WidgetPresenter.OnClickWidgetListener {
            override fun onNavigateToMain() {
                val intent = Intent(context, MainActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver
                // context rather than from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.startActivity(intent)
            }

            override fun onErrorLocationDeleted() {
                context ?: return
                getRemoteViews(context).also { views ->
                    setWidgetInvisible(views)
                    setErrorLocationDeleted(context, views, widgetId)
                    WidgetHelper.notifyWidgetUpdated(widgetId, context, getRemoteViews(context))
                }
            }
        })
    }

    private fun onRequestToUpdate(widgetId: Int, context: Context?) {
	    // A null context throws here. onReceive catches the exception and then returns early,
	    // because the context is null.
	    context!!
        // The spinner is shown and pushed at once, before the update is requested. A successful
        // render swaps it back for the reload icon.
        showProgressAndHideReloadIcon(getRemoteViews(context))
        WidgetHelper.notifyWidgetUpdated(widgetId, context, getRemoteViews(context))
        WidgetHelper.triggerOnUpdateWidget(widgetId, context)
    }
    
    private fun updateUIAndGetViews(
        context: Context,
        data: List<Weather>,
        widgetModel: WidgetModel
    ) {
        // Visibility is set first. The reload icon is set last and replaces any spinner left by
        // onRequestToUpdate.
        with(getRemoteViews(context)) {
        	setWidgetVisible(this)
            setBackgroundColor(this, widgetModel.backgroundColor)
            setClickListeners(context, this, widgetModel)
            setLocation(this, widgetModel.myLocation)
            setWeather(this, data, context)
            setReloadListener(context, this, widgetModel.widgetId)
            setReloadIconAndHideProgress(this)

        }
    }

    /**
     * This and setWidgetInvisible always flip the data container and the message text as a pair,
     * so exactly one of them is visible.
     */
    private fun setWidgetVisible(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.widget_current_weather_linear_datacontainer, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.widget_current_weather_text_loading_or_error, View.GONE)
    }
    
    private fun setWidgetInvisible(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.widget_current_weather_linear_datacontainer, View.GONE)
        remoteViews.setViewVisibility(R.id.widget_current_weather_text_loading_or_error, View.VISIBLE)
    }
    
    /**
     * This intent has no widget id extra, so onReceive treats it as the update-all action.
     * onDisabled rebuilds it with the same class, action and request code so that cancel matches
     * the scheduled alarm.
     */
    private fun getPendingSelfIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(context, javaClass)
        intent.action = action
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    
    private fun setReloadListener(
        context: Context,
        views: RemoteViews,
        appWidgetId: Int
    ) {
        val updateIntent = Intent(context, javaClass)
        updateIntent.apply {
            action = ACTION_UPDATE + appWidgetId
            putExtra(WIDGET_TAG, appWidgetId)
        }
        val updatePendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            updateIntent,
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The frame and the icon get the same intent, so a tap on either triggers the reload.
        views.setOnClickPendingIntent(R.id.widget_current_weather_frame_reload, updatePendingIntent)
        views.setOnClickPendingIntent(R.id.widget_current_weather_image_reload, updatePendingIntent)
    }
    
    private fun setWeather(
        remoteViews: RemoteViews,
        data: List<Weather>,
        context: Context
    ) {
        // If the list holds no CurrentWeatherModel, the weather views keep whatever they showed
        // before.
        val currentWeather = getCurrentWeather(data) ?: return
        setCurrentTempAndDescription(remoteViews, currentWeather, context)
        setCurrentWeatherIcon(remoteViews, currentWeather)
        setCurrentRainChanceIfApplies(remoteViews, currentWeather)
        setMaxMinTempAndWind(context.resources, remoteViews, currentWeather)
    }

    private fun setCurrentRainChanceIfApplies(remoteViews: RemoteViews, currentWeather: CurrentWeatherModel) {
        // When WeatherUtils accepts the chance, it is shown with a percent sign, for example 35
        // becomes "35%". Otherwise the view is hidden, so a value from an earlier render does not
        // linger.
        if (WeatherUtils.isPrecipitationChanceAbove10(currentWeather.precipitationChance)) {
            remoteViews.setTextViewText(R.id.widget_current_weather_text_rainchance, "${currentWeather.precipitationChance}%")
            remoteViews.setViewVisibility(R.id.widget_current_weather_text_rainchance, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.widget_current_weather_text_rainchance, View.GONE)
        }
    }
    
    private fun setClickListeners(
        context: Context,
        views: RemoteViews,
        widgetModel: WidgetModel
    ) {
        val navigateIntent = Intent(context, javaClass)
        navigateIntent.apply {
            action = ACTION_NAVIGATE + widgetModel.widgetId
            putExtra(WIDGET_TAG, widgetModel.widgetId)
        }
        val navigatePendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            navigateIntent,
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        views.setOnClickPendingIntent(
            R.id.widget_current_weather_linear_parent_container,
            navigatePendingIntent
        )
    }
    
    private fun showProgressAndHideReloadIcon(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.widget_current_weather_image_reload, View.GONE)
        remoteViews.setViewVisibility(R.id.widget_current_weather_progress, View.VISIBLE)
    }
    
    private fun setReloadIconAndHideProgress(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.widget_current_weather_image_reload, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.widget_current_weather_progress, View.GONE)
    }
    
    private fun setMaxMinTempAndWind(
        resources: Resources,
        remoteViews: RemoteViews,
        currentWeather: CurrentWeatherModel
    ) {
        // Builds the text "<high> | <low> , <wind>" from UnitManager's formatted values.
        var text = "${unitManager.getTemperature(currentWeather.highTemperature)} " +
                "| ${unitManager.getTemperature(currentWeather.lowTemperature)}"

        text = "$text , ${unitManager.getWindSpeedWithDirection(
            resources,
            currentWeather.windSpeed,
            currentWeather.windDirection
        )}"

        remoteViews.setTextViewText(R.id.widget_current_weather_text, text)
    }
    
    private fun setCurrentWeatherIcon(
        remoteViews: RemoteViews,
        currentWeather: CurrentWeatherModel
    ) {
        // An exception thrown while converting these fields or mapping the icon reaches the catch
        // in onSuccessToGetDataForWidgets, which switches the widget to its error state.
        remoteViews.setImageViewResource(
            R.id.widget_current_weather_image, WeatherIconMapper(logger).getResourceFromWeatherCode(
                currentWeather.iconName.toInt(),
                currentWeather.isDay.toBoolean()
            )
        )
    }
    
    private fun setCurrentTempAndDescription(
        remoteViews: RemoteViews,
        currentWeather: CurrentWeatherModel,
        context: Context
    ) {
        // The description is converted to an Int code and turned into text, giving "<temperature>
        // ·  <description>".
        remoteViews.setTextViewText(
            R.id.widget_current_weather_temperature_and_description,
            "${unitManager.getTemperature(currentWeather.currentTemperature)}  ·  ${currentWeather.description.toInt().toCodeDescription(
                context
            )}"
        )
    }
    
    private fun getCurrentWeather(data: List<Weather>): CurrentWeatherModel? {
        // The first CurrentWeatherModel in list order is used, and any later ones are ignored.
        for (weather in data) {
            if (weather is CurrentWeatherModel) return weather
        }
        return null
    }
    
    private fun setLocation(
        remoteViews: RemoteViews,
        data: MyLocation
    ) {
        remoteViews.setTextViewText(R.id.widget_current_weather_text_location, data.getShortName())
    }
}
