/*
 * Declares a static native method that maps one String to another, with its body supplied through
 * JNI.
 */
package o;

public class o_2 {
    private static int flag;
    private static long seed = 1191994437067484995L;
    private static int counter = 1;

    public static native String a(String str);
}
