/*
 * Two int accessors and no state; implementers decide where both values come from.
 */
package o;

/** Result of the integrity check of {@link getBaseline}: the expected and the computed value. */
public interface getMinimumWidth {
    int MediaBrowserCompat$CustomActionResultReceiver();

    int read();
}
