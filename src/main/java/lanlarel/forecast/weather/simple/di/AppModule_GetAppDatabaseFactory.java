/*
 * Dagger factory that produces AppDatabase by calling AppModule.getAppDatabase with a Context from
 * the injected provider; create() builds a factory instance, and the static getAppDatabase runs
 * the module call without one.
 */
package lanlarel.forecast.weather.simple.di;

import android.content.Context;

import lanlarel.forecast.weather.simple.data.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDatabase through AppModule.getAppDatabase. The Context is taken from its provider on
 * each get(), and nothing is cached here.
 */
public final class AppModule_GetAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_GetAppDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return getAppDatabase(module, contextProvider.get());
  }

  public static AppModule_GetAppDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_GetAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase getAppDatabase(AppModule instance, Context context) {
    // If the module method returns null, this throws at once instead of handing null to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.getAppDatabase(context));
  }
}
