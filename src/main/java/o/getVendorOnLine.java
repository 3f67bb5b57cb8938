/*
 * Declares a callback that writes a value of type T together with a C argument, and may fail with
 * IOException.
 */
package o;

import java.io.IOException;

public interface getVendorOnLine<T, C> {
    void write(T t, C c) throws IOException;
}
