package o;

import com.google.android.gms.common.api.Status;

public interface getCategories {
    /**
     * Turns an API Status into the exception to report for it.
     */
    Exception RemoteActionCompatParcelizer(Status status);
}
