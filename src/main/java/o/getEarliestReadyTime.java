/*
 * Holds two strings and a getDiscountRate in public final fields, each set once by the
 * constructor; null arguments are stored as given.
 */
package o;

public class getEarliestReadyTime {
    public final String IconCompatParcelizer;

    public final String MediaBrowserCompat$CustomActionResultReceiver;
    public final getDiscountRate read;

    public getEarliestReadyTime(String first, String second, getDiscountRate rate) {
        this.IconCompatParcelizer = first;
        this.MediaBrowserCompat$CustomActionResultReceiver = second;
        this.read = rate;
    }
}
