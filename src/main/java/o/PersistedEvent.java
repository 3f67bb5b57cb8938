/*
 * Abstract value pairing a long with a DataTransportContext and a getActualTypeArguments; the
 * static factory builds the setTorchOn implementation from all three.
 */
package o;

public abstract class PersistedEvent {

    public abstract long read();

    /**
     * Both accessors pair with read(); IconCompatParcelizer supplies all three values together.
     */
    public abstract DataTransportContext RemoteActionCompatParcelizer();

    public abstract getActualTypeArguments MediaBrowserCompat$CustomActionResultReceiver();

    // Creates the default implementation holding the given values.
    public static PersistedEvent IconCompatParcelizer(long value, DataTransportContext type, getActualTypeArguments arguments) {
        return new setTorchOn(value, type, arguments);
    }
}
