/*
 * Builds and hands out the object graph for the weather app: network clients, database sources,
 * repositories, use cases, field injection for widgets, activities and fragments, and the
 * ViewModels behind each screen. The top-level component creates each shared service lazily on
 * first request and then reuses that one instance, using a double-checked lock on a per-field
 * sentinel. Nested components for retained activities, activities, fragments, views, services and
 * ViewModels are non-static inner classes, so they reach the same singletons through their
 * enclosing instance. ViewModels are created through SwitchingProviders keyed by class name, and
 * each request builds a new ViewModel over shared singletons.
 */
package lanlarel.forecast.weather.simple;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import lanlarel.forecast.weather.simple.data.AppDatabase;
import lanlarel.forecast.weather.simple.data.LocalStorage;
import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler;
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyApi;
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyLocalSource;
import lanlarel.forecast.weather.simple.data.locations.local.LocationLocalSource;
import lanlarel.forecast.weather.simple.data.locations.network.responses.here.LocationApi;
import lanlarel.forecast.weather.simple.data.locations.network.user_geoposition.UserLocationProvider;
import lanlarel.forecast.weather.simple.data.weather.WeatherFactory;
import lanlarel.forecast.weather.simple.data.weather.local.cache.WeatherParsedCacheSource;
import lanlarel.forecast.weather.simple.data.weather.local.database.WeatherLocalSource;
import lanlarel.forecast.weather.simple.data.weather.network.here.responses.WeatherApi;
import lanlarel.forecast.weather.simple.data.weather.network.meteo.MeteoWeatherApi;
import lanlarel.forecast.weather.simple.di.AppModule;
import lanlarel.forecast.weather.simple.di.AppModule_DateUtilsFactory;
import lanlarel.forecast.weather.simple.di.AppModule_GetAppDatabaseFactory;
import lanlarel.forecast.weather.simple.di.AppModule_GetCredentialProviderFactory;
import lanlarel.forecast.weather.simple.di.AppModule_GetHourFormatProviderFactory;
import lanlarel.forecast.weather.simple.di.AppModule_GetLoggerFactory;
import lanlarel.forecast.weather.simple.di.AppModule_GetThemeManagerFactory;
import lanlarel.forecast.weather.simple.di.AppModule_GetUnitProviderFactory;
import lanlarel.forecast.weather.simple.di.DataModule;
import lanlarel.forecast.weather.simple.di.DataModule_AstronomyLocalSourceFactory;
import lanlarel.forecast.weather.simple.di.DataModule_AstronomyRepoFactory;
import lanlarel.forecast.weather.simple.di.DataModule_GetErrorParserFactory;
import lanlarel.forecast.weather.simple.di.DataModule_GetLocalStorageFactory;
import lanlarel.forecast.weather.simple.di.DataModule_GetLocationLocalSourceFactory;
import lanlarel.forecast.weather.simple.di.DataModule_GetParsedCachedSourceFactory;
import lanlarel.forecast.weather.simple.di.DataModule_GetWeatherFactoryFactory;
import lanlarel.forecast.weather.simple.di.DataModule_LocationProviderFactory;
import lanlarel.forecast.weather.simple.di.DataModule_LocationRepoFactory;
import lanlarel.forecast.weather.simple.di.DataModule_PreferencesRepoFactory;
import lanlarel.forecast.weather.simple.di.DataModule_WeatherLocalSourceFactory;
import lanlarel.forecast.weather.simple.di.DataModule_WeatherRepoFactory;
import lanlarel.forecast.weather.simple.di.DataModule_WidgetRepoFactory;
import lanlarel.forecast.weather.simple.di.NetworkModule;
import lanlarel.forecast.weather.simple.di.NetworkModule_GetAstronomyApiFactory;
import lanlarel.forecast.weather.simple.di.NetworkModule_GetBaseUrlFactory;
import lanlarel.forecast.weather.simple.di.NetworkModule_GetHttpClientFactory;
import lanlarel.forecast.weather.simple.di.NetworkModule_GetLocationApiFactory;
import lanlarel.forecast.weather.simple.di.NetworkModule_GetMeteoWeatherApiFactory;
import lanlarel.forecast.weather.simple.di.NetworkModule_GetRetrofitFactory;
import lanlarel.forecast.weather.simple.di.NetworkModule_GetWeatherApiFactory;
import lanlarel.forecast.weather.simple.domain.CredentialsProvider;
import lanlarel.forecast.weather.simple.domain.HourFormatProvider;
import lanlarel.forecast.weather.simple.domain.UnitManager;
import lanlarel.forecast.weather.simple.domain.repositories.AstronomyRepository;
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository;
import lanlarel.forecast.weather.simple.domain.repositories.PreferencesRepository;
import lanlarel.forecast.weather.simple.domain.repositories.WeatherRepository;
import lanlarel.forecast.weather.simple.domain.repositories.WidgetRepository;
import lanlarel.forecast.weather.simple.domain.use_cases.GetCurrentFacadeUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.astronomy.GetAstronomyUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.hour_format.GetHourFormatUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.hour_format.SaveHourFormatUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.DeleteLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetHomeLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetLocationFromGeopositionUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetSavedLocationsUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetUserGeopositionUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetUserLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.SaveLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.SearchLocationsByNameUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.location.SetHomeLocationUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.themes.GetThemeUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SavePreferredThemeUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.themes.SetThemeUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.themes.ThemeManager;
import lanlarel.forecast.weather.simple.domain.use_cases.units.GetUnitUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.units.SaveUnitUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetHourlyWeatherUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetObservationWeatherUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetSevenDaysWeatherUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.weather.GetWeatherUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.widget.GetWidgetUseCase;
import lanlarel.forecast.weather.simple.domain.use_cases.widget.SaveWidgetUseCase;
import lanlarel.forecast.weather.simple.logger.MyLogger;
import lanlarel.forecast.weather.simple.presentation.MainActivity;
import lanlarel.forecast.weather.simple.presentation.MainActivity_MembersInjector;
import lanlarel.forecast.weather.simple.presentation.home.HomeFragment;
import lanlarel.forecast.weather.simple.presentation.home.HomeFragment_MembersInjector;
import lanlarel.forecast.weather.simple.presentation.home.HomeViewModel;
import lanlarel.forecast.weather.simple.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationFragment;
import lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationViewModel;
import lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationsFragment;
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationsViewModel;
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationsViewModel_HiltModules_KeyModule_ProvideFactory;
import lanlarel.forecast.weather.simple.presentation.settings.SettingsFragment;
import lanlarel.forecast.weather.simple.presentation.settings.SettingsFragment_MembersInjector;
import lanlarel.forecast.weather.simple.presentation.settings.SettingsViewModel;
import lanlarel.forecast.weather.simple.presentation.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils;
import lanlarel.forecast.weather.simple.presentation.widgets.BasicWidgetProvider;
import lanlarel.forecast.weather.simple.presentation.widgets.BasicWidgetProvider_MembersInjector;
import lanlarel.forecast.weather.simple.presentation.widgets.configuration.WidgetConfigActivity;
import lanlarel.forecast.weather.simple.presentation.widgets.configuration.WidgetConfigViewModel;
import lanlarel.forecast.weather.simple.presentation.widgets.configuration.WidgetConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import lanlarel.forecast.weather.simple.presentation.wizard.WizardActivity;
import lanlarel.forecast.weather.simple.presentation.wizard.WizardFragment;
import lanlarel.forecast.weather.simple.presentation.wizard.WizardViewModel;
import lanlarel.forecast.weather.simple.presentation.wizard.WizardViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide component, obtained through builder(). Every private accessor named after a
 * type returns either one memoized instance or a new object per call. Memoized accessors store
 * their result in the matching volatile field. Plain accessors simply call a constructor with
 * other accessors as arguments.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  /**
   * The four module objects are supplied by the Builder and never replaced. Each provision call
   * passes the relevant module to a static factory method, which turns it into a value.
   */
  private final ApplicationContextModule applicationContextModule;

  private final NetworkModule networkModule;

  private final DataModule dataModule;

  private final AppModule appModule;

  /**
   * Each volatile Object field below holds either a MemoizedSentinel, meaning the binding has not
   * been built yet, or the built instance. It is Object rather than the bound type so that one
   * field can hold both states. Being volatile lets the unlocked first read see an instance that
   * another thread has already published.
   */
  private volatile Object okHttpClient;

  private volatile Object namedString;

  private volatile Object retrofit;

  private volatile Object weatherApi;

  private volatile Object meteoWeatherApi;

  private volatile Object weatherParsedCacheSource;

  private volatile Object appDatabase;

  private volatile Object weatherLocalSource;

  private volatile Object credentialsProvider;

  private volatile Object myLogger;

  private volatile Object repositoryErrorHandler;

  private volatile Object dateUtils;

  private volatile Object localStorage;

  private volatile Object preferencesRepository;

  private volatile Object weatherRepository;

  private volatile Object hourFormatProvider;

  private volatile Object weatherFactory;

  private volatile Object getWeatherUseCase;

  private volatile Object locationApi;

  private volatile Object locationLocalSource;

  private volatile Object userLocationProvider;

  private volatile Object locationRepository;

  private volatile Object unitManager;

  private volatile Object widgetRepository;

  private volatile Object astronomyApi;

  private volatile Object astronomyLocalSource;

  private volatile Object astronomyRepository;

  private volatile Object themeManager;

  /**
   * Private, so instances come only from Builder.build(), which has already filled in default
   * modules and rejected a missing ApplicationContextModule.
   */
  private DaggerBaseApplication_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam,
      NetworkModule networkModuleParam) {
    // Every lazy field gets its own fresh sentinel, and the accessors lock on that sentinel
    // object. Because of this, building one binding never blocks a thread that is building an
    // unrelated one. Sharing a single sentinel would serialize all first-time construction.
    this.okHttpClient = new MemoizedSentinel();
    this.namedString = new MemoizedSentinel();
    this.retrofit = new MemoizedSentinel();
    this.weatherApi = new MemoizedSentinel();
    this.meteoWeatherApi = new MemoizedSentinel();
    this.weatherParsedCacheSource = new MemoizedSentinel();
    this.appDatabase = new MemoizedSentinel();
    this.weatherLocalSource = new MemoizedSentinel();
    this.credentialsProvider = new MemoizedSentinel();
    this.myLogger = new MemoizedSentinel();
    this.repositoryErrorHandler = new MemoizedSentinel();
    this.dateUtils = new MemoizedSentinel();
    this.localStorage = new MemoizedSentinel();
    this.preferencesRepository = new MemoizedSentinel();
    this.weatherRepository = new MemoizedSentinel();
    this.hourFormatProvider = new MemoizedSentinel();
    this.weatherFactory = new MemoizedSentinel();
    this.getWeatherUseCase = new MemoizedSentinel();
    this.locationApi = new MemoizedSentinel();
    this.locationLocalSource = new MemoizedSentinel();
    this.userLocationProvider = new MemoizedSentinel();
    this.locationRepository = new MemoizedSentinel();
    this.unitManager = new MemoizedSentinel();
    this.widgetRepository = new MemoizedSentinel();
    this.astronomyApi = new MemoizedSentinel();
    this.astronomyLocalSource = new MemoizedSentinel();
    this.astronomyRepository = new MemoizedSentinel();
    this.themeManager = new MemoizedSentinel();
    // Modules are stored after the sentinels. Nothing is built in the constructor, so creating the
    // component costs no network or database setup.
    this.applicationContextModule = applicationContextModuleParam;
    this.networkModule = networkModuleParam;
    this.dataModule = dataModuleParam;
    this.appModule = appModuleParam;


  }

  /**
   * Entry point for assembling the component. At least applicationContextModule(...) must be
   * called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body is empty, so the application object receives nothing from this component.
   */
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  /**
   * Each call returns a new builder, and each built ActivityRetainedC has its own lifecycle object
   * and ViewModel builders.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * A new ServiceCBuilder per call; a service must be set on it before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Delegates to the private helper, which performs the actual field assignments; the helper
   * returns the instance so it can also be used in expression form.
   */
  @Override
  public void injectBasicWidgetProvider(BasicWidgetProvider basicWidgetProvider) {
    injectBasicWidgetProvider2(basicWidgetProvider);
  }

  /**
   * Lazily built HTTP client shared by retrofit(). Every memoized accessor below follows the same
   * steps described here.
   */
  private OkHttpClient okHttpClient() {
    // First read happens without locking. Once the field holds a real object, later calls return
    // it at the cost of one volatile read.
    Object local = okHttpClient;
    // A sentinel means nothing is built yet, so construction must be coordinated with other
    // threads.
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel that was just read. Two threads racing on the first call lock the same
      // object, so only one of them builds.
      synchronized (local) {
        // Reads the field again under the lock. If thread A built and stored the client while
        // thread B waited, B now sees the client, skips construction, and both return the same
        // instance.
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The module's factory method creates the value. Any exception it throws leaves the
          // sentinel in place, so the next call tries again.
          local = NetworkModule_GetHttpClientFactory.getHttpClient(networkModule);

          // reentrantCheck returns the new value, but rejects a build in which a recursive call
          // for this same binding has already stored a different object. This stops a cycle from
          // silently producing two instances.
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    // The cast holds because only the factory result is ever stored in this field.
    return (OkHttpClient) local;
  }

  /**
   * Base URL string for Retrofit, memoized like the client. It is requested only by retrofit().
   */
  private String namedString() {
    Object local = namedString;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedString;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_GetBaseUrlFactory.getBaseUrl(networkModule);

          namedString = DoubleCheck.reentrantCheck(namedString, local);
        }
      }
    }
    return (String) local;
  }

  /**
   * Shared Retrofit instance from which every network API in this component is created.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // Dependencies are resolved inside the lock. The first retrofit() call can therefore
          // also trigger the first builds of the client and base URL, each under its own separate
          // sentinel lock.
          local = NetworkModule_GetRetrofitFactory.getRetrofit(networkModule, okHttpClient(), namedString());

          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Weather API created from the shared Retrofit. The first call builds, in order, the client, the
   * base URL and Retrofit if they do not exist yet.
   */
  private WeatherApi weatherApi() {
    Object local = weatherApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = weatherApi;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_GetWeatherApiFactory.getWeatherApi(networkModule, retrofit());

          weatherApi = DoubleCheck.reentrantCheck(weatherApi, local);
        }
      }
    }
    return (WeatherApi) local;
  }

  /**
   * Second weather API built from the same Retrofit instance as weatherApi(); both feed
   * weatherRepository().
   */
  private MeteoWeatherApi meteoWeatherApi() {
    Object local = meteoWeatherApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = meteoWeatherApi;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_GetMeteoWeatherApiFactory.getMeteoWeatherApi(networkModule, retrofit());

          meteoWeatherApi = DoubleCheck.reentrantCheck(meteoWeatherApi, local);
        }
      }
    }
    return (MeteoWeatherApi) local;
  }

  /**
   * Parsed-weather cache created from DataModule with no inputs. It is shared by
   * weatherRepository() and getWeatherUseCase(), so both see the same cache object.
   */
  private WeatherParsedCacheSource weatherParsedCacheSource() {
    Object local = weatherParsedCacheSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = weatherParsedCacheSource;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_GetParsedCachedSourceFactory.getParsedCachedSource(dataModule);

          weatherParsedCacheSource = DoubleCheck.reentrantCheck(weatherParsedCacheSource, local);
        }
      }
    }
    return (WeatherParsedCacheSource) local;
  }

  /**
   * Single database instance, which all of the local sources (weather, location, astronomy) are
   * built on.
   */
  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          // The context comes from the ApplicationContextModule the Builder required. The database
          // is opened with the application context, not with an activity.
          local = AppModule_GetAppDatabaseFactory.getAppDatabase(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));

          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  /**
   * Weather local source built on appDatabase(). The first call here also creates the database if
   * nothing has opened it yet.
   */
  private WeatherLocalSource weatherLocalSource() {
    Object local = weatherLocalSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = weatherLocalSource;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_WeatherLocalSourceFactory.weatherLocalSource(dataModule, appDatabase());

          weatherLocalSource = DoubleCheck.reentrantCheck(weatherLocalSource, local);
        }
      }
    }
    return (WeatherLocalSource) local;
  }

  /**
   * Memoized credentials object handed to the weather, location and astronomy repositories, so all
   * three share one instance.
   */
  private CredentialsProvider credentialsProvider() {
    Object local = credentialsProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = credentialsProvider;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_GetCredentialProviderFactory.getCredentialProvider(appModule);

          credentialsProvider = DoubleCheck.reentrantCheck(credentialsProvider, local);
        }
      }
    }
    return (CredentialsProvider) local;
  }

  /**
   * Single logger shared across the graph. Many accessors call it as a dependency, and so do the
   * member injectors of the widget, MainActivity and fragments.
   */
  private MyLogger myLogger() {
    Object local = myLogger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myLogger;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_GetLoggerFactory.getLogger(appModule);

          myLogger = DoubleCheck.reentrantCheck(myLogger, local);
        }
      }
    }
    return (MyLogger) local;
  }

  /**
   * Error handler for the repositories, built with the shared logger. One instance serves the
   * weather, location, widget and astronomy repositories.
   */
  private RepositoryErrorHandler repositoryErrorHandler() {
    Object local = repositoryErrorHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = repositoryErrorHandler;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_GetErrorParserFactory.getErrorParser(dataModule, myLogger());

          repositoryErrorHandler = DoubleCheck.reentrantCheck(repositoryErrorHandler, local);
        }
      }
    }
    return (RepositoryErrorHandler) local;
  }

  /**
   * Date helper built with the shared logger. It feeds the weather repository, the hour-format
   * provider, the weather factory, the weather use case and the astronomy repository.
   */
  private DateUtils dateUtils() {
    Object local = dateUtils;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dateUtils;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_DateUtilsFactory.dateUtils(appModule, myLogger());

          dateUtils = DoubleCheck.reentrantCheck(dateUtils, local);
        }
      }
    }
    return (DateUtils) local;
  }

  /**
   * Local key-value storage built on the application context. It backs both
   * preferencesRepository() and widgetRepository().
   */
  private LocalStorage localStorage() {
    Object local = localStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localStorage;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_GetLocalStorageFactory.getLocalStorage(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));

          localStorage = DoubleCheck.reentrantCheck(localStorage, local);
        }
      }
    }
    return (LocalStorage) local;
  }

  /**
   * Preferences repository over localStorage(). It is memoized, so settings written through one
   * use case are read back by the same object elsewhere.
   */
  private PreferencesRepository preferencesRepository() {
    Object local = preferencesRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferencesRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_PreferencesRepoFactory.preferencesRepo(dataModule, localStorage());

          preferencesRepository = DoubleCheck.reentrantCheck(preferencesRepository, local);
        }
      }
    }
    return (PreferencesRepository) local;
  }

  /**
   * Central weather repository, which pulls in almost the whole network and data layer when it is
   * first requested.
   */
  private WeatherRepository weatherRepository() {
    Object local = weatherRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = weatherRepository;
        if (local instanceof MemoizedSentinel) {
          // The argument order must match the factory method's parameter order. Each argument is
          // itself memoized, so a later call to any of these accessors returns the same objects
          // the repository holds.
          local = DataModule_WeatherRepoFactory.weatherRepo(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), weatherApi(), meteoWeatherApi(), weatherParsedCacheSource(), weatherLocalSource(), credentialsProvider(), repositoryErrorHandler(), dateUtils(), preferencesRepository());

          weatherRepository = DoubleCheck.reentrantCheck(weatherRepository, local);
        }
      }
    }
    return (WeatherRepository) local;
  }

  /**
   * Not memoized: every call creates a new use case, but over the same singleton repositories.
   */
  private GetObservationWeatherUseCase getObservationWeatherUseCase() {
    return new GetObservationWeatherUseCase(weatherRepository(), preferencesRepository());
  }

  /**
   * Also unscoped. It is called only while getWeatherUseCase() is being built, so in practice one
   * instance ends up held there.
   */
  private GetSevenDaysWeatherUseCase getSevenDaysWeatherUseCase() {
    return new GetSevenDaysWeatherUseCase(weatherRepository(), preferencesRepository());
  }

  /**
   * Memoized hour-format provider, built from preferences and date utilities. It is also injected
   * straight into HomeFragment.
   */
  private HourFormatProvider hourFormatProvider() {
    Object local = hourFormatProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hourFormatProvider;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_GetHourFormatProviderFactory.getHourFormatProvider(appModule, preferencesRepository(), dateUtils());

          hourFormatProvider = DoubleCheck.reentrantCheck(hourFormatProvider, local);
        }
      }
    }
    return (HourFormatProvider) local;
  }

  /**
   * Unscoped use case that combines the weather repository, preferences and the shared hour-format
   * provider.
   */
  private GetHourlyWeatherUseCase getHourlyWeatherUseCase() {
    return new GetHourlyWeatherUseCase(weatherRepository(), preferencesRepository(), hourFormatProvider());
  }

  /**
   * Memoized weather factory built with dateUtils(); its only user in this component is
   * getWeatherUseCase().
   */
  private WeatherFactory weatherFactory() {
    Object local = weatherFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = weatherFactory;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_GetWeatherFactoryFactory.getWeatherFactory(dataModule, dateUtils());

          weatherFactory = DoubleCheck.reentrantCheck(weatherFactory, local);
        }
      }
    }
    return (WeatherFactory) local;
  }

  /**
   * Memoized, unlike most use cases here. The unscoped observation, seven-day and hourly use cases
   * created during its build are captured once and kept for the life of this component.
   */
  private GetWeatherUseCase getWeatherUseCase() {
    Object local = getWeatherUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = getWeatherUseCase;
        if (local instanceof MemoizedSentinel) {
          // Built inside the lock. The three sub use cases are new objects at this moment, while
          // the cache, factory, logger and date helper are the shared singletons.
          local = new GetWeatherUseCase(getObservationWeatherUseCase(), getSevenDaysWeatherUseCase(), getHourlyWeatherUseCase(), weatherParsedCacheSource(), weatherFactory(), myLogger(), dateUtils());

          getWeatherUseCase = DoubleCheck.reentrantCheck(getWeatherUseCase, local);
        }
      }
    }
    return (GetWeatherUseCase) local;
  }

  /**
   * Location API created from the same Retrofit instance as the weather and astronomy APIs.
   */
  private LocationApi locationApi() {
    Object local = locationApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationApi;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_GetLocationApiFactory.getLocationApi(networkModule, retrofit());

          locationApi = DoubleCheck.reentrantCheck(locationApi, local);
        }
      }
    }
    return (LocationApi) local;
  }

  /**
   * Location local source sharing appDatabase() with the weather and astronomy sources.
   */
  private LocationLocalSource locationLocalSource() {
    Object local = locationLocalSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationLocalSource;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_GetLocationLocalSourceFactory.getLocationLocalSource(dataModule, appDatabase());

          locationLocalSource = DoubleCheck.reentrantCheck(locationLocalSource, local);
        }
      }
    }
    return (LocationLocalSource) local;
  }

  /**
   * Device-position provider, built with the application context and the shared logger.
   */
  private UserLocationProvider userLocationProvider() {
    Object local = userLocationProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userLocationProvider;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_LocationProviderFactory.locationProvider(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), myLogger());

          userLocationProvider = DoubleCheck.reentrantCheck(userLocationProvider, local);
        }
      }
    }
    return (UserLocationProvider) local;
  }

  /**
   * Memoized location repository that combines the remote API, credentials, local source, device
   * position and error handler. Every location use case in this component wraps this one instance.
   */
  private LocationRepository locationRepository() {
    Object local = locationRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_LocationRepoFactory.locationRepo(dataModule, locationApi(), credentialsProvider(), locationLocalSource(), userLocationProvider(), repositoryErrorHandler());

          locationRepository = DoubleCheck.reentrantCheck(locationRepository, local);
        }
      }
    }
    return (LocationRepository) local;
  }

  /**
   * Unscoped: each call wraps the shared location repository in a new use case.
   */
  private SetHomeLocationUseCase setHomeLocationUseCase() {
    return new SetHomeLocationUseCase(locationRepository());
  }

  /**
   * A new use case per call, which also receives its own new SetHomeLocationUseCase rather than a
   * shared one.
   */
  private GetHomeLocationUseCase getHomeLocationUseCase() {
    return new GetHomeLocationUseCase(locationRepository(), setHomeLocationUseCase());
  }

  /**
   * Memoized unit manager, built from preferences and the logger. Both the widget and HomeFragment
   * receive this same instance.
   */
  private UnitManager unitManager() {
    Object local = unitManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = unitManager;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_GetUnitProviderFactory.getUnitProvider(appModule, preferencesRepository(), myLogger());

          unitManager = DoubleCheck.reentrantCheck(unitManager, local);
        }
      }
    }
    return (UnitManager) local;
  }

  /**
   * Widget repository built from the location repository, the error handler and the same
   * localStorage() that backs preferences.
   */
  private WidgetRepository widgetRepository() {
    Object local = widgetRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = widgetRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_WidgetRepoFactory.widgetRepo(dataModule, locationRepository(), repositoryErrorHandler(), localStorage());

          widgetRepository = DoubleCheck.reentrantCheck(widgetRepository, local);
        }
      }
    }
    return (WidgetRepository) local;
  }

  /**
   * New get and save widget use cases on each call, both over the single widget repository.
   */
  private GetWidgetUseCase getWidgetUseCase() {
    return new GetWidgetUseCase(widgetRepository());
  }

  private SaveWidgetUseCase saveWidgetUseCase() {
    return new SaveWidgetUseCase(widgetRepository());
  }

  /**
   * Astronomy API from the shared Retrofit.
   */
  private AstronomyApi astronomyApi() {
    Object local = astronomyApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = astronomyApi;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_GetAstronomyApiFactory.getAstronomyApi(networkModule, retrofit());

          astronomyApi = DoubleCheck.reentrantCheck(astronomyApi, local);
        }
      }
    }
    return (AstronomyApi) local;
  }

  /**
   * Astronomy local source on the shared database.
   */
  private AstronomyLocalSource astronomyLocalSource() {
    Object local = astronomyLocalSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = astronomyLocalSource;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_AstronomyLocalSourceFactory.astronomyLocalSource(dataModule, appDatabase());

          astronomyLocalSource = DoubleCheck.reentrantCheck(astronomyLocalSource, local);
        }
      }
    }
    return (AstronomyLocalSource) local;
  }

  /**
   * Memoized astronomy repository. It is used by GetAstronomyUseCase, and by DeleteLocationUseCase
   * next to the location repository.
   */
  private AstronomyRepository astronomyRepository() {
    Object local = astronomyRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = astronomyRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_AstronomyRepoFactory.astronomyRepo(dataModule, astronomyApi(), credentialsProvider(), astronomyLocalSource(), repositoryErrorHandler(), dateUtils());

          astronomyRepository = DoubleCheck.reentrantCheck(astronomyRepository, local);
        }
      }
    }
    return (AstronomyRepository) local;
  }

  /**
   * Theme manager created from AppModule with no dependencies. Theme use cases pair it with
   * preferencesRepository().
   */
  private ThemeManager themeManager() {
    Object local = themeManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = themeManager;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_GetThemeManagerFactory.getThemeManager(appModule);

          themeManager = DoubleCheck.reentrantCheck(themeManager, local);
        }
      }
    }
    return (ThemeManager) local;
  }

  /**
   * Sets each injectable member of the widget provider in turn. Singletons are shared, while the
   * get, save and set-home use cases are new objects on every injection. Calling this again on the
   * same widget replaces those use cases with fresh ones.
   */
  private BasicWidgetProvider injectBasicWidgetProvider2(BasicWidgetProvider instance) {
    BasicWidgetProvider_MembersInjector.injectWeatherUseCase(instance, getWeatherUseCase());
    BasicWidgetProvider_MembersInjector.injectCurrentLocationUseCase(instance, getHomeLocationUseCase());
    BasicWidgetProvider_MembersInjector.injectUnitManager(instance, unitManager());
    BasicWidgetProvider_MembersInjector.injectGetWidgetUseCase(instance, getWidgetUseCase());
    BasicWidgetProvider_MembersInjector.injectSaveWidgetUseCase(instance, saveWidgetUseCase());
    BasicWidgetProvider_MembersInjector.injectSetHomeLocationUseCase(instance, setHomeLocationUseCase());
    BasicWidgetProvider_MembersInjector.injectLogger(instance, myLogger());
    return instance;
  }

  /**
   * Collects module instances before construction. Each setter rejects null immediately, and any
   * module left unset except the context module is replaced by a default in build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private DataModule dataModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * The one mandatory input, because several bindings need an application context or application
     * and only this module supplies it.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Every call creates a new component, so two build() calls produce two separate singleton
     * graphs.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      // A missing AppModule is filled with a default instance, which lets callers skip setting it.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws when applicationContextModule(...) was never called. Without it, the database,
      // storage, location provider and ViewModel factories would have no context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Network and data modules default the same way as AppModule, using their no-argument
      // constructors.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // The argument order matches the private constructor's parameter order, not the order of the
      // fields.
      return new DaggerBaseApplication_HiltComponents_SingletonC(appModule, applicationContextModule, dataModule, networkModule);
    }
  }

  /**
   * Takes no inputs, so build() always succeeds and returns a new retained component.
   */
  private final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Requires a Service before build(). The check rejects a builder whose service setter was never
   * called.
   */
  private final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws when service(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds no state: the service is accepted but not stored, and no injection methods are declared
   * here.
   */
  private final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }
  }

  /**
   * Component scoped to a retained activity. Its lifecycle object is memoized per instance, and it
   * builds activity components and ViewModel builders.
   */
  private final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    /**
     * Initialized inline with its own sentinel, so each retained component has a separate lock and
     * a separate lifecycle object.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    /**
     * Uses the same double-checked pattern as the singleton accessors, but the instance lives only
     * as long as this retained component.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because the memo field and accessor are typed as Object; the lifecycle
      // factory's result is returned unchanged.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Builder for a per-activity component. It must receive an Activity before build().
     */
    private final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity component that keeps the activity for the default ViewModel factory and reaches
     * singletons through the enclosing component instance.
     */
    private final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
      private final Activity activity;

      private ActivityCImpl(Activity activity) {

        this.activity = activity;
      }

      /**
       * MainActivity receives only the shared logger.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      /**
       * Empty body: the configuration and wizard activities receive nothing from this component.
       */
      @Override
      public void injectWidgetConfigActivity(WidgetConfigActivity widgetConfigActivity) {
      }

      @Override
      public void injectWizardActivity(WizardActivity wizardActivity) {
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Assembled anew on each call from the application, the six ViewModel keys and a fresh
       * ViewModelCBuilder.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), keySetSetOfString(), new ViewModelCBuilder());
      }

      /**
       * Assigns the logger to MainActivity and returns the same instance.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectLogger(instance, myLogger());
        return instance;
      }

      /**
       * Rebuilt on every call. It holds one key per ViewModel class that has a provider in
       * ViewModelCImpl's map, and the key set and the map need to name the same classes for the
       * factory to reach every ViewModel.
       */
      private Set<String> keySetSetOfString() {
        return SetBuilder.<String>newSetBuilder(6).add(AddLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WidgetConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WizardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      /**
       * Wraps the activity-level default factory in a one-element set, so a new set and a new
       * factory are created per call.
       */
      private Set<ViewModelProvider.Factory> defaultActivityViewModelFactorySetOfViewModelProviderFactory(
          ) {
        return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
      }

      /**
       * The default factory for this activity receives an empty map.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Collections.emptyMap());
      }

      /**
       * Builder for a fragment component; a fragment must be set before build().
       */
      private final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Builder for a view component tied to this activity; build() requires a view.
       */
      private final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Accepts a view without keeping it and declares no injection methods.
       */
      private final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {

        }
      }

      /**
       * Per-fragment component that keeps the fragment for its own default ViewModel factory,
       * while injection draws from the singleton graph.
       */
      private final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragment) {

          this.fragment = fragment;
        }

        /**
         * HomeFragment receives the unit manager, hour-format provider and logger.
         * SettingsFragment receives only the logger, and the other fragments receive nothing.
         */
        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragment2(homeFragment);
        }

        @Override
        public void injectAddLocationFragment(AddLocationFragment addLocationFragment) {
        }

        @Override
        public void injectLocationsFragment(LocationsFragment locationsFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          injectSettingsFragment2(settingsFragment);
        }

        @Override
        public void injectWizardFragment(WizardFragment wizardFragment) {
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Same as the activity version.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Reuses the activity's key set through ActivityCImpl.this, so both factories filter on
          // the same list.
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.keySetSetOfString(), new ViewModelCBuilder());
        }

        /**
         * The same unitManager() and hourFormatProvider() instances the widget and use cases hold
         * are assigned here.
         */
        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          HomeFragment_MembersInjector.injectUnitManager(instance, unitManager());
          HomeFragment_MembersInjector.injectHourFormatProvider(instance, hourFormatProvider());
          HomeFragment_MembersInjector.injectLogger(instance, myLogger());
          return instance;
        }

        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
          SettingsFragment_MembersInjector.injectLogger(instance, myLogger());
          return instance;
        }

        /**
         * Fragment counterpart of the activity factory set: a one-element set built anew on each
         * call.
         */
        private Set<ViewModelProvider.Factory> defaultFragmentViewModelFactorySetOfViewModelProviderFactory(
            ) {
          return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
        }

        /**
         * Passes the fragment instead of the activity, and an empty map.
         */
        private ViewModelProvider.Factory provideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Collections.emptyMap());
        }

        /**
         * Builder for a view nested in a fragment component; it requires a non-null view before
         * build().
         */
        private final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public BaseApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Like ViewCImpl, it accepts a view without keeping it and holds no state.
         */
        private final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {

          }
        }
      }
    }

    /**
     * Collects the SavedStateHandle that every ViewModel constructor below takes as its last
     * argument. Without it, build() throws.
     */
    private final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * One instance per ViewModel creation request, holding that request's SavedStateHandle. Its
     * providers are created lazily and cached per instance, but each get() still builds a new
     * ViewModel.
     */
    private final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
      private final SavedStateHandle savedStateHandle;

      /**
       * Null until first requested. The six provider fields are filled on demand by their
       * accessors without locking.
       */
      private volatile Provider<AddLocationViewModel> addLocationViewModelProvider;

      private volatile Provider<HomeViewModel> homeViewModelProvider;

      private volatile Provider<LocationsViewModel> locationsViewModelProvider;

      private volatile Provider<SettingsViewModel> settingsViewModelProvider;

      private volatile Provider<WidgetConfigViewModel> widgetConfigViewModelProvider;

      private volatile Provider<WizardViewModel> wizardViewModelProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandle) {

        this.savedStateHandle = savedStateHandle;
      }

      /**
       * Maps fully qualified class names to providers, building a new map per call. The key
       * strings must match the ViewModel class names for a lookup to hit. Calling this also
       * creates any provider not yet cached.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Casting to a raw Provider lets each typed provider enter the map typed as
        // Provider<ViewModel>.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6).put("lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationViewModel", ((Provider) addLocationViewModelProvider())).put("lanlarel.forecast.weather.simple.presentation.home.HomeViewModel", ((Provider) homeViewModelProvider())).put("lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationsViewModel", ((Provider) locationsViewModelProvider())).put("lanlarel.forecast.weather.simple.presentation.settings.SettingsViewModel", ((Provider) settingsViewModelProvider())).put("lanlarel.forecast.weather.simple.presentation.widgets.configuration.WidgetConfigViewModel", ((Provider) widgetConfigViewModelProvider())).put("lanlarel.forecast.weather.simple.presentation.wizard.WizardViewModel", ((Provider) wizardViewModelProvider())).build();
      }

      private SearchLocationsByNameUseCase searchLocationsByNameUseCase() {
        return new SearchLocationsByNameUseCase(locationRepository());
      }

      private SaveLocationUseCase saveLocationUseCase() {
        return new SaveLocationUseCase(locationRepository());
      }

      /**
       * Creates a new ViewModel on every call, with new use cases around the shared location
       * repository plus the handle of this ViewModel component.
       */
      private AddLocationViewModel addLocationViewModel() {
        return new AddLocationViewModel(searchLocationsByNameUseCase(), saveLocationUseCase(), setHomeLocationUseCase(), savedStateHandle);
      }

      /**
       * Caches a SwitchingProvider with id 0, which maps to addLocationViewModel() in the switch
       * below.
       */
      private Provider<AddLocationViewModel> addLocationViewModelProvider() {
        Provider<AddLocationViewModel> provider = addLocationViewModelProvider;
        // A plain null check with no lock. Two concurrent first calls can each create a provider,
        // and both would still dispatch to the same builder method.
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          addLocationViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private GetAstronomyUseCase getAstronomyUseCase() {
        return new GetAstronomyUseCase(astronomyRepository());
      }

      private GetCurrentFacadeUseCase getCurrentFacadeUseCase() {
        return new GetCurrentFacadeUseCase(getWeatherUseCase(), getAstronomyUseCase());
      }

      private GetThemeUseCase getThemeUseCase() {
        return new GetThemeUseCase(preferencesRepository(), themeManager());
      }

      private SetThemeUseCase setThemeUseCase() {
        return new SetThemeUseCase(getThemeUseCase(), themeManager());
      }

      /**
       * Combines a facade over the memoized weather use case and a new astronomy use case with the
       * home-location and theme use cases.
       */
      private HomeViewModel homeViewModel() {
        return new HomeViewModel(getCurrentFacadeUseCase(), getHomeLocationUseCase(), setThemeUseCase(), savedStateHandle);
      }

      private Provider<HomeViewModel> homeViewModelProvider() {
        Provider<HomeViewModel> provider = homeViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          homeViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private GetSavedLocationsUseCase getSavedLocationsUseCase() {
        return new GetSavedLocationsUseCase(locationRepository());
      }

      private DeleteLocationUseCase deleteLocationUseCase() {
        return new DeleteLocationUseCase(locationRepository(), astronomyRepository());
      }

      private GetUserGeopositionUseCase getUserGeopositionUseCase() {
        return new GetUserGeopositionUseCase(locationRepository());
      }

      private GetLocationFromGeopositionUseCase getLocationFromGeopositionUseCase() {
        return new GetLocationFromGeopositionUseCase(locationRepository());
      }

      /**
       * Composes two new use cases, geoposition lookup and reverse lookup, both over the same
       * location repository.
       */
      private GetUserLocationUseCase getUserLocationUseCase() {
        return new GetUserLocationUseCase(getUserGeopositionUseCase(), getLocationFromGeopositionUseCase());
      }

      /**
       * Receives new saved-locations, set-home, delete and user-location use cases. Delete also
       * carries the astronomy repository, so removing a location can affect that repository too.
       */
      private LocationsViewModel locationsViewModel() {
        return new LocationsViewModel(getSavedLocationsUseCase(), setHomeLocationUseCase(), deleteLocationUseCase(), getUserLocationUseCase(), savedStateHandle);
      }

      private Provider<LocationsViewModel> locationsViewModelProvider() {
        Provider<LocationsViewModel> provider = locationsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          locationsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private SavePreferredThemeUseCase savePreferredThemeUseCase() {
        return new SavePreferredThemeUseCase(preferencesRepository());
      }

      private GetUnitUseCase getUnitUseCase() {
        return new GetUnitUseCase(preferencesRepository());
      }

      private SaveUnitUseCase saveUnitUseCase() {
        // Save actions for units and hour format receive the weather repository along with
        // preferences, so a settings change can reach weather data.
        return new SaveUnitUseCase(preferencesRepository(), weatherRepository());
      }

      private GetHourFormatUseCase getHourFormatUseCase() {
        return new GetHourFormatUseCase(preferencesRepository());
      }

      private SaveHourFormatUseCase saveHourFormatUseCase() {
        return new SaveHourFormatUseCase(preferencesRepository(), weatherRepository());
      }

      /**
       * The argument order follows the constructor: theme save, set and get, then unit get and
       * save, then hour-format get and save, and finally the handle.
       */
      private SettingsViewModel settingsViewModel() {
        return new SettingsViewModel(savePreferredThemeUseCase(), setThemeUseCase(), getThemeUseCase(), getUnitUseCase(), saveUnitUseCase(), getHourFormatUseCase(), saveHourFormatUseCase(), savedStateHandle);
      }

      private Provider<SettingsViewModel> settingsViewModelProvider() {
        Provider<SettingsViewModel> provider = settingsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          settingsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      /**
       * Needs saved locations to choose from and a save-widget use case over the shared widget
       * repository.
       */
      private WidgetConfigViewModel widgetConfigViewModel() {
        return new WidgetConfigViewModel(getSavedLocationsUseCase(), saveWidgetUseCase(), savedStateHandle);
      }

      private Provider<WidgetConfigViewModel> widgetConfigViewModelProvider() {
        Provider<WidgetConfigViewModel> provider = widgetConfigViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          widgetConfigViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      /**
       * Gets the set-home and user-location use cases, which it needs for choosing an initial
       * location.
       */
      private WizardViewModel wizardViewModel() {
        return new WizardViewModel(setHomeLocationUseCase(), getUserLocationUseCase(), savedStateHandle);
      }

      private Provider<WizardViewModel> wizardViewModelProvider() {
        Provider<WizardViewModel> provider = wizardViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          wizardViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      /**
       * One provider class serving all six ViewModels. The id chosen by each provider accessor
       * selects the builder method, from 0 for AddLocationViewModel to 5 for WizardViewModel.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Every get() builds a new ViewModel through the method for that id. The unchecked cast
          // holds because each id is created only in the accessor of the matching type.
          switch (id) {
            case 0: // lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationViewModel 
            return (T) ViewModelCImpl.this.addLocationViewModel();

            case 1: // lanlarel.forecast.weather.simple.presentation.home.HomeViewModel 
            return (T) ViewModelCImpl.this.homeViewModel();

            case 2: // lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationsViewModel 
            return (T) ViewModelCImpl.this.locationsViewModel();

            case 3: // lanlarel.forecast.weather.simple.presentation.settings.SettingsViewModel 
            return (T) ViewModelCImpl.this.settingsViewModel();

            case 4: // lanlarel.forecast.weather.simple.presentation.widgets.configuration.WidgetConfigViewModel 
            return (T) ViewModelCImpl.this.widgetConfigViewModel();

            case 5: // lanlarel.forecast.weather.simple.presentation.wizard.WizardViewModel 
            return (T) ViewModelCImpl.this.wizardViewModel();

            // Any other id means a provider was created with a value no accessor uses, and the
            // AssertionError reports that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
