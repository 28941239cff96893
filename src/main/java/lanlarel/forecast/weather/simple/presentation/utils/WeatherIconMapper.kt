/*
 * Turns weather identifiers from three kinds of input into drawable resource ids, and turns
 * numeric weather codes into localized description text. WeatherIconMapper has one lookup per kind
 * of input: a full icon URL matched against the companion's constants, a numeric code with a day
 * flag, and a condition name string. The three lookups fail differently. The URL lookup throws,
 * the numeric lookup logs and returns -1, and the name lookup logs and returns a wind drawable.
 * The two string-code helpers build on the numeric lookup, turning -1 into null and then into an
 * info icon. The Int extension at the bottom covers the same set of numeric codes as the numeric
 * icon lookup, so any code that has an icon also has a description.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import android.content.Context
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.logger.MyLogger

/**
 * Holds no state besides the logger, so one instance can serve any number of calls in any order.
 * Only getResourceFromWeatherCode and getResourceFromName use the logger, reporting unsupported
 * input through it instead of throwing. getResourceFromSource never touches it.
 */
class WeatherIconMapper(val logger: MyLogger) {

    /**
     * Needs the exact, full URL text, because matching is plain string equality against the
     * private constants. A URL with different case, an added query string or another scheme misses
     * every branch. Several URLs share one drawable, so the mapping cannot be inverted: RAIN and
     * RAIN_HEAVY both give ic_wi_rain, and SNOW_MID and SNOW_HEAVY both give ic_wi_snow_wind.
     */
    fun getResourceFromSource(url: String): Int {
        // Unlike the other lookups, an unknown URL is neither logged nor replaced by a fallback.
        // The IllegalArgumentException from the else branch reaches the caller, which has to catch
        // it if the set of icon URLs can grow.
        return when (url) {
            DAY_SUNNY -> R.drawable.ic_wi_day_sunny
            DAY_SUNNY_OVERCAST -> R.drawable.ic_wi_day_sunny_overcast
            DAY_CLOUDY -> R.drawable.ic_wi_day_cloudy
            DAY_CLOUDY_HIGH -> R.drawable.ic_wi_day_cloudy_high
            RAIN -> R.drawable.ic_wi_rain
            THUNDERSTORM_HEAVY -> R.drawable.ic_wi_thunderstorm
            THUNDERSTORM -> R.drawable.ic_wi_storm_showers
            HAZE -> R.drawable.ic_wi_dust
            DAY_CLOUDY_MORE -> R.drawable.ic_wi_day_cloudy //a bit more cloudy?
            DAY_RAIN -> R.drawable.ic_wi_day_rain
            DAY_THUNDERSTORM -> R.drawable.ic_wi_day_thunderstorm
            DAY_HAZE -> R.drawable.ic_wi_day_haze
            // Gives the same drawable as HAZE, while DAY_HAZE and NIGHT_HAZE each get their own
            // day or night image.
            HAZE_LOW -> R.drawable.ic_wi_dust
            NIGHT_HAZE -> R.drawable.ic_wi_night_fog
            NIGHT_THUNDERSTORM -> R.drawable.ic_wi_night_alt_thunderstorm
            NIGHT_CLEAR -> R.drawable.ic_wi_night_clear
            CLOUDY -> R.drawable.ic_wi_cloud
            SNOW_AND_RAIN -> R.drawable.ic_wi_rain_mix
            SNOW_MID -> R.drawable.ic_wi_snow_wind
            NIGHT_CLOUDY_HIGH -> R.drawable.ic_wi_night_alt_cloudy_high
            NIGHT_RAIN -> R.drawable.ic_wi_night_alt_rain
            NIGHT_CLOUDY -> R.drawable.ic_wi_night_alt_partly_cloudy
            NIGHT_CLOUDY_MORE -> R.drawable.ic_wi_night_alt_cloudy //a bit more cloudy?
            CLOUD_FOG -> R.drawable.ic_wi_fog
            SNOW_LIGHT -> R.drawable.ic_wi_snow
            RAIN_HEAVY -> R.drawable.ic_wi_rain
            RAIN_WIND -> R.drawable.ic_wi_rain_wind
            SNOW_HEAVY -> R.drawable.ic_wi_snow_wind
            TORNADO -> R.drawable.ic_wi_tornado
            else -> throw IllegalArgumentException("The icon for url: '$url' is not supported")
        }
    }

    /**
     * isDay matters only for codes 0, 1 and 2, which have separate day and night drawables; every
     * other supported code returns the same drawable either way. For example, code 2 gives
     * ic_wi_day_cloudy when isDay is true and ic_wi_night_alt_cloudy when it is false, while code
     * 3 gives ic_wi_cloud in both cases.
     */
    fun getResourceFromWeatherCode(code: Int, isDay: Boolean): Int {
        // Each code value appears in exactly one branch, so branch order has no effect today.
        // Kotlin takes the first matching branch, so check that a new code is not already listed
        // before adding it.
        return when (code) {
            // Code 0 at night gives ic_wi_night_clear, the same drawable that the NIGHT_CLEAR URL
            // and the "night_clear" name produce.
            0 -> if (isDay) R.drawable.ic_wi_day_sunny else R.drawable.ic_wi_night_clear
            45, 48 -> R.drawable.ic_wi_fog
            1 -> if (isDay) R.drawable.ic_wi_day_sunny_overcast else R.drawable.ic_wi_night_alt_partly_cloudy
            2 -> if (isDay) R.drawable.ic_wi_day_cloudy else R.drawable.ic_wi_night_alt_cloudy
            3 -> R.drawable.ic_wi_cloud
            61, 63 -> R.drawable.ic_wi_rain
            51, 53 -> R.drawable.ic_wi_sprinkle
            95, 96, 99 -> R.drawable.ic_wi_thunderstorm
            80, 81, 82 -> R.drawable.ic_wi_showers
            // Shares ic_wi_sprinkle with 51 and 53 through a separate branch. In the same way, 65
            // repeats the ic_wi_rain of 61 and 63, and 66 and 67 repeat the sleet drawable of 56
            // and 57.
            55 -> R.drawable.ic_wi_sprinkle
            71, 73, 75, 77 -> R.drawable.ic_wi_snow
            85, 86 -> R.drawable.ic_wi_snow
            56, 57 -> R.drawable.ic_wi_sleet
            65 -> R.drawable.ic_wi_rain
            66, 67 -> R.drawable.ic_wi_sleet
            else -> {
                // The exception is created only to carry the message into the logger and is never
                // thrown, so the caller receives -1 instead. -1 is not a drawable id.
                // getResourceFromCodeOrNull turns it into null, and any code that passes this
                // result straight to an image view has to check for -1 first.
                logger.log(IllegalArgumentException("The icon for weather_code: '$code' is not supported"))
                -1
            }
        }
    }

    /**
     * Expects a numeric weather code as text. For example, "3"
     * gives the cloud drawable and "4" gives null. A non-numeric, blank or padded string such as "
     * 3" makes toInt throw NumberFormatException before any lookup happens.
     */
    fun getResourceFromCodeOrNull(code: String, isDay: Boolean): Int? {
        val resourceId = getResourceFromWeatherCode(code.toInt(), isDay)
        // A null here also means the logger has already recorded the unsupported code, so callers
        // need not log it again.
        return if (resourceId == -1) null else resourceId
    }

    /**
     * Unmapped codes fall back to the info icon and never to -1. A non-numeric code still throws,
     * because the parse in getResourceFromCodeOrNull runs first.
     */
    fun getResourceFromCodeOrDefault(code: String, isDay: Boolean) : Int {
        // isDay is passed through unchanged, so the day and night choice for codes 0 to 2 still
        // applies; only the fallback icon ignores it.
        return getResourceFromCodeOrNull(code, isDay) ?: R.drawable.ic_info_24px
    }

    /**
     * Matches condition names verbatim and case-sensitively. The keys are lowercase with
     * underscores, so "Sunny" or "partly cloudy" with a space falls through to the else branch.
     * There is no day flag: only names starting with night_ lead to the night drawables, and every
     * such name does. Many names share a drawable; for example, "sunny" and "clear" both give
     * ic_wi_day_sunny.
     */
    fun getResourceFromName(name: String): Int {
        return when (name) {
            "night_a_few_showers" -> R.drawable.ic_wi_night_alt_showers
            "numerous_showers" -> R.drawable.ic_wi_showers
            "snow_changing_to_rain" -> R.drawable.ic_wi_sleet
            "heavy_snow_late" -> R.drawable.ic_wi_snow
            "showers_early" -> R.drawable.ic_wi_showers
            "flash_floods" -> R.drawable.ic_wi_rain
            "low_level_haze" -> R.drawable.ic_wi_day_haze
            "sprinkles_early" -> R.drawable.ic_wi_sprinkle
            "tstorms_early" -> R.drawable.ic_wi_day_thunderstorm
            "clearing_skies" -> R.drawable.ic_wi_day_cloudy
            "light_rain_late" -> R.drawable.ic_wi_showers
            "scattered_showers" -> R.drawable.ic_wi_showers
            "snow_rain_mix" -> R.drawable.ic_wi_sleet
            "more_sun_than_clouds" -> R.drawable.ic_wi_day_cloudy
            "night_clear" -> R.drawable.ic_wi_night_clear
            "cloudy" -> R.drawable.ic_wi_cloud
            "scattered_tstorms_late" -> R.drawable.ic_wi_day_thunderstorm
            "sprinkles_late" -> R.drawable.ic_wi_sprinkle
            "snow_early" -> R.drawable.ic_wi_snow
            "tornado" -> R.drawable.ic_wi_tornado
            "snow_showers_late" -> R.drawable.ic_wi_snow
            "light_snow_late" -> R.drawable.ic_wi_snow
            "snow_changing_to_an_icy_mix" -> R.drawable.ic_wi_sleet
            "tstorms" -> R.drawable.ic_wi_thunderstorm
            "night_light_showers" -> R.drawable.ic_wi_night_alt_showers
            "rain_showers" -> R.drawable.ic_wi_showers
            "night_a_few_tstorms" -> R.drawable.ic_wi_night_alt_storm_showers
            "night_sprinkles" -> R.drawable.ic_wi_night_alt_sprinkle
            "tons_of_rain" -> R.drawable.ic_wi_rain
            "an_icy_mix_changing_to_rain" -> R.drawable.ic_wi_sleet
            "an_icy_mix_changing_to_snow" -> R.drawable.ic_wi_sleet
            "blizzard" -> R.drawable.ic_wi_strong_wind
            "severe_thunderstorms" -> R.drawable.ic_wi_thunderstorm
            "increasing_cloudiness" -> R.drawable.ic_wi_day_cloudy
            "rain_late" -> R.drawable.ic_wi_rain
            "broken_clouds" -> R.drawable.ic_wi_cloud
            "night_passing_clouds" -> R.drawable.ic_wi_night_alt_cloudy
            "night_partly_cloudy" -> R.drawable.ic_wi_night_alt_cloudy
            "widely_scattered_tstorms" -> R.drawable.ic_wi_day_thunderstorm
            "hazy_sunshine" -> R.drawable.ic_wi_day_haze
            "high_clouds" -> R.drawable.ic_wi_cloud
            "night_haze" -> R.drawable.ic_wi_night_fog
            "night_scattered_clouds" -> R.drawable.ic_wi_night_alt_partly_cloudy
            "night_high_clouds" -> R.drawable.ic_wi_night_alt_cloudy_high
            "night_low_level_haze" -> R.drawable.ic_wi_night_fog
            "scattered_tstorms" -> R.drawable.ic_wi_day_thunderstorm
            "a_few_showers" -> R.drawable.ic_wi_showers
            "night_clearing_skies" -> R.drawable.ic_wi_night_alt_partly_cloudy
            "tropical_storm" -> R.drawable.ic_wi_thunderstorm
            "night_mostly_clear" -> R.drawable.ic_wi_night_alt_partly_cloudy
            "snow_showers_early" -> R.drawable.ic_wi_snow
            "tstorms_late" -> R.drawable.ic_wi_day_thunderstorm
            "night_decreasing_cloudiness" -> R.drawable.ic_wi_night_alt_partly_cloudy
            "high_level_clouds" -> R.drawable.ic_wi_cloud
            "passing_clounds" -> R.drawable.ic_wi_day_cloudy
            "low_clouds" -> R.drawable.ic_wi_cloud
            "light_rain" -> R.drawable.ic_wi_showers
            "light_snow" -> R.drawable.ic_wi_snow
            "duststorm" -> R.drawable.ic_wi_sandstorm
            "rain_early" -> R.drawable.ic_wi_rain
            "night_scattered_showers" -> R.drawable.ic_wi_night_alt_showers
            "icy_mix_late" -> R.drawable.ic_wi_sleet
            "more_clouds_than_sun" -> R.drawable.ic_wi_day_cloudy
            "snow_late" -> R.drawable.ic_wi_snow
            "snowstorm" -> R.drawable.ic_wi_snow
            "fog" -> R.drawable.ic_wi_day_fog
            "rain_changing_to_snow" -> R.drawable.ic_wi_sleet
            "hail" -> R.drawable.ic_wi_hail
            "haze" -> R.drawable.ic_wi_day_haze
            "rain" -> R.drawable.ic_wi_rain
            "snow" -> R.drawable.ic_wi_snow
            "night_afternoon_clouds" -> R.drawable.ic_wi_night_alt_cloudy
            "night_showers" -> R.drawable.ic_wi_night_alt_showers
            "morning_clouds" -> R.drawable.ic_wi_day_cloudy
            "icy_mix_early" -> R.drawable.ic_wi_sleet
            "clear" -> R.drawable.ic_wi_day_sunny
            "light_mixture_of_precip" -> R.drawable.ic_wi_rain_mix
            "flood" -> R.drawable.ic_wi_rain
            "sleet" -> R.drawable.ic_wi_sleet
            "sunny" -> R.drawable.ic_wi_day_sunny
            "light_icy_mix_early" -> R.drawable.ic_wi_sleet
            "hurricane" -> R.drawable.ic_wi_tornado
            "night_mostly_cloudy" -> R.drawable.ic_wi_night_alt_cloudy
            "night_thunderstorms" -> R.drawable.ic_wi_night_alt_thunderstorm
            "snow_flurries" -> R.drawable.ic_wi_snow
            "light_icy_mix_late" -> R.drawable.ic_wi_sleet
            "showers_late" -> R.drawable.ic_wi_showers
            "strong_thunderstorms" -> R.drawable.ic_wi_thunderstorm
            "overcast" -> R.drawable.ic_wi_cloud
            "breaks_of_sun_late" -> R.drawable.ic_wi_day_cloudy
            "light_showers" -> R.drawable.ic_wi_showers
            "heavy_mixture_of_precip" -> R.drawable.ic_wi_rain_mix
            "night_isolated_tstorms" -> R.drawable.ic_wi_night_alt_storm_showers
            "night_widely_scattered_tstorms" -> R.drawable.ic_wi_night_alt_storm_showers
            "light_fog" -> R.drawable.ic_wi_day_fog
            "early_fog" -> R.drawable.ic_wi_day_fog
            "a_few_tstorms" -> R.drawable.ic_wi_day_thunderstorm
            "a_mixture_of_sun_and_clouds" -> R.drawable.ic_wi_day_cloudy
            "isolated_tstorms_late" -> R.drawable.ic_wi_day_thunderstorm
            "passing_showers" -> R.drawable.ic_wi_showers
            "partly_cloudy" -> R.drawable.ic_wi_day_cloudy
            "heavy_snow_early" -> R.drawable.ic_wi_snow
            "partly_sunny" -> R.drawable.ic_wi_day_sunny_overcast
            "mostly_clear" -> R.drawable.ic_wi_day_sunny_overcast
            "mixture_of_precip" -> R.drawable.ic_wi_rain_mix
            "mostly_sunny" -> R.drawable.ic_wi_day_sunny_overcast
            "night_scattered_tstorms" -> R.drawable.ic_wi_night_alt_storm_showers
            "scaterred_clouds" -> R.drawable.ic_wi_day_cloudy
            "scattered_flurries" -> R.drawable.ic_wi_snow
            "light_snow_early" -> R.drawable.ic_wi_snow
            "afternoon_clouds" -> R.drawable.ic_wi_day_cloudy
            "freezing_rain" -> R.drawable.ic_wi_rain
            "night_tstorms" -> R.drawable.ic_wi_night_alt_thunderstorm
            "lots_of_rain" -> R.drawable.ic_wi_rain
            "night_high_level_clouds" -> R.drawable.ic_wi_night_alt_cloudy_high
            "night_morning_clouds" -> R.drawable.ic_wi_night_alt_cloudy
            "snow_showers" -> R.drawable.ic_wi_snow
            "heavy_rain" -> R.drawable.ic_wi_rain
            "heavy_snow" -> R.drawable.ic_wi_snow
            "sprinkles" -> R.drawable.ic_wi_sprinkle
            "ice_fog" -> R.drawable.ic_wi_fog
            "icy_mix" -> R.drawable.ic_wi_sleet
            "sandstorm" -> R.drawable.ic_wi_sandstorm
            "thundershowers" -> R.drawable.ic_wi_storm_showers
            "flurries_late" -> R.drawable.ic_wi_snow
            "heavy_rain_late" -> R.drawable.ic_wi_rain
            "dense_fog" -> R.drawable.ic_wi_day_fog
            "early_fog_followed_by_sunny_skies" -> R.drawable.ic_wi_day_fog
            "isolated_tstorms" -> R.drawable.ic_wi_day_thunderstorm
            "mostly_cloudy" -> R.drawable.ic_wi_day_cloudy
            "flurries_early" -> R.drawable.ic_wi_snow
            "light_snow_showers" -> R.drawable.ic_wi_snow
            "decreasing_cloudiness" -> R.drawable.ic_wi_day_cloudy
            "night_rain_showers" -> R.drawable.ic_wi_night_alt_showers
            "severe_tstorms" -> R.drawable.ic_wi_thunderstorm
            "drizzle" -> R.drawable.ic_wi_sprinkle
            "heavy_rain_early" -> R.drawable.ic_wi_rain
            "night_broken_clouds" -> R.drawable.ic_wi_night_alt_cloudy
            "thunderstorms" -> R.drawable.ic_wi_thunderstorm
            "rain_changing_to_an_icy_mix" -> R.drawable.ic_wi_sleet
            "moderate_snow" -> R.drawable.ic_wi_snow
            "showers" -> R.drawable.ic_wi_showers
            "showery" -> R.drawable.ic_wi_showers
            "light_rain_early" -> R.drawable.ic_wi_showers
            "night_passing_showers" -> R.drawable.ic_wi_night_alt_showers

            else -> {
                // Logged rather than thrown, so a new or unexpected name still yields a drawable
                // and the screen keeps rendering.
                logger.log(IllegalArgumentException("The icon for icon_name: '$name' is not supported"))
                // This fallback is the same drawable that "blizzard" maps to, so the returned id
                // alone cannot tell a blizzard from an unknown name. Only the log entry shows the
                // difference.
                R.drawable.ic_wi_strong_wind
            }
        }
    }

    /**
     * These constants are private and read only by getResourceFromSource. Supporting another URL
     * means adding both a constant here and a branch there; a constant without a branch still
     * makes the lookup throw.
     */
    companion object {
        /**
         * Each value is a complete URL and is compared as a whole string; no code parses the file
         * name at the end of the path.
         */
        private const val DAY_SUNNY = "https://weather.ls.hereapi.com/static/weather/icon/1.png"
        private const val DAY_SUNNY_OVERCAST = "https://weather.ls.hereapi.com/static/weather/icon/2.png"
        private const val DAY_CLOUDY = "https://weather.ls.hereapi.com/static/weather/icon/3.png"
        private const val DAY_CLOUDY_HIGH = "https://weather.ls.hereapi.com/static/weather/icon/4.png"
        private const val RAIN = "https://weather.ls.hereapi.com/static/weather/icon/5.png"
        private const val THUNDERSTORM_HEAVY = "https://weather.ls.hereapi.com/static/weather/icon/6.png"
        private const val THUNDERSTORM = "https://weather.ls.hereapi.com/static/weather/icon/7.png"
        private const val HAZE = "https://weather.ls.hereapi.com/static/weather/icon/8.png"
        private const val DAY_CLOUDY_MORE = "https://weather.ls.hereapi.com/static/weather/icon/9.png"
        private const val DAY_RAIN = "https://weather.ls.hereapi.com/static/weather/icon/10.png"
        private const val DAY_THUNDERSTORM = "https://weather.ls.hereapi.com/static/weather/icon/11.png"
        private const val DAY_HAZE = "https://weather.ls.hereapi.com/static/weather/icon/12.png"
        private const val HAZE_LOW = "https://weather.ls.hereapi.com/static/weather/icon/13.png"
        private const val NIGHT_HAZE = "https://weather.ls.hereapi.com/static/weather/icon/14.png"
        private const val NIGHT_THUNDERSTORM = "https://weather.ls.hereapi.com/static/weather/icon/15.png"
        private const val NIGHT_CLEAR = "https://weather.ls.hereapi.com/static/weather/icon/16.png"
        private const val CLOUDY = "https://weather.ls.hereapi.com/static/weather/icon/17.png"
        private const val SNOW_LIGHT = "https://weather.ls.hereapi.com/static/weather/icon/18.png"
        private const val SNOW_AND_RAIN = "https://weather.ls.hereapi.com/static/weather/icon/19.png"
        private const val SNOW_MID = "https://weather.ls.hereapi.com/static/weather/icon/20.png"
        private const val NIGHT_CLOUDY_HIGH = "https://weather.ls.hereapi.com/static/weather/icon/21.png"
        private const val NIGHT_RAIN = "https://weather.ls.hereapi.com/static/weather/icon/22.png"
        private const val NIGHT_CLOUDY = "https://weather.ls.hereapi.com/static/weather/icon/23.png"
        private const val NIGHT_CLOUDY_MORE = "https://weather.ls.hereapi.com/static/weather/icon/24.png"
        private const val CLOUD_FOG = "https://weather.ls.hereapi.com/static/weather/icon/25.png"
        private const val RAIN_HEAVY = "https://weather.ls.hereapi.com/static/weather/icon/26.png"
        private const val RAIN_WIND = "https://weather.ls.hereapi.com/static/weather/icon/27.png"
        private const val SNOW_HEAVY = "https://weather.ls.hereapi.com/static/weather/icon/28.png"
        private const val TORNADO = "https://weather.ls.hereapi.com/static/weather/icon/29.png"
    }
}

/**
 * Resolves the text through the context's resources, so it follows that context's current locale.
 * It covers the same 28 codes as getResourceFromWeatherCode. Any other value returns an empty
 * string without logging, so for an unknown code the icon lookup writes a log entry but this
 * extension does not.
 */
fun Int.toCodeDescription(context: Context): String = when(this) {
    // For example, 3.toCodeDescription(context) reads R.string.code_weather_overcast, which pairs
    // with the ic_wi_cloud icon that code 3 gets by day and by night.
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
