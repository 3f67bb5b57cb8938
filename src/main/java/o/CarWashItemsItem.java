/*
 * Rebuilds a ResponseItem from a safe-parcelable Parcel by reading tagged fields until the
 * object's end position.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CarWashItemsItem implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields absent from the parcel: field 2 is true, field 3 false, field 4 zero
        // and the list null.
        boolean secondFlag = true;
        ArrayList<Integer> list = null;
        boolean thirdFlag = false;
        int number = 0;
        do {
            if (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Field ids map to constructor arguments: 1 is an integer list, 2 and 3 are
                // booleans, 4 is an int; any other id is skipped, so extra fields do not break
                // reading.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        list = SafeParcelReader.createIntegerList(parcel, header);
                        break;

                    case 2:
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                        break;

                    case 3:
                        thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                        break;

                    case 4:
                        number = SafeParcelReader.readInt(parcel, header);
                        break;

                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
                // continue in a do-while jumps to the always-true condition, so reading resumes
                // until dataPosition reaches end.
                continue;
            }
            // ensureAtEnd rejects the parcel if the position is not exactly end after the loop.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResponseItem(list, secondFlag, thirdFlag, number);
        } while (true);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResponseItem[size];
    }

}
