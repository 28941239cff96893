/*
 * Room DAO for the locations table, providing reads, insert-or-replace, delete and a current flag.
 * setAsCurrent keeps that flag on one row by clearing every row before setting the chosen one.
 */
package lanlarel.forecast.weather.simple.data.locations.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class LocationDao {

    @Query("UPDATE locations SET isCurrent = :isCurrent WHERE latitud = :latitud AND longitud = :longitud")
    abstract suspend fun updateCurrent(latitud: String, longitud: String, isCurrent: Boolean)

    /**
     * Returns null when no row is flagged; if several are flagged, Room returns the first row the
     * query yields.
     */
    @Query("SELECT * FROM locations WHERE isCurrent = 1")
    abstract suspend fun getCurrent(): LocationEntity?

    @Query("SELECT * FROM locations")
    abstract suspend fun getSavedList(): List<LocationEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun add(entity: LocationEntity)

    @Delete
    abstract suspend fun delete(location: LocationEntity)

    // Clears the current flag on every saved location, then marks the given one as current
    suspend fun setAsCurrent(latitud: String, longitud: String){
        // If the saved list comes back null, no flag is changed at all.
        getSavedList()?.let { list ->
            list.forEach { updateCurrent(it.latitud,it.longitud,false) }
            // This runs after the clearing loop so the chosen row ends up true; unmatched
            // coordinates leave every row false.
            updateCurrent(latitud,longitud,true)
        }
    }
}
