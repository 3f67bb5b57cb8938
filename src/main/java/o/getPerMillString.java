/*
 * Interface with a single int-returning method.
 */
package o;

public interface getPerMillString {
    int MediaBrowserCompat$MediaItem();
}
