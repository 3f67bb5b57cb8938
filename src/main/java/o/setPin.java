package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class setPin implements Parcelable.Creator<setWalletRequest> {
    @Override // android.os.Parcelable.Creator
    public final setWalletRequest createFromParcel(Parcel parcel) {
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        String firstString = null;
        String secondString = null;
        // Field 4 replaces this starting list when present; otherwise the returned request keeps
        // it.
        ArrayList<getFundingPayload> payloads = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            int fieldId = setMinSelect.write(header);
            if (fieldId == 2) {
                firstString = setMinSelect.IconCompatParcelizer(parcel, header);
            } else if (fieldId == 3) {
                secondString = setMinSelect.IconCompatParcelizer(parcel, header);
            } else if (fieldId != 4) {
                setMinSelect.ComponentActivity$5(parcel, header);
            } else {
                payloads = setMinSelect.read(parcel, header, getFundingPayload.CREATOR);
            }
        }
        // Confirms the read ended exactly at the end offset taken from the header.
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        return new setWalletRequest(firstString, secondString, payloads);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new setWalletRequest[i];
    }
}
