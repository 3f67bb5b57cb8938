/*
 * Parcels a versioned record of an identifier, a label and a PayInsideStoreResponse, writing the
 * version as field 1 and the others as fields 2 to 4. The four-argument constructor converts older
 * data: below version 3 the response is rebuilt from the identifier string through a
 * PayInsideStoreResponse builder, and the identifier field itself is left unset.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class setFundingProviderId extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<setFundingProviderId> CREATOR;
    private final int version;
    String identifier;
    String label;
    PayInsideStoreResponse response;

    setFundingProviderId()
    {
        // Instances made here report version 3, the version from which the response is kept as
        // given.
        version = 3;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, read());
        SafeParcelWriter.writeString(parcel, 2, identifier, false);
        SafeParcelWriter.writeString(parcel, 3, label, false);
        // The write flags i are passed on so the nested response is parcelled under the same
        // flags.
        SafeParcelWriter.writeParcelable(parcel, 4, response, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    static 
    {
        CREATOR = new FuelService();
    }

    setFundingProviderId(int i, String s, String s1, PayInsideStoreResponse payinsidestoreresponse)
    {
        version = i;
        label = s1;
        // Example: with i = 2 the response is built from s and payinsidestoreresponse is ignored;
        // with i = 3 the passed response is stored unchanged.
        if (i < 3)
        {
            PayInsideStoreResponseBuilder builder = PayInsideStoreResponse.IconCompatParcelizer();
            builder.IconCompatParcelizer(s);
            response = builder.MediaBrowserCompat$CustomActionResultReceiver();
            return;
        } else
        {
            response = payinsidestoreresponse;
            return;
        }
    }

    public int read()
    {
        return version;
    }
}
