/*
 * Checked exception base with Exception's no-argument, message and message-with-cause
 * constructors; callers must declare or catch it.
 */
package o;

/**
 * Base of the checked exceptions getCacheDir and onActionModeFinished: a message and a cause.
 */
public class getComponentName extends Exception {
    private static final long serialVersionUID = 1L;

    public getComponentName() {
    }

    public getComponentName(String message) {
        super(message);
    }

    public getComponentName(String message, Throwable cause) {
        super(message, cause);
    }
}
