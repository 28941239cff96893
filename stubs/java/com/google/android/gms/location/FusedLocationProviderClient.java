// Stand-in for Google Play services location (not available here): answers from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String FUSED = "fused"; // LocationManager.FUSED_PROVIDER is API 31

    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of the GPS, network and fused providers; null if none has one. */
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, FUSED}) {
                Location location = manager.getLastKnownLocation(provider);
                // Picks the newest cached fix of the separate providers rather than a fused
                // estimate from Play services.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Listens to the first enabled provider (GPS first for PRIORITY_HIGH_ACCURACY, else network first)
     * and hands each location to the callback on the looper; stops after the request's number of
     * updates or when its expiration duration has passed.
     */
    public synchronized Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        try {
            List<String> enabled = manager.getProviders(true);
            String[] order = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, FUSED}
                    : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, FUSED};
            String provider = null;
            for (String candidate : order) {
                if (provider == null && enabled.contains(candidate)) provider = candidate;
            }
            if (provider == null) {
                // Fails when no provider is enabled, whereas Play services accepts the request and
                // simply delivers nothing until location is turned on.
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No location provider is enabled")));
            }
            removeLocationUpdates(callback);
            LocationListener listener = new LocationListener() {
                private int updates;

                @Override public void onLocationChanged(Location location) {
                    // Each result carries exactly one location, while Play services may batch
                    // several.
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                    if (++updates >= request.getNumUpdates()) stop(callback, this);
                }
                @Override @SuppressWarnings("deprecation") public void onStatusChanged(String provider, int status, Bundle extras) {}
                @Override public void onProviderEnabled(String provider) {}
                @Override public void onProviderDisabled(String provider) {}
            };
            // Asks for every fix with no time or distance spacing, since this stub's request
            // carries no interval for Play services to pace by.
            manager.requestLocationUpdates(provider, 0L, 0f, listener, looper);
            listeners.put(callback, listener);
            if (request.getExpirationDuration() < Long.MAX_VALUE / 2) {
                new Handler(looper).postDelayed(() -> stop(callback, listener), request.getExpirationDuration());
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    /** Ends one registration, unless the callback has since been registered again. */
    private synchronized void stop(LocationCallback callback, LocationListener listener) {
        if (listeners.get(callback) == listener) removeLocationUpdates(callback);
    }
}
