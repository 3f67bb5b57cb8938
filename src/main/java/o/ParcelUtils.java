/*
 * Static helpers for writing to a Parcel: an IInterface goes in as its binder, a null one as a
 * null binder, and a boolean as int 1 or 0.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes the values of binder calls that o.DynamiteLoaderProxy makes: a wrapped object as its binder,
 * and a flag as an int.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeWrapper(Parcel parcel, IInterface wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
