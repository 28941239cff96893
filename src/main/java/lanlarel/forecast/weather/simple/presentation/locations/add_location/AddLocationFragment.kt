/*
 * Hosts the add-location screen in Compose. It creates the view model, feeds the view model's
 * state into AddLocationScreen, and sends search, selection, messages and the end of the flow back
 * to the view model or the host. How the flow ends depends on the host: inside MainActivity it
 * navigates home, and inside WizardActivity it starts MainActivity and closes the wizard.
 */
package lanlarel.forecast.weather.simple.presentation.locations.add_location

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.locations.add_location.ui.AddLocationScreen
import lanlarel.forecast.weather.simple.presentation.utils.showMessage
import lanlarel.forecast.weather.simple.presentation.wizard.WizardActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddLocationFragment : Hilt_AddLocationFragment() {

    lateinit var addLocationViewModel: AddLocationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Scoped to this fragment, so the same instance survives configuration changes for as long
        // as the fragment lives.
        addLocationViewModel = ViewModelProvider(this)[AddLocationViewModel::class.java]

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view and not to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // This is called from composable content, so it runs again every time this block
                // recomposes.
                showToolbar()

                // Collects only while the lifecycle is at least STARTED, and each new state
                // triggers a recomposition.
                val state by addLocationViewModel.state.collectAsStateWithLifecycle()
                val focusRequester = remember { FocusRequester() }
                val focusManager = LocalFocusManager.current

                AddLocationScreen(
                    state = state,
                    onSearch =  {
                        addLocationViewModel.search(it)
                    },
                    onClick =  {
                        addLocationViewModel.addLocation(it)
                    },
                    showMessage =  {
                        focusManager.clearFocus()
                        showMessage(activity, message = it)
                    },
                    onEndView =  {
                        stateEndView()
                    },
                    focusRequester = focusRequester
                )

                // With a constant key, the effect runs once when this content enters composition
                // and focuses the field bound to focusRequester.
                LaunchedEffect(true) {
                    focusRequester.requestFocus()
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun showToolbar() {
        (activity as? AppCompatActivity)?.let {
            // The animation is turned off so that show takes effect at once.
            it.supportActionBar?.setShowHideAnimationEnabled(false)
        }
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    fun stateEndView() {
        // Any host other than these two activities does nothing here.
        if (activity is MainActivity) {
            findNavController()
                .navigate(AddLocationFragmentDirections.actionAddLocationFragmentToNavHome())
        } else if (activity is WizardActivity) {
            // From the wizard, MainActivity is opened and the wizard is finished, so Back does not
            // return to it.
            startActivity(Intent(activity, MainActivity::class.java))
            activity?.finish()
        }
    }

    companion object {

        fun newInstance(): AddLocationFragment{
            return AddLocationFragment()
        }

    }
}
