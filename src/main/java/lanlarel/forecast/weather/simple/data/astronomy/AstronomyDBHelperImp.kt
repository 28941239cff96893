package lanlarel.forecast.weather.simple.data.astronomy

import lanlarel.forecast.weather.simple.data.AppDatabase
import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation

/**
 * This class performs the GET, SAVE & DELETE operations on the ROOM DB.
 * Here we also translate DOMAIN models into ENTITIES, and ENTITIES into DOMAIN models.
 */
class AstronomyDBHelperImp(
    val database: AppDatabase
) : AstronomyLocalSource {

    /**
     * Only location.id is stored from the location. The primary key is the location id, so a
     * save replaces the location's earlier row.
     */
    override suspend fun save(astronomyModel: CurrentAstronomyModel, location: MyLocation) =
        with(astronomyModel) {
            database.astronomyDao()
                .add(
                    AstronomyEntity(
                        sunrise = sunrise,
                        sunset = sunset,
                        utcTime = dateUtc,
                        locationId = location.id,
                        moonrise = moonRise,
                        moonset = moonSet,
                        moonPhase = moonPhase,
                        moonPhaseDesc = moonPhaseDesc,
                        moonIconName = moonIconName
                    )
                )
        }

    /**
     * Returns null when nothing is stored for this location.
     */
    override suspend fun get(locationId: String): CurrentAstronomyModel? =
        database.astronomyDao()
            .get(locationId)?.toDomain()

    override suspend fun delete(locationId: String) = database.astronomyDao()
        .delete(locationId)
}
