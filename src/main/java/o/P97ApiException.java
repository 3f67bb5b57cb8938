/*
 * Checked exception that carries a numeric status with its message. The client uses 500 for JSON
 * failures, 400 for missing parameters and 0 for encoding failures.
 */
package o;

/**
 * Error of a call to the fuel-payment API: the HTTP-like status code and its message.
 */
public class P97ApiException extends Exception {
    private final int code;

    public P97ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
