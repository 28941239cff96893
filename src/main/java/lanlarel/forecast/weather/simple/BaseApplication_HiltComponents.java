/*
 * Declares the tree of injection scopes for the app, with one abstract class for each scope. The
 * interfaces a class implements decide two things: which Android types that scope can inject, and
 * which child builders the Hilt component managers can fetch from it. The singleton scope hands
 * out activity-retained and service builders. The activity-retained scope hands out activity
 * builders, the activity scope hands out fragment and view builders, and the fragment scope hands
 * out view-with-fragment builders. Each nested Builder has one override, which fixes the object
 * its scope is bound to. An injector interface that no class here lists cannot be called through
 * any scope.
 */
package lanlarel.forecast.weather.simple;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import lanlarel.forecast.weather.simple.presentation.MainActivity_GeneratedInjector;
import lanlarel.forecast.weather.simple.presentation.home.HomeFragment_GeneratedInjector;
import lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationFragment_GeneratedInjector;
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationsFragment_GeneratedInjector;
import lanlarel.forecast.weather.simple.presentation.settings.SettingsFragment_GeneratedInjector;
import lanlarel.forecast.weather.simple.presentation.widgets.BasicWidgetProvider_GeneratedInjector;
import lanlarel.forecast.weather.simple.presentation.widgets.configuration.WidgetConfigActivity_GeneratedInjector;
import lanlarel.forecast.weather.simple.presentation.wizard.WizardActivity_GeneratedInjector;
import lanlarel.forecast.weather.simple.presentation.wizard.WizardFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy that Hilt generates for BaseApplication. Each abstract class lists the
 * injectors and entry points its DaggerBaseApplication_HiltComponents_SingletonC implementation
 * provides; each Builder is the one the Hilt component managers ask for.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Only a holder for the nested scope classes, so it is never instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * The app-wide root. It injects the application and the widget provider directly, and it is
   * where the activity-retained and service builders are fetched from.
   */
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      BasicWidgetProvider_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lives across configuration changes. Activity components are built from it, and its lifecycle
   * entry point lets the retained lifecycle be observed.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The component manager fetches this builder from the singleton scope when an activity first
     * needs its retained component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of the singleton scope, created once for each Service.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * The Service passed to service() is the object the new component is bound to.
     */
    interface Builder extends ServiceComponentBuilder {
      @Override
      Builder service(Service service);
    }
  }

  /**
   * Injects the three activities listed here and supplies their default ViewModel factory.
   * Fragment components and view components are built from this scope.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      WidgetConfigActivity_GeneratedInjector,
      WizardActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Each Activity passed to activity() gets its own component.
     */
    interface Builder extends ActivityComponentBuilder {
      @Override
      Builder activity(Activity activity);
    }
  }

  /**
   * Holds ViewModel-scoped bindings; its factories entry point gives HiltViewModelFactory the
   * ViewModel providers.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The SavedStateHandle of the ViewModel being created is bound here, so injected ViewModels
     * can receive it.
     */
    interface Builder extends ViewModelComponentBuilder {
      @Override
      Builder savedStateHandle(SavedStateHandle handle);
    }
  }

  /**
   * A View component built from the activity scope, for views that are not inside a fragment.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
      @Override
      Builder view(View view);
    }
  }

  /**
   * Injects the five fragments listed here and supplies their default ViewModel factory. Views
   * created inside these fragments get their components from this scope.
   */
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      AddLocationFragment_GeneratedInjector,
      LocationsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      WizardFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Each Fragment passed to fragment() gets its own component, a child of its activity's
     * component.
     */
    interface Builder extends FragmentComponentBuilder {
      @Override
      Builder fragment(Fragment fragment);
    }
  }

  /**
   * A View component built under a fragment, so it can use both fragment and activity bindings.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      Builder view(View view);
    }
  }
}
