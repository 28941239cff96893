/*
 * Room queries on tblday_weather rows, selected or deleted per locationId, plus a bulk insert and
 * a full clear.
 */
package lanlarel.forecast.weather.simple.data.weather.local.database.day

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lanlarel.forecast.weather.simple.data.weather.local.database.current.CurrentWeatherEntity

@Dao
abstract class DayWeatherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveCurrentWeather(currentWeatherEntity: CurrentWeatherEntity)

    /**
     * There is no ORDER BY, so the query does not fix the order of the day rows.
     */
    @Query("SELECT * FROM tblday_weather WHERE locationId = :locationId")
    abstract suspend fun getDayList(locationId: String): List<DayWeatherEntity>

    @Query("DELETE FROM tblday_weather WHERE locationId = :locationId")
    abstract suspend fun deleteDayList(locationId: String)

    /**
     * This is not a suspend function, so it runs on the caller's thread; REPLACE overwrites any
     * row with the same (locationId, dateUtc) pair.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<DayWeatherEntity>)

    @Query("DELETE FROM tblday_weather")
    abstract suspend fun clear()
}
