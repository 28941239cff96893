/*
 * Supplies the WizardViewModel key string through Dagger's Factory interface. It delegates to
 * KeyModule.provide and rejects a null result.
 */
package lanlarel.forecast.weather.simple.presentation.wizard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WizardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance, which works because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WizardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final WizardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
