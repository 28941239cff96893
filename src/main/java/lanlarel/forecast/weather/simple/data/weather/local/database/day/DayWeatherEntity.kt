package lanlarel.forecast.weather.simple.data.weather.local.database.day

import androidx.room.ColumnInfo
import androidx.room.Entity
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation

/**
 * Every value stays the String the domain model holds, with no parsing or unit conversion, so
 * values round-trip unchanged.
 */
@Entity(tableName = "DayWeatherEntity", primaryKeys = ["location_id", "date_utc"])
data class DayWeatherEntity(
    @ColumnInfo(name = "location_id")
    val locationId: String,
    @ColumnInfo(name = "date_utc")
    val dateUtc: String,
    @ColumnInfo(name = "date_created")
    val dateCreated: String,
    @ColumnInfo(name = "day_of_week")
    val dayOfWeek: String,
    @ColumnInfo(name = "day_of_week_description")
    val dayOfWeekDescription: String,
    val description: String,
    @ColumnInfo(name = "high_temperature")
    val highTemperature: String,
    @ColumnInfo(name = "low_temperature")
    val lowTemperature: String,
    val humidity: String,
    @ColumnInfo(name = "rain_fall")
    val rainFall: String,
    @ColumnInfo(name = "snow_fall")
    val snowFall: String,
    @ColumnInfo(name = "precipitation_probability")
    val precipitationProbability: String,
    @ColumnInfo(name = "wind_speed")
    val windSpeed: String,
    @ColumnInfo(name = "wind_direction_desc")
    val windDirectionDescription: String,
    @ColumnInfo(name = "icon_url")
    val iconUrl: String,
    @ColumnInfo(name = "icon_name")
    val iconName: String,
    @ColumnInfo(name = "uv_index")
    val uvIndex: String
) {

    /**
     * locationId is the only column that getDayList and deleteDayList filter on.
     */
    constructor(model: DayWeatherModel, location: MyLocation) : this(
        location.id,
        model.utcTime,
        model.dateCreated,
        model.dayOfWeek,
        model.dayOfWeekDescription,
        model.description,
        model.temperatureHigh,
        model.temperatureLow,
        model.humidity,
        model.rainFall,
        model.snowFall,
        model.precipitationProbability,
        model.windSpeed,
        model.windDirectionDesc,
        model.iconUrl,
        model.iconName,
        model.uvIndex
    )

    /**
     * locationId is dropped here because DayWeatherModel holds no location.
     */
    fun toDomain(): DayWeatherModel {
        return DayWeatherModel(
            dayOfWeek = this.dayOfWeek,
            dayOfWeekDescription = this.dayOfWeekDescription,
            description = this.description,
            temperatureHigh = this.highTemperature,
            temperatureLow = this.lowTemperature,
            humidity = this.humidity,
            precipitationProbability = this.precipitationProbability,
            rainFall = this.rainFall,
            snowFall = this.snowFall,
            windSpeed = this.windSpeed,
            windDirectionDesc = this.windDirectionDescription,
            iconUrl = this.iconUrl,
            iconName = this.iconName,
            utcTime = this.dateUtc,
            dateCreated = this.dateCreated,
            uvIndex = this.uvIndex
        )
    }
}
