package o;

import java.io.IOException;

/**
 * Signals that an I/O operation has failed.
 *
 */
public class moveTaskToBack extends IOException {
    /**
     * Fixed so serialized instances stay compatible as long as this class keeps a matching shape.
     */
    private static final long serialVersionUID = 2158560246948994524L;

    /**
     * Creates a <code>{@link moveTaskToBack}</code> with no detail message.
     *
     */
    public moveTaskToBack() {
        // Leaves the detail message null.
        super();
    }

    /**
     * Creates an <code>{@link moveTaskToBack}</code> with the specified
     * detail message.
     * @param message
     *            The detail message.
     *
     */
    public moveTaskToBack(final String message) {
        super(message);
    }
}
