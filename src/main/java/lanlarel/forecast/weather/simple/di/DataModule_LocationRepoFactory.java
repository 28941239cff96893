/*
 * Builds the LocationRepository by handing five collaborators to DataModule.locationRepo: the
 * LocationApi, a CredentialsProvider, a LocationLocalSource, a UserLocationProvider and a
 * RepositoryErrorHandler. The constructor and create() only store providers, so none of these is
 * resolved until get() runs. The static locationRepo method makes the module call and applies the
 * null check.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler;
import lanlarel.forecast.weather.simple.data.locations.local.LocationLocalSource;
import lanlarel.forecast.weather.simple.data.locations.network.responses.here.LocationApi;
import lanlarel.forecast.weather.simple.data.locations.network.user_geoposition.UserLocationProvider;
import lanlarel.forecast.weather.simple.domain.CredentialsProvider;
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_LocationRepoFactory  implements Factory<LocationRepository> {
  private final DataModule module;

  private final javax.inject.Provider<LocationApi> apiProvider;

  private final javax.inject.Provider<CredentialsProvider> credentialsProvider;

  private final javax.inject.Provider<LocationLocalSource> localSourceProvider;

  /**
   * Takes the same UserLocationProvider type that DataModule.locationProvider returns; the code
   * that calls create() decides which binding actually feeds it.
   */
  private final javax.inject.Provider<UserLocationProvider> userLocationProvider;

  private final javax.inject.Provider<RepositoryErrorHandler> errorHandlerProvider;

  public DataModule_LocationRepoFactory(DataModule module,
      javax.inject.Provider<LocationApi> apiProvider,
      javax.inject.Provider<CredentialsProvider> credentialsProvider,
      javax.inject.Provider<LocationLocalSource> localSourceProvider,
      javax.inject.Provider<UserLocationProvider> userLocationProvider,
      javax.inject.Provider<RepositoryErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.credentialsProvider = credentialsProvider;
    this.localSourceProvider = localSourceProvider;
    this.userLocationProvider = userLocationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LocationRepository get() {
    // Arguments are evaluated left to right, so apiProvider.get() runs first and
    // errorHandlerProvider.get() last. If any provider throws, the later ones are never called and
    // the module method is not reached.
    return locationRepo(module, apiProvider.get(), credentialsProvider.get(), localSourceProvider.get(), userLocationProvider.get(), errorHandlerProvider.get());
  }

  public static DataModule_LocationRepoFactory create(DataModule module,
      javax.inject.Provider<LocationApi> apiProvider,
      javax.inject.Provider<CredentialsProvider> credentialsProvider,
      javax.inject.Provider<LocationLocalSource> localSourceProvider,
      javax.inject.Provider<UserLocationProvider> userLocationProvider,
      javax.inject.Provider<RepositoryErrorHandler> errorHandlerProvider) {
    // Stores the five providers without resolving any of them, so a provider that cannot yet
    // supply a value is acceptable here as long as it can by the time get() is called.
    return new DataModule_LocationRepoFactory(module, apiProvider, credentialsProvider, localSourceProvider, userLocationProvider, errorHandlerProvider);
  }

  public static LocationRepository locationRepo(DataModule instance, LocationApi api,
      CredentialsProvider credentials, LocationLocalSource localSource,
      UserLocationProvider userLocationProvider, RepositoryErrorHandler errorHandler) {
    // Throws NullPointerException when DataModule.locationRepo returns null, instead of passing
    // the null on.
    return Preconditions.checkNotNullFromProvides(instance.locationRepo(api, credentials, localSource, userLocationProvider, errorHandler));
  }
}
