/*
 * Declares an AssertionError subtype that can be created with or without a detail message.
 */
package o;

public class weeksIn extends AssertionError {
    private static final long serialVersionUID = 1;

    public weeksIn() {
    }

    public weeksIn(String detailMessage) {
        super(detailMessage);
    }
}
