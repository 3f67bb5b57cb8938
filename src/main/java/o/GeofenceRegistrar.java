/*
 * Loads region definitions in the background, turns them into circular geofences and registers
 * them with the Play services geofencing client, using a broadcast PendingIntent aimed at
 * GeofenceReceiver. Control runs from read() through a permission check to loadAccessToken, which
 * reads the printed card number, creates geofenceList and the location request, and starts the
 * IconCompatParcelizer task. That task's onPostExecute stores the regions and access token; with
 * autoRefresh it then builds the geofences and connects a GoogleApiClient, whose onConnected
 * callback looks up a location and calls addGeofences. Shared fields carry state between these
 * steps, so loadAccessToken must run before any geofence is built.
 */
package o;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalvivio.client.android.app.GeofenceReceiver;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads geo regions in the background, turns those with a radius and store code into geofences,
 * and registers them with a broadcast PendingIntent.
 */
public class GeofenceRegistrar implements LocationListener {

    /**
     * Fused location client, used in onConnected both for the last known location and for one-off
     * location updates.
     */
    FusedLocationProviderClient client;
    LocationRequest locationRequest;
    // A PendingIntent for the Broadcast Receiver that handles geofence transitions.
    PendingIntent pendingIntent;
    private boolean autoRefresh;
    private Context context;
    /**
     * Geofencing client that receives the addGeofences call in onConnected.
     */
    private GeofencingClient store;
    /**
     * Set only by the IconCompatParcelizer() method; onPostExecute disconnects it when a later
     * load runs without autoRefresh.
     */
    private GoogleApiClient pendingRequest;
    /**
     * Created in loadAccessToken and appended to by RemoteActionCompatParcelizer; no shown code
     * clears it between builds.
     */
    ArrayList<Geofence> geofenceList;
    private String accessToken;
    private String printedCardNumber;
    /**
     * Regions from the most recent successful load. RemoteActionCompatParcelizer iterates over
     * them.
     */
    private List<GeoRegion> geofences;
    /**
     * Set, together with longitude, only when onConnected already holds a non-null lastLocation.
     */
    double latitude;
    double longitude;
    Location lastLocation = null;

    /**
     * context must be an Activity, because the task listeners in onConnected cast it to Activity
     * and would otherwise throw ClassCastException.
     */
    public GeofenceRegistrar(final Context context, boolean autoRefresh) {
        // Overwritten two lines below by the constructor argument.
        this.autoRefresh = false;
        this.context = context;
        this.autoRefresh = autoRefresh;
        this.client = LocationServices.getFusedLocationProviderClient(context);
        this.store = LocationServices.getGeofencingClient(context);
    }

    /**
     * Entry point of the whole flow. Any exception is printed and not propagated, so a failed
     * start leaves the object without geofences.
     */
    public void read() {
        try {
            // From API 29 background location must be granted separately, so without it nothing is
            // loaded; older versions load unconditionally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    this.loadAccessToken();
                }
            } else {
                this.loadAccessToken();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checked failures from the card-number lookup are printed by the inner catch, and everything
     * after it still runs. The outer catch rethrows any other throwable unchecked through
     * sneakyThrow.
     */
    private void loadAccessToken() {
        try {
            try {
                // If reading the card number fails, the exception is printed and setup still
                // continues with printedCardNumber left as it was.
                final Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(126, (char) 6423, 16)).getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                // Reads the printed card number from the stored token info.
                String cardNumber;
                try {
                    // Calls getPrintedCardNumber with no arguments on tokenInfo through
                    // reflection.
                    cardNumber = (String) ((Class) access$1600.RemoteActionCompatParcelizer(13, (char) 0, 30)).getMethod("getPrintedCardNumber", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                } catch (Throwable t) {
                    // Reflective invoke wraps the real failure, so its cause is rethrown when
                    // present to surface the original exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Reached only when the reflective call returned, so a failure keeps the previous
                // value of printedCardNumber.
                this.printedCardNumber = cardNumber;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The list must exist before the region task completes, since
            // RemoteActionCompatParcelizer adds to it without a null check.
            this.geofenceList = new ArrayList<>();
            // High accuracy with 1000 ms intervals.
            this.locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000L).setFastestInterval(1000L);
            // AsyncTask.execute runs doInBackground off the main thread and then onPostExecute on
            // it. No reference to the task is kept, so it cannot be cancelled from here.
            new IconCompatParcelizer().execute(new Void[0]);
        } catch (Throwable t) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a new GoogleApiClient with the location API and both listeners on every call, stores
     * it in pendingRequest and starts connecting. onConnected runs only after the connection
     * succeeds.
     */
    public void IconCompatParcelizer() {
        (this.pendingRequest = new GoogleApiClient.Builder(this.context).addApi(LocationServices.API).addConnectionCallbacks(this.locationListener).addOnConnectionFailedListener(this.requiredFieldsListener).build()).connect();
    }

    /**
     * On connection this callback does two independent things: it obtains a location, and it
     * registers any geofences already in geofenceList.
     */
    private GoogleApiClient.ConnectionCallbacks locationListener = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            // The last-location and updates path runs only when both location permissions are
            // granted.
            if (ContextCompat.checkSelfPermission(GeofenceRegistrar.this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(GeofenceRegistrar.this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                // Because the listener is bound to the Activity, Play services drops it when that
                // activity stops.
                GeofenceRegistrar.this.client.getLastLocation().addOnSuccessListener((Activity)GeofenceRegistrar.this.context,
                        new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(final Location lastLocation) {
                                GeofenceRegistrar.this.lastLocation = lastLocation;
                            }
                        });
                // The last-location callback may arrive later, so this check can still see null
                // and fall back to requesting updates.
                if (GeofenceRegistrar.this.lastLocation == null) {
                    // The callback removes itself on its first result, so at most one
                    // high-accuracy fix is consumed per connection.
                    GeofenceRegistrar.this.client.requestLocationUpdates(GeofenceRegistrar.this.locationRequest, new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            GeofenceRegistrar.this.client.removeLocationUpdates(this);
                            GeofenceRegistrar.this.onLocationChanged(locationResult.getLastLocation());
                            GeofenceRegistrar.this.lastLocation = locationResult.getLastLocation();
                            GeofenceRegistrar.this.buildPendingIntent();
                        }
                    }, Looper.myLooper());
                } else {
                    GeofenceRegistrar.this.latitude = GeofenceRegistrar.this.lastLocation.getLatitude();
                    GeofenceRegistrar.this.longitude = GeofenceRegistrar.this.lastLocation.getLongitude();
                    GeofenceRegistrar.this.RemoteActionCompatParcelizer();
                }
            }
            // Registration is skipped while no geofence has been built, since an empty request has
            // nothing to add.
            if (GeofenceRegistrar.this.geofenceList != null && GeofenceRegistrar.this.geofenceList.size() > 0) {
                // A SecurityException, thrown for example when location permission is missing, is
                // swallowed without printing; IllegalArgumentException and other exceptions are
                // printed.
                try {
                    // The success and failure listeners are empty, so the outcome of registration
                    // is never recorded.
                    GeofenceRegistrar.this.store.addGeofences(GeofenceRegistrar.this.buildRequest(), GeofenceRegistrar.this.buildPendingIntent()).addOnSuccessListener((Activity)GeofenceRegistrar.this.context, new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void o) {
                        }
                    }).addOnFailureListener((Activity)GeofenceRegistrar.this.context, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                        }
                    });
                }
                catch (SecurityException ex){}
                catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onConnectionSuspended(int n) {
        }
    };

    /**
     * Background loader of region definitions. Its result field is returned to onPostExecute as a
     * plain Object.
     */
    public class IconCompatParcelizer extends AsyncTask<Void, Void, Object>
    {
        /**
         * Holds the loaded definitions. It stays null when the load fails with one of the three
         * caught checked exceptions.
         */
        public getQuantityRedeemed MediaBrowserCompat$CustomActionResultReceiver;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                try {
                    // These checked failures leave the result null, so onPostExecute does nothing;
                    // any other Throwable is rethrown unchecked.
                    this.MediaBrowserCompat$CustomActionResultReceiver = ((getMaximumLimit) ((Class) beforeTextChanged.read(126, (char) 6423, 16)).getField("setActionBarHideOffset").get(null)).getRegionDefinitions(GeofenceRegistrar.this.context);
                } catch (IOException ex) {
                    ex.getMessage();
                } catch (setMaxQuanity ex2) {
                    ex2.getMessage();
                } catch (getDistributionTypes ex4) {
                    ex4.getMessage();
                }
                return this.MediaBrowserCompat$CustomActionResultReceiver;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(final Object o) {
            super.onPostExecute(o);
            // The access token is taken only when regions are present, so the PendingIntent extras
            // depend on a successful load.
            if (o != null) {
                try {
                    // A result of any other type throws ClassCastException, which the catch below
                    // prints.
                    final getQuantityRedeemed getQuantityRedeemed = (getQuantityRedeemed) o;
                    GeofenceRegistrar.this.geofences = getQuantityRedeemed.getGeoRegions();
                    // A null region list stops processing here, so neither the access token nor
                    // the geofences are updated.
                    if (GeofenceRegistrar.this.geofences != null) {
                        GeofenceRegistrar.this.accessToken = getQuantityRedeemed.getRegionEventAccessToken();
                        // With autoRefresh, geofences are built before the client connects so they
                        // are ready when the connected callback registers them.
                        if (GeofenceRegistrar.this.autoRefresh) {
                            GeofenceRegistrar.this.RemoteActionCompatParcelizer();
                            GeofenceRegistrar.this.IconCompatParcelizer();
                        } else if (GeofenceRegistrar.this.pendingRequest != null) {
                            GeofenceRegistrar.this.pendingRequest.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Connection failures are ignored, so nothing is registered and no retry is made.
     */
    private GoogleApiClient.OnConnectionFailedListener requiredFieldsListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult getRequiredFields) {
        }
    };

    /**
     * The intent targets GeofenceReceiver and carries accessToken and printedCardNumber as extras.
     * Its request code is 0.
     */
    private PendingIntent buildPendingIntent() {
        // The first intent is cached, so extras set afterwards, such as a later accessToken, are
        // not picked up.
        if (this.pendingIntent != null) {
            return this.pendingIntent;
        }
        final Intent intent = new Intent(this.context, GeofenceReceiver.class);
        intent.putExtra("accessToken", this.accessToken);
        intent.putExtra("printedCardNumber", this.printedCardNumber);
        // FLAG_MUTABLE is needed so the system can add geofence transition data to the
        // broadcast.
        return PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_MUTABLE);
    }

    /**
     * With INITIAL_TRIGGER_ENTER, a geofence that the device is already inside sends an enter
     * transition as soon as it is added.
     */
    private GeofencingRequest buildRequest() {
        final GeofencingRequest.Builder customActionResultReceiver = new GeofencingRequest.Builder();
        // The enter trigger applies to every geofence in the list.
        customActionResultReceiver.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        customActionResultReceiver.addGeofences(this.geofenceList);
        return customActionResultReceiver.build();
    }

    /**
     * Builds one circular geofence for each usable region, with enter and exit transitions and no
     * expiry. geofences and geofenceList must both be non-null; otherwise the NullPointerException
     * is caught and printed and nothing is added. For example, two regions with radii 150 and 0
     * and non-empty store codes yield one geofence of radius 150.0f.
     */
    public void RemoteActionCompatParcelizer() {
        try {
            for (final GeoRegion setSupportsDriveThru : this.geofences) {
                final RegionEventCoordinates coordinates = setSupportsDriveThru.getCoordinates();
                // The radius is truncated to whole units by longValue before use; a null radius
                // throws and ends the whole loop through the catch.
                final float n = setSupportsDriveThru.getRadius().longValue();
                // Regions with zero radius or no store code are skipped; the store code becomes
                // the geofence id.
                if (n != 0.0f) {
                    if (TextUtils.isEmpty(setSupportsDriveThru.getStoreCode())) {
                        continue;
                    }
                    // setCircularRegion takes the radius in metres and uses the region's
                    // coordinates, so a region without coordinates throws here and ends the loop
                    // through the catch.
                    this.geofenceList.add(new Geofence.Builder().setRequestId(setSupportsDriveThru.getStoreCode()).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).setCircularRegion(coordinates.getLatitude(), coordinates.getLongitude(), n).setExpirationDuration(Geofence.NEVER_EXPIRE).build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empty body. The only shown caller is the update callback in onConnected.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * At call sites T is inferred as RuntimeException, so checked throwables need no throws
     * clause, while at run time the throwable itself is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
