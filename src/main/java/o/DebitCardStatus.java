/*
 * Holds a status and a message, both final and set once in the constructor; write() returns the
 * status and read() the message.
 */
package o;

/**
 * The status of a linked debit card (the other version's model): its status, "ACTIVE" when it can
 * pay, and message.
 */
public class DebitCardStatus {
    private final String status;
    private final String message;

    public DebitCardStatus(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String write() {
        return status;
    }

    public String read() {
        return message;
    }
}
