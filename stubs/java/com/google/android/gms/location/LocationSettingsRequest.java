// Stand-in for Google Play services location (not available here): answers from Android's LocationManager.
package com.google.android.gms.location;

/** The stand-in's check does not depend on the requests: an enabled GPS or network provider satisfies any. */
public final class LocationSettingsRequest {
    private LocationSettingsRequest() {}

    public static final class Builder {
        public Builder() {}

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
