/*
 * Pairs a message with an int code fixed at construction. zza() returns that code, and the message
 * goes to the Exception superclass unchanged.
 */
package o;

/**
 * Checked exception that carries a numeric error code next to its message.
 */
public final class MessengerIpcException extends Exception {
    private final int errorCode;

    public MessengerIpcException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int zza() {
        return this.errorCode;
    }
}
