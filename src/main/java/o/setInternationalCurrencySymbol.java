package o;

/**
 * Maps a source to a destination, either as one result or as an array of results.
 */
public interface setInternationalCurrencySymbol {
    getCallingActivity write(toJavaCurrency source, setMonetaryDecimalSeparator destination);

    getCallingActivity[] MediaBrowserCompat$CustomActionResultReceiver(toJavaCurrency source, setMonetaryDecimalSeparator destination);
}
