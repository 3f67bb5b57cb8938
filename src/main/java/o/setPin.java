/*
 * Rebuilds a setWalletRequest from a safe-parcel Parcel. It reads the object header to find where
 * the object ends, then loops over tagged fields: ids 2 and 3 give the two strings, id 4 gives a
 * getFundingPayload list, and any other id is skipped.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class setPin implements Parcelable.Creator<setWalletRequest> {
    @Override // android.os.Parcelable.Creator
    public final setWalletRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        // Starting list, kept only if the parcel carries no field 4.
        ArrayList<getFundingPayload> payloads = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                secondString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                // Skipping unknown ids keeps the loop advancing past fields it cannot read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                payloads = SafeParcelReader.read(parcel, header, getFundingPayload.CREATOR);
            }
        }
        // Throws if the read position does not land exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new setWalletRequest(firstString, secondString, payloads);
    }

    @Override // android.os.Parcelable.Creator
    public final setWalletRequest[] newArray(int i) {
        // Array slots start null.
        return new setWalletRequest[i];
    }
}
