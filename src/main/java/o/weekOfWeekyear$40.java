/*
 * Handles a click by invoking a static no-argument method named RemoteActionCompatParcelizer on
 * the class returned by beforeTextChanged.read. Any failure leaves onClick unwrapped.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public class weekOfWeekyear$40 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            try {
                // The helper class is resolved at runtime
                ((Class<?>) beforeTextChanged.read(KeyEvent.keyCodeFromString("") + 126,
                        (char) (KeyEvent.getDeadChar(0, 0) + 6423), TextUtils.indexOf("", '0') + 17))
                        .getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                // Rethrow the original failure of the reflective call
                Throwable cause = e.getCause();
                // When the invoked method itself throws, InvocationTargetException holds that
                // exception as its cause, and the cause is thrown instead. A lookup failure that
                // has no cause is rethrown as it is.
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
     * Erasure turns the cast into a no-op, so a checked Throwable leaves onClick even though
     * onClick cannot declare it. The RuntimeException return type only lets callers write throw;
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
