package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Builds getStac from entries 1 to 11, which must match the ids its writer uses.
 */
public final class GetPreference
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = setMinSelect.RemoteActionCompatParcelizer(parcel);
        String text = null;
        Bundle bundle = null;
        setStac stac = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        ResponseItem responseItem = null;
        ArrayList<Integer> list = null;
        PayInsideStoreRequest payInsideStoreRequest = null;
        getWalletRequest walletRequest = null;
        // Field 9 defaults to true when it is missing, while the other three flags default to
        // false.
        boolean fourthFlag = true;
        // Unknown ids are skipped, and any field that is missing keeps the default set above.
        while (parcel.dataPosition() < end) {
            int header = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            switch (setMinSelect.write(header)) {
                default: {
                    setMinSelect.ComponentActivity$5(parcel, header);
                    continue;
                }
                case 11: {
                    bundle = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header);
                    continue;
                }
                case 10: {
                    text = setMinSelect.IconCompatParcelizer(parcel, header);
                    continue;
                }
                case 9: {
                    // Id 9 fills the fourth flag, not the ninth argument name, and it keeps its
                    // true default only when absent.
                    fourthFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
                    continue;
                }
                case 8: {
                    walletRequest = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, getWalletRequest.CREATOR);
                    continue;
                }
                case 7: {
                    payInsideStoreRequest = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, PayInsideStoreRequest.CREATOR);
                    continue;
                }
                case 6: {
                    list = setMinSelect.write(parcel, header);
                    continue;
                }
                case 5: {
                    stac = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, setStac.CREATOR);
                    continue;
                }
                case 4: {
                    thirdFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
                    continue;
                }
                case 3: {
                    responseItem = setMinSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, ResponseItem.CREATOR);
                    continue;
                }
                case 2: {
                    secondFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
                    continue;
                }
                case 1: {
                    firstFlag = setMinSelect.MediaDescriptionCompat(parcel, header);
                    continue;
                }
            }
        }
        setMinSelect.MediaBrowserCompat$MediaItem(parcel, end);
        // Arguments follow field id order, 1 through 11, so keep that order when adding fields.
        return new getStac(firstFlag, secondFlag, responseItem, thirdFlag, stac, list, payInsideStoreRequest, walletRequest, fourthFlag, text, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new getStac[size];
    }
}
