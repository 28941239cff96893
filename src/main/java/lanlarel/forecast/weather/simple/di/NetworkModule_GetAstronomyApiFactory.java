/*
 * Produces the AstronomyApi by giving NetworkModule.getAstronomyApi a Retrofit instance taken from
 * retrofitProvider at each get(). The static getAstronomyApi method performs that call and throws
 * NullPointerException if the module returns null.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.astronomy.AstronomyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_GetAstronomyApiFactory  implements Factory<AstronomyApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetAstronomyApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AstronomyApi get() {
    // The module is called once per get(); whether the Retrofit is shared across calls depends on
    // retrofitProvider.
    return getAstronomyApi(module, retrofitProvider.get());
  }

  public static NetworkModule_GetAstronomyApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetAstronomyApiFactory(module, retrofitProvider);
  }

  public static AstronomyApi getAstronomyApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getAstronomyApi(retrofit));
  }
}
