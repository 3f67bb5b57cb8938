/*
 * Thin wrapper over the Status held by ApiException; both methods delegate to it and add no logic
 * of their own.
 */
package o;

import com.google.android.gms.common.api.ApiException;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

/**
 * Exception that carries a Status whose resolution can be shown to the user.
 */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return mStatus.getResolution();
    }

    /**
     * Passes requestCode through, so the result comes back to that activity's result callback
     * under this code.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // A SendIntentException thrown while starting the resolution is not caught here and
        // reaches the caller.
        mStatus.startResolutionForResult(activity, requestCode);
    }
}
