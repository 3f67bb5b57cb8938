package o;

/**
 * An int quadruple.
 */
public final class setHasOloPass {
    /**
     * The getter names don't follow field order: read returns first, write second,
     * IconCompatParcelizer third, and MediaBrowserCompat$CustomActionResultReceiver fourth.
     */
    private int first;
    private int second;
    private int third;
    private int fourth;

    /**
     * @return get fourth value.
     */
    public int MediaBrowserCompat$CustomActionResultReceiver() { return fourth; }

    /**
     * @return get first value.
     */
    public int read() { return first; }

    /**
     * @return get third value.
     */
    public int IconCompatParcelizer() { return third; }

    /**
     * @return get second value.
     */
    public int write() { return second; }

}
