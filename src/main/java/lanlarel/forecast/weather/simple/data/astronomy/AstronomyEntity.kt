package lanlarel.forecast.weather.simple.data.astronomy

import androidx.room.Entity
import androidx.room.PrimaryKey
import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel

/**
 * Room table 'astronomy' that stores the astronomy data of a location.
 */
@Entity(tableName = "astronomy")
data class AstronomyEntity(
    val sunrise: String,
    val sunset: String,
    val utcTime: String,
    @PrimaryKey val locationId: String,
    val moonrise: String,
    val moonset: String,
    val moonPhase: String,
    val moonPhaseDesc: String,
    val moonIconName: String
) {
    /**
     * This is a helpful function to build [CurrentAstronomyModel] objects and pass them to the UseCase,
     * (still cleaning any responsibility of knowing where/how the data is coming).
     */
    fun toDomain() = CurrentAstronomyModel(
        sunrise = sunrise,
        sunset = sunset,
        dateUtc = utcTime,
        moonRise = moonrise,
        moonSet = moonset,
        moonPhase = moonPhase,
        moonPhaseDesc = moonPhaseDesc,
        moonIconName = moonIconName
    )
}
