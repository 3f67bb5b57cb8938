/*
 * Reads a ConnectionTelemetryConfiguration back from a parcel: locals start at false, 0 or null,
 * the loop replaces each one whose id appears before the end position, and the constructor
 * receives them in id order 1 to 6.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator that builds getConfig from six id-tagged fields. An absent field keeps its default, and
 * unknown ids are skipped.
 */
public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the end position that bounds
        // the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration field = null;
        boolean flag2 = false;
        boolean flag3 = false;
        int[] array4 = null;
        int intField5 = 0;
        int[] array6 = null;
        // Every branch consumes its whole field, so the position always advances and the loop
        // stops at the end position.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 and 3 hold booleans, ids 4 and 6 hold int arrays, and id 5 holds an int. A
            // writer using other types at these ids would fail to read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The nested record is read through RootTelemetryConfiguration.CREATOR,
                    // matching the writer's id 1.
                    field = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    // An absent array stays null rather than becoming an empty array.
                    array4 = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    array6 = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // Skipping an unknown id by its size lets a parcel with extra fields still be
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not end exactly at the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionTelemetryConfiguration(field, flag2, flag3, array4, intField5, array6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i with every slot null.
        return new ConnectionTelemetryConfiguration[i];
    }
}
