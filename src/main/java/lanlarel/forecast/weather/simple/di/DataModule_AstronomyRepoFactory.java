/*
 * Assembles the AstronomyRepository from five dependencies: the AstronomyApi, the
 * CredentialsProvider, the AstronomyLocalSource, the RepositoryErrorHandler and DateUtils. get()
 * pulls each from its provider and passes them in that order to DataModule.astronomyRepo through
 * the static astronomyRepo method, which also null-checks the result. The constructor and create
 * only store the providers, so no dependency is fetched until get() runs.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler;
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyApi;
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyLocalSource;
import lanlarel.forecast.weather.simple.domain.CredentialsProvider;
import lanlarel.forecast.weather.simple.domain.repositories.AstronomyRepository;
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_AstronomyRepoFactory implements Factory<AstronomyRepository> {
  private final DataModule module;

  private final Provider<AstronomyApi> apiProvider;

  /**
   * Named without the Provider suffix used by the other fields, but it holds a
   * Provider<CredentialsProvider> like them.
   */
  private final Provider<CredentialsProvider> credentialsProvider;

  private final Provider<AstronomyLocalSource> localSourceProvider;

  private final Provider<RepositoryErrorHandler> errorHandlerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public DataModule_AstronomyRepoFactory(DataModule module, Provider<AstronomyApi> apiProvider,
      Provider<CredentialsProvider> credentialsProvider,
      Provider<AstronomyLocalSource> localSourceProvider,
      Provider<RepositoryErrorHandler> errorHandlerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.credentialsProvider = credentialsProvider;
    this.localSourceProvider = localSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public AstronomyRepository get() {
    // Providers are invoked left to right, api first and dateUtils last. A provider that throws
    // stops the ones after it from being called.
    return astronomyRepo(module, apiProvider.get(), credentialsProvider.get(), localSourceProvider.get(), errorHandlerProvider.get(), dateUtilsProvider.get());
  }

  public static DataModule_AstronomyRepoFactory create(DataModule module,
      Provider<AstronomyApi> apiProvider, Provider<CredentialsProvider> credentialsProvider,
      Provider<AstronomyLocalSource> localSourceProvider,
      Provider<RepositoryErrorHandler> errorHandlerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new DataModule_AstronomyRepoFactory(module, apiProvider, credentialsProvider, localSourceProvider, errorHandlerProvider, dateUtilsProvider);
  }

  /**
   * Usable without a factory instance when all five dependencies are already at hand.
   */
  public static AstronomyRepository astronomyRepo(DataModule instance, AstronomyApi api,
      CredentialsProvider credentials, AstronomyLocalSource localSource,
      RepositoryErrorHandler errorHandler, DateUtils dateUtils) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.astronomyRepo(api, credentials, localSource, errorHandler, dateUtils));
  }
}
