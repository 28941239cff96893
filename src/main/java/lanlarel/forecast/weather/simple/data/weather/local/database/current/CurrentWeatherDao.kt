/*
 * Room data-access methods for the "weather" table, which caches at most one current-weather row
 * per location id.
 */
package lanlarel.forecast.weather.simple.data.weather.local.database.current

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class CurrentWeatherDao {

    /**
     * Because locationId is the primary key, saving again for the same location replaces the
     * earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveCurrentWeather(currentWeatherEntity: CurrentWeatherEntity)

    @Query("DELETE FROM weather where locationId = (:locationId)")
    abstract suspend fun deleteCurrentWeather(locationId: String)

    /**
     * Returns null when no row exists for the id.
     */
    @Query("SELECT * FROM weather where locationId = (:locationId)")
    abstract suspend fun getCurrentWeather(locationId: String): CurrentWeatherEntity?

    @Query("DELETE FROM weather where locationId IS NOT NULL")
    abstract suspend fun clear()
}
