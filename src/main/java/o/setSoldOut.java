/*
 * Read-only result contract made of two int values and one string, each returned by a no-argument
 * method.
 */
package o;

/**
 * Result of an integrity check (o.setImageList): the expected and the actual value, and a detail.
 */
public interface setSoldOut {
    int IconCompatParcelizer();

    int write();

    String MediaBrowserCompat$CustomActionResultReceiver();
}
