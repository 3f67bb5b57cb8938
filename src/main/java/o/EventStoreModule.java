/*
 * An unchecked exception type whose four constructors pass message and cause straight to
 * RuntimeException, so callers never have to declare it.
 */
package o;

/**
 * Base of the exceptions o.SchedulingConfigModule and o.GoogleSignInAccount; not in the first commit, written with the
 * constructors they call.
 */
public class EventStoreModule extends RuntimeException {
    public EventStoreModule() {
    }

    public EventStoreModule(String message) {
        super(message);
    }

    public EventStoreModule(String message, Throwable cause) {
        super(message, cause);
    }

    public EventStoreModule(Throwable cause) {
        super(cause);
    }
}
