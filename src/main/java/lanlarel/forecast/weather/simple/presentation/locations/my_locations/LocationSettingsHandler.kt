/*
 * Checks through the Play services settings client whether device location settings satisfy a
 * default LocationRequest, and reports the outcome to a Listener. handleLocation stores the
 * listener and starts the asynchronous check. When the settings can be fixed, it opens the system
 * resolution dialog. The dialog's answer only arrives if the host activity forwards its
 * onActivityResult here. isHandled is shared by both paths and, once set, suppresses later failure
 * reports and activity results until the next handleLocation call.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations

import android.app.Activity
import android.content.Intent
import lanlarel.forecast.weather.simple.presentation.BaseActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes

class LocationSettingsHandler(val activity: BaseActivity) {
    private val REQUEST_CHECK_SETTINGS = 1
    /**
     * Set after a failure or dialog result has been reported, so the listener hears about that
     * check only once.
     */
    private var isHandled = false
    private var listener: Listener? = null

    interface Listener {
        fun onLocationWasEnabled()
        fun onLocationEnabled()
        fun onLocationFailed()
    }

    fun handleLocation(listener: Listener) {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest())
        // Reset before every check so that a report from an earlier check does not block this one.
        isHandled = false
        this.listener = listener
        val task = LocationServices.getSettingsClient(activity)
            .checkLocationSettings(builder.build())
        task.addOnCompleteListener { task ->
            try {
                // Returns normally when the settings are already satisfied. Otherwise it throws
                // ApiException, whose status code selects a branch below.
                task.getResult(ApiException::class.java)
                listener.onLocationWasEnabled()
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    // Shows the system dialog, and its answer returns later through
                    // onActivityResult with request code REQUEST_CHECK_SETTINGS.
                    CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                        val rae = exception as ResolvableApiException

                        rae.startResolutionForResult(
                            activity, REQUEST_CHECK_SETTINGS
                        )
                    } catch (ex: Exception) {
                        // Reached if the exception cannot be cast or the dialog cannot be started,
                        // and the failure is then reported as a plain failure.
                        if (!isHandled) {
                            isHandled = true
                            listener.onLocationFailed()
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings so we won't show the dialog.
                        if (!isHandled) {
                            isHandled = true
                            listener.onLocationFailed()
                        }

                    // Any other failure, such as a network or service error, ends the check too.
                    else ->
                        if (!isHandled) {
                            isHandled = true
                            listener.onLocationFailed()
                        }
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores results that arrive after this check has already reported.
        if (isHandled) return
        data?.let {
            LocationSettingsStates.fromIntent(data)
        }

        when (requestCode) {
            // Other request codes leave isHandled unchanged, so the dialog's own result can still
            // be handled later.
            REQUEST_CHECK_SETTINGS -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // listener is null if handleLocation never ran, and then nothing is
                        // notified.
                        listener?.onLocationEnabled()
                    }


                    Activity.RESULT_CANCELED -> {
                        listener?.onLocationFailed()

                    }

                    else -> {}
                }
                // Set for every result code, including ones that are neither OK nor CANCELED, so
                // no later result is acted on.
                isHandled = true
            }
        }
    }
}
