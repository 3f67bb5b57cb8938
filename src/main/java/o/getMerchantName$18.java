/*
 * Click handler that resets BaseDrawerActivity.setMenuPrepared and then calls a static
 * MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver method through
 * reflection, passing the outer getMerchantName as its Activity argument.
 */
package o;

import android.app.Activity;
import android.view.View;

class getMerchantName$18 implements View.OnClickListener {
    final getMerchantName outer;

    getMerchantName$18(final getMerchantName outer) {
        this.outer = outer;
    }

    public void onClick(final View view) {
        try {
            // The static flag is set to -1 before the reflective call, so it is already changed
            // even if that call fails.
            BaseDrawerActivity.setMenuPrepared = -1;
            try {
                final Object[] array = { this.outer };
                ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class).invoke(null, array);
            }
            catch (Throwable t) {
                // Propagate the original exception instead of the reflection wrapper
                final Throwable cause = t.getCause();
                // Reflection wraps the invoked method's own exception; unwrapping it lets callers
                // see that exception, and a throwable with no cause is rethrown as is.
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        }
        catch (Throwable thrown) {
            // Lets any throwable, checked ones included, leave onClick, which declares none.
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // unwrapped.
        throw (T)thrown;
    }
}
