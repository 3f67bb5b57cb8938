/*
 * Ties a dialog's cancel event to an AsyncTask, so cancelling the dialog cancels the task.
 */
package o;

import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * Cancels the task, interrupting it if running, when the dialog is cancelled.
 */
public class CancelTaskOnDialogCancelListener implements DialogInterface.OnCancelListener {
    final AsyncTask task;

    public CancelTaskOnDialogCancelListener(AsyncTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface di) {
        // Passing true allows the running thread to be interrupted. Calling cancel on a task that
        // has already finished has no effect.
        task.cancel(true);
    }
}
