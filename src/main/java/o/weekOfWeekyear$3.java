package o;

import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * Cancels the task, interrupting it if running, when the dialog is cancelled.
 */
public class weekOfWeekyear$3 implements DialogInterface.OnCancelListener {
    final AsyncTask task;

    public weekOfWeekyear$3(AsyncTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface di) {
        task.cancel(true);
    }
}
