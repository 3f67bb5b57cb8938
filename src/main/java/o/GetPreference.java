/*
 * Reads a safe-parcel object with field ids 1 to 11 and builds a getStac from it. Each id is read
 * into its own local, and unknown ids are skipped. A field that is missing keeps its default: null
 * for objects, false for fields 1, 2 and 4, and true for field 9. The constructor receives the
 * values in ascending field-id order, from the boolean of field 1 to the Bundle of field 11.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class GetPreference
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        Bundle bundle = null;
        ShippingAddressRequirements stac = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        ResponseItem responseItem = null;
        ArrayList<Integer> list = null;
        PayInsideStoreRequest payInsideStoreRequest = null;
        getWalletRequest walletRequest = null;
        // Field 9 defaults to true, unlike the other booleans, so a parcel without field 9 still
        // passes true for that argument.
        boolean fourthFlag = true;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The cases run from high id to low, but their order has no effect. Each field is
            // dispatched by its own id, and a repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 11: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
                case 10: {
                    text = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 9: {
                    fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 8: {
                    // Fields 3 and 8 are read through a different reader method than fields 5 and
                    // 7, each given its element type's CREATOR.
                    walletRequest = SafeParcelReader.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, getWalletRequest.CREATOR);
                    continue;
                }
                case 7: {
                    payInsideStoreRequest = SafeParcelReader.createParcelable(parcel, header, PayInsideStoreRequest.CREATOR);
                    continue;
                }
                case 6: {
                    // Reads the field as an ArrayList of Integer values.
                    list = SafeParcelReader.createIntegerList(parcel, header);
                    continue;
                }
                case 5: {
                    stac = SafeParcelReader.createParcelable(parcel, header, ShippingAddressRequirements.CREATOR);
                    continue;
                }
                case 4: {
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 3: {
                    responseItem = SafeParcelReader.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, ResponseItem.CREATOR);
                    continue;
                }
                case 2: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 1: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
            }
        }
        // Throws if the fields did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getStac(firstFlag, secondFlag, responseItem, thirdFlag, stac, list, payInsideStoreRequest, walletRequest, fourthFlag, text, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new getStac[size];
    }
}
