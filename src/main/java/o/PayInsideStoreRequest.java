/*
 * Carries an int value and a Bundle of extras as a safe-parcelable object under field ids 2 and 3.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PayInsideStoreRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayInsideStoreRequest> CREATOR = new setZipLineUserAccountLocked();
    int value;
    Bundle extras;

    private PayInsideStoreRequest() {
        // Starts with an empty Bundle so that extras is non-null before any field is set.
        this.extras = new Bundle();
    }

    PayInsideStoreRequest(int i, Bundle bundle) {
        this.extras = new Bundle();
        this.value = i;
        // Replaces the empty Bundle created just above; passing null leaves extras null.
        this.extras = bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int _flags$ = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, this.value);
        SafeParcelWriter.writeBundle(out, 3, this.extras, false);
        SafeParcelWriter.finishObjectHeader(out, _flags$);
    }
}
