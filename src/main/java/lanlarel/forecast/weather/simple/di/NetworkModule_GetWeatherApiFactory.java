/*
 * Produces the WeatherApi by passing a Retrofit from retrofitProvider to
 * NetworkModule.getWeatherApi on each get(). The static getWeatherApi method performs that call
 * and throws NullPointerException if the module returns null, so consumers never receive a null
 * API.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.weather.network.here.responses.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_GetWeatherApiFactory  implements Factory<WeatherApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetWeatherApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherApi get() {
    // Retrofit is resolved at call time, and repeated get() calls repeat both the lookup and the
    // module call.
    return getWeatherApi(module, retrofitProvider.get());
  }

  public static NetworkModule_GetWeatherApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetWeatherApiFactory(module, retrofitProvider);
  }

  public static WeatherApi getWeatherApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getWeatherApi(retrofit));
  }
}
