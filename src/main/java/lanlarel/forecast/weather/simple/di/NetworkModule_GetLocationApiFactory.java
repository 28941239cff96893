/*
 * Produces the LocationApi from NetworkModule.getLocationApi, using the Retrofit pulled from
 * retrofitProvider at call time. The static getLocationApi method makes the module call and throws
 * NullPointerException on a null result.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.locations.network.responses.here.LocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_GetLocationApiFactory  implements Factory<LocationApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetLocationApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApi get() {
    // Retrofit is resolved here rather than in the constructor, so this factory can be created
    // before the Retrofit provider is able to supply a value.
    return getLocationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_GetLocationApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetLocationApiFactory(module, retrofitProvider);
  }

  public static LocationApi getLocationApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getLocationApi(retrofit));
  }
}
