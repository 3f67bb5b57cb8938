/*
 * Holds two process-wide statics: a writable int and a fixed Object.
 */
package o;

public class getMaximumQuantity {
    public static int RemoteActionCompatParcelizer;
    public static final Object write = new Object();
}
