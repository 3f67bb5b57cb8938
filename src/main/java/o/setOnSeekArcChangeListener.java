/*
 * Immutable holder for two strings, a long, a list and two ints, all set once by the
 * package-private constructor and read straight from its final fields.
 */
package o;

import java.util.List;

final class setOnSeekArcChangeListener {
    final String read;
    final String IconCompatParcelizer;
    final long write;
    final List MediaBrowserCompat$CustomActionResultReceiver;
    final int RemoteActionCompatParcelizer;
    final int MediaBrowserCompat$SearchResultReceiver;

    setOnSeekArcChangeListener(String firstText, String secondText, long time, List items, int firstNumber, int secondNumber) {
        this.read = firstText;
        this.IconCompatParcelizer = secondText;
        this.write = time;
        // The list reference is stored as given, so later changes to the caller's list show
        // through this field.
        this.MediaBrowserCompat$CustomActionResultReceiver = items;
        this.RemoteActionCompatParcelizer = firstNumber;
        this.MediaBrowserCompat$SearchResultReceiver = secondNumber;
    }
}
