/*
 * Declares the method that injects dependencies into a WizardFragment.
 */
package lanlarel.forecast.weather.simple.presentation.wizard;

public interface WizardFragment_GeneratedInjector {
  void injectWizardFragment(WizardFragment wizardFragment);
}
