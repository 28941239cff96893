/*
 * Injects BasicWidgetProvider on its first broadcast, before AppWidgetProvider dispatches that
 * broadcast to the widget callbacks.
 */
package lanlarel.forecast.weather.simple.presentation.widgets;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt generates for an @AndroidEntryPoint broadcast receiver: injects its fields through
 * the application component the first time a broadcast is received.
 */
public abstract class Hilt_BasicWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking on a volatile flag. The flag is set only after injection finishes, so
    // a racing thread waits rather than skipping injection.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BasicWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBasicWidgetProvider(UnsafeCasts.<BasicWidgetProvider>unsafeCast(this));
          injected = true;
        }
      }
    }
    // Dispatch comes after injection, so the widget callbacks it triggers can use injected fields.
    super.onReceive(context, intent);
  }
}
