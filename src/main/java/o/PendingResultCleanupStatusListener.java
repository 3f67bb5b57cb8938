/*
 * Status callback that ignores the status it receives and removes its item from whatever
 * getReferenceLine.RemoteActionCompatParcelizer returns for the owner.
 */
package o;

import com.google.android.gms.common.api.Status;

final class PendingResultCleanupStatusListener implements GmsPendingResult.read {
    final setCode item;
    final getReferenceLine owner;

    PendingResultCleanupStatusListener(getReferenceLine owner, setCode item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void IconCompatParcelizer(Status status) {
        getReferenceLine.RemoteActionCompatParcelizer(this.owner).remove(this.item);
    }
}
