/*
 * Opens the state picker for the outer getMerchantName screen when its state field is clicked. It
 * first takes the same steps as the salutation listener. It then makes a static call found by
 * reflection with the field and the screen, and only after that opens the list read from the
 * screen's static accessor. Any Throwable from these steps, checked or not, leaves onClick through
 * rethrow.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

class ProfileStateClickListener implements View.OnClickListener {
    final getMerchantName outer;

    ProfileStateClickListener(final getMerchantName outer) {
        this.outer = outer;
    }

    /**
     * The order is: attach the touch listener, dismiss any open popup, run a reflective static
     * call on the state field with this context, then open the "State" list.
     */
    public void onClick(final View view) {
        try {
            // The touch listener is set before anything that can fail, so it stays attached even
            // when the reflective step throws.
            this.outer.setDrawerTitle.setOnTouchListener(this.outer.setHideOnContentScrollEnabled);
            if (this.outer.setIconifiedByDefault != null && this.outer.setIconifiedByDefault.isShowing()) {
                this.outer.setIconifiedByDefault.dismiss();
            }
            try {
                // The reflective call happens before the list opens. If it throws, the unwrapped
                // cause propagates and the state list is not shown.
                final Object[] array = { this.outer.setDrawerTitle, this.outer };
                ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class).invoke(null, array);
            }
            catch (Throwable t) {
                // Propagate the original exception instead of the reflection wrapper
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The state entries come from a static accessor on the outer screen rather than from a
            // captured list.
            getMerchantName.MediaBrowserCompat$CustomActionResultReceiver(this.outer, (View)this.outer.setDrawerTitle, (TextView)this.outer.setDrawerTitle, "State", (List<String>)getMerchantName.MediaBrowserCompat$CustomActionResultReceiver(this.outer));
        }
        catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so a cause rethrown by the inner catch
            // lands here and is thrown again unchanged.
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is checked at run time and the original throwable
        // escapes; the method never returns.
        throw (T)thrown;
    }
}
