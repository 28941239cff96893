package lanlarel.forecast.weather.simple.data.weather.local.database.hour

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class HourWeatherDao {
    /**
     * Not a suspend function, so it runs on the caller's thread. Rows sharing a locationId and
     * dateUtc replace each other.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<HourWeatherEntity>)

    /**
     * Returns every stored hour of the location.
     */
    @Query("SELECT * FROM hour_weather_entity WHERE locationId = :locationId")
    abstract suspend fun getHourList(locationId: String): List<HourWeatherEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveCurrentWeather(currentWeatherEntity: HourWeatherEntity)

    @Query("DELETE FROM hour_weather_entity WHERE locationId = :locationId")
    abstract suspend fun deleteDayList(locationId: String)

    @Query("DELETE FROM hour_weather_entity")
    abstract suspend fun clear()

}
