/*
 * Rebuilds a ConnectionInfo from a parcel: validateObjectHeader yields the object's end position,
 * the loop reads each tagged field until that position, and the collected values go to the
 * package-private constructor.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for setCustom4. It reads fields by id until the object's end position, so field order in
 * the parcel does not matter.
 */
public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        ConnectionTelemetryConfiguration config = null;
        int intField3 = 0;
        GmsFeature[] requireds = null;
        // A field absent from the parcel stays null, or 0 for id 3.
        while (parcel.dataPosition() < end) {
            // Each field header carries the field's id and size; getFieldId extracts the id for
            // the switch.
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    // Array elements are rebuilt through GmsFeature.CREATOR.
                    requireds = SafeParcelReader.createTypedArray(parcel, header, GmsFeature.CREATOR);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // Id 4 is read with getConfig.CREATOR, which must match the type written by
                    // setCustom4.writeToParcel().
                    config = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by its size rather than rejected.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd fails if reading did not stop exactly at the end position, such as when a
        // field overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the int third, which differs from the order of the local
        // declarations.
        return new ConnectionInfo(bundle, requireds, intField3, config);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the given length with every slot null.
        return new ConnectionInfo[i];
    }
}
