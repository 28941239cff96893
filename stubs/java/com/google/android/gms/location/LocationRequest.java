// Stand-in for Google Play services location (not available here): answers from Android's LocationManager.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102; // PRIORITY_BALANCED_POWER_ACCURACY, the Play services default
    private int numUpdates = Integer.MAX_VALUE;
    private long expirationDuration = Long.MAX_VALUE;

    public LocationRequest() {}

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() { return priority; }

    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }

    public int getNumUpdates() { return numUpdates; }

    /**
     * There is no check here, whereas Play services throws IllegalArgumentException for a count of
     * zero or less.
     */
    public LocationRequest setNumUpdates(int numUpdates) { this.numUpdates = numUpdates; return this; }

    /** Milliseconds from requestLocationUpdates after which the updates stop. */
    public long getExpirationDuration() { return expirationDuration; }

    public LocationRequest setExpirationDuration(long millis) { this.expirationDuration = millis; return this; }
}
