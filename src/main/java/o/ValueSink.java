/*
 * Interface for storing a typed value or a plain object under a string key.
 */
package o;

public interface ValueSink {

    <T> void putValue(T value, String key);

    void putObject(Object value, String key);
}
