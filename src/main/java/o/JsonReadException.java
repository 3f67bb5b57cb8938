/*
 * A checked exception, so callers must catch or declare it; it is always built with both a message
 * and a cause.
 */
package o;

/**
 * A JSON text that does not read as the class asked for.
 */
public class JsonReadException extends Exception {
    public JsonReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
