/*
 * Registers WidgetConfigViewModel with Dagger multibindings. KeyModule adds the class name to a
 * set of strings. BindsModule puts the view model into a map of ViewModel entries, keyed by that
 * same name.
 */
package lanlarel.forecast.weather.simple.presentation.widgets.configuration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WidgetConfigViewModel_HiltModules {
  private WidgetConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey below, so the set entry and the map key name the
      // same class.
      return "lanlarel.forecast.weather.simple.presentation.widgets.configuration.WidgetConfigViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("lanlarel.forecast.weather.simple.presentation.widgets.configuration.WidgetConfigViewModel")
    public abstract ViewModel binds(WidgetConfigViewModel vm);
  }
}
