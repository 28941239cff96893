package lanlarel.forecast.weather.simple.data.astronomy

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Here we implement the SQL querys that we need to access the DB.
 */
@Dao
abstract class AstronomyDao {

    /**
     * REPLACE conflicts on the locationId primary key, so a location keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun add(astronomyEntity: AstronomyEntity)

    /**
     * Removes every row stored for the location.
     */
    @Query("DELETE FROM astronomy WHERE locationId = :locationId")
    abstract suspend fun delete(locationId: String)

    @Query("SELECT * FROM astronomy WHERE locationId = :locationId limit 1")
    abstract suspend fun get(locationId: String): AstronomyEntity?
}
