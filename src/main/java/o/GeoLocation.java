/*
 * Reads a safe-parcel object whose only known field, id 1, holds a PendingIntent, and wraps that
 * intent in a getFundingProviderId. If field 1 is absent, the wrapped intent is null.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class GeoLocation
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Any field with an id other than 1 is skipped. If id 1 appears twice, the later value
            // wins.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
        }
        // Throws if reading did not stop exactly at the end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getFundingProviderId(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new getFundingProviderId[size];
    }
}
