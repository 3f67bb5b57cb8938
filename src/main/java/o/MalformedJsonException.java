/*
 * Checked IOException for malformed JSON. The constructors accept a message, a cause, or both.
 */
package o;

import java.io.IOException;

public final class MalformedJsonException extends IOException {
    private static final long serialVersionUID = 1;

    public MalformedJsonException(String message) {
        super(message);
    }

    public MalformedJsonException(String message, Throwable cause) {
        super(message);
        // initCause attaches the cause after super(message) has run. A throwable's cause can be
        // set only once.
        initCause(cause);
    }

    /**
     * The message stays null here. Unlike Throwable(Throwable), it is not taken from the cause.
     */
    public MalformedJsonException(Throwable cause) {
        initCause(cause);
    }
}
