/*
 * Inflates the source licences screen through view binding and returns its root view; the fragment
 * holds no state.
 */
package lanlarel.forecast.weather.simple.presentation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import lanlarel.forecast.weather.simple.databinding.FragmentSourceLicensesBinding

/**
 * Lists the libraries the app uses with their licence names.
 */
class SourceLicensesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager adds the returned view to the container
        // itself.
        return FragmentSourceLicensesBinding.inflate(inflater, container, false).root
    }
}
