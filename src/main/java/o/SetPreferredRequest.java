/*
 * Rebuilds ShippingAddressRequirements from a safe-parcel. It walks field headers up to the
 * object's end, keeps field 1 as a string list and passes that list to the package-private
 * constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * The CREATOR of o.ShippingAddressRequirements: reads back the string list its writeToParcel writes (field 1). Not in the first commit;
 * written from that class.
 */
public final class SetPreferredRequest implements Parcelable.Creator<ShippingAddressRequirements> {
    @Override
    public final ShippingAddressRequirements createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so the rebuilt object then holds a null list rather
        // than an empty one.
        ArrayList<String> list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                list = SafeParcelReader.createStringList(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end the header declared; a mismatch throws
        // instead of returning an object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ShippingAddressRequirements(list);
    }

    @Override
    public final ShippingAddressRequirements[] newArray(int size) {
        return new ShippingAddressRequirements[size];
    }
}
