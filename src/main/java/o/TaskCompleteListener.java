/*
 * Single-method callback that receives a Task whose result type matches the listener's type
 * parameter.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener<TResult> {
    /**
     * Receives the call object typed by the same result type.
     */
    void MediaBrowserCompat$CustomActionResultReceiver(Task<TResult> call);
}
