/*
 * A Hilt module in the singleton component supplies app-wide services: the theme manager, hour
 * format provider, date utilities, credentials, database, unit manager and logger. Every provider
 * is @Singleton, so Hilt builds each object once and hands the same instance to every consumer.
 * MyLogger from getLogger feeds DateUtils and UnitManager, and DateUtils in turn feeds
 * HourFormatProvider. PreferencesRepository comes from DataModule.
 */
package lanlarel.forecast.weather.simple.di

import android.content.Context

import lanlarel.forecast.weather.simple.data.AppDatabase
import lanlarel.forecast.weather.simple.data.CredentialsProviderImp
import lanlarel.forecast.weather.simple.domain.CredentialsProvider
import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository
import lanlarel.forecast.weather.simple.domain.use_cases.themes.ThemeManager
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.logger.MyLoggerImp
import lanlarel.forecast.weather.simple.presentation.ThemeManagerImp
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun getThemeManager(): ThemeManager {
        return ThemeManagerImp()
    }

    /**
     * Hilt resolves PreferencesRepository from DataModule and DateUtils from the provider below,
     * building them in dependency order, so the order of declarations here does not matter.
     */
    @Provides
    @Singleton
    fun getHourFormatProvider(
        preferencesRepository: PreferencesRepository,
        dateUtils: DateUtils
    ): HourFormatProvider {
        return HourFormatProvider(preferencesRepository, dateUtils)
    }

    @Provides
    @Singleton
    fun dateUtils(logger: MyLogger): DateUtils {
        return DateUtils(logger)
    }

    @Provides
    @Singleton
    fun getCredentialProvider(): CredentialsProvider {
        return CredentialsProviderImp()
    }

    /**
     * Built on the application context, which lives as long as this singleton database.
     */
    @Provides
    @Singleton
    fun getAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase(context)
    }

    /**
     * The method is named getUnitProvider, yet it returns the UnitManager bound for the whole app.
     */
    @Provides
    @Singleton
    fun getUnitProvider(
        preferencesRepository: PreferencesRepository,
        logger: MyLogger
    ): UnitManager {
        return UnitManager(preferencesRepository, logger)
    }

    @Provides
    @Singleton
    fun getLogger(): MyLogger {
        return MyLoggerImp()
    }
}
