/*
 * Persists a last id string under pref_last_pap_id and an attempt count under pref_txn_attempt by
 * calling static methods, found by name, of a helper class that beforeTextChanged.read supplies.
 * Two setters and two getters each pass the context and one fixed key. write(Context) combines
 * both reads with two app resources into one yes-or-no answer.
 * RemoteActionCompatParcelizer(Context) clears both values through the setters. Any failure,
 * checked or not, reaches the caller unchanged through rethrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Keeps a last id and an attempt count in preferences under two fixed keys.
 */
public class PayAtPumpPreferences {
    // Values are stored and read through a preference helper class resolved at runtime.
    public static void IconCompatParcelizer(Context context, String papId) {
        try {
            // The array must match the three parameter types in the getMethod lookup below, in
            // order; a mismatch fails at invoke with IllegalArgumentException.
            Object[] objArr = {context, "pref_last_pap_id", papId};
            try {
                // The helper class comes from beforeTextChanged.read. Its static method is found
                // by name and called with a null receiver.
                Class cls = (Class) beforeTextChanged.read(126 - (View.getDefaultSize(0, 0) >> 16), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6423), (ViewConfiguration.getTapTimeout() >> 16) + 16);
                cls.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, objArr);
            } catch (Throwable th) {
                // A reflective call wraps the helper's exception, so the cause is rethrown to show
                // the original. Lookup failures with no cause are rethrown as they are.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th) {
            // The outer catch sends every throwable, checked ones included, through rethrow, so
            // the method needs no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Stores the attempt count under pref_txn_attempt; any int, negatives included, is passed
     * through as given.
     */
    public static void write(Context context, int papTxnAttempt) {
        try {
            // Boxed for invoke. The lookup uses Integer.TYPE to match an int parameter.
            Object[] objArr = {context, "pref_txn_attempt", Integer.valueOf(papTxnAttempt)};
            try {
                Class cls = (Class) beforeTextChanged.read(Color.red(0) + 126, (char) (Color.green(0) + 6423), 15 - ExpandableListView.getPackedPositionChild(0L));
                cls.getMethod("IconCompatParcelizer", Context.class, String.class, Integer.TYPE).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        try {
            Object[] objArr = {context, "pref_last_pap_id"};
            try {
                Class cls = (Class) beforeTextChanged.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 126, (char) (6423 - Color.alpha(0)), 16 - (Color.argb(0, 0, 0, 0) >> 24));
                // getMethod finds only public methods with exactly these parameter types; the
                // result is cast to String, so a non-String return throws ClassCastException.
                return (String) cls.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static int IconCompatParcelizer(Context context) {
        try {
            Object[] objArr = {context, "pref_txn_attempt"};
            try {
                Class cls = (Class) beforeTextChanged.read(126 - (Color.blue(0) >> 16), (char) ((View.MeasureSpec.getSize(0) >> 30) + 6423), Drawable.resolveOpacity(0, 0) + 16);
                // A null return from the helper would throw NullPointerException on unboxing.
                return ((Integer) cls.getMethod("write", Context.class, String.class).invoke(null, objArr)).intValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Example: with id "X", a stored count of 2 and an integer resource of 3, 2 < 3 holds and the
     * result follows the boolean resource; with a count of 3 it is false whatever the boolean is.
     */
    public static boolean write(Context context) {
        // True only if the stored id is non-empty, the count is below the integer resource, and
        // the boolean resource is set. Short-circuiting skips the resource reads when the id is
        // empty.
        return !TextUtils.isEmpty(MediaBrowserCompat$CustomActionResultReceiver(context)) && IconCompatParcelizer(context) < context.getResources().getInteger(setVendorEtxRef.MediaItem.MediaBrowserCompat$SearchResultReceiver) && context.getResources().getBoolean(setVendorEtxRef.write.setActionBarVisibilityCallback);
    }

    public static void RemoteActionCompatParcelizer(Context context) {
        // Resets to an empty id and zero attempts, so write(context) returns false afterward.
        IconCompatParcelizer(context, "");
        // The id is cleared before the count; if clearing the count fails, the empty id alone
        // already makes write(Context) return false.
        write(context, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the generic type is erased, so the original throwable goes up unchanged.
        // Callers write "throw rethrow(th)" so the compiler sees the method ends.
        throw (T) thrown;
    }
}
