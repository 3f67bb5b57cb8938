/*
 * Rebuilds a getQuestions object from a Parcel in the SafeParcelable layout by reading tagged
 * fields until the object's recorded end offset.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class getExpirationDateTime implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply when a field id is absent: both ints start at 1 and both longs at -1.
        int second = 1;
        long third = -1;
        long fourth = -1;
        int first = 1;
        // Fields may arrive in any order, and each header carries its id and size, so a repeated
        // id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    third = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 4: {
                    fourth = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped by their recorded size, so extra fields do not break
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Fails if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the values in field-id order: 1, 2, 3, 4.
        return new getQuestions(first, second, third, fourth);
    }
    
    public final Object[] newArray(int size) {
        return new getQuestions[size];
    }
}
