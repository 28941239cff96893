/*
 * Registers AddLocationViewModel for Hilt's view-model lookup. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a set of strings.
 */
package lanlarel.forecast.weather.simple.presentation.locations.add_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddLocationViewModel_HiltModules {
  private AddLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The key here is the same literal KeyModule.provide returns, and both must change together if
     * the class is renamed or moved to another package.
     */
    @Binds
    @IntoMap
    @StringKey("lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationViewModel")
    public abstract ViewModel binds(AddLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static with a private constructor on its class, so Dagger calls it without ever
     * instantiating KeyModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationViewModel";
    }
  }
}
