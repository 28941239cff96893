/*
 * Produces the MeteoWeatherApi from NetworkModule.getMeteoWeatherApi, passing the Retrofit
 * obtained from retrofitProvider on each get(). The static getMeteoWeatherApi method holds the
 * module call and rejects a null result with NullPointerException.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.weather.network.meteo.MeteoWeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_GetMeteoWeatherApiFactory  implements Factory<MeteoWeatherApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetMeteoWeatherApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeteoWeatherApi get() {
    // Nothing is cached in this class: every get() fetches Retrofit again and calls the module
    // method again.
    return getMeteoWeatherApi(module, retrofitProvider.get());
  }

  public static NetworkModule_GetMeteoWeatherApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetMeteoWeatherApiFactory(module, retrofitProvider);
  }

  public static MeteoWeatherApi getMeteoWeatherApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getMeteoWeatherApi(retrofit));
  }
}
