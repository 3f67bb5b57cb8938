/*
 * Immutable pair of an error and a session ID, either of which may be null; the getters hand them
 * back unchanged.
 */
package o;

/**
 * The answer of a pump activation (the other version's model): its error, ID 0 for none, and the session of the
 * fuel transaction the activation opened, none when it failed.
 */
public class PumpActivationResult {
    private final PumpApiError error;
    /**
     * Boxed, so null can stand for no session rather than 0.
     */
    private final Long sessionId;

    public PumpActivationResult(PumpApiError error, Long sessionId) {
        this.error = error;
        this.sessionId = sessionId;
    }

    public PumpApiError RemoteActionCompatParcelizer() {
        return error;
    }

    public Long write() {
        return sessionId;
    }
}
