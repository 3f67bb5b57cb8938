/*
 * Rebuilds a GmsLocationSettingsRequest from the parcel its writeToParcel produced. It validates
 * the object header to learn where the object ends, reads each known field id into a local,
 * confirms the end position, and passes the locals to the package-private constructor.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

/**
 * Rebuilds GmsLocationSettingsRequest from a parcel written as numbered fields; field 4 has no case
 * and is skipped.
 */
public final class GmsLocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object ends, and that
        // position bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // requests stays null if field 1 never arrives, so the built request can hold a null list.
        ArrayList requests = null;
        getText textItem = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Reads headers until the recorded end position, so fields may arrive in any order and
        // absent ones keep their defaults.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    // getText.CREATOR rebuilds the field 5 object; if the field is absent,
                    // textItem stays null.
                    textItem = SafeParcelReader.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, getText.CREATOR);
                    break;
                // Unknown field ids are skipped rather than rejected, which lets newer writers add
                // fields.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read stopped exactly at the object's end before constructing the result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GmsLocationSettingsRequest(requests, firstFlag, secondFlag, textItem);
    }

    /**
     * Lets the framework allocate typed arrays of the request.
     */
    @Override
    public final Object[] newArray(int size) {
        return new GmsLocationSettingsRequest[size];
    }
}
