/*
 * Builds GetWidgetUseCase objects for Dagger. get() asks the stored provider for a
 * WidgetRepository on every call and passes it to newInstance, so each call creates a new use
 * case, while whether the repository is shared is up to the provider. create wraps a provider, and
 * newInstance builds a use case from a repository that is already in hand.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.widget;

import lanlarel.forecast.weather.simple.domain.repositories.WidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWidgetUseCase_Factory implements Factory<GetWidgetUseCase> {
  private final Provider<WidgetRepository> repositoryProvider;

  public GetWidgetUseCase_Factory(Provider<WidgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWidgetUseCase get() {
    // The provider is called here, not in the constructor, so the repository is resolved only when
    // a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetWidgetUseCase_Factory create(Provider<WidgetRepository> repositoryProvider) {
    return new GetWidgetUseCase_Factory(repositoryProvider);
  }

  public static GetWidgetUseCase newInstance(WidgetRepository repository) {
    return new GetWidgetUseCase(repository);
  }
}
