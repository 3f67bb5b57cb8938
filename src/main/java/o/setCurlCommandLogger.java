/*
 * Two overloads of read: String key to Long, and one taking setCurlLoggingEnabled.
 */
package o;

public interface setCurlCommandLogger {
    Long read(String key);

    void read(setCurlLoggingEnabled enabled);
}
