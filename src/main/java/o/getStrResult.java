package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapping a single byte array, written under field id 2.
 */
public final class getStrResult extends getAttributes {
    public static final Parcelable.Creator<getStrResult> CREATOR = new setIsPayByMobileActive();
    final byte[] data;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = setMaxSelect.IconCompatParcelizer(parcel);
        setMaxSelect.write(parcel, 2, this.data, false);
        setMaxSelect.read(parcel, header);
    }

    /**
     * The no-argument form uses an empty array, so data is never null when built this way.
     */
    getStrResult() {
        this(new byte[0]);
    }

    public getStrResult(byte[] data) {
        this.data = data;
    }
}
