package lanlarel.forecast.weather.simple.data.weather.local.database.hour

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import lanlarel.forecast.weather.simple.domain.models.HourlyWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation

/**
 * Rows are keyed by location and hour (locationId, dateUtc), so every hour of a location is kept.
 * All values are stored as strings, exactly as the model carries them.
 */
@Entity(tableName = "hour_weather_entity", primaryKeys = ["locationId", "dateUtc"])
data class HourWeatherEntity(
    @NonNull
    @ColumnInfo(name = "locationId")
    val locationId: String,
    @ColumnInfo(name = "dateUtc")
    val dateUtc: String,
    @ColumnInfo(name = "dateCreated")
    val dateCreated: String,
    @ColumnInfo(name = "weekDayNumber")
    val weekDayNumber: String,
    @ColumnInfo(name = "weekDayDesc")
    val weekDayDesc: String,
    @ColumnInfo(name = "hour")
    val hour: String,
    @ColumnInfo(name = "isDayLight")
    val isDayLight: String,

    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "cloudCover")
    val cloudCover: String,
    @ColumnInfo(name = "temperature")
    val temperature: String,
    @ColumnInfo(name = "feelsLikeTemperature")
    val feelsLikeTemperature: String,
    @ColumnInfo(name = "humidity")
    val humidity: String,
    @ColumnInfo(name = "iconUrl")
    val iconUrl: String,
    @ColumnInfo(name = "iconName")
    val iconName: String,
    @ColumnInfo(name = "windSpeed")
    val windSpeed: String,
    @ColumnInfo(name = "windDirectionDescription")
    val windDirectionDescription: String,
    @ColumnInfo(name = "precipitationProbability")
    val precipitationProbability: String,

    @ColumnInfo(name = "rainFall")
    val rainFall: String,
    @ColumnInfo(name = "snowFall")
    val snowFall: String,
    @ColumnInfo(name = "visibility")
    val visibility: String,
    @ColumnInfo(name = "dewPoint")
    val dewPoint: String

    ) {

    // Copies each model field into the column of the same meaning; only locationId comes from
    // outside the model, from location.id. Three fields change name: iconLink becomes iconUrl,
    // windDirectionDesc becomes windDirectionDescription, and precipitationChance becomes
    // precipitationProbability. Because the key is (locationId, dateUtc), two models with the same
    // dateUtc for one location give rows that replace each other in insertAll.
    constructor(
        model: HourlyWeatherModel, location: MyLocation
    ) : this(
        locationId = location.id,
        dateUtc = model.dateUtc,
        dateCreated = model.dateCreated,
        weekDayNumber = model.weekDayNumber,
        weekDayDesc = model.weekDayDesc,
        hour = model.hour,
        isDayLight = model.isDayLight,

        description = model.description,
        cloudCover = model.cloudCover,
        temperature = model.temperature,
        feelsLikeTemperature = model.feelsLikeTemperature,
        humidity = model.humidity,
        iconUrl = model.iconLink,
        iconName = model.iconName,

        windSpeed = model.windSpeed,
        windDirectionDescription = model.windDirectionDesc,
        precipitationProbability = model.precipitationChance,
        rainFall = model.rainFall,
        snowFall = model.snowFall,
        visibility = model.visibility,
        dewPoint = model.dewPoint,

        )

    // Reverses the secondary constructor: every column except locationId goes back into the model,
    // and the three renamed columns return to their model names. No value is converted, so a model
    // saved and read back carries the same strings.
    fun toDomain(): HourlyWeatherModel {
        // Arguments are passed by name, so their order differing from the constructor's does not
        // change which column fills which field.
        return HourlyWeatherModel(
            weekDayDesc = weekDayDesc,
            weekDayNumber = weekDayNumber,
            isDayLight = isDayLight,

            description = description,
            cloudCover = cloudCover,
            temperature = temperature,
            feelsLikeTemperature = feelsLikeTemperature,
            humidity = humidity,
            iconLink = iconUrl,
            iconName = iconName,
            windDirectionDesc = windDirectionDescription,
            windSpeed = windSpeed,
            precipitationChance = precipitationProbability,

            rainFall = rainFall,
            snowFall = snowFall,
            dateUtc = dateUtc,
            hour = hour,
            dateCreated = dateCreated,
            visibility = visibility,
            dewPoint = dewPoint
        )
    }
}
