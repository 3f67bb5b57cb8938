/*
 * Reads from a position computed from header fields through an 8-byte buffer whose byte order
 * follows the header's IconCompatParcelizer flag. The position is MediaBrowserCompat$MediaItem
 * plus index times MediaBrowserCompat$CustomActionResultReceiver plus 44.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferedOffsetReader extends Log.CustomActionResultReceiver {
    public BufferedOffsetReader(parseHalf heavyWeightFileReader, Log.IconCompatParcelizer arHeader, int index) throws IOException {
        super();

        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(arHeader.IconCompatParcelizer ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Example: with values 100 and 40 and index 2, the position is 100 + 80 + 44 = 224.
        this.write = heavyWeightFileReader.MediaBrowserCompat$CustomActionResultReceiver(buffer, arHeader.MediaBrowserCompat$MediaItem + (index * arHeader.MediaBrowserCompat$CustomActionResultReceiver) + 44L);
    }
}
