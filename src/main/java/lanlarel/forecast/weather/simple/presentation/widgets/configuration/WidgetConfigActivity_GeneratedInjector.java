/*
 * Declares the method that injects dependencies into a WidgetConfigActivity.
 */
package lanlarel.forecast.weather.simple.presentation.widgets.configuration;

public interface WidgetConfigActivity_GeneratedInjector {
  void injectWidgetConfigActivity(WidgetConfigActivity widgetConfigActivity);
}
