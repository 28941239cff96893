/*
 * Declares one entry point, injectAddLocationFragment, for injecting dependencies into a given
 * AddLocationFragment.
 */
package lanlarel.forecast.weather.simple.presentation.locations.add_location;

public interface AddLocationFragment_GeneratedInjector {
  void injectAddLocationFragment(AddLocationFragment addLocationFragment);
}
