/*
 * Static shared fields (two chars, a byte and two ints) plus a LOCK object created once at class
 * load.
 */
package o;

public final class CategoryName
{
    public static char firstChar;
    public static char secondChar;
    public static byte flagByte;
    public static int firstInt;
    public static int secondInt;
    public static final Object LOCK;

    static {
        LOCK = new Object();
    }
}
