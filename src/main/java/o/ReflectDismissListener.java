/*
 * On click, closes the Dialog returned by the static declared method read on a class from
 * cw22Reflector.read. It ignores which view was clicked, and unwraps and rethrows any failure
 * unchecked.
 */
package o;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ReflectDismissListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            Dialog dialog;
            try {
                // getDeclaredMethod only searches methods declared on that class itself; it is
                // invoked with a null receiver and no arguments.
                dialog = (Dialog) ((Class<?>) cw22Reflector.read(KeyEvent.normalizeMetaState(0) + 126, (char) (6423 - View.resolveSize(0, 0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16)).getDeclaredMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // If read returns null, the NullPointerException thrown here is rethrown by the outer
            // catch.
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reflective calls report failures wrapped; rethrow the underlying cause when there is one.
    private static Throwable unwrap(Throwable thrown) {
        // An InvocationTargetException gives up the target's exception; a throwable with no cause
        // is returned as it is.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, so the throwable is rethrown
        // unchanged.
        throw (T) thrown;
    }
}
