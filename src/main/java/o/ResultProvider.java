/*
 * Interface for a source that supplies a Task with a setAsapSubmitDatetimeIso result.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface ResultProvider {
    Task<setAsapSubmitDatetimeIso> provideResult();
}
