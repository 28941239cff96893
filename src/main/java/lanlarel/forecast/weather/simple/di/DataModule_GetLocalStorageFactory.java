/*
 * Supplies LocalStorage by handing the Android Context from contextProvider to
 * DataModule.getLocalStorage. The context is fetched on every get() rather than held, and the
 * module method runs each time.
 */
package lanlarel.forecast.weather.simple.di;

import android.content.Context;

import lanlarel.forecast.weather.simple.data.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetLocalStorageFactory implements Factory<LocalStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_GetLocalStorageFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    return getLocalStorage(module, contextProvider.get());
  }

  public static DataModule_GetLocalStorageFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_GetLocalStorageFactory(module, contextProvider);
  }

  public static LocalStorage getLocalStorage(DataModule instance, Context context) {
    // Rejects a null LocalStorage with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getLocalStorage(context));
  }
}
