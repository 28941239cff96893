// Stand-in for the unserved androidx.hilt:hilt-lifecycle-viewmodel alpha class that the committed
// Hilt component names: the plainest ViewModel factory for the activity.
package androidx.hilt.lifecycle;

import android.app.Application;
import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(Activity activity, Application application, Map<String, ?> viewModelFactories) {
    return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
  }
}
