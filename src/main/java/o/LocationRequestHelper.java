/*
 * Walks an activity through getting the device location. showRationale shows an explanatory
 * dialog, and its positive button builds a Google API client and a high-accuracy LocationRequest.
 * requestLocationSettings then asks the settings API whether the device can meet that request. On
 * success, with permissions in place, reportLocation reads the last fix and passes latitude and
 * longitude to a class found by reflection; otherwise the missing permissions are requested or the
 * system resolution dialog is started. One shared instance from getInstance holds the client and
 * requests between these calls, so setupLocationClient must run before requestLocationSettings.
 */
package o;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the client's connection callbacks, all of which are empty, so the flow goes on from
 * setupLocationClient without waiting for onConnected.
 */
public class LocationRequestHelper implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {


    /**
     * Holds the latest settings check; each call to requestLocationSettings replaces it.
     */
    private PendingResult<LocationSettingsResult> pendingResult;
    private static int savedIndex;
    /**
     * Single shared instance; its constructor does no work, so creating it before the static block
     * sets xorKey has no effect on decoding.
     */
    private static final LocationRequestHelper INSTANCE = new LocationRequestHelper();
    /**
     * Both location permissions; the checks below require every entry to be granted.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private static int queueIndex = 1;
    public static boolean requesting = false;

    /**
     * XOR key used by decodeString; it is set once in the static block, before any instance method
     * can run.
     */
    private static byte xorKey;

    static {

        LocationRequestHelper.initXorKey();
    }

    static void initXorKey() {

        xorKey = -119;
    }

    private LocationSettingsRequest.Builder settingsRequest;
    /**
     * Set by setupLocationClient and read by requestLocationSettings; calling
     * requestLocationSettings before any setup throws NullPointerException on settingsRequest.
     */
    private LocationRequest locationRequest;

    /**
     * Public, and replaced on every setup; the previous client is dropped without a disconnect
     * call.
     */
    public GoogleApiClient client;

    public static LocationRequestHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * Shows an alert whose title and message come from string resources, decoding the message
     * first when it starts with the marker.
     */
    public void showRationale(final Activity activity, final int requestCode, final int resultType) {
        String title = activity.getString(setVendorEtxRef.QueueItem.getParams);
        String message = activity.getString(setVendorEtxRef.QueueItem.getPostParams);
        // Encoded messages carry a three-character marker prefix
        if (!(!message.startsWith("\"&*"))) {
            // These counters only cycle through 0..127 and have no effect on the message or the
            // dialog.
            int i = queueIndex + 121;
            savedIndex = i % 128;
            // Interning makes the decoded text share one pooled instance with equal strings.
            message = decodeString(message.substring(3)).intern();
            queueIndex = (savedIndex + 117) % 128;
        }
        // The dialog has a single OK label; its listener holds on to activity so it can build the
        // client later.
        AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(activity, title, message, "OK", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE, new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int i, Dialog dialog, String message) {
                // Only the positive button continues to the client setup; any other button just
                // closes the dialog.
                if (i == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                    // Passing true makes setup go straight on to the settings check.
                    setupLocationClient(activity, true);
                }
                dialog.dismiss();
            }
        });
        int i2 = savedIndex + 85;
        queueIndex = i2 % 128;
    }

    public void setupLocationClient(Activity activity, boolean request) {

        // Each call replaces any earlier client, so repeated rationale dialogs build a fresh
        // client.
        client = null;
        // Create an instance of Google Api Client.
        client = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // The client is told to connect before the settings request below is built on it.
        client.connect();

        // Create a location request
        locationRequest = LocationRequest.create();
        // These values set the request's priority and two intervals in milliseconds, 1000 and
        // 2000.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(2000L);

        // Location request
        settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        // Request location settings
        if (request) {
            // With false the client and request are only prepared, and no settings check is sent.
            requestLocationSettings(activity);
        }
    }

    /**
     * Must follow setupLocationClient, which builds client and settingsRequest; the answer arrives
     * later through the callback, not as a return value.
     */
    public void requestLocationSettings(final Activity activity) {
        // The pending result is kept in a field so it stays referenced until its callback runs.
        pendingResult = LocationServices.SettingsApi
                .checkLocationSettings(client, settingsRequest.build());

        pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                Status status = result.getStatus();
                // Only SUCCESS and RESOLUTION_REQUIRED are handled; any other code leaves the flow
                // silently at this point.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied
                        // Check for permissions
                        if (!hasLocationPermissions(activity)) {
                            // Location is reported only once both settings and permissions are
                            // satisfied; after a permission grant, the caller has to start it
                            // again.
                            requestMissingPermissions(activity);

                        } else {
                            reportLocation(activity);

                        }
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied, but the user can be asked to fix them
                        try {
                            // Show the dialog
                            status.startResolutionForResult(activity, 1);

                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }

                        break;
                }
            }
        });
    }

    /**
     * Returns true only when the GPS provider is enabled, or no LocationManager is available, and
     * both permissions are granted.
     */
    public static boolean hasLocationPermissions(Activity activity) {
        //Also check if the location services is turned on
        LocationManager manager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager does not fail this check; only a GPS provider that exists but
        // is turned off does.
        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        // Every permission in the list must be granted, so a coarse-only grant still returns
        // false.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public void requestMissingPermissions(Activity activity) {
        // Collects only the permissions not yet granted; with coarse already granted, only fine is
        // requested.
        List<String> permissions = new ArrayList<>();

        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        // Nothing is requested when all permissions are already granted; 297 is the request code
        // that comes back to the activity's permission result.
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), 297);
        }
    }

    /**
     * Checks whether location is enabled through one method found by reflection, then reads the
     * last fix and passes it to another; every failure is rethrown unchecked.
     */
    public static void reportLocation(Activity activity){
        try {
            boolean locationEnabled;
            try {
                // The computed arguments below evaluate to fixed values at run time.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The static method found here takes a Context, and its Boolean result decides
                // whether anything is reported; a null result throws on unboxing and goes through
                // the catch below.
                locationEnabled = (Boolean) ((Class) beforeTextChanged.read((fraction > 0.0F ? 1
                        : fraction == 0.0F ? 0 : -1) + 126, (char) (6423 - TextUtils.getTrimmedLength("")),
                        TextUtils.indexOf("", "", 0) + 16)).getMethod("MediaBrowserCompat$MediaItem", Context.class)
                        .invoke(null, activity);
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exception, so the underlying cause is
                // thrown in its place when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(locationEnabled){
                // Reporting needs fine location specifically, even if coarse is granted.
                if(ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                    LastKnownLocationProvider locationHelper = new LastKnownLocationProvider(activity);
                    // Goes on only when the helper's RemoteActionCompatParcelizer() returns true;
                    // otherwise nothing is reported.
                    if(locationHelper.RemoteActionCompatParcelizer()){
                        // When the helper has no fix, nothing is reported and no error is raised.
                        if (locationHelper.IconCompatParcelizer() == null)
                            return;
                        // IconCompatParcelizer() is called again for each coordinate, so each
                        // value comes from what that call returns.
                        double latitude = locationHelper.IconCompatParcelizer().getLatitude();
                        double longitude = locationHelper.IconCompatParcelizer().getLongitude();

                        try {
                            int classIndex = 126 - TextUtils.getTrimmedLength("");
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) beforeTextChanged.read(classIndex,
                                    (char) (6424 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                    15 - MotionEvent.axisFromString("")))
                                    .getMethod("write", Context.class, double.class, double.class)
                                    .invoke(null, activity, latitude, longitude);
                        } catch (Throwable e) {
                            // Same unwrapping as above, now for the reporting call.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, reaches the caller unchanged even though the
            // method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Base64.decode with default flags throws IllegalArgumentException on input that is not valid
     * Base64.
     */
    private String decodeString(String string) {
        // The bytes are read in reverse order, and each one is XORed with the static key before
        // being read as UTF-8.
        byte[] stringBytes = Base64.decode(string, 0);
        // The output is as long as the decoded bytes, and position i takes byte length-1-i.
        // Example: decoded bytes b0 b1 b2 give b2^k, b1^k, b0^k.
        byte[] decodedBytes = new byte[stringBytes.length];
        for (int i = 0; i < stringBytes.length; i++) {
            decodedBytes[i] = (byte) (stringBytes[stringBytes.length - i - 1] ^ xorKey);
        }
        return new String(decodedBytes, StandardCharsets.UTF_8);

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
