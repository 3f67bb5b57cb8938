/*
 * Saves a ByteBuffer to a file through getMinVersion.read and reports success as a boolean. write
 * casts its object argument, so anything other than a ByteBuffer throws ClassCastException.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferEncoder implements writeString {
    @Override
    public boolean write(Object data, File file, DiskBasedCache$1 options) {
        return IconCompatParcelizer((ByteBuffer) data, file, options);
    }

    public boolean IconCompatParcelizer(ByteBuffer bb, File file, DiskBasedCache$1 options) {
        boolean success = false;
        // An IOException turns into false; any other exception still propagates to the caller.
        try {
            getMinVersion.read(bb, file);
            success = true;
        } catch (IOException e) {
            // a failed write is reported as false
        }
        return success;
    }
}
