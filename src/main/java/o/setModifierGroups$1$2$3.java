/*
 * Same dialog-closed callback as its sibling: read() loads a class through beforeTextChanged.read
 * and invokes its static method with the outer activity. Errors surface as their underlying cause.
 */
package o;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.view.KeyEvent;

class setModifierGroups$1$2$3 implements MessageDialogClosedListener {

    final P97TokenRefreshListener outer;

    setModifierGroups$1$2$3(P97TokenRefreshListener outer) {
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
                ((Class) beforeTextChanged.read(127 + ImageFormat.getBitsPerPixel(0), (char) (6423 + KeyEvent.getDeadChar(0, 0)), 16 + KeyEvent.keyCodeFromString(""))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", parameterTypes).invoke(null, new Object[]{activity});
                return;
            } catch (Throwable e) {
                // Prefers the wrapped cause, so a failure inside the invoked method reaches
                // callers unchanged.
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
