/*
 * Registers WizardViewModel with Dagger multibindings. KeyModule adds the class name to a set of
 * strings. BindsModule puts the view model into a map of ViewModel entries, keyed by that same
 * name.
 */
package lanlarel.forecast.weather.simple.presentation.wizard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WizardViewModel_HiltModules {
  private WizardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the StringKey below, so the set entry and the map key name the same class.
      return "lanlarel.forecast.weather.simple.presentation.wizard.WizardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("lanlarel.forecast.weather.simple.presentation.wizard.WizardViewModel")
    public abstract ViewModel binds(WizardViewModel vm);
  }
}
