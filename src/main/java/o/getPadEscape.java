/*
 * Contract for key-value metadata: the first method stores an Object under a String key, and write
 * returns the value for that key.
 */
package o;

public interface getPadEscape {
    /**
     * Set the value associated with a key.
     *
     * @param key key for the value to add
     * @param value the metadata object to add
     */
    void MediaBrowserCompat$CustomActionResultReceiver(String key, Object value);

    /**
     * Get the value for a specified key.
     *
     * @return the metadata associated with the key
     */
    Object write(String key);
}
