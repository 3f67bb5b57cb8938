/*
 * Implementations take a toJavaCurrency and a setMonetaryDecimalSeparator and produce header
 * elements, either singly through write or as an array through the other method.
 */
package o;

/**
 * Maps a source to a destination, either as one result or as an array of results.
 */
public interface HeaderValueParser {
    HttpHeaderElement write(toJavaCurrency source, setMonetaryDecimalSeparator destination);

    HttpHeaderElement[] MediaBrowserCompat$CustomActionResultReceiver(toJavaCurrency source, setMonetaryDecimalSeparator destination);
}
