package o;

public abstract class setLaserVisibility {

    public abstract long read();

    /**
     * Both accessors pair with read(); IconCompatParcelizer supplies all three values together.
     */
    public abstract DataTransportContext RemoteActionCompatParcelizer();

    public abstract getActualTypeArguments MediaBrowserCompat$CustomActionResultReceiver();

    // Creates the default implementation holding the given values.
    public static setLaserVisibility IconCompatParcelizer(long value, DataTransportContext type, getActualTypeArguments arguments) {
        return new setTorchOn(value, type, arguments);
    }
}
