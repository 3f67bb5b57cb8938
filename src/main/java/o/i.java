/*
 * Exposes one static int method whose body comes from native code through JNI.
 */
package o;

public class i {
    public static native int a();
}
