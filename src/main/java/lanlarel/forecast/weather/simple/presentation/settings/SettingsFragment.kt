package lanlarel.forecast.weather.simple.presentation.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import lanlarel.forecast.weather.simple.domain.GenericException
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.settings.ui.SettingsScreen
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.ErrorMessageFactory
import lanlarel.forecast.weather.simple.presentation.utils.showMessage

import com.google.android.play.core.review.ReviewManagerFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Fragment host for the application settings screen.
 *
 * Uses Jetpack Compose [ComposeView] with **no XML layout** — the entire UI is
 * rendered inside [onCreateView] as a content lambda.  Renders [SettingsState]:
 * - [SettingsState.Loading] — centred [CircularProgressIndicator].
 * - [SettingsState.Error] — delegates to [showMessage].
 * - [SettingsState.Success] — delegates to [SettingsScreen].
 *
 * Selections made in [SettingsScreen] are forwarded to the matching
 * [SettingsViewModel] save-and-set methods.
 *
 * @property viewModel [SettingsViewModel] — instantiated directly in
 *           [onCreateView] via [ViewModelProvider].
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var logger: MyLogger

    /**
     * Inflates the fragment programmatically (no XML layout).
     *
     * The entire UI is defined inside a [ComposeView] content lambda that:
     * - Collects [SettingsViewModel.state] as a lifecycle-aware state.
     * - Dispatches to the appropriate composable based on the current
     *   [SettingsState] sealed subclass.
     *
     * @param inflater           [LayoutInflater] (unused in compose).
     * @param container          Parent [ViewGroup] (unused in compose).
     * @param savedInstanceState Saved state from a previous configuration change.
     * @return The root [ComposeView] containing all settings UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same instance survives configuration changes. It must be
        // assigned before setContent runs, because the composable reads it.
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not on
            // window detach, so state survives back-stack transitions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                SimpleWeatherTheme {
                    // Collection pauses while the lifecycle is below STARTED.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    when (state) {
                        is SettingsState.Loading -> {
                            Box(Modifier.fillMaxSize()) {
                                CircularProgressIndicator(Modifier.align(Alignment.Center))
                            }
                        }

                        is SettingsState.Error -> {
                            // state is a delegated property and cannot be smart-cast, hence the
                            // explicit casts here and below.
                            showMessage(activity = activity, (state as SettingsState.Error).message)
                        }

                        is SettingsState.Success -> {
                            (state as SettingsState.Success).let {
                                // Inside the callbacks below, the inner it is the selected value
                                // or destination, not the Success state.
                                SettingsScreen(
                                    unitMode = it.unitMode,
                                    onUnitSelected = {
                                        viewModel.saveAndSetUnit(unitChosed = it)
                                    },
                                    themeMode = it.themeMode,
                                    onThemeSelected = {
                                        viewModel.saveAndSetTheme(themeSelected = it)
                                    },
                                    hourFormat = it.hourFormat,
                                    onHourFormatSelected = {
                                        viewModel.saveAndSetFormat(hourFormat = it)
                                    },
                                    onNavigateTo = {
                                        when (it) {
                                            NavDestination.About -> clickNavigateToAbout()
                                            NavDestination.SourceLicense -> clickNavigateToLicenses()
                                            NavDestination.Rate -> clickRateApp()
                                        }
                                    },
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Runs on every view recreation. The host must be MainActivity, because the cast throws
     * otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showToolbar()
        (activity as MainActivity).showContainer()
    }

    /**
     * Asynchronous in-app review. The result never reveals whether the user actually reviewed, and
     * any request failure falls back to the Play Store page.
     */
    internal fun clickRateApp() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // Silently skipped when the fragment has detached before the request completes.
                val flow = manager.launchReviewFlow(activity ?: return@addOnCompleteListener, reviewInfo)
                flow.addOnCompleteListener {
                    // User finished the in-app review (or dismissed)
                    // Don't check, don't prompt — just move on
                }
            } else {
                // API failed — fallback to Play Store URL directly
                task.exception?.let { logger.log(it) }
                navigateToPlayStore()
            }
        }
    }

    /**
     * setPackage restricts the intent to the Play Store app. If it is absent, startActivity
     * throws, and the catch below reports a generic error.
     */
    private fun navigateToPlayStore() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=lanlarel.forecast.weather.simple")
                setPackage("com.android.vending")
            }
            // Silently skipped when the fragment is no longer attached.
            activity?.run {
                startActivity(intent)
            }
        } catch (exception: Exception) {
            // The caught exception is replaced by this generic one, which is both shown to the
            // user and logged.
            val error = GenericException("Error rating App")
            activity?.let { showMessage(it, ErrorMessageFactory.getMessage(error)) }
            logger.log(error)
        }
    }

    internal fun clickNavigateToAbout() {
        val action = SettingsFragmentDirections.actionNavSettingsToAboutFragment()
        // navigate throws if the current destination lacks this action, for example after a
        // repeated tap.
        findNavController().navigate(action)
    }

    internal fun clickNavigateToLicenses() {
        val action = SettingsFragmentDirections.actionSettingsToNavSourceLicenses()
        findNavController().navigate(action)
    }

    /**
     * Animation is disabled so the bar appears immediately instead of sliding in.
     */
    private fun showToolbar() {
        (activity as AppCompatActivity?)?.supportActionBar?.setShowHideAnimationEnabled(false)
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

}
