package lanlarel.forecast.weather.simple.data.weather.local.database.day

import androidx.room.Entity
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation

/**
 * The composite key allows one row per location and UTC date, so inserting the same pair again
 * replaces the row under the DAO's REPLACE strategy.
 */
@Entity(tableName = "tblday_weather", primaryKeys = ["locationId", "dateUtc"])
data class DayWeatherEntity(
    val locationId: String,
    val dateUtc: String,
    val dateCreated: String,
    val dayOfWeek: String,
    val dayOfWeekDescription: String,
    val description: String,
    val highTemperature: String,
    val lowTemperature: String,
    val humidity: String,
    val rainFall: String,
    val snowFall: String,
    val precipitationProbability: String,
    val windSpeed: String,
    val windDirectionDescription: String,
    val iconUrl: String,
    val iconName: String,
    val uvIndex: String
) {

    /**
     * Copies utcTime into dateUtc, so the model's time string becomes part of the primary key.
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
