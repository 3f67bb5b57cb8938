/*
 * Rebuilds a setSingleItemPrice from a SafeParcelable-layout parcel. Field 1 is read as an int and
 * field 2 as a String; any other field is skipped. Missing fields keep their defaults of 0 and
 * null.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class setAccessToken implements Parcelable.Creator {
    public setAccessToken() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int number = 0;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    // If the field id appears twice, the later value overwrites the earlier one;
                    // the same holds for field 2.
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The int comes first in the constructor, even though the String is field 2.
        return new setSingleItemPrice(number, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new setSingleItemPrice[size];
    }
}
