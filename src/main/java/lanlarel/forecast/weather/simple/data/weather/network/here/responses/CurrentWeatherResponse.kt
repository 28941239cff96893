package lanlarel.forecast.weather.simple.data.weather.network.here.responses

import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZoneOffset

class CurrentWeatherResponse {
    /**
     * Copied into the model as its dateCreated, with null becoming an empty string.
     */
    @SerializedName("feedCreation")
    var dateCreated: String? = null

    @SerializedName("observations")
    var observations: Observations? = null
    /**
     * myLocation is passed into the model unchanged, and the response supplies every other value.
     */
    fun toDomain(myLocation: MyLocation): CurrentWeatherModel? {
        // A missing wrapper or location list returns null here, and so does an empty location
        // list, which gives no observations below.
        if (observations == null || observations?.location == null) {
            return null
        }
        // Reading an observation list that Gson left unset throws, and this method does not catch
        // it.
        val innerObservations = observations!!.location!!.map { it.observationInner }
        // Only the first observation of the first location is used
        for (observationItem in innerObservations.firstOrNull().orEmpty()) {
            // The values below that are not read from the observation are constants: an empty
            // feels-like, "0" for precipitation chance and cloud cover, "*" for rain and snow, and
            // daylight always "true".
            val feelsLikeTemperature = ""
            val precipitationChance = "0"
            var barometer = observationItem.barometerPressure
            var rainFall = "*"
            var snowFall = "*"
            val windDirection = observationItem.windDirection
            var windSpeed = observationItem.windSpeed
            var humidity = observationItem.humidity
            var temperature = observationItem.temperature
            var description = observationItem.description
            val minTemperature = observationItem.lowTemperature
            val maxTemperature = observationItem.highTemperature
            val presentWeatherIconLink = observationItem.iconLink
            val presentWeatherIconName = observationItem.iconName
            val utcTime = observationItem.utcTime
            val dateCreated = dateCreated ?: ""
            val dewPoint = observationItem.dewPoint
            val visibility = observationItem.visibility
            // Only the UV fields are nullable, so a missing UV value becomes an empty string
            // instead of throwing.
            val uvIndex = observationItem.uvIndex ?: ""
            val uvDescription = observationItem.uvDescription ?: ""
            val daylight = "true"
            val cloudCover = "0"
            // The location's timezone is its offset from UTC in hours, e.g. "+02:00" for 2.
            val timezone = ZoneOffset.ofHours(observations!!.location!!.first().timeZone).id
            // Arguments are positional and must follow CurrentWeatherModel's constructor order;
            // every value after myLocation is a String, so a swapped pair would still compile.
            return CurrentWeatherModel(
                myLocation, description, rainFall,
                snowFall, precipitationChance, barometer, windSpeed, windDirection,
                humidity, temperature, feelsLikeTemperature, minTemperature, maxTemperature,
                presentWeatherIconLink, presentWeatherIconName,
                utcTime, dateCreated, dewPoint, visibility,
                uvIndex, uvDescription, daylight, cloudCover, timezone
            )
        }
        // Reached when the first location has an empty observation list.
        return null
    }

    class Observations {
        @SerializedName("location")
        var location: List<Location>? = null
    }

    class Location {
        @SerializedName("timezone")
        var timeZone: Int = 0

        @SerializedName("observation")
        lateinit var observationInner: List<InnerObservation>
    }

    class InnerObservation {
        @SerializedName("utcTime")
        lateinit var utcTime: String

        @SerializedName("temperature")
        lateinit var temperature: String

        @SerializedName("description")
        lateinit var description: String

        @SerializedName("humidity")
        lateinit var humidity: String

        @SerializedName("visibility")
        lateinit var visibility: String

        @SerializedName("barometerPressure")
        lateinit var barometerPressure: String

        /**
         * The feed's short wind description is what the model receives as its wind direction.
         */
        @SerializedName("windDescShort")
        lateinit var windDirection: String

        @SerializedName("windSpeed")
        lateinit var windSpeed: String

        @SerializedName("iconLink")
        lateinit var iconLink: String

        @SerializedName("iconName")
        lateinit var iconName: String

        @SerializedName("dewPoint")
        lateinit var dewPoint: String

        @SerializedName("highTemperature")
        lateinit var highTemperature: String

        @SerializedName("lowTemperature")
        lateinit var lowTemperature: String

        /**
         * Unlike the lateinit fields, the UV values may be absent without an exception on read.
         */
        @SerializedName("uvIndex")
        var uvIndex: String? = null
        @SerializedName("uvDesc")
        var uvDescription: String? = null
    }
}
