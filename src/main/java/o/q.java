package o;

// Implemented in native code; the class and method names are bound through JNI
public class q{
    private static int counter;

    private static int step = 1;

    private static long seed = 6592134501284859402L;

    public static native String a(String str, String[] strArr);

}
