/*
 * Dialog button callback that compares the id with two constants of
 * setVendorEtxRef.MediaMetadataCompat. For RemoteActionCompat it reflectively passes the activity,
 * the key "isEnableFingerPrint" and false, then dismisses the dialog. For IconCompat it passes
 * true in the same way, starts ACTION_SECURITY_SETTINGS from the activity and then dismisses. A
 * reflective failure is replaced by its cause and rethrown unchecked, so the steps after it do not
 * run.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Dialog callback: one button turns the fingerprint flag off, the other turns it on and opens the
 * system security settings.
 */
public class FingerprintSettingDialogListener implements AlertDialogButtonListener {
    /**
     * Serves as the Context argument of the reflective call and as the component that starts the
     * settings Intent.
     */
    final Activity activity;

    public FingerprintSettingDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void IconCompatParcelizer(int id, Dialog dialog, String text) {
        // Failures from either reflective call, from startActivity or from dismiss all reach this
        // try's catch and leave through rethrow.
        try {
            // Helper methods are resolved and invoked reflectively; invocation errors are unwrapped
            if (id == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                // Boxed as Boolean because getMethod below looks up a Boolean parameter, not
                // boolean.
                Boolean enabled = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = enabled;
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    // 126 plus the window touch slop shifted right by 8, which is 126 whenever the
                    // slop is under 256.
                    int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 126;
                    // Thread CPU time is compared against -1 rather than 0 here.
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) beforeTextChanged.read(classIndex,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6422),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Replaces the throwable with its cause when it has one, so the called
                    // method's own exception propagates; one without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The dialog is dismissed only after the flag is stored; if storing throws, the
                // dialog stays open.
                dialog.dismiss();
            } else if (id == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                // This branch stores true and then sends the user to the security settings.
                Boolean enabled = true;
                // Same call as the branch above, differing only in the true value and in how its
                // three lookup arguments are built from platform calls.
                try {
                    Object[] args = new Object[3];
                    args[2] = enabled;
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    float minVolume = AudioTrack.getMinVolume();
                    // The sign of the minimum volume is added to 126, so a minimum of 0 gives 126.
                    int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 126;
                    char key = (char) (KeyEvent.getDeadChar(0, 0) + 6423);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) beforeTextChanged.read(classIndex, key,
                            15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Settings opens in the activity's task; the dialog is dismissed after it starts.
                activity.startActivity(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS));
                dialog.dismiss();
            }
        } catch (Throwable t) {
            // Ids that match neither button do nothing, and the dialog stays open.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any throwable passes through without
        // being wrapped.
        throw (T) thrown;
    }
}
