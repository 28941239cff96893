/*
 * Gives each activity that extends it a location settings handler and a location permission
 * handler, both built around the activity in onCreate. It then forwards activity results and
 * permission results to them after the framework's own handling. Both handlers are lateinit and
 * are set in onCreate, before any result can reach them.
 */
package lanlarel.forecast.weather.simple.presentation

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationSettingsHandler
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.PermissionHandler

open class BaseActivity : AppCompatActivity() {
    lateinit var locationPermissionHandler: PermissionHandler
    lateinit var locationSettingsHandler: LocationSettingsHandler

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setupLocationHandler()
    }

    private fun setupLocationHandler() {
        locationSettingsHandler = LocationSettingsHandler(this)
        locationPermissionHandler = PermissionHandler(this)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each activity result is forwarded whatever its request code.
        locationSettingsHandler.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

        // Every permission result is forwarded likewise, whatever its request code.
        locationPermissionHandler.onRequestPermissionResult(
            requestCode,
            permissions,
            grantResults
        )
    }
}
