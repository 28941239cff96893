/*
 * Registers HomeViewModel for Hilt's view-model lookup. BindsModule adds the view model to a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package lanlarel.forecast.weather.simple.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key is the same literal string KeyModule.provide returns, and the two have to stay
     * identical when the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("lanlarel.forecast.weather.simple.presentation.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger can call it without an instance, which the private constructor rules out
     * anyway.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "lanlarel.forecast.weather.simple.presentation.home.HomeViewModel";
    }
  }
}
