/*
 * Reacts to a single dialog button through the activity it was built with, using that activity's
 * package name for the intent action and its startActivity to launch it when the button fires.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

/**
 * Dialog callback that, for the matching button id and only when enabled is true, restarts the app
 * at its home screen in a fresh task.
 */
public class RestartAtHomeDialogListener implements AlertDialogButtonListener {
    /**
     * Fixed at construction; false turns the callback into a no-op for every button.
     */
    final boolean enabled;
    final Activity activity;

    public RestartAtHomeDialogListener(boolean enableAppLock, Activity activity) {
        this.enabled = enableAppLock;
        this.activity = activity;
    }

    @Override
    public void IconCompatParcelizer(int id, Dialog dialog, String text) {
        // Any other button id does nothing, whatever enabled holds.
        if (id == setVendorEtxRef.MediaMetadataCompat.getImageListener) {

            if (enabled) {
                // The intent action is built from the package name plus ".HomeActivity", so an
                // activity with that action must be declared, or startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(activity.getPackageName() + ".HomeActivity");
                intent.putExtra("IsNeedToClearAdapterObject", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NEW_TASK with CLEAR_TASK removes the current back stack before home opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // NO_ANIMATION suppresses the transition into the restarted home screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The dialog is not dismissed here; it goes away when the task is cleared.
                activity.startActivity(intent);
            }
        }
    }
}
