/*
 * Holds the row-selection callback interface, whose single method receives whether the row is
 * selected.
 */
package o;

/**
 * Holds the listener that o.CardsAdapter tells when a row is chosen; written with only the member that
 * adapter calls.
 */
public class CardRowSelection {

    public interface IconCompatParcelizer {
        void MediaBrowserCompat$CustomActionResultReceiver(boolean selected);
    }
}
