/*
 * Fills the about screen's version text with the installed version name, read from the package
 * manager.
 */
package lanlarel.forecast.weather.simple.presentation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import lanlarel.forecast.weather.simple.R

/**
 * Shows the app name and the installed version name.
 */
class AboutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // The safe call skips the text when the layout has no such view; flags of 0 ask
        // getPackageInfo for no extra details about this app's own package.
        view.findViewById<TextView>(R.id.about_text_version)?.text =
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        return view
    }
}
