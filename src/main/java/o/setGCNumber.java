/*
 * Parcel creator that rebuilds setFees objects by wrapping a strong binder read from the parcel.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class setGCNumber
    implements Parcelable.Creator
{

    setGCNumber()
    {
    }

    public final Object[] newArray(int i)
    {
        return new setFees[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        IBinder ibinder = parcel.readStrongBinder();
        // A null binder in the parcel yields a null result instead of a wrapper.
        if (ibinder != null)
        {
            return new setFees(ibinder);
        } else
        {
            return null;
        }
    }
}
