/*
 * Holds two strings and an integer type, and writes them into a Parcel as a safe-parcel object.
 * The strings go in fields 2 and 3 and the type goes in field 4.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class FundingProviderResponse extends AbstractSafeParcelable {
    /**
     * Creator used to read these objects back out of a Parcel.
     */
    public static final Parcelable.Creator<FundingProviderResponse> CREATOR = new CarWashService();

    private String first;

    private String second;

    private int type;

    private FundingProviderResponse() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to fill in
        // the object length, so every field write must happen between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false for writeNull means a null string is left out of the parcel rather than
        // written as a null field.
        SafeParcelWriter.writeString(parcel, 2, this.IconCompatParcelizer(), false);
        SafeParcelWriter.writeString(parcel, 3, this.read(), false);
        // Writes the value from write(), not the raw type, so a stored type of 7 goes into the
        // parcel as 0.
        SafeParcelWriter.writeInt(parcel, 4, this.write());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public FundingProviderResponse(String first, String second, int type) {
        this.first = first;
        this.second = second;
        this.type = type;
    }

    public final String IconCompatParcelizer() {
        return this.first;
    }

    public final String read() {
        return this.second;
    }

    // Only types 1 to 3 are known; anything else is reported as 0.
    public final int write() {
        switch (this.type) {
            default: {
                return 0;
            }
            case 1: 
            case 2: 
            case 3: {
                return this.type;
            }
        }
    }
}
