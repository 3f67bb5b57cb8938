package o;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Caches one position fix and doubles as the listener for provider updates, which it unregisters
 * after the first callback.
 */
public class LocationHelper implements LocationListener {
  private final Context context;
  boolean gpsEnabled = false;

  boolean networkEnabled = false;

  boolean locationAvailable = false;

  double latitude;

  double longitude;

  protected LocationManager locationManager;

  public Location location;

  public LocationHelper(final Context context) {
    this.context = context;
    this.locationAvailable = false;
    // Fetches eagerly, so the constructor itself queries providers and may register for updates.
    this.location = fetchLocation();
  }

  /**
   * Returns the cached fix if there is one, otherwise queries again; a null result is not cached,
   * so every call retries.
   */
  public Location getLocation() {
    if (location != null) {
      return location;
    } else {
      location = fetchLocation();
      return location;
    }
  }

  /**
   * GPS comes first and network is used only when GPS gives no fix. Any exception is printed,
   * marks location unavailable, and returns whatever fix was already stored.
   */
  private Location fetchLocation() {
    try {
      locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

      gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

      networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

      if (!gpsEnabled && !networkEnabled) {
        // With both providers off, no updates are registered and the previous location field is
        // returned unchanged.
        locationAvailable = false;
      } else {
        locationAvailable = true;

        if (gpsEnabled) {
          // Either fine or coarse permission is enough; with neither, this returns null before
          // registering, while locationAvailable stays true.
          if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
              ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
          }
          // Updates every 1000 ms or 1 m of movement; this object receives them.
          locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
          if (locationManager != null) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
              // Falls back to the most accurate cached fix from any enabled provider.
              location =  bestLastKnownLocation();
            }
            if (location != null) {
              latitude = location.getLatitude();
              longitude = location.getLongitude();
            }
          }
        }

        if (networkEnabled) {
          // Skipped when GPS already produced a fix, so network updates are registered only as a
          // fallback.
          if (location == null) {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
              return null;
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, this);
            if (locationManager != null) {
              location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
              if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
              }
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      locationAvailable = false;
    }

    return location;
  }

  /**
   * Lowest getAccuracy() wins, so a 5 m fix beats a 20 m one. On equal accuracy the earlier
   * provider is kept; returns null when no provider has a cached fix.
   */
  private Location bestLastKnownLocation() {
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    List<String> matchingProviders = locationManager.getProviders(true);

    Location bestLocation = null;
    for (String provider : matchingProviders) {
      Location location = locationManager.getLastKnownLocation(provider);

      if (location != null) {
        if (bestLocation == null) {
          bestLocation = location;
        } else if (location.getAccuracy() < bestLocation.getAccuracy()) {
          bestLocation = location;
        }
      }
    }

    return bestLocation;
  }

  /**
   * True once any provider was enabled, even if permission was missing or no fix was found.
   */
  public boolean isLocationAvailable() {
    return locationAvailable;
  }

  @Override
  public void onLocationChanged(Location location) {
    try {
      if (context != null) {
        final double newLatitude = location.getLatitude();
        final double newLongitude = location.getLongitude();
        try {
          Object[] args = new Object[]{context, newLatitude, newLongitude};
          int first = MotionEvent.axisFromString("") + 127;
          char second = (char) (6422 - TextUtils.lastIndexOf("", '0', 0, 0));
          long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
          // The receiver class is resolved at runtime; its static write(Context, double, double) gets the new position.
          ((Class<?>) beforeTextChanged.read(first, second,
              16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
              .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
        } catch (Throwable e) {
          // Invocation failures arrive wrapped; the inner cause is thrown so callers see the real
          // error.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // Not reached if the forwarding call throws, so updates stay registered in that case.
      if (locationManager != null) {
        locationManager.removeUpdates(this);
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public void onProviderDisabled(String provider) {
  }

  @Override
  public void onProviderEnabled(String provider) {
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
