package o;

/**
 * Implemented in native code.
 */
public class n {
    /**
     * The result comes from native code, so its meaning and range are set there.
     */
    public static native int e();
}
