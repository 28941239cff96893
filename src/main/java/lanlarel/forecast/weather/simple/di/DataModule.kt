/*
 * A Hilt module binds the data layer by mapping each repository and source interface to its
 * implementation as a singleton. One PreferencesStorageImp serves as the LocalStorage shared by
 * PreferencesRepositoryImp and WidgetRepositoryImp. The single AppDatabase from AppModule backs
 * the location, weather and astronomy local sources. One RepositoryErrorHandler goes to the
 * weather, location, astronomy and widget repositories. Network APIs come from NetworkModule,
 * while DateUtils, MyLogger and CredentialsProvider come from AppModule. Because WidgetRepository
 * needs LocationRepository, Hilt builds the location repository first.
 */
package lanlarel.forecast.weather.simple.di

import android.content.Context

import lanlarel.forecast.weather.simple.data.AppDatabase
import lanlarel.forecast.weather.simple.data.LocalStorage
import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyApi
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyDBHelperImp
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyLocalSource
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyRepositoryImp
import lanlarel.forecast.weather.simple.data.locations.LocationRepositoryImp
import lanlarel.forecast.weather.simple.data.locations.local.LocationLocalSource
import lanlarel.forecast.weather.simple.data.locations.local.database.LocationDBHelperImp
import lanlarel.forecast.weather.simple.data.locations.network.responses.here.LocationApi
import lanlarel.forecast.weather.simple.data.locations.network.user_geoposition.GooglePlayLocationProviderImp
import lanlarel.forecast.weather.simple.data.locations.network.user_geoposition.UserLocationProvider
import lanlarel.forecast.weather.simple.data.preferences.PreferencesRepositoryImp
import lanlarel.forecast.weather.simple.data.preferences.PreferencesStorageImp
import lanlarel.forecast.weather.simple.data.weather.WeatherFactory
import lanlarel.forecast.weather.simple.data.weather.WeatherRepositoryImp
import lanlarel.forecast.weather.simple.data.weather.local.cache.WeatherParsedCacheSourceImp
import lanlarel.forecast.weather.simple.data.weather.local.cache.WeatherParsedCacheSource
import lanlarel.forecast.weather.simple.data.weather.local.database.WeatherDatabaseSourceImp
import lanlarel.forecast.weather.simple.data.weather.local.database.WeatherLocalSource
import lanlarel.forecast.weather.simple.data.weather.network.here.responses.WeatherApi
import lanlarel.forecast.weather.simple.data.weather.network.meteo.MeteoWeatherApi
import lanlarel.forecast.weather.simple.data.widget.WidgetRepositoryImp
import lanlarel.forecast.weather.simple.domain.CredentialsProvider
import lanlarel.forecast.weather.simple.domain.repositories.AstronomyRepository
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.domain.repositories.WeatherRepository
import lanlarel.forecast.weather.simple.domain.repositories.WidgetRepository
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    /**
     * Uses the application context, which lives as long as this singleton storage.
     */
    @Provides
    @Singleton
    fun getLocalStorage(@ApplicationContext context: Context): LocalStorage {
        return PreferencesStorageImp(context);
    }

    /**
     * Receives the same LocalStorage instance that widgetRepo gets, so preferences and widget
     * settings live in one store.
     */
    @Provides
    @Singleton
    fun preferencesRepo(localStorage: LocalStorage): PreferencesRepository {
        return PreferencesRepositoryImp(localStorage)
    }

    /**
     * The method is named getErrorParser, yet it returns the RepositoryErrorHandler handed to
     * every repository built below.
     */
    @Provides
    @Singleton
    fun getErrorParser(logger: MyLogger): RepositoryErrorHandler {
        return RepositoryErrorHandler(logger)
    }

    @Provides
    @Singleton
    fun getWeatherFactory(dateUtils: DateUtils): WeatherFactory {
        return WeatherFactory(dateUtils)
    }

    /**
     * This source and the weather and astronomy sources below all receive the one singleton
     * AppDatabase.
     */
    @Provides
    @Singleton
    fun getLocationLocalSource(database: AppDatabase): LocationLocalSource {
        return LocationDBHelperImp(database)
    }

    /**
     * Takes no dependencies, and as a singleton any state it keeps is shared for the app's
     * lifetime.
     */
    @Provides
    @Singleton
    fun getParsedCachedSource(): WeatherParsedCacheSource {
        return WeatherParsedCacheSourceImp()
    }

    @Provides
    @Singleton
    fun weatherLocalSource(database: AppDatabase): WeatherLocalSource {
        return WeatherDatabaseSourceImp(database)
    }

    @Provides
    @Singleton
    fun astronomyLocalSource(database: AppDatabase): AstronomyLocalSource {
        return AstronomyDBHelperImp(database)
    }

    /**
     * Needs both WeatherApi and MeteoWeatherApi from NetworkModule, plus PreferencesRepository
     * from this module.
     */
    @Provides
    @Singleton
    fun weatherRepo(
        @ApplicationContext context: Context,
        api: WeatherApi,
        meteoApi: MeteoWeatherApi,
        weatherParsedCacheSource: WeatherParsedCacheSource,
        weatherLocalSource: WeatherLocalSource,
        credentials: CredentialsProvider,
        errorHandler: RepositoryErrorHandler,
        dateUtils: DateUtils,
        preferencesRepository: PreferencesRepository
    ): WeatherRepository {
        // Arguments are passed by position, so their order must match the WeatherRepositoryImp
        // constructor.
        return WeatherRepositoryImp(
            context,
            api,
            meteoApi,
            weatherParsedCacheSource,
            weatherLocalSource,
            credentials,
            errorHandler,
            dateUtils,
            preferencesRepository
        )
    }

    /**
     * The UserLocationProvider comes from locationProvider below, and the API from NetworkModule.
     */
    @Provides
    @Singleton
    fun locationRepo(
        api: LocationApi,
        credentials: CredentialsProvider,
        localSource: LocationLocalSource,
        userLocationProvider: UserLocationProvider,
        errorHandler: RepositoryErrorHandler,
    ): LocationRepository {
        return LocationRepositoryImp(
            api,
            credentials,
            localSource,
            userLocationProvider,
            errorHandler
        )
    }


    @Provides
    @Singleton
    fun astronomyRepo(
        api: AstronomyApi,
        credentials: CredentialsProvider,
        localSource: AstronomyLocalSource,
        errorHandler: RepositoryErrorHandler,
        dateUtils: DateUtils
    ): AstronomyRepository {
        // localSource is passed before credentials here, unlike the parameter order above. The
        // constructor's order is what counts, so keep the two in step when editing.
        return AstronomyRepositoryImp(
            api,
            localSource,
            credentials,
            errorHandler,
            dateUtils
        )
    }

    /**
     * Uses the application context and the shared logger, and locationRepo receives this instance
     * through the UserLocationProvider binding.
     */
    @Provides
    @Singleton
    fun locationProvider(@ApplicationContext context: Context, logger: MyLogger): UserLocationProvider {
        return GooglePlayLocationProviderImp(context, logger);
    }

    @Provides
    @Singleton
    fun widgetRepo(
        locationRepository: LocationRepository,
        errorHandler: RepositoryErrorHandler,
        localStorage: LocalStorage,
    ): WidgetRepository {
        // Passed by position in the constructor's order: location repository, storage, then error
        // handler. That order differs from the parameter list above.
        return WidgetRepositoryImp(
            locationRepository,
            localStorage,
            errorHandler,

            )
    }

}
