/*
 * Gets the device's position as latitude and longitude strings in three ways: a single
 * high-accuracy fix from the fused client, a one-shot LocationManager request, and the fused
 * client's cached location. Each method wraps a callback API in a cancellable coroutine. It
 * resumes that coroutine once, with a Data value or an exception, so callers simply await the
 * result. Both update requests deliver their callbacks on the main looper.
 */
package lanlarel.forecast.weather.simple.data.locations.network.user_geoposition

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import lanlarel.forecast.weather.simple.domain.LocationDisabledException
import lanlarel.forecast.weather.simple.logger.MyLogger
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GooglePlayLocationProviderImp(
    val context: Context,
    private val logger: MyLogger
) : UserLocationProvider {

    /**
     * Created once per instance and shared by the fix request and the cached read. Updates must be
     * removed through this same client that registered them.
     */
    private val fusedLocationClient =
        LocationServices.getFusedLocationProviderClient(context)

    override suspend fun requestLocationUpdate(): UserLocationProvider.Data {
        return suspendCancellableCoroutine<UserLocationProvider.Data> { continuation ->


            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Only the first reported location is used
                    for (location in locationResult.locations) {

                        // A null entry fails the whole call at once, and the return leaves the
                        // callback without reading later entries.
                        val data = if (location != null) {
                            UserLocationProvider.Data(
                                location.latitude.toString(),
                                location.longitude.toString()
                            )
                        } else {
                            val exception = UserLocationProvider.LocationFailedException()
                            continuation.resumeWithException(exception)
                            return
                        }

                        // The callback is unregistered before the caller resumes. The break stops
                        // at the first entry, so a batch of three locations still yields one
                        // result.
                        fusedLocationClient.removeLocationUpdates(this)
                        continuation.resume(data)
                        break
                    }
                }
            }

            // The request asks for one update that expires after 1000 ms. The timeout below reuses
            // this same value, so both end at the same moment.
            val request = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                numUpdates = 1
                expirationDuration = 1000L
            }


            fusedLocationClient.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )

            // An expired request reports nothing, so a fix that has not come by then fails the
            // request instead of leaving the caller suspended.
            Handler(Looper.getMainLooper()).postDelayed({
                // isActive is false once the callback has resumed or the caller has cancelled, so
                // a late timeout then does nothing.
                if (continuation.isActive) {
                    fusedLocationClient.removeLocationUpdates(locationCallback)
                    continuation.resumeWithException(UserLocationProvider.LocationFailedException())
                }
            }, request.expirationDuration)
        }
    }

    /**
     * Asks the LocationManager for one update from whichever provider matches an empty Criteria.
     * There is no timeout, so the call ends only on a location, a disabled provider, or
     * cancellation.
     */
    override suspend fun getLocationFromManager(): UserLocationProvider.Data {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return suspendCancellableCoroutine { continuation ->

            manager.requestSingleUpdate(Criteria(), object : LocationListener {

                init {
                    // A cancelled request stops listening.
                    continuation.invokeOnCancellation { manager.removeUpdates(this) }
                }

                // The isActive check keeps a later update from resuming a continuation that has
                // already finished.
                override fun onLocationChanged(location: Location) {
                    if (continuation.isActive) {
                        continuation.resume(
                            UserLocationProvider.Data(
                                location.latitude.toString(),
                                location.longitude.toString()
                            )
                        )
                    }
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                // When a provider turns on, the single-update request is repeated with this same
                // listener.
                override fun onProviderEnabled(provider: String) {
                    manager.requestSingleUpdate(Criteria(), this, Looper.getMainLooper())
                }

                override fun onProviderDisabled(provider: String) {
                    // The request ends here, so the listener stops and does not ask again when a
                    // provider is enabled later.
                    manager.removeUpdates(this)
                    if (continuation.isActive) continuation.resumeWithException(
                        LocationDisabledException()
                    )
                }

            }, Looper.getMainLooper())
        }
    }

    /**
     * Reads the fused client's cached location without requesting a fresh fix; an empty cache ends
     * in LocationFailedException, and a failed read in its own exception.
     */
    override suspend fun getLastKnownLocation(): UserLocationProvider.Data {
        return suspendCancellableCoroutine { continuation ->

            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    val data = UserLocationProvider.Data(
                        location.latitude.toString(),
                        location.longitude.toString()
                    )
                    continuation.resume(data)
                } else {
                    val exception = UserLocationProvider.LocationFailedException()
                    continuation.resumeWithException(exception)
                    // Only the empty-cache case is logged, and task failures reach the caller
                    // unlogged.
                    logger.log(exception)
                }
            }.addOnFailureListener { exception ->
                continuation.resumeWithException(exception)
            }
        }
    }
}
