/*
 * Implements LocationLocalSource over the Room database by delegating each call to LocationDao and
 * converting between LocationEntity rows and MyLocation models.
 */
package lanlarel.forecast.weather.simple.data.locations.local.database

import lanlarel.forecast.weather.simple.data.AppDatabase
import lanlarel.forecast.weather.simple.data.locations.local.LocationLocalSource
import lanlarel.forecast.weather.simple.domain.models.MyLocation

class LocationDBHelperImp (val database: AppDatabase) : LocationLocalSource {

    override suspend fun getSaved() : List<MyLocation>? {
        return database.locationDao().getSavedList()?.map { it.toDomain()  }
    }

    override suspend fun getCurrent() : MyLocation? {
        return database.locationDao().getCurrent()?.toDomain()
    }

    override suspend fun setCurrent(myLocation: MyLocation) {
        // Rows are matched by coordinate strings, so setting a location that was never saved
        // leaves no row current.
        database.locationDao().setAsCurrent(myLocation.latitude, myLocation.longitud)
    }

    override suspend fun saveLocation(myLocation: MyLocation) {
        // The entity is built with isCurrent false, and the DAO replaces rows with equal
        // coordinates, so saving the current location again clears its flag.
        database.locationDao().add(LocationEntity(myLocation))
    }

    override suspend fun delete(myLocation: MyLocation) {
        // Room deletes by primary key, so the latitude and longitude decide which row goes.
        database.locationDao().delete(LocationEntity(myLocation))
    }

}
