/*
 * Rebuilds a getCvv from a SafeParcelable-formatted Parcel by reading tagged fields until the
 * object's end offset. Two longs, a boolean, three strings and a Bundle are collected into locals
 * and passed to the getCvv constructor. The class also makes typed getCvv arrays for the
 * Parcelable machinery.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class setCvv implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute parcel position where this object's
        // data ends. The loop below stops at that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long secondLong = 0;
        long firstLong = 0;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        Bundle bundle = null;
        boolean flag = false;
        // Fields may come in any order or be absent. An absent field keeps its default of 0, null
        // or false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    text1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    text3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their encoded size, so a parcel with extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ran past the end offset, so a malformed parcel fails here instead of
        // returning a partial object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, not declaration order: field 1, field 2, then the
        // boolean from field 3.
        return new getCvv(firstLong, secondLong, flag, text1, text2, text3, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new getCvv[i];
    }
}
