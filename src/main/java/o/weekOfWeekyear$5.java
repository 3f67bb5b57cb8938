/*
 * Handles a click by cancelling the given dialog. It then invokes a static method named
 * RemoteActionCompatParcelizer, taking a Context and two Strings, on the class that
 * beforeTextChanged.read returns. The call receives the activity's application context with
 * "shouldShowAlert" and "false". Failures from either step are rethrown unwrapped.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class weekOfWeekyear$5 implements View.OnClickListener {

    /**
     * Must be non-null, because cancel runs before anything else and a null here ends onClick with
     * a NullPointerException.
     */
    final AlertDialog dialog;
    final Activity activity;

    public weekOfWeekyear$5(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Cancelling first means the dialog is closed even if the reflective call later fails.
            this.dialog.cancel();
            // The application context is passed rather than the activity, so the callee gets a
            // context that outlives this activity.
            Context applicationContext = activity.getApplicationContext();
            try {
                // The helper class is resolved at runtime
                ((Class<?>) beforeTextChanged.read(KeyEvent.keyCodeFromString("") + 126,
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423), Color.red(0) + 16))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, applicationContext, "shouldShowAlert", "false");
            } catch (Throwable e) {
                // Rethrow the original failure of the reflective call
                Throwable cause = e.getCause();
                // Throws the invoked method's own exception, taken from InvocationTargetException,
                // in place of the wrapper.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked through the erased cast; never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
