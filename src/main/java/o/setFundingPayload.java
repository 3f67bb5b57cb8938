/*
 * Carries two strings across a Parcel in SafeParcelable form, writing them under field ids 2 and
 * 3; reading them back is left to the setZipLineErrorCode creator assigned in the static block.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class setFundingPayload extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<setFundingPayload> CREATOR;
    String firstValue;
    String secondValue;

    setFundingPayload()
    {
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // The header offset j must be handed to finishObjectHeader so the object's total length is
        // filled in after the fields are written.
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string is left out of the parcel instead of being written as
        // a null field.
        SafeParcelWriter.writeString(parcel, 2, firstValue, false);
        SafeParcelWriter.writeString(parcel, 3, secondValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    static 
    {
        CREATOR = new setZipLineErrorCode();
    }

    public setFundingPayload(String s, String s1)
    {
        firstValue = s;
        secondValue = s1;
    }
}
