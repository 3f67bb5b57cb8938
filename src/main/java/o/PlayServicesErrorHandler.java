/*
 * Looper-bound handler for Play services availability: on message 1 it checks the status for the
 * stored application context and, if the user can resolve the error, shows the system error
 * notification.
 */
package o;

import com.google.android.gms.common.GoogleApiAvailability;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class PlayServicesErrorHandler extends setRechargeMaxAmount {
    final GoogleApiAvailability client;
    private final Context appContext;

    public PlayServicesErrorHandler(GoogleApiAvailability basedGmsClient, Context context) {
        // Uses the calling thread's looper, or the main looper if that thread has none, so
        // construction works on any thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.client = basedGmsClient;
        // Keeps only the application context, not the context passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        // Only what == 1 is handled; any other code is logged and dropped.
        if (message.what != 1) {
            int what = message.what;
            StringBuilder sb = new StringBuilder(50);
            sb.append("Don't know how to handle this message: ");
            sb.append(what);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        // The status is read when the message is handled, not when it was sent, so any change in
        // between is seen.
        int status = this.client.isGooglePlayServicesAvailable(this.appContext);
        // The follow-up call runs only when read accepts the status.
        if (this.client.isUserResolvableError(status)) {
            this.client.showErrorNotification(this.appContext, status);
        }
    }
}
