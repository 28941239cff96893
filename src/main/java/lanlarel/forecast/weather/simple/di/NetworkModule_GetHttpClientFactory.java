/*
 * Supplies the OkHttpClient from NetworkModule.getHttpClient, with no inputs besides the module.
 * Each get() calls the module method again, so whether one client is shared depends on how this
 * factory is wrapped where it is used.
 */
package lanlarel.forecast.weather.simple.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_GetHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return getHttpClient(module);
  }

  public static NetworkModule_GetHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_GetHttpClientFactory(module);
  }

  public static OkHttpClient getHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getHttpClient());
  }
}
