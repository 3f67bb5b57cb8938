/*
 * When the dialog closes, read() takes the activity held by the enclosing listener's outer object
 * and loads a class through beforeTextChanged.read. It then reflectively invokes that class's
 * named static method, which takes one Activity. Any failure is unwrapped to its cause and
 * rethrown without a checked-exception declaration.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class setModifierGroups$1$2$2 implements MessageDialogClosedListener {

    final P97TokenRefreshListener outer;

    setModifierGroups$1$2$2(P97TokenRefreshListener outer) {
        this.outer = outer;
    }

    // Resolves the handler class at runtime and calls its static method with the activity.
    @Override
    public void read() {
        try {
            Activity activity = this.outer.this$0.val$write;
            try {
                Class[] parameterTypes = new Class[1];
                parameterTypes[0] = Activity.class;
                // The sign of the timeout becomes -1, 0 or 1 and is added to 125, so a positive
                // timeout gives 126 as the first argument.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) beforeTextChanged.read((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 125, (char) (6423 - ExpandableListView.getPackedPositionGroup(0L)), 16 - Color.argb(0, 0, 0, 0))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", parameterTypes).invoke(null, new Object[]{activity});
                return;
            } catch (Throwable e) {
                // A reflective invoke wraps the target's own exception, so its cause is rethrown
                // to let callers see the original error.
                Throwable cause = e.getCause();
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
     * Erased generics let any checked throwable pass out of read() undeclared; the return type
     * exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
