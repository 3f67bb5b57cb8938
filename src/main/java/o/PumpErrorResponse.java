/*
 * There is no setter or constructor taking the error, so only reflective deserialisation fills it;
 * otherwise getError returns null.
 */
package o;

/**
 * An error answer of the pump screen's requests (the other version's model): its error.
 */
public class PumpErrorResponse {
    private PumpApiError error;

    public PumpApiError getError() {
        return error;
    }
}
