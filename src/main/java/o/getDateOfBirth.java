/*
 * Rebuilds MethodInvocation objects from a Parcel. It first validates the block header, then reads
 * tagged entries one at a time into locals, with each tag id choosing which local to set. It
 * finally passes all nine values to the constructor in tag order.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for MethodInvocation, reading tagged fields until the end of the parcel's block.
 */
public final class getDateOfBirth implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the offset just past this object's block, and the loop stops there even if the
        // parcel holds more data afterward.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        long j = 0;
        long j2 = 0;
        int first = 0;
        int second = 0;
        int third = 0;
        int eighth = 0;
        // Tag 9 defaults to -1 instead of 0, so a parcel without it gives -1 as the last
        // constructor argument.
        int ninth = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    eighth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    ninth = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised tag ids are skipped by their encoded size, so a block holding
                    // extra tags still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse error unless reading stopped exactly at the block end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MethodInvocation(first, second, third, j, j2, str, str2, eighth, ninth);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MethodInvocation[i];
    }
}
