/*
 * A single-method interface; each implementer decides which Exception a given Status becomes.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionMapper {
    /**
     * Turns an API Status into the exception to report for it.
     */
    Exception RemoteActionCompatParcelizer(Status status);
}
