/*
 * Registers LocationsViewModel under its fully qualified class name in two places. BindsModule
 * puts the instance into a String-keyed ViewModel map, and KeyModule adds the same name to a
 * String set.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationsViewModel_HiltModules {
  private LocationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationsViewModel")
    public abstract ViewModel binds(LocationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the name in the set has no map
      // entry.
      return "lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationsViewModel";
    }
  }
}
