/*
 * Renders the wizard screen from the states that WizardViewModel emits. The two rows send clicks
 * to the view model. Each state then toggles the progress indicator and the find-location row,
 * starts permission handling, or navigates to search or to the home activity. While the fragment
 * is resumed, it hides the host's app bar, whichever of the two activities hosts it, and shows it
 * again in onStop.
 */
package lanlarel.forecast.weather.simple.presentation.wizard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import lanlarel.forecast.weather.simple.databinding.FragmentWizardBinding
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.locations.handleLocationPermissions
import lanlarel.forecast.weather.simple.presentation.utils.hideKeyboard
import lanlarel.forecast.weather.simple.presentation.utils.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WizardFragment : Hilt_WizardFragment() {

    private lateinit var binding: FragmentWizardBinding
    private var viewModel: WizardViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWizardBinding.inflate(layoutInflater)

        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        viewModel = ViewModelProvider(this)[WizardViewModel::class.java]

        // Listeners and the state observer are attached before onCreate is called on the view
        // model, so states it produces are rendered.
        setupListeners()
        setupStates()

        viewModel?.onCreate()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(this)
    }

    private fun setupStates() {
        // The when covers every WizardState subclass. The observer uses the view lifecycle, so it
        // stops when this view is destroyed.
        viewModel?.state?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is WizardState.WaitingForUser -> {
                    stateWaitingForUser()
                }

                is WizardState.LocationStatus -> {
                    stateLocationStatus(state)
                }

                is WizardState.InProgress -> {
                    stateProgress()
                }

                is WizardState.Error -> {
                    stateError(state)
                }

                is WizardState.NavigateToHome -> {
                    navigateToHome(state)
                }

                is WizardState.NavigateToSearch -> {
                    navigateToSearch(state)
                }

            }
        }
    }

    private fun navigateToSearch(state: WizardState.NavigateToSearch) {
        val directions = WizardFragmentDirections.actionWizardFragmentToAddLocationFragment2()

        findNavController()
            .navigate(directions)
    }

    private fun stateWaitingForUser() {
        hideProgress()
        toogleInputs(true)
    }

    /**
     * Only the find-location row is disabled during progress; the search row stays clickable.
     */
    private fun toogleInputs(enabled: Boolean) {
        binding.wizardLinearFindLocation.isEnabled = enabled
    }

    private fun navigateToHome(state: WizardState.NavigateToHome) {
        // Finishing the host means Back from the home screen does not return to the wizard.
        activity?.startActivity(Intent(activity, MainActivity::class.java))
        activity?.finish()
    }

    /**
     * Progress is hidden and input re-enabled, so the user can try again after the message.
     */
    private fun stateError(state: WizardState.Error) {
        hideProgress()
        showMessage(state.message)
        toogleInputs(true)
    }

    private fun showMessage(message: String) {
        activity.showMessage(message)
    }

    private fun stateProgress() {
        showProgress()

        toogleInputs(false)
    }

    private fun showProgress() {
        binding.wizardProgress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.wizardProgress.visibility = View.INVISIBLE
    }

    /**
     * Progress stays visible and inputs are not toggled here; a later WaitingForUser or Error
     * state hides it.
     */
    private fun stateLocationStatus(state: WizardState.LocationStatus) {
        showProgress()
        handleLocationPermissions(state.listener)
    }

    private fun setupListeners() {
        binding.wizardLinearFindLocation.setOnClickListener {
            viewModel?.findMyLocation()
        }

        binding.wizardLinearSearchLocation.setOnClickListener {
            viewModel?.clickSearch()
        }
    }

    override fun onResume() {
        super.onResume()

        // Either host activity's bar is hidden, so the wizard fills the screen in both.
        if (activity is MainActivity) {
            (activity as MainActivity).supportActionBar!!.hide()
        } else if (activity is WizardActivity) {
            (activity as WizardActivity).appBar.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()

        // Restores what onResume hid.
        if (activity is MainActivity) {
            (activity as MainActivity).supportActionBar!!.show()
        } else if (activity is WizardActivity) {
            (activity as WizardActivity).appBar.visibility = View.VISIBLE
        }
    }
}
