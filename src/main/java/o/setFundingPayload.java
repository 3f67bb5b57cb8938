package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class setFundingPayload extends getAttributes
{

    public static final Parcelable.Creator<setFundingPayload> CREATOR;
    String firstValue;
    String secondValue;

    setFundingPayload()
    {
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        int j = setMaxSelect.IconCompatParcelizer(parcel);
        setMaxSelect.RemoteActionCompatParcelizer(parcel, 2, firstValue, false);
        setMaxSelect.RemoteActionCompatParcelizer(parcel, 3, secondValue, false);
        setMaxSelect.read(parcel, j);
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
