/*
 * Declares one hook for a component to fill a BasicWidgetProvider's dependencies.
 */
package lanlarel.forecast.weather.simple.presentation.widgets;

public interface BasicWidgetProvider_GeneratedInjector {
  void injectBasicWidgetProvider(BasicWidgetProvider basicWidgetProvider);
}
