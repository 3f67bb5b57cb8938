/*
 * Three static native methods, each mapping a String to an int; they need their native library
 * loaded before they are called.
 */
package o;

public class j {
    public static native int a(String str);

    public static native int b(String str);

    public static native int c(String str);
}
