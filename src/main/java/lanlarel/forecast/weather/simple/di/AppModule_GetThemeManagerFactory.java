/*
 * Exposes AppModule.getThemeManager as a Factory<ThemeManager> that needs only the module. Every
 * get() calls that method again.
 */
package lanlarel.forecast.weather.simple.di;

import lanlarel.forecast.weather.simple.domain.use_cases.themes.ThemeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetThemeManagerFactory implements Factory<ThemeManager> {
  private final AppModule module;

  public AppModule_GetThemeManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ThemeManager get() {
    return getThemeManager(module);
  }

  public static AppModule_GetThemeManagerFactory create(AppModule module) {
    return new AppModule_GetThemeManagerFactory(module);
  }

  public static ThemeManager getThemeManager(AppModule instance) {
    // A null ThemeManager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getThemeManager());
  }
}
