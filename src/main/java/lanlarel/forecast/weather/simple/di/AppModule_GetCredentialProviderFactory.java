/*
 * Supplies the CredentialsProvider returned by AppModule.getCredentialProvider. It takes no other
 * inputs, and each get() calls the module method again without caching.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.domain.CredentialsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetCredentialProviderFactory implements Factory<CredentialsProvider> {
  private final AppModule module;

  public AppModule_GetCredentialProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CredentialsProvider get() {
    return getCredentialProvider(module);
  }

  public static AppModule_GetCredentialProviderFactory create(AppModule module) {
    return new AppModule_GetCredentialProviderFactory(module);
  }

  public static CredentialsProvider getCredentialProvider(AppModule instance) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.getCredentialProvider());
  }
}
