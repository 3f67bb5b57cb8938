/*
 * Carries the message text of an error reply, returned by read() and null when absent.
 */
package o;

/**
 * An error of an e-gift answer (the other version's model): its message.
 */
public class EGiftError {
    private String message;

    public String read() {
        return message;
    }
}
