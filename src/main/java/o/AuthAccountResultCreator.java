/*
 * Rebuilds a setEncBlock from a Parcel written in the SafeParcel layout. It reads the object
 * header to find where the block ends, then walks the tagged fields and keeps two ints and an
 * Intent by field id. Finally it checks the end position and constructs the object, while newArray
 * supplies typed arrays for Parcelable bulk reads.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class AuthAccountResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the block's end offset; fields are read until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Intent intent = null;
        int i2 = 0;
        // Each readHeader call moves past one field tag, and each case body must consume exactly
        // that field so the next pass lands on the next tag.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Unknown field ids are skipped, so a newer writer with extra fields still parses.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Fields that are missing keep 0, or null for the intent.
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // A repeated field id simply overwrites the earlier value, for the Intent just
                    // as for the two ints.
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1 is the first argument, field 2 the second, field 3 the intent.
        return new setEncBlock(i, i2, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new setEncBlock[size];
    }
}
