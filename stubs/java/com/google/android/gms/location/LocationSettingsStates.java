// Stand-in for Google Play services location (not available here): answers from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Intent;

public final class LocationSettingsStates {
    private LocationSettingsStates() {}

    /**
     * Null, as Play services answers for a result intent without states: the stand-in's resolution
     * (the system location settings screen) returns none.
     */
    public static LocationSettingsStates fromIntent(Intent intent) {
        return null;
    }
}
