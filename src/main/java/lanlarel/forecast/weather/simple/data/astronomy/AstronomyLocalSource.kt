package lanlarel.forecast.weather.simple.data.astronomy

import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation

/**
 * This is the interface with the LOCAL datasource. It declares the fuctions that the Local/DB helper must implement.
 */
interface AstronomyLocalSource {
    /**
     * Only the location's id is kept with the row.
     */
    suspend fun save(astronomyModel: CurrentAstronomyModel, location: MyLocation)
    /**
     * Null when nothing is stored for the id.
     */
    suspend fun get(locationId: String): CurrentAstronomyModel?
    suspend fun delete(locationId: String)
}
