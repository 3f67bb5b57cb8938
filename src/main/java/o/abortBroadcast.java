/*
 * Interrupted-I/O exception with a no-argument constructor, a message constructor and a fixed
 * serialVersionUID.
 */
package o;

import java.io.InterruptedIOException;

public class abortBroadcast extends InterruptedIOException {
    private static final long serialVersionUID = -4816682903149535989L;

    public abortBroadcast() {
    }

    public abortBroadcast(String str) {
        super(str);
    }
}
