/*
 * Enum naming the three checks; a report prints the constant's name through string concatenation.
 */
package o;

/**
 * Which integrity check failed, as named to getLocationOnScreen.
 */
public enum getViewTreeObserver {
    /** The check of g. */
    MediaBrowserCompat$CustomActionResultReceiver,
    IconCompatParcelizer,
    read
}
