package lanlarel.forecast.weather.simple.data.weather.local.database.current

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation

/**
 * Each location id identifies one row. Several properties get explicit snake_case column names,
 * and any raw query against this table must use those names instead of the property names.
 */
@Entity(tableName = "weather")
data class CurrentWeatherEntity (
    @PrimaryKey val locationId: String,
    val dateUtc: String,
    val description: String,
    val rainFall: String,
    val snowFall: String,
    val precipitationChance: String,
    @ColumnInfo(name = "barometer_pressure")
    val barometerPressure: String,
    val windSpeed: String,
    val windDirection: String,
    val humidity: String,
    @ColumnInfo(name = "current_temperature")
    val currentTemperature: String,
    @ColumnInfo(name = "feels_like_temperature")
    val feelsLikeTemperature: String,
    @ColumnInfo(name = "low_temperature")
    val lowTemperature: String,
    @ColumnInfo(name = "high_temperature")
    val highTemperature: String,
    @ColumnInfo(name = "icon_link")
    val iconLink: String,
    @ColumnInfo(name = "icon_name")
    val iconName: String,
    @ColumnInfo(name = "date_created")
    val dateCreated: String,
    val dewPoint: String,
    val visibility: String,
    @ColumnInfo(name = "uv_index")
    val uvIndex: String,
    @ColumnInfo(name = "uv_desc")
    val uvDesc: String,
    @ColumnInfo(name = "is_day")
    val isDay: String,
    @ColumnInfo(name = "cloud_cover")
    val cloudCover: String,
    @ColumnInfo(name = "time_zone")
    val timeZone: String,
) {
    /**
     * Copies each model field one to one. The barometer_pressure column is filled from the model's
     * baromether field, and dateUtc and dateCreated are stored as given.
     */
    constructor(model: CurrentWeatherModel): this(
        locationId = model.location.id,
        dateUtc = model.dateUtc,
        description = model.description,
        rainFall = model.rainFall,
        snowFall = model.snowFall,
        precipitationChance = model.precipitationChance,
        barometerPressure = model.baromether,
        windSpeed = model.windSpeed,
        windDirection = model.windDirection,
        humidity = model.humidity,
        currentTemperature = model.currentTemperature,
        feelsLikeTemperature = model.feelsLikeTemperature,
        lowTemperature = model.lowTemperature,
        highTemperature = model.highTemperature,
        iconLink = model.iconLink,
        iconName = model.iconName,
        dateCreated = model.dateCreated,
        dewPoint = model.dewPoint,
        visibility = model.visibility,
        uvIndex = model.uvIndex,
        uvDesc = model.uvDesc,
        isDay = model.isDay,
        cloudCover = model.cloudCover,
        timeZone = model.timeZone,
    )

    /**
     * The location argument is not checked against the stored locationId, so passing a different
     * location yields a model that pairs this row's weather with that location.
     */
    fun toDomain(location: MyLocation): CurrentWeatherModel {
        // Named arguments keep this mapping independent of the constructor's parameter order.
        // barometerPressure goes back into baromether, mirroring the secondary constructor, so a
        // round trip with the same location returns the same field values.
        return CurrentWeatherModel(
            location = location,
            description = description,
            rainFall = rainFall,
            snowFall = snowFall,
            precipitationChance = precipitationChance,
            baromether = barometerPressure,
            windSpeed = windSpeed,
            windDirection = windDirection,
            humidity = humidity,
            currentTemperature = currentTemperature,
            feelsLikeTemperature = feelsLikeTemperature,
            lowTemperature = lowTemperature,
            highTemperature = highTemperature,
            iconLink = iconLink,
            iconName = iconName,
            dateUtc = dateUtc,
            dateCreated = dateCreated,
            dewPoint = dewPoint,
            visibility = visibility,
            uvIndex = uvIndex,
            uvDesc = uvDesc,
            isDay = isDay,
            cloudCover = cloudCover,
            timeZone = timeZone,
        )
    }
}
