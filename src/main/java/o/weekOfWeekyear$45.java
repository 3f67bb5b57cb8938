/*
 * Handles a click by invoking a static no-argument method named RemoteActionCompatParcelizer on
 * the class returned by beforeTextChanged.read. The arguments for read come from MeasureSpec,
 * uptime and ViewConfiguration values, and failures are rethrown without wrapping.
 */
package o;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

public class weekOfWeekyear$45 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            try {
                // The helper class is resolved at runtime
                int first = View.MeasureSpec.getMode(0) + 126;
                // Only the sign of the uptime, as -1, 0 or 1, is added to the second argument.
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) beforeTextChanged.read(first,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6422),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16))
                        .getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                // Rethrow the original failure of the reflective call
                Throwable cause = e.getCause();
                // InvocationTargetException holds the invoked method's exception as its cause, and
                // that cause is what gets thrown.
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
     * The erased cast lets a checked Throwable escape undeclared; nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
