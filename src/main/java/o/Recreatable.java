/*
 * Interface for a closable target that takes int writes, can flush, and reports whether it is
 * closed or empty.
 */
package o;

import java.io.IOException;

public interface Recreatable {
     boolean isClosed();

     void close();

     void flush() throws IOException;

     boolean isEmpty();

     void write(int type);
}
