/*
 * Precomputes four tag constants, each packing a field number and a wire type into one int through
 * the helper below.
 */
package o;

final class WireFormat {
    /**
     * (1 << 3) | 3 gives 11; the next constant, (1 << 3) | 4, gives 12.
     */
    static final int write = MediaBrowserCompat$CustomActionResultReceiver(1, 3);
    static final int RemoteActionCompatParcelizer = MediaBrowserCompat$CustomActionResultReceiver(1, 4);
    static final int IconCompatParcelizer = MediaBrowserCompat$CustomActionResultReceiver(2, 0);
    static final int read = MediaBrowserCompat$CustomActionResultReceiver(3, 2);

    /**
     * Field number in the upper bits, wire type in the low three bits. The wire type must be 0 to
     * 7. Example: (2,0) gives 16 and (3,2) gives 26.
     */
    static int MediaBrowserCompat$CustomActionResultReceiver(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }
}
