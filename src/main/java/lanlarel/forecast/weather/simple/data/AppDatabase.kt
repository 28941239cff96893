/*
 * Declares the app's Room database over five tables, with one DAO accessor for each: current,
 * daily and hourly weather, saved locations and astronomy. Callers get an instance from
 * AppDatabase(context). It opens the database file through the application context, so the
 * database never holds a reference to an Activity. Each DAO is created on first use and is then
 * shared for that database instance.
 */
package lanlarel.forecast.weather.simple.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyDao
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyEntity
import lanlarel.forecast.weather.simple.data.locations.local.database.LocationDao
import lanlarel.forecast.weather.simple.data.locations.local.database.LocationEntity
import lanlarel.forecast.weather.simple.data.weather.local.database.current.CurrentWeatherDao
import lanlarel.forecast.weather.simple.data.weather.local.database.current.CurrentWeatherEntity
import lanlarel.forecast.weather.simple.data.weather.local.database.day.DayWeatherDao
import lanlarel.forecast.weather.simple.data.weather.local.database.day.DayWeatherEntity
import lanlarel.forecast.weather.simple.data.weather.local.database.hour.HourWeatherDao
import lanlarel.forecast.weather.simple.data.weather.local.database.hour.HourWeatherEntity

/**
 * These five entities must match the five tables that AppDatabase_Impl creates, clears and tracks.
 * Adding or renaming an entity means changing it there as well.
 */
@Database(
    entities = [
        CurrentWeatherEntity::class,
        DayWeatherEntity::class,
        HourWeatherEntity::class,
        LocationEntity::class,
        AstronomyEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each accessor returns one DAO per database instance, created lazily by AppDatabase_Impl.
     */
    abstract fun currentWeatherDao(): CurrentWeatherDao

    abstract fun dayWeatherDao(): DayWeatherDao

    abstract fun hourWeatherDao(): HourWeatherDao

    abstract fun locationDao(): LocationDao

    abstract fun astronomyDao(): AstronomyDao

    companion object {
        /**
         * Every AppDatabase(context) call opens this same file, so separate instances share the
         * same stored data.
         */
        private const val DATABASE_NAME = "simple_weather.db"

        /**
         * Builds the database; Room finds the hand-written AppDatabase_Impl beside this class.
         */
        operator fun invoke(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                .build()
    }
}
