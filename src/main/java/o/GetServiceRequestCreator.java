/*
 * Converts getMinLength to and from the SafeParcel format. read() writes an object header,
 * fourteen fields under numeric ids and a closing length. createFromParcel validates the header,
 * reads field headers until the end position, stores each value in a local by id, checks the end
 * and calls the constructor. Any field change needs the same id and type on both sides.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Parcelable creator for getMinLength, and the matching writer in read(). Field ids are 1 through
 * 15 with no id 9, and read() and createFromParcel() must agree on every id.
 */
public final class GetServiceRequestCreator implements Parcelable.Creator {
    /**
     * Writes each field of minLength under a fixed numeric id, so the read side can match fields
     * by id rather than by position.
     */
    static void read(getMinLength minLength, Parcel parcel, int i) {
        // The returned start position is passed back to the closing call below, so the total
        // length of the object can be recorded.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // createFromParcel reads ids 1 to 3 with readInt, so these values must be ints.
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 1, minLength.read);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 2, minLength.write_5);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 3, minLength.RemoteActionCompatParcelizer);
        // Ids 4 and 5 are read back as a String and an IBinder.
        SafeParcelWriter.RemoteActionCompatParcelizer(parcel, 4, minLength.MediaBrowserCompat$CustomActionResultReceiver, false);
        SafeParcelWriter.RemoteActionCompatParcelizer(parcel, 5, minLength.IconCompatParcelizer, false);
        // i is the Parcelable flags value, passed on to nested parcelables under ids 6, 8, 10 and
        // 11.
        SafeParcelWriter.read(parcel, 6, minLength.MediaBrowserCompat$MediaItem, i, false);
        // Id 7 is read back as a Bundle, and id 8 as an Account.
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 7, minLength.MediaBrowserCompat$ItemReceiver, false);
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 8, minLength.MediaBrowserCompat$SearchResultReceiver, i, false);
        SafeParcelWriter.read(parcel, 10, minLength.MediaDescriptionCompat, i, false);
        SafeParcelWriter.read(parcel, 11, minLength.MediaMetadataCompat, i, false);
        // Ids 12 and 14 are booleans and must be read back as booleans in createFromParcel().
        SafeParcelWriter.read(parcel, 12, minLength.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
        // Id 13 is read back with readInt.
        SafeParcelWriter.MediaBrowserCompat$CustomActionResultReceiver(parcel, 13, minLength.MediaSessionCompat$Token);
        SafeParcelWriter.read(parcel, 14, minLength.RatingCompat);
        // Id 15 comes from an accessor call rather than a field, so its value is whatever that
        // method returns at write time.
        SafeParcelWriter.RemoteActionCompatParcelizer(parcel, 15, minLength.MediaBrowserCompat$CustomActionResultReceiver(), false);
        // Closes the object started above; without it the reader cannot find the end of this
        // object.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and gives the position where this object's data ends; the loop
        // below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The defaults stand for fields that are absent from the parcel.
        int intField1 = 0;
        int intField2 = 0;
        int intField3 = 0;
        String stringField4 = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        // Ids 10 and 11 are both GmsFeature arrays, kept apart only by their id.
        GmsFeature[] requireds = null;
        GmsFeature[] requireds2 = null;
        boolean flag12 = false;
        int intField13 = 0;
        boolean flag14 = false;
        String stringField15 = null;
        // Fields can arrive in any order and any can be missing. A missing field keeps the default
        // set above: 0, false or null.
        while (parcel.dataPosition() < end) {
            // Each field header carries the id and the size. Reading the field moves the position
            // forward, so the loop moves toward end.
            int header = SafeParcelReader.readHeader(parcel);
            // Picks the field id out of the header; the header is also passed on so each reader
            // knows the field's size.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                // There is no case 9, so a field with id 9 goes to default and is skipped.
                case 10:
                    requireds = SafeParcelReader.createTypedArray(parcel, header, GmsFeature.CREATOR);
                    break;
                case 11:
                    requireds2 = SafeParcelReader.createTypedArray(parcel, header, GmsFeature.CREATOR);
                    break;
                case 12:
                    flag12 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    intField13 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    flag14 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    stringField15 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skips an unknown id by its recorded size, so data written with extra fields
                    // can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position, so a short or overlong object
        // is not accepted quietly.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the getMinLength constructor, which is not tied to the
        // field ids.
        return new getMinLength(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, requireds, requireds2, flag12, intField13, flag14, stringField15);
    }

    /**
     * Allocates an array of the requested length with all entries null; for example, newArray(3)
     * gives three empty slots.
     */
    @Override
    public final Object[] newArray(int i) {
        return new getMinLength[i];
    }
}
