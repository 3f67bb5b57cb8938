/*
 * Client contract that adds one call taking a TelemetryData and returning a Task<Void>.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface TelemetryLoggingClient extends setName<setMaxLengthField> {
    /**
     * Completes with no value; only the signal that the work finished matters.
     */
    Task<Void> read(TelemetryData getminselect);
}
