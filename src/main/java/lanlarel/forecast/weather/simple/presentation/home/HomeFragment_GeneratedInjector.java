/*
 * Declares one entry point, injectHomeFragment, for injecting dependencies into a given
 * HomeFragment.
 */
package lanlarel.forecast.weather.simple.presentation.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
