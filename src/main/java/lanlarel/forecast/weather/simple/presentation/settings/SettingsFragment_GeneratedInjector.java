/*
 * Declares one hook for a component to fill a SettingsFragment's dependencies.
 */
package lanlarel.forecast.weather.simple.presentation.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
