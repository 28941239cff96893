/*
 * Shows the saved-locations screen as Compose content inside a fragment, driven by a view model
 * that supplies screen state, navigation requests and location-permission requests. onCreateView
 * gets the fragment-scoped LocationsViewModel, then sets content holding two observers and
 * LocationScreen, whose user actions go straight to view-model methods. A non-Idle navigation
 * target triggers navigation followed by onNavigationCompleted, and a non-null FindLocation starts
 * the permission check and passes its result back. Error messages are shown when they change and
 * then acknowledged. The toolbar is shown again on every resume.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import lanlarel.forecast.weather.simple.presentation.locations.LocationStatusListener
import lanlarel.forecast.weather.simple.presentation.locations.handleLocationPermissions
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.ui.LocationScreen
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationsFragment : Hilt_LocationsFragment() {

    /**
     * Set in onCreateView; both observers and the content read it, so it must be assigned before
     * setContent runs.
     */
    private lateinit var locationsViewModel: LocationsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment stays alive.
        locationsViewModel = ViewModelProvider(this)[LocationsViewModel::class.java]

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The observers draw nothing; they only react to view-model flows, so they sit
                // outside the theme.
                NavigationObserver()
                PermissionObserver()

                SimpleWeatherTheme {
                    // Collection pauses while the lifecycle is below STARTED.
                    val state = locationsViewModel.state.collectAsStateWithLifecycle().value

                    LocationScreen(
                        state = state,
                        findMyLocation = locationsViewModel::findMyLocation,
                        addLocation = locationsViewModel::addLocation,
                        deleteLocation = locationsViewModel::clickDeleteLocation,
                        clickLocation = locationsViewModel::clickLocation
                    )

                    // Restarts only when the message changes; a null message does nothing.
                    LaunchedEffect(key1= state.errorMessage) {
                        if (state.errorMessage != null) {
                            showMessage(activity, state.errorMessage)
                            locationsViewModel.onMessageShown()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showToolbar()
    }

    @Composable
    private fun PermissionObserver() {
        // Null means no location lookup is pending.
        val findLocationState: FindLocation? by locationsViewModel.findLocation.collectAsState()

        // Runs again each time a new FindLocation value arrives, forwarding the permission outcome
        // to that object's own callbacks.
        LaunchedEffect(key1 = findLocationState) {
            findLocationState?.let { findLocation ->
                this@LocationsFragment.handleLocationPermissions(object : LocationStatusListener {
                    override fun onEnabled() {
                        findLocation.onEnabled()
                    }

                    override fun onDisabled() {
                        findLocation.onDisabled()
                    }
                })
            }

        }
    }

    private fun showToolbar() {
        // Activity is null when detached, in which case both calls below are skipped.
        val activity: AppCompatActivity? = activity as AppCompatActivity?
        activity?.supportActionBar?.setShowHideAnimationEnabled(false)
        activity?.supportActionBar?.show()
    }

    @Composable
    private fun NavigationObserver() {
        // navigate is called during composition, so each navigate call is followed by
        // onNavigationCompleted to let the view model drop the request before another
        // recomposition.
        val navigateTo by locationsViewModel.navigateTo.collectAsState()

        when (navigateTo) {
            NavigateTo.AddLocation -> {
                findNavController().navigate(LocationsFragmentDirections.actionNavLocationsToAddLocationFragment())
                locationsViewModel.onNavigationCompleted()
            }

            NavigateTo.Weather -> {
                findNavController().navigate(LocationsFragmentDirections.actionNavLocationsToNavHome())
                locationsViewModel.onNavigationCompleted()
            }

            NavigateTo.Idle-> {}
        }
    }
}
