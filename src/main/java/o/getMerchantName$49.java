/*
 * Click handler that passes the clicked view to a static
 * MediaBrowserCompat$CustomActionResultReceiver method, found by reflection on the class returned
 * by beforeTextChanged.read, and then calls setItemInvoker on the outer instance.
 */
package o;

import android.view.View;

class getMerchantName$49 implements View.OnClickListener {
    final getMerchantName outer;

    getMerchantName$49(final getMerchantName outer) {
        this.outer = outer;
    }

    public void onClick(final View view) {
        try {
            try {
                ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, view);
            }
            catch (Throwable t) {
                // Propagate the original exception instead of the reflection wrapper
                final Throwable cause = t.getCause();
                // Unwraps the invoked method's own exception for callers; when anything here
                // throws, setItemInvoker is skipped.
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            this.outer.setItemInvoker();
        }
        catch (Throwable thrown) {
            // Rethrows without wrapping, even though onClick declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
