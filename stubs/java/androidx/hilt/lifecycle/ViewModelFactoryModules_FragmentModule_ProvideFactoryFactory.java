// Stand-in for the unserved androidx.hilt:hilt-lifecycle-viewmodel alpha class that the committed
// Hilt component names: the plainest ViewModel factory for the fragment.
package androidx.hilt.lifecycle;

import android.app.Application;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
  }

  /**
   * Ignores the fragment and map, so unlike in Hilt the map's ViewModels never get built.
   */
  public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application, Map<String, ?> viewModelFactories) {
    return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
  }
}
