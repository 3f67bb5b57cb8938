package o;

/**
 * A JSON text that does not read as the class asked for.
 */
public class getForm_value extends Exception {
    public getForm_value(String message, Throwable cause) {
        super(message, cause);
    }
}
