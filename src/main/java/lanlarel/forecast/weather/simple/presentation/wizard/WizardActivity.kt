/*
 * Hosts the wizard's navigation graph and wires its toolbar to it. onCreate looks up the app bar
 * and coordinator views into public fields, which fragments use while the activity is alive. The
 * nav controller must be resolved before the toolbar is set up, because the toolbar setup reads
 * it.
 */
package lanlarel.forecast.weather.simple.presentation.wizard

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import lanlarel.forecast.weather.simple.R
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WizardActivity : Hilt_WizardActivity() {

    /**
     * Set in setupNavController; reading it before then throws.
     */
    private lateinit var navController: NavController

    lateinit var appBar: AppBarLayout
    lateinit var coordinatorSnack: CoordinatorLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wizard)

        appBar = findViewById(R.id.wizard_appbar)
        coordinatorSnack = findViewById(R.id.wizard_coordinator)

        setupNavController()
        setupToolbar()
    }

    private fun setupToolbar() {
        // Building from the graph makes its start destination top-level, so no up arrow shows
        // there. The fallback returns false, so an up press that finds nowhere to go is left
        // unhandled.
        val appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setFallbackOnNavigateUpListener { false }
            .build()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    private fun setupNavController() {
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_wizard) as NavHostFragment).navController
    }
}
