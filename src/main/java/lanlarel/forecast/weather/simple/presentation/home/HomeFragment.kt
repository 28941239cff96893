/*
 * Hosts the weather home screen inside MainActivity as a Compose view backed by a fragment-scoped
 * HomeViewModel. State flows one way, from the view model's state stream into HomeScreen. Three
 * keyed effects turn one-shot flags (error message, navigation target, widget refresh) into side
 * effects, then call back into the view model. onCreateView must run before onResume, because it
 * assigns the late-initialized view model that onResume calls. On each resume the fragment also
 * calls the view model's onResume and hides the activity's action bar.
 */
package lanlarel.forecast.weather.simple.presentation.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import lanlarel.forecast.weather.simple.domain.HourFormatProvider
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.home.ui.components.today.HomeScreen
import lanlarel.forecast.weather.simple.presentation.home.ui.components.loggerMock
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.WeatherIconMapper
import lanlarel.forecast.weather.simple.presentation.utils.LocalWeatherIconMapper
import lanlarel.forecast.weather.simple.presentation.utils.showMessage
import lanlarel.forecast.weather.simple.presentation.widgets.WidgetHelper
import lanlarel.forecast.weather.simple.presentation.wizard.WizardActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Assigned in onCreateView rather than injected, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeViewModel: HomeViewModel
    @Inject
    lateinit var unitManager: UnitManager

    @Inject
    lateinit var hourFormatProvider: HourFormatProvider

    @Inject
    lateinit var logger: MyLogger


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment is the ViewModelStoreOwner, so the same instance is returned across view
        // recreation and configuration changes.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        // Ensure the container is visible in MainActivity
        (activity as MainActivity).showContainer()

        // The host activity must be MainActivity, since the unchecked cast above throws
        // ClassCastException otherwise.
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SimpleWeatherTheme {
                    // Each composition gets its own WeatherIconMapper built with the injected
                    // logger, readable by nested composables through LocalWeatherIconMapper.
                    CompositionLocalProvider(
                        LocalWeatherIconMapper provides WeatherIconMapper(logger)
                    ) {
                        // collectAsStateWithLifecycle stops collecting below STARTED, so state
                        // emitted while the fragment is in the background is only picked up on
                        // return.
                        val state = homeViewModel.state.collectAsStateWithLifecycle().value
                        val context = LocalContext.current

                        // observe error when occurs
                        DisposableEffect(state.errorMessage) {
                            // The effect restarts only when errorMessage changes. Its dispose
                            // block runs on the next change or when the composition leaves, so
                            // onMessageShown fires after the key moves on, including a move from
                            // null to a message.
                            if (state.errorMessage != null) {
                                showMessage(state.errorMessage)
                            }
                            onDispose {
                                homeViewModel.onMessageShown()
                            }
                        }

                        // observe navigation state
                        DisposableEffect(state.navigates) {
                            // Only the Wizard target navigates, and onNavigateCompleted runs once
                            // navigates changes again or the composition is disposed.
                            if (state.navigates == HomeUiState.Navigates.Wizard) {
                                navigateToWizard()
                            }
                            onDispose {
                                homeViewModel.onNavigateCompleted()
                            }
                        }

                        // observe updateWidget
                        DisposableEffect(state.updateWidget) {
                            // A true flag broadcasts a widget update using the composition's
                            // context, and onUpdatedWidget follows on the next flag change or
                            // disposal.
                            if (state.updateWidget) {
                                WidgetHelper.triggerOnUpdateWidget(context)
                            }
                            onDispose {
                                homeViewModel.onUpdatedWidget()
                            }
                        }


                        // With no facade model yet, an empty list and a null astronomy model are
                        // passed, so the screen can compose before any forecast arrives.
                        HomeScreen(
                            weatherList = state
                                .currentFacadeModel?.weatherList ?: listOf(),
                            astronomyModel = state.currentFacadeModel?.astronomyModel,
                            unitManager = unitManager,
                            hourFormatProvider = hourFormatProvider,
                            logger = logger,
                            isLoading = state.isLoading,
                            onRefresh = homeViewModel::refresh
                        )
                    }
                }
            }
        }
    }

    private fun updateCurrentWeatherWidget() {
        context?.let {
            WidgetHelper.triggerOnUpdateWidget(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Safe to call here only because onCreateView has already assigned homeViewModel.
        homeViewModel.onResume()
        hideToolbar()
    }

    fun navigateToWizard() {
        // CLEAR_TOP drops activities above an existing WizardActivity. The zero transition and
        // finish() then replace the host activity without animation, so back does not return to
        // it.
        val intent = Intent(activity, WizardActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        activity?.overridePendingTransition(0, 0)
        activity?.finish()
    }

    private fun showMessage(message: String) {
        activity.showMessage(message)
    }

    /**
     * Animation is disabled first so hide() takes effect at once; a null activity makes both calls
     * no-ops.
     */
    private fun hideToolbar() {
        (activity as AppCompatActivity?)?.supportActionBar?.setShowHideAnimationEnabled(false)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }
}
