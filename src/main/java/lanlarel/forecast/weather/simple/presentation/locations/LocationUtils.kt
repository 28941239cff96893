/*
 * Chains the location permission check and the location settings check for a fragment, and turns
 * their outcomes into one LocationStatusListener call. Settings are checked only after permissions
 * are granted. A refused permission or a failed settings check reports onDisabled.
 */
package lanlarel.forecast.weather.simple.presentation.locations

import androidx.fragment.app.Fragment

import lanlarel.forecast.weather.simple.presentation.BaseActivity
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationSettingsHandler
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.PermissionHandler

/**
 * The host activity must be a BaseActivity, or the cast throws.
 */
fun Fragment.handleLocationPermissions(
    listener: LocationStatusListener,
) {
    (activity as BaseActivity).locationPermissionHandler.handleLocationPermissions(object :
        PermissionHandler.Listener {
        override fun onPermissionsGranted() {
            (activity as BaseActivity).locationSettingsHandler.handleLocation(object :
                LocationSettingsHandler.Listener {
                // Both this and onLocationEnabled report onEnabled, so the caller cannot tell
                // whether the settings had to be changed.
                override fun onLocationWasEnabled() {
                    listener.onEnabled()
                }

                override fun onLocationFailed() {
                    listener.onDisabled()
                }

                override fun onLocationEnabled() {
                    listener.onEnabled()
                }
            })
        }

        override fun onPermissionsFailed() {
            listener.onDisabled()
        }
    })
}
