/*
 * Base class of the application that owns the app-wide injection component and injects the
 * application when the system calls onCreate. The component manager builds that component through
 * the supplier given to it, and generatedComponent() hands it to the Hilt managers that build the
 * narrower scopes.
 */
package lanlarel.forecast.weather.simple;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt generates for the @HiltAndroidApp application: it owns the singleton component
 * and injects the application before its own onCreate runs.
 */
public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The manager calls this supplier to build the singleton component, and binds this application
   * as its application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBaseApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this))
          .build();
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Subclasses that override onCreate must call super; otherwise the injection step below never
   * happens.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication(UnsafeCasts.<BaseApplication>unsafeCast(this));
    // Runs only after injection, so anything started from Application.onCreate already sees the
    // injected fields.
    super.onCreate();
  }
}
