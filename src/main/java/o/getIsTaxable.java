package o;

import com.google.android.gms.common.api.Status;

final class getIsTaxable implements GmsPendingResult.read {
    final setCode item;
    final getReferenceLine owner;

    getIsTaxable(getReferenceLine owner, setCode item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void IconCompatParcelizer(Status status) {
        getReferenceLine.RemoteActionCompatParcelizer(this.owner).remove(this.item);
    }
}
