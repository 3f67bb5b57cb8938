package com.jalvivio.client.android.app.activity;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

/**
 * Keeps the latest fused location on the sign-up screen, where the nearby-store lookup reads it.
 */
public class SignUpLocationListener implements LocationListener {
    public final SignUpActivity activity;

    public SignUpLocationListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            activity.lastLocation = location;
        }
    }
}
