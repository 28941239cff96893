/*
 * Supplies a plain String from NetworkModule.getBaseUrl and needs nothing besides the module
 * itself. get() reads the module value again on each call and throws NullPointerException on null.
 */
package lanlarel.forecast.weather.simple.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_GetBaseUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getBaseUrl(module);
  }

  public static NetworkModule_GetBaseUrlFactory create(NetworkModule module) {
    return new NetworkModule_GetBaseUrlFactory(module);
  }

  public static String getBaseUrl(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBaseUrl());
  }
}
