/*
 * Maps a Status to an ApiException and returns a ResolvableApiException when the status has a
 * resolution, so the two cases differ by runtime type.
 */
package o;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.api.Status;

public class StatusExceptionFactory {
    public static ApiException read(Status status) {
        // The status decides which result subtype comes back; the status is never null-checked.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
