/*
 * Declares one hook for a component to fill a LocationsFragment's dependencies.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations;

public interface LocationsFragment_GeneratedInjector {
  void injectLocationsFragment(LocationsFragment locationsFragment);
}
