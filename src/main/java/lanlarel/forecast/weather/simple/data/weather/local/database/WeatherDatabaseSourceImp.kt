/*
 * Implements WeatherLocalSource over AppDatabase by sending current, daily and hourly forecasts to
 * three separate DAOs, each addressed by the location's id. Writers turn domain models into
 * entities, delete that location's old rows and then insert the new ones, so each location keeps
 * only its latest batch. Readers load by id and map entities back to domain models, turning an
 * empty or missing day or hour list into null. Nothing here ties the three tables together, so one
 * location can hold a current observation without daily or hourly rows.
 */
package lanlarel.forecast.weather.simple.data.weather.local.database

import lanlarel.forecast.weather.simple.data.AppDatabase
import lanlarel.forecast.weather.simple.data.weather.local.database.current.CurrentWeatherEntity
import lanlarel.forecast.weather.simple.data.weather.local.database.day.DayWeatherEntity
import lanlarel.forecast.weather.simple.data.weather.local.database.hour.HourWeatherEntity
import lanlarel.forecast.weather.simple.domain.models.CurrentWeatherModel
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.HourlyWeatherModel
import lanlarel.forecast.weather.simple.domain.models.MyLocation

class WeatherDatabaseSourceImp(val database: AppDatabase) : WeatherLocalSource {


    /**
     * No location id is passed here, unlike every other method in this class.
     */
    override suspend fun clear(){

        database.currentWeatherDao().clear()
        database.dayWeatherDao().clear()
        database.hourWeatherDao().clear()

    }

    override suspend fun setCurrentObservation(
        location: MyLocation,
        currentWeatherModel: CurrentWeatherModel
    ) {

        val entity = CurrentWeatherEntity(currentWeatherModel)
        // The old row for this id is removed first, so a later read for this location sees only
        // the new observation.
        database.currentWeatherDao().deleteCurrentWeather(location.id)
        database.currentWeatherDao().saveCurrentWeather(entity)
    }

    override suspend fun setSeventDayWeather(
        location: MyLocation,
        list: List<DayWeatherModel>
    ) {
        val dayList = ArrayList<DayWeatherEntity>()

        for (d in list) {

            dayList.add(
                DayWeatherEntity(
                    d, location
                )
            )
        }

        // An empty list still deletes the stored days and inserts none, so a later
        // getSevenDayWeather for this location returns null.
        database.dayWeatherDao().deleteDayList(location.id)
        database.dayWeatherDao().insertAll(dayList)

    }

    override suspend fun setHoursOfWeek(
        location: MyLocation,
        list: List<HourlyWeatherModel>
    ) {

        val hourList = ArrayList<HourWeatherEntity>()

        for (d in list) {

            hourList.add(
                HourWeatherEntity(
                    d, location
                )
            )
        }

        // The same replace-by-id as the daily rows, called on the hour DAO under the name
        // deleteDayList.
        database.hourWeatherDao().deleteDayList(location.id)
        database.hourWeatherDao().insertAll(hourList)
    }

    override suspend fun getCurrentObservation(
        location: MyLocation
    ): CurrentWeatherModel? {

        val weatherEntity = database.currentWeatherDao().getCurrentWeather(location.id)
        // A null from the DAO stays null, and only this mapper is given the location; the day and
        // hour mappers take no argument.
        return weatherEntity?.toDomain(location)
    }

    override suspend fun getSevenDayWeather(
        location: MyLocation
    ): List<DayWeatherModel>? {

        val dayEntityList = database.dayWeatherDao().getDayList(location.id)
        // A null and an empty list both become null, so callers get one signal for no cached days,
        // and the DAO's order is kept.
        if (dayEntityList == null || dayEntityList.isEmpty()) return null

        val domainList = ArrayList<DayWeatherModel>()
        for (e in dayEntityList) {
            domainList.add(e.toDomain())
        }

        return domainList

    }

    override suspend fun getHoursOfWeek(
        location: MyLocation
    ): List<HourlyWeatherModel>? {

        val hourEntityList = database.hourWeatherDao().getHourList(location.id)

        // As with the days, no rows at all is reported as null rather than as an empty list.
        if (hourEntityList == null || hourEntityList.isEmpty()) return null

        val domainList = ArrayList<HourlyWeatherModel>()
        for (e in hourEntityList) {
            domainList.add(e.toDomain())
        }

        return domainList
    }


}
