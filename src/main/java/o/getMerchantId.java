package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

/**
 * Marked deprecated, so uses produce compiler warnings; result is typed on Play services Status.
 */
@Deprecated
public interface getMerchantId {
    setGiftTable<Status> MediaBrowserCompat$CustomActionResultReceiver(isSelected selected, isSaveCard saveCard, PendingIntent pendingIntent);
}
