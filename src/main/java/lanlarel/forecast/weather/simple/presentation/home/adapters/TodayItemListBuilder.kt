/*
 * Turns current weather and optional astronomy data into ordered label, icon and value rows for
 * the today screen. Both public builders are @Composable because their labels come from
 * stringResource, so they can only run during composition. Each optional row is added only when
 * its source value is present, so astronomy yields zero to five rows and details yield four to
 * seven. The Resources passed in are used only for the wind text, and UnitManager formats most of
 * the other values.
 */
package lanlarel.forecast.weather.simple.presentation.home.adapters

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content.TodayDetailItemModel
import lanlarel.forecast.weather.simple.presentation.utils.MoonIconMapper

import kotlin.math.roundToInt

class TodayItemListBuilder(
    private val currentWeather: CurrentWeatherModel,
    private val unitManager: UnitManager,
    private val hourFormatProvider: HourFormatProvider,
    private val astronomyModel: CurrentAstronomyModel?,
    private val logger: MyLogger,
    private val resources: Resources
) {

    @Composable
    fun buildAstronomyItems(): List<TodayDetailItemModel> {
        val result = mutableListOf<TodayDetailItemModel>()

        // Missing astronomy data gives an empty list instead of null, so the caller can still
        // render the result.
        if (astronomyModel == null) {
            return result
        }

        // toHourAndMinutes returns a nullable string, and a null result drops the matching sunrise
        // or sunset row.
        val sunriseStr = hourFormatProvider.toHourAndMinutes(astronomyModel.sunrise)
        val sunsetStr = hourFormatProvider.toHourAndMinutes(astronomyModel.sunset)

        if (sunriseStr != null) {
            result.add(
                TodayDetailItemModel(
                    stringResource(R.string.astronomy_sunrise),
                    R.drawable.ic_wi_sunrise,
                    sunriseStr
                )
            )
        }

        if (sunsetStr != null) {
            result.add(
                TodayDetailItemModel(
                    stringResource(R.string.astronomy_sunset),
                    R.drawable.ic_wi_sunset,
                    sunsetStr
                )
            )
        }

        // The moon row needs both an icon name and a description, and it is skipped if either is
        // empty. The icon name is turned into a drawable by MoonIconMapper, which is also given
        // the logger.
        if (astronomyModel.moonIconName.isNotEmpty() && astronomyModel.moonPhaseDesc.isNotEmpty()) {
            val moonAppearance = astronomyModel.moonPhaseDesc

            result.add(
                TodayDetailItemModel(
                    stringResource(R.string.astronomy_moon),
                    MoonIconMapper.getResourceFromIconName(astronomyModel.moonIconName, logger),
                    moonAppearance
                )
            )
        }

        val moonRiseStr = hourFormatProvider.toHourAndMinutes(astronomyModel.moonRise)
        val moonSetStr = hourFormatProvider.toHourAndMinutes(astronomyModel.moonSet)

        // Unlike sunrise and sunset, moon times are skipped when the formatted text is empty as
        // well as when it is null.
        if (moonRiseStr.isNullOrEmpty().not())
            result.add(
                TodayDetailItemModel(
                    stringResource(R.string.astronomy_moonrise),
                    R.drawable.ic_moonrise,
                    moonRiseStr
                )
            )
        if (moonSetStr.isNullOrEmpty().not())
            result.add(
                TodayDetailItemModel(
                    stringResource(R.string.astronomy_moonset),
                    R.drawable.ic_moonset,
                    moonSetStr
                )
            )

        return result
    }

    /**
     * Precipitation, humidity, wind and cloud cover are always added, in that order. For example,
     * humidity 65 with a "%" humidity unit reads "65%". Cloud cover always appends a literal "%"
     * and does not ask the unit manager.
     */
    @Composable
    fun buildDetailItems(): List<TodayDetailItemModel> {
        val result = mutableListOf<TodayDetailItemModel>()

        result.add(
            getPrecipitationItem()
        )

        result.add(
            TodayDetailItemModel(
                stringResource(R.string.weather_humidity),
                R.drawable.wi_humidity,
                (currentWeather.humidity.toString() + unitManager.getHumidityUnit())
            )
        )
        result.add(
            TodayDetailItemModel(
                stringResource(R.string.weather_wind),
                R.drawable.wi_strong_wind,
                unitManager.getWindSpeedWithDirection(
                    resources = resources,
                    windSpeed = currentWeather.windSpeed,
                    windDirection = currentWeather.windDirection
                )
            )
        )

        result.add(
            TodayDetailItemModel(
                stringResource(R.string.weather_cloud_cover),
                R.drawable.ic_cloud_b,
                (currentWeather.cloudCover.toString() + "%")
            )
        )

        // Dew point, visibility and UV index are strings, and each row is left out when its string
        // is empty.
        if (currentWeather.dewPoint.isNotEmpty()) {
            result.add(
                TodayDetailItemModel(
                    stringResource(R.string.weather_dew_point),
                    R.drawable.ic_thermometer,
                    unitManager.getTemperature(currentWeather.dewPoint)
                )
            )
        }

        if (currentWeather.visibility.isNotEmpty()) {
            result.add(
                TodayDetailItemModel(
                    stringResource(R.string.weather_visibility),
                    R.drawable.ic_wi_visiblity,
                    unitManager.processVisibility(currentWeather.visibility)
                )
            )
        }

        if (currentWeather.uvIndex.isNotEmpty()) {
            result.add(
                TodayDetailItemModel(
                    stringResource(R.string.weather_uv_index),
                    R.drawable.wi_hot,
                    currentWeather.uvIndex.toDouble().roundToInt().toString()
                )
            )
        }

        return result
    }

    @Composable
    private fun getPrecipitationItem(): TodayDetailItemModel {
        // Snow is chosen only when snowfall is strictly greater than rainfall. For example, snow
        // 2.0 with rain 1.5 gives the snow row. Equal amounts, including both zero, go to the rain
        // branch.
        return if (currentWeather.getSnowFallAsFloat() > currentWeather.getRainFallAsFloat()) {
            Triple(
                stringResource(R.string.weather_snowfall),
                R.drawable.ic_wi_snowflake_cold,
                unitManager.processSnow(currentWeather.getSnowFallAsFloat().toString()) + " " + unitManager.getSnow()
            )
        } else {
            Triple(
                stringResource(R.string.weather_rain),
                R.drawable.ic_wi_raindrop,
                if (currentWeather.getRainFallAsFloat() > 0f) {
                    unitManager.processRain(currentWeather.getRainFallAsFloat().toString()) + " " + unitManager.getRain()
                } else {
                    "0 " + unitManager.getRain()
                }
            )
        }.let {
            TodayDetailItemModel(
                title = it.first,
                image = it.second,
                value = it.third
            )
        }
    }
}
