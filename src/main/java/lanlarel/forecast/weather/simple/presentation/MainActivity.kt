/*
 * Hosts the top-level navigation screens and runs a flexible Play in-app update alongside them.
 * onCreate binds the views, wires the toolbar and NavController, hides the action bar, and then
 * asks Play for an update. When one is available, a state listener is registered before the update
 * flow starts. The listener drives the progress bar while downloading; once the update has
 * downloaded, it offers a Restart snackbar and unregisters itself. The launcher turns the flow's
 * result code into a message, and onResume offers the snackbar again for an update that finished
 * downloading meanwhile.
 */
package lanlarel.forecast.weather.simple.presentation

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.utils.showMessage

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var logger: MyLogger

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Bound in onCreate before anything reads them; touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomNav: BottomNavigationView
    lateinit var constraintParent: ConstraintLayout
    lateinit var coordinatorSnack: CoordinatorLayout
    lateinit var updateProgress: LinearProgressIndicator

    private val UPDATE_REQUEST_CODE = 1

    /**
     * Built on first access, which is the checkForUpdate call at the end of onCreate.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    // Reports the outcome of an update flow launched for result
    private val inAppUpdateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->

            if (result.data == null) {
                // A result without data shows no message and logs nothing.
                return@registerForActivityResult
            }

            // Any code other than RESULT_OK, including RESULT_CANCELED, is shown and logged as a
            // failure.
            when (result.resultCode) {
                Activity.RESULT_OK -> showMessage("Download started")
                else -> {
                    showMessage("Download failed")
                    logger.log("Download failed")
                }
            }
        }

    // Tracks download progress and completion of an in-app update
    private val inAppUpdateListener =
        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADING) {
                // Drives the progress bar. For example, 3,000,000 of 12,000,000 bytes gives 25.
                // Multiplying before dividing keeps Long division from truncating to 0. The total
                // is 0 until Play knows the size.
                val bytesDownloaded = state.bytesDownloaded()
                // Clamping to 1 avoids an ArithmeticException from dividing by that zero total.
                val totalBytesToDownload = state.totalBytesToDownload().coerceAtLeast(1)
                updateProgress.visibility = View.VISIBLE
                updateProgress.progress =
                    (bytesDownloaded * 100 / totalBytesToDownload).toInt()
            }

            // Once the update has downloaded, the Restart snackbar is offered, the listener is
            // removed so no later state reaches it, and the bar is hidden.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {

                showUpdateReady()
                unregisterUpdateListener()
                updateProgress.visibility = View.GONE
            }

            // A failed download shows the same message and log line as a rejected flow.
            if (state.installStatus() == InstallStatus.FAILED) {
                showMessage("Download failed")
                logger.log("Download failed")
            }
        }

    /**
     * Order matters: the layout must be set before findViewById, and the views bound before the
     * update listener can touch updateProgress. The toolbar must also be the support action bar
     * before navigation uses it and before it is hidden.
     */
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        coordinatorSnack = findViewById(R.id.main_coordinator)
        bottomNav = findViewById(R.id.nav_view)
        constraintParent = findViewById(R.id.main_constraint_parent)
        updateProgress = findViewById(R.id.main_in_app_update_progress)

        setupToolbar()
        setupNavController()

        // The toolbar stays the support action bar that navigation updates, but it is not shown.
        supportActionBar?.hide()

        checkForUpdate()
    }

    /**
     * Asks Play for an update and, when a flexible one is available, listens to its download and
     * starts the flow. Without Play the request fails and the app carries on.
     */
    private fun checkForUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Registering before the flow starts lets the listener see download states from
                // the first one reported.
                appUpdateManager.registerListener(inAppUpdateListener)
                appUpdateManager.startUpdateFlowForResult(
                    info, inAppUpdateLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                )
            }
        }.addOnFailureListener { logger.log("Update check failed: ${it.message}") }
    }

    /**
     * The indefinite snackbar does not time out; completeUpdate asks Play to install the
     * downloaded update and restart the app. Both the listener and onResume can show it.
     */
    private fun showUpdateReady() {
        Snackbar.make(
            coordinatorSnack, "New app is ready",
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction("Restart") {
                appUpdateManager.completeUpdate()
                logger.log("App update completed")
            }.show()
    }

    private fun setupNavController() {
        // navView and bottomNav are both looked up by R.id.nav_view, so both names refer to one
        // view.
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // These destinations count as top level, so the action bar shows no Up arrow on them.
        val topLevelDestinations = setOf(
            R.id.nav_home,
            R.id.nav_locations,
            R.id.nav_settings
        )
        // No drawer is attached, and when navigateUp cannot go back the fallback returns false so
        // onSupportNavigateUp falls through to super.
        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        bottomNav.setOnNavigationItemReselectedListener {
            // Reselecting the current item does nothing
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // Super handles Up only when the NavController could not navigate up.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun showContainer() {
        constraintParent.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // An update downloaded while the app was away is offered again.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateReady()
            }
        }
    }

    private fun unregisterUpdateListener() {
        appUpdateManager.unregisterListener(inAppUpdateListener)
    }

}
