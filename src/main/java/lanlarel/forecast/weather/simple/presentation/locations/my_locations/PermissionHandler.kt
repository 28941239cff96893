/*
 * Checks for location access, asks for it when needed, and reports the outcome to a Listener.
 * handleLocationPermissions answers at once when either permission is already held. Otherwise it
 * stores the listener and starts a system request. The host activity must then pass its permission
 * result to onRequestPermissionResult, which calls the stored listener and clears it.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import lanlarel.forecast.weather.simple.presentation.BaseActivity

class PermissionHandler(val activity: BaseActivity) {
    private val REQUEST_LOCATION_PERMISSIONS = 2
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private var listener: Listener? = null

    interface Listener {
        fun onPermissionsGranted()
        fun onPermissionsFailed()
    }

    fun handleLocationPermissions(listener: Listener) {
        // Either permission is enough: the user may grant only the approximate location.
        if (locationPermissions.any {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }) {
            listener.onPermissionsGranted()
            return
        }
        // Kept in a field because the answer arrives later through onRequestPermissionResult.
        this.listener = listener
        ActivityCompat.requestPermissions(activity, locationPermissions, REQUEST_LOCATION_PERMISSIONS)
    }

    fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A result carrying another request code belongs to another request, so it is ignored
        // here.
        if (requestCode != REQUEST_LOCATION_PERMISSIONS) return
        val listener = listener ?: return
        // The listener is cleared before the callback, so a repeated result cannot notify it
        // twice.
        this.listener = null
        // An empty result array, which Android delivers when the request is interrupted, falls
        // through to onPermissionsFailed.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionsGranted()
        } else {
            listener.onPermissionsFailed()
        }
    }
}
