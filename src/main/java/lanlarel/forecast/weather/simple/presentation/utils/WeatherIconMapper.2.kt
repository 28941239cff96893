package lanlarel.forecast.weather.simple.presentation.utils

import android.content.Context
import lanlarel.forecast.weather.simple.R

/**
 * Maps a numeric weather code to its localized description. The codes are sparse: any value not
 * listed, such as 4, 100 or a negative number, gives an empty string, so callers must handle a
 * blank result.
 */
fun Int.toCodeDescription(context: Context): String = when(this) {
    0 -> context.getString(R.string.code_weather_clear_sky)
    1 -> context.getString(R.string.code_weather_mainly_clear)
    2 -> context.getString(R.string.code_weather_partly_cloudy)
    3 -> context.getString(R.string.code_weather_overcast)
    45 -> context.getString(R.string.code_weather_fog)
    48 -> context.getString(R.string.code_weather_depositing_rime_fog)
    51 -> context.getString(R.string.code_weather_light_drizzle)
    53 -> context.getString(R.string.code_weather_moderate_drizzle)
    55 -> context.getString(R.string.code_weather_dense_drizzle)
    56 -> context.getString(R.string.code_weather_light_freezing_drizzle)
    57 -> context.getString(R.string.code_weather_dense_freezing_drizzle)
    61 -> context.getString(R.string.code_weather_slight_rain)
    63 -> context.getString(R.string.code_weather_moderate_rain)
    65 -> context.getString(R.string.code_weather_heavy_rain)
    66 -> context.getString(R.string.code_weather_light_freezing_rain)
    67 -> context.getString(R.string.code_weather_heavy_freezing_rain)
    71 -> context.getString(R.string.code_weather_slight_snow_fall)
    73 -> context.getString(R.string.code_weather_moderate_snow_fall)
    75 -> context.getString(R.string.code_weather_heavy_snow_fall)
    77 -> context.getString(R.string.code_weather_snow_grains)
    80 -> context.getString(R.string.code_weather_slight_rain_showers)
    81 -> context.getString(R.string.code_weather_moderate_rain_showers)
    82 -> context.getString(R.string.code_weather_violent_rain_showers)
    85 -> context.getString(R.string.code_weather_slight_snow_showers)
    86 -> context.getString(R.string.code_weather_heavy_snow_showers)
    95 -> context.getString(R.string.code_weather_slight_moderate_thunderstorm)
    96 -> context.getString(R.string.code_weather_thunderstorm_with_slight_hail)
    99 -> context.getString(R.string.code_weather_thunderstorm_with_heavy_hail)
    else -> ""
}
