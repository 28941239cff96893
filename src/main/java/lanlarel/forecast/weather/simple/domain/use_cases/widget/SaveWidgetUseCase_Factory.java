/*
 * Builds SaveWidgetUseCase objects for Dagger. get() asks the stored provider for a
 * WidgetRepository on every call and passes it to newInstance, so each call creates a new use
 * case, while whether the repository is shared is up to the provider. create wraps a provider, and
 * newInstance builds a use case from a repository that is already in hand.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.widget;

import lanlarel.forecast.weather.simple.domain.repositories.WidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWidgetUseCase_Factory implements Factory<SaveWidgetUseCase> {
  private final Provider<WidgetRepository> repositoryProvider;

  public SaveWidgetUseCase_Factory(Provider<WidgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveWidgetUseCase get() {
    // The provider is called here, not in the constructor, so the repository is resolved only when
    // a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static SaveWidgetUseCase_Factory create(Provider<WidgetRepository> repositoryProvider) {
    return new SaveWidgetUseCase_Factory(repositoryProvider);
  }

  public static SaveWidgetUseCase newInstance(WidgetRepository repository) {
    return new SaveWidgetUseCase(repository);
  }
}
