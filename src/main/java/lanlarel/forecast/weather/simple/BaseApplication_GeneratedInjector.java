/*
 * Declares the call through which the singleton component injects the application;
 * Hilt_BaseApplication.onCreate makes this call before anything else runs.
 */
package lanlarel.forecast.weather.simple;

public interface BaseApplication_GeneratedInjector {
  /**
   * Entry point through which the BaseApplication receives its injected fields.
   */
  void injectBaseApplication(BaseApplication baseApplication);
}
