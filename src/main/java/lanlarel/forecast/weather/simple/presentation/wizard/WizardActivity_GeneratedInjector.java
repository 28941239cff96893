/*
 * Declares the method that injects dependencies into a WizardActivity.
 */
package lanlarel.forecast.weather.simple.presentation.wizard;

public interface WizardActivity_GeneratedInjector {
  void injectWizardActivity(WizardActivity wizardActivity);
}
