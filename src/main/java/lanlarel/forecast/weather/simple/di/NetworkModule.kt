/*
 * A Hilt module builds the networking stack: one OkHttpClient, one Retrofit on top of it with a
 * Gson converter and the base URL from getBaseUrl, and Retrofit-generated implementations of the
 * four API interfaces. Every API shares that Retrofit, so all of them use the same client,
 * interceptors, timeouts and base URL. A request passes through the host-rewrite interceptor
 * first, then the logging interceptor, then out to the network.
 */
package lanlarel.forecast.weather.simple.di

import lanlarel.forecast.weather.simple.BuildConfig
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyApi
import lanlarel.forecast.weather.simple.data.locations.network.responses.here.LocationApi
import lanlarel.forecast.weather.simple.data.weather.network.here.responses.WeatherApi
import lanlarel.forecast.weather.simple.data.weather.network.meteo.MeteoWeatherApi

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Each create call generates an implementation from the interface's annotations, and relative
     * paths resolve against the shared base URL.
     */
    @Provides
    @Singleton
    fun getMeteoWeatherApi(retrofit: Retrofit): MeteoWeatherApi {
        return retrofit.create(MeteoWeatherApi::class.java)
    }

    @Provides
    @Singleton
    fun getWeatherApi(retrofit: Retrofit): WeatherApi {
        return retrofit.create(WeatherApi::class.java)
    }

    @Provides
    @Singleton
    fun getLocationApi(retrofit: Retrofit): LocationApi {
        return retrofit.create(LocationApi::class.java)
    }

    @Provides
    @Singleton
    fun getAstronomyApi(retrofit: Retrofit): AstronomyApi {
        return retrofit.create(AstronomyApi::class.java)
    }

    /**
     * Retrofit rejects a base URL that does not end in '/', and the value from getBaseUrl meets
     * that.
     */
    @Provides
    @Singleton
    fun getRetrofit(httpClient: OkHttpClient, @Named("baseUrl") baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().create()
                )
            )
            .build()
    }

    @Provides
    @Singleton
    fun getHttpClient(): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor();
        // BODY logs headers and full bodies of every request and response, so only debug builds
        // log; a release build logs nothing.
        httpLoggingInterceptor.level =
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // The "weather.server" setting (e.g. http://127.0.0.1:8089) sends every call to that
        // server instead of the real hosts, keeping path and query; unset, nothing changes.
        val server = System.getProperty("weather.server")?.takeIf { it.isNotBlank() }?.toHttpUrl()
        // The weather.server property is read once, when this singleton client is built, so
        // changing it later has no effect, and a malformed value makes toHttpUrl throw at that
        // point.
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // Only scheme, host and port are replaced; headers and body are untouched. Because
                // this interceptor is added before the logging one, the logs show the rewritten
                // URL.
                if (server == null) chain.proceed(request) else chain.proceed(
                    request.newBuilder().url(
                        request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                    ).build()
                )
            }
            .addInterceptor(httpLoggingInterceptor)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    @Named("baseUrl")
    fun getBaseUrl(): String {
        // This is the only base URL, so every API's relative paths are resolved against this host.
        return "https://weather.ls.hereapi.com/"
    }
}
