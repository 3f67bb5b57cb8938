/*
 * Registers or removes location geofences for the stores of the signed-in account. startGeofence
 * checks the location permissions and the sign-in state on the caller's thread and records the
 * card number. RegionTask then fetches the region definitions in the background and, on the main
 * thread, either removes the geofences or builds and adds them. Adding and removing use a
 * PendingIntent with the same action, package and request code 0, so removal matches what was
 * registered; the extras carry the shared accessToken and printedCardNumber fields.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.api.Coordinates;
import com.jalvivio.client.android.api.GeoRegions;
import com.jalvivio.client.android.api.RegionDefinitions;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Store geofences of the signed-in account. startGeofence loads the account's region definitions
 * and, when monitoring is on, registers one geofence per region with a radius and a store code
 * (entry and exit, no expiry); when monitoring is off it removes them. Transitions are broadcast
 * with ACTION_GEOFENCE_EVENT to this app, with the region event "accessToken" and the
 * "printedCardNumber" as extras, for the geofence receiver to report.
 */
public class Geofencing {
    /**
     * setPackage in buildPendingIntent limits delivery of this action to this app.
     */
    public static final String ACTION_GEOFENCE_EVENT = "com.jalvivio.client.android.app.ACTION_GEOFENCE_EVENT";

    public Context context;
    /**
     * True registers the regions; false removes every geofence tied to this app's broadcast
     * PendingIntent.
     */
    public boolean monitor;
    /**
     * Filled in RegionTask.onPostExecute from the definitions before the PendingIntent used for
     * adding is built.
     */
    public String accessToken;
    public String printedCardNumber;

    public Geofencing(Context context, boolean monitor) {
        this.context = context;
        this.monitor = monitor;
    }

    public void startGeofence() {
        // A missing permission returns silently, so nothing is added or removed; from Android Q
        // background location is also required.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }
        if (AppUtil.sPxAPI == null || !AppUtil.sPxAPI.isSignedIn()) {
            return;
        }
        // Stays null when there is no token info or card number, and the extra is then null.
        if (AppUtil.sPxAPI.getTokenInfo() != null && AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber() != null) {
            printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
        }
        new RegionTask().execute();
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public class RegionTask extends AsyncTask<Void, Void, RegionDefinitions> {
        @Override
        protected RegionDefinitions doInBackground(Void... params) {
            try {
                // Any failure becomes null, which onPostExecute treats like a response with no
                // regions.
                return AppUtil.sPxAPI.getRegionDefinitions(context);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(RegionDefinitions definitions) {
            // Even without region data, monitoring turned off still removes the existing
            // geofences.
            if (definitions == null || definitions.getGeoRegions() == null) {
                if (!monitor) {
                    LocationServices.getGeofencingClient(context).removeGeofences(buildPendingIntent());
                }
                return;
            }
            accessToken = definitions.getRegionEventAccessToken();
            GeofencingClient client = LocationServices.getGeofencingClient(context);
            if (!monitor) {
                client.removeGeofences(buildPendingIntent());
                return;
            }
            List<Geofence> geofences = buildGeofences(definitions.getGeoRegions());
            // An empty list is not sent, because GeofencingRequest.Builder.build rejects a request
            // with no geofences.
            if (geofences.isEmpty()) {
                return;
            }
            // INITIAL_TRIGGER_ENTER fires an enter event right away for regions the device is
            // already inside.
            GeofencingRequest request = new GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofences(geofences)
                    .build();
            addGeofences(client, request);
        }
    }

    /**
     * Permissions were checked in startGeofence, but a revocation since then shows up here as a
     * SecurityException; it is logged, as is an IllegalArgumentException from the request.
     */
    @SuppressLint("MissingPermission")
    private void addGeofences(GeofencingClient client, GeofencingRequest request) {
        try {
            client.addGeofences(request, buildPendingIntent());
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private List<Geofence> buildGeofences(List<GeoRegions> regions) {
        List<Geofence> geofences = new ArrayList<>();
        for (GeoRegions region : regions) {
            Coordinates coordinates = region.getCoordinates();
            // Regions without coordinates, radius or store code are skipped, because the store
            // code becomes the request id reported on transitions.
            if (coordinates == null || region.getRadius() == null || TextUtils.isEmpty(region.getStoreCode())) {
                continue;
            }
            float radius = region.getRadius().floatValue();
            // A zero or negative radius gives no geofence; for example 0.0 is dropped here.
            if (radius <= 0) {
                continue;
            }
            geofences.add(new Geofence.Builder()
                    .setRequestId(region.getStoreCode())
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setCircularRegion(coordinates.getLatitude(), coordinates.getLongitude(), radius)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .build());
        }
        return geofences;
    }

    private PendingIntent buildPendingIntent() {
        Intent intent = new Intent(ACTION_GEOFENCE_EVENT).setPackage(context.getPackageName());
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("printedCardNumber", printedCardNumber);
        // FLAG_UPDATE_CURRENT puts the current token and card number into an existing matching
        // PendingIntent. From Android S a mutability flag is required, and MUTABLE lets the
        // location service add its event data to the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }
}
