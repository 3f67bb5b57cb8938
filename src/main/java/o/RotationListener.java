/*
 * Turns raw orientation sensor events into rotation-change notifications. write registers an
 * OrientationEventListener and records the current display rotation; each sensor event rereads the
 * display rotation and forwards it to the callback only when it differs from the stored value.
 * read disables the listener and clears the callback and window manager, which the event handler
 * checks, so write and read bracket one listening session, and write can be called again to
 * restart it.
 */
package o;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

/**
 * Watches orientation changes and calls the callback only when the display rotation actually
 * changes.
 */
public class RotationListener
{
    private RotationCallback callback;
    private OrientationEventListener orientationListener;
    private int rotation;
    private WindowManager windowManager;

    /**
     * Static accessor that lets the anonymous listener read the current callback; it returns null
     * after read() has run.
     */
    static RotationCallback MediaBrowserCompat$CustomActionResultReceiver(final RotationListener owner) {
        return owner.callback;
    }
    
    public void write(final Context context, final RotationCallback callback) {
        // Tears down any earlier listener first, so calling this again never leaves two active
        // listeners.
        this.read();
        // Because the listener is built on the application context, it holds no reference to the
        // context that was passed in.
        final Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        this.windowManager = (WindowManager)applicationContext.getSystemService("window");
        (this.orientationListener = new OrientationEventListener(applicationContext, 3) {
            @Override
            public void onOrientationChanged(final int n) {
                final WindowManager manager = RotationListener.this.windowManager;
                final RotationCallback listener = RotationListener.MediaBrowserCompat$CustomActionResultReceiver(RotationListener.this);
                // The fields are cleared by read(), so a late event after teardown does nothing.
                if (RotationListener.this.windowManager == null) {
                    return;
                }
                if (listener == null) {
                    return;
                }
                final int rotation = manager.getDefaultDisplay().getRotation();
                if (rotation != RotationListener.this.rotation) {
                    // Saves the new rotation before calling the callback, so a repeated event with
                    // the same value is ignored.
                    listener.write(RotationListener.this.rotation = rotation);
                }
            }
        }).enable();
        // The starting rotation is stored only after enable(), so an event arriving before this
        // line can fire against the default value of 0.
        this.rotation = this.windowManager.getDefaultDisplay().getRotation();
    }
    
    /**
     * Disables the listener and drops all references; it is safe to call more than once.
     */
    public void read() {
        if (this.orientationListener != null) {
            this.orientationListener.disable();
        }
        this.orientationListener = null;
        this.windowManager = null;
        this.callback = null;
    }
}
