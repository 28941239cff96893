/*
 * Declares one entry point, injectMainActivity, for injecting dependencies into a given
 * MainActivity.
 */
package lanlarel.forecast.weather.simple.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
