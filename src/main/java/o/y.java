package o;

/**
 * Implemented in native code.
 */
public class y {

    /**
     * The library defining this symbol must be loaded first, or UnsatisfiedLinkError is thrown.
     */
    public static native long e(String name);

}
