package o;

import java.io.IOException;

public final class getIsDefault extends IOException {
    private static final long serialVersionUID = 1;

    public getIsDefault(String message) {
        super(message);
    }

    public getIsDefault(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    /**
     * The message stays null here. Unlike Throwable(Throwable), it is not taken from the cause.
     */
    public getIsDefault(Throwable cause) {
        initCause(cause);
    }
}
