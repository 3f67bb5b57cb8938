/*
 * Forwards callbacks to a getStoreCode instance. read handles a getRequiredFields result under the
 * store's lock. write hands a new getAvailableRewards wrapping the store to the object returned by
 * MediaBrowserCompat$SearchResultReceiver.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;

final class setCheck implements isSelected.RemoteActionCompatParcelizer, isSelected.IconCompatParcelizer {
    final getStoreCode storeCode;

    @Override
    public final void RemoteActionCompatParcelizer(int i) {
    }

    setCheck(getStoreCode storeCode, getCheck check) {
        this.storeCode = storeCode;
    }

    @Override
    public final void read(getRequiredFields requiredFields) {
        // The lock taken here is released in the finally block, which covers both the early return
        // and any exception.
        getStoreCode.MediaMetadataCompat(this.storeCode).lock();
        try {
            // When this check passes, the store's own RemoteActionCompatParcelizer and
            // MediaBrowserCompat$ItemReceiver run and the fields are not passed on; otherwise they
            // go to getStoreCode.write.
            if (getStoreCode.access$2400(this.storeCode, requiredFields)) {
                this.storeCode.RemoteActionCompatParcelizer();
                getStoreCode.MediaBrowserCompat$ItemReceiver(this.storeCode);
                return;
            }
            getStoreCode.write(this.storeCode, requiredFields);
        } finally {
            getStoreCode.MediaMetadataCompat(this.storeCode).unlock();
        }
    }

    @Override
    public final void write(Bundle bundle) {
        // checkNotNull throws NullPointerException when read returns null, so write fails before
        // any listener call.
        isReverseEnrollEnabled enabled = Preconditions.checkNotNull(getStoreCode.read(this.storeCode));
        Preconditions.checkNotNull(getStoreCode.MediaBrowserCompat$SearchResultReceiver(this.storeCode)).RemoteActionCompatParcelizer(new getAvailableRewards(this.storeCode));
    }
}
