/*
 * Fixes describeContents at 0 for every subclass, declaring no special contents such as file
 * descriptors.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class AbstractSafeParcelable implements SafeParcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
