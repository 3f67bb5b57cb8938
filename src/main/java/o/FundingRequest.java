/*
 * Declares a continuation that turns a finished Task's result into a new value and may throw.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface FundingRequest<TResult, TContinuationResult> {
    TContinuationResult MediaBrowserCompat$CustomActionResultReceiver(Task<TResult> task) throws Exception;
}
