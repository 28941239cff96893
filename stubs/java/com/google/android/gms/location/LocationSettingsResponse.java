// Stand-in for Google Play services location (not available here): answers from Android's LocationManager.
package com.google.android.gms.location;

/**
 * It lacks getLocationSettingsStates.
 */
public final class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
