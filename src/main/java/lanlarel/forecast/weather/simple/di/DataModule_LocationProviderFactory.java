/*
 * Supplies a UserLocationProvider by passing a Context and a MyLogger, both pulled from providers
 * when get() runs, to DataModule.locationProvider. The static locationProvider method holds that
 * call, so it can also be used without a factory instance.
 */
package lanlarel.forecast.weather.simple.di;

import android.content.Context;

import lanlarel.forecast.weather.simple.data.locations.network.user_geoposition.UserLocationProvider;
import lanlarel.forecast.weather.simple.logger.MyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_LocationProviderFactory  implements Factory<UserLocationProvider> {
  private final DataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<MyLogger> loggerProvider;

  public DataModule_LocationProviderFactory(DataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MyLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserLocationProvider get() {
    // Nothing is cached here: every get() asks both providers again and repeats the module call,
    // resolving the context first and the logger second.
    return locationProvider(module, contextProvider.get(), loggerProvider.get());
  }

  public static DataModule_LocationProviderFactory create(DataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MyLogger> loggerProvider) {
    return new DataModule_LocationProviderFactory(module, contextProvider, loggerProvider);
  }

  public static UserLocationProvider locationProvider(DataModule instance, Context context,
      MyLogger logger) {
    // Throws NullPointerException if the module method returns null, so no null reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.locationProvider(context, logger));
  }
}
