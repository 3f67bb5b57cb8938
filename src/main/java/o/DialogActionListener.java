/*
 * Closes a dialog on click, then passes the activity, four ints and a string to a static write
 * method on a class found through cw22Reflector.read. Failures are unwrapped to their cause and
 * rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogActionListener implements View.OnClickListener {
    final int value4;
    final int value1;
    final int value3;
    final Dialog dialog;
    final Activity activity;
    final String string;
    final int value2;

    /**
     * Parameter order is not the field order; only the argument order in the write call below
     * matters.
     */
    public DialogActionListener(Dialog dialog, Activity activity, int value1, int value2, String string, int value3, int value4) {
        this.dialog = dialog;
        this.activity = activity;
        this.value1 = value1;
        this.value2 = value2;
        this.string = string;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public void onClick(View view) {
        try {
            // The dialog is closed before the reflective call, so it stays closed even if that
            // call fails.
            dialog.dismiss();
            try {
                // The arguments are passed as activity, value1, value2, string, value3, value4,
                // matching the parameter types looked up by getMethod. Swapping two int values
                // would not be caught.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) cw22Reflector.read((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 125, (char) (KeyEvent.keyCodeFromString("") + 6423), 16 - View.MeasureSpec.getSize(0))).getMethod("write", Activity.class, int.class, int.class, String.class, int.class, int.class).invoke(null, activity, value1, value2, string, value3, value4);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reflective calls report failures wrapped; rethrow the underlying cause when there is one.
    private static Throwable unwrap(Throwable thrown) {
        // An InvocationTargetException gives way to the exception the target threw; a throwable
        // with no cause is kept.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the checked throwable is rethrown as it is.
        throw (T) thrown;
    }
}
