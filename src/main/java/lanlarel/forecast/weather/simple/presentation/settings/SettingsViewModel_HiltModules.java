/*
 * Registers SettingsViewModel by its fully qualified name in two places. BindsModule maps that
 * name to the instance in a ViewModel map, and KeyModule adds the name to a String set.
 */
package lanlarel.forecast.weather.simple.presentation.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("lanlarel.forecast.weather.simple.presentation.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly so that the set entry resolves to a map
      // entry.
      return "lanlarel.forecast.weather.simple.presentation.settings.SettingsViewModel";
    }
  }
}
