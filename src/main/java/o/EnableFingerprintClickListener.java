/*
 * Runs three steps on a click, in order. First, a reflectively found static read(Context, String,
 * Boolean) gets the activity, "isFingerPrintEnable" and true. Next, the MaterialBottomSheetDialog
 * in the static field RatingCompat of a reflectively loaded class is dismissed. Last, a static
 * write(Activity) gets the activity. A failure in any step skips the later ones and leaves onClick
 * through rethrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Click handler that sets the "isFingerPrintEnable" flag to true, dismisses a shared dialog held
 * in a static field, then calls a helper with the activity.
 */
public class EnableFingerprintClickListener implements View.OnClickListener {
    final Activity activity;

    public EnableFingerprintClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every throwable, including unwrapped causes that may be checked, goes through rethrow,
        // so onClick need not declare them.
        try {
            // Boxed as Boolean so it matches the Boolean parameter in the reflective signature.
            Boolean enabled = true;
            // Helper methods are resolved and invoked reflectively; invocation errors are unwrapped
            try {
                // The elements are filled from last to first; only their final positions matter to
                // invoke.
                Object[] args = new Object[3];
                args[2] = enabled;
                args[1] = "isFingerPrintEnable";
                // Argument order must match the parameter list (Context, String, Boolean), or
                // invoke fails with IllegalArgumentException.
                args[0] = activity;
                ((Class) beforeTextChanged.read(Color.alpha(0) + 126, (char) (6423 - Drawable.resolveOpacity(0, 0)),
                        TextUtils.getTrimmedLength("") + 16))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // InvocationTargetException wraps the helper's own exception; throwing the cause
                // surfaces the real error instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // With no cause, as for a NoSuchMethodException from getMethod, the caught
                // throwable itself is rethrown.
                throw e;
            }
            ((MaterialBottomSheetDialog) ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionType(0L) + 126,
                    (char) (6422 - ExpandableListView.getPackedPositionChild(0L)),
                    16 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("RatingCompat").get(null)).dismiss();
            // The static dialog field is read before this call, so the dialog is already dismissed
            // when the helper runs.
            try {
                Object[] args = {activity};
                // TextUtils.indexOf returns the start 0 for an empty needle, so classIndex is 126.
                // getPackedPositionForGroup(0) is 0, so the sign expression gives 0 and the char
                // stays 6423. The other lookups reduce to 126, 6423 and 16 the same way; for
                // example, 6422 - getPackedPositionChild(0L) is 6422 - (-1).
                int classIndex = TextUtils.indexOf("", "", 0) + 126;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) beforeTextChanged.read(classIndex,
                        (char) (6423 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        KeyEvent.getDeadChar(0, 0) + 16)).getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
