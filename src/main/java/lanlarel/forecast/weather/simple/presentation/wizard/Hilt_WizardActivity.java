/*
 * Injects WizardActivity, which builds on BaseActivity, through its activity component. A listener
 * added in the constructor runs inject once a context is available during creation. The component
 * manager is built lazily behind a lock. The view model factory is wrapped so injected view models
 * can be created for this activity.
 */
package lanlarel.forecast.weather.simple.presentation.wizard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import lanlarel.forecast.weather.simple.presentation.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt generates for an @AndroidEntryPoint activity: injects its fields through the
 * activity component as soon as a context is available.
 */
public abstract class Hilt_WizardActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a manager written by one thread is seen fully by others that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WizardActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector runs, so any further call returns without injecting
    // again.
    if (!injected) {
      injected = true;
      ((WizardActivity_GeneratedInjector) this.generatedComponent()).injectWizardActivity(UnsafeCasts.<WizardActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so this activity's view models can receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
