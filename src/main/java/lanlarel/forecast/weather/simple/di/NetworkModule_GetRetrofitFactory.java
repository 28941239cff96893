/*
 * Builds the Retrofit instance through NetworkModule.getRetrofit from an OkHttpClient and a base
 * URL String, both taken from providers. Its Retrofit output is the type every API factory here
 * consumes through a Provider<Retrofit>.
 */
package lanlarel.forecast.weather.simple.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient> httpClientProvider;

  /**
   * Any Provider<String> is accepted here; this class itself does not check that the value is a
   * URL.
   */
  private final javax.inject.Provider<String> baseUrlProvider;

  public NetworkModule_GetRetrofitFactory(NetworkModule module,
      javax.inject.Provider<OkHttpClient> httpClientProvider,
      javax.inject.Provider<String> baseUrlProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The HTTP client is requested before the base URL, so if the client provider throws, the base
    // URL provider is never called.
    return getRetrofit(module, httpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_GetRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> httpClientProvider,
      javax.inject.Provider<String> baseUrlProvider) {
    return new NetworkModule_GetRetrofitFactory(module, httpClientProvider, baseUrlProvider);
  }

  public static Retrofit getRetrofit(NetworkModule instance, OkHttpClient httpClient,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.getRetrofit(httpClient, baseUrl));
  }
}
