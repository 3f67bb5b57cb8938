/*
 * Rebuilds a FundingProviderResponse from a safe-parcelable Parcel, reading tagged fields until
 * the object's end position.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class CarWashService implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // secondText is declared first, but the constructor receives firstText (field 2), then
        // secondText (field 3), then the int (field 4); absent fields stay null or 0.
        String secondText = null;
        String firstText = null;
        int number = 0;
        do {
            if (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        firstText = SafeParcelReader.createString(parcel, header);
                        break;

                    case 3:
                        secondText = SafeParcelReader.createString(parcel, header);
                        break;

                    case 4:
                        number = SafeParcelReader.readInt(parcel, header);
                        break;

                    // Field id 1 and any other id not listed land here and are skipped.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
                continue;
            }
            // ensureAtEnd rejects a parcel whose position is not exactly at end after the loop.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new FundingProviderResponse(firstText, secondText, number);
        } while (true);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FundingProviderResponse[size];
    }

}
