/*
 * Runnable that builds a ComponentName for the AppMeasurementService class from the context of the
 * getEcd's getExpiryYear, then passes both to getExpiryYear.access$2400.
 */
package o;

import android.content.ComponentName;
import android.content.Context;

final class setFirstSix implements Runnable {
    private final getEcd ecd;

    setFirstSix(getEcd ecd) {
        this.ecd = ecd;
    }

    @Override
    public final void run() {
        getExpiryYear expiryYear = this.ecd.IconCompatParcelizer;
        Context context = this.ecd.IconCompatParcelizer.MediaMetadataCompat();
        // Called after the context is read and before access$2400; its return value is ignored.
        this.ecd.IconCompatParcelizer.MediaSessionCompat$ResultReceiverWrapper();
        getExpiryYear.access$2400(expiryYear, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
