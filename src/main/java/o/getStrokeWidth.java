/*
 * Exposes one constant that is true when the device runs Android 8.1 (API 27) or later.
 */
package o;

public interface getStrokeWidth {
    boolean IconCompatParcelizer =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1;
}
