/*
 * Checked exception base whose three constructors pass straight to Exception, so subclasses
 * inherit its message and cause handling unchanged.
 */
package o;

/**
 * The exception that o.ComponentNameException and o.ResponseException extend, with the constructors
 * they call.
 */
public class finishActivity extends Exception {
    /**
     * A fixed value keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;

    public finishActivity() {
    }

    public finishActivity(String detailMessage) {
        super(detailMessage);
    }

    public finishActivity(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
