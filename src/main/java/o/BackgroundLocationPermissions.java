/*
 * Static source of the permission list for requesting background location; the private constructor
 * blocks instances.
 */
package o;

/**
 * The permissions that the other version's location settings ask for at run time (written from its
 * callers getClosingTime and withSessionID, which request background location and check the first entry
 * when the answer comes).
 */
public final class BackgroundLocationPermissions {

    private BackgroundLocationPermissions() {
    }

    public static String[] IconCompatParcelizer() {
        // A new array is built on each call, so a caller may modify it without affecting later
        // calls.
        return new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"};
    }
}
