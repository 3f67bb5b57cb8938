/*
 * Reacts to a dialog button. When the code matches a specific button and the stored flag is false,
 * a static method is called by reflection with the stored activity. The dialog is then dismissed.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class weekOfWeekyear$81 implements AlertDialogButtonListener {
    final Activity activity;
    /**
     * A Boolean object that is unboxed on the matching button, so it must not be null or that
     * branch throws a NullPointerException.
     */
    final Boolean flag;

    public weekOfWeekyear$81(Boolean bool, Activity activity) {
        this.flag = bool;
        this.activity = activity;
    }

    @Override
    public void IconCompatParcelizer(int i, Dialog dialog, String str) {
        try {
            // Button codes other than this one skip to the dismissal below.
            if (i == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                if (this.flag.booleanValue()) {
                    // With the flag set, the dialog is closed and the reflective call is skipped.
                    dialog.dismiss();
                } else {
                    try {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) beforeTextChanged.read((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 125, (char) (ExpandableListView.getPackedPositionGroup(0L) + 6423), Color.blue(0) + 16)).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", new Class[]{Activity.class}).invoke(null, new Object[]{this.activity});
                    } catch (Throwable e) {
                        // Surface the exception thrown by the invoked method itself
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Runs for every button code, so the dialog closes whatever the user pressed.
            dialog.dismiss();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
