/*
 * Holds five immutable values and writes them to a Parcel in SafeParcelWriter's tagged format,
 * each under its own field id inside one object header. CREATOR, a
 * RootTelemetryConfigurationCreator, is the reading side.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of two ints, two flags and two more ints, under the field ids 1 to 5 that its
 * creator getRegistrationCode reads.
 */
public class RootTelemetryConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new RootTelemetryConfigurationCreator();
    private final int first;
    private final boolean second;
    private final boolean third;
    private final int fourth;
    private final int fifth;

    public RootTelemetryConfiguration(int first, boolean second, boolean third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishObjectHeader. That call writes
        // the total length, which lets a reader skip fields it does not know.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, first);
        SafeParcelWriter.writeBoolean(parcel, 2, second);
        SafeParcelWriter.writeBoolean(parcel, 3, third);
        SafeParcelWriter.writeInt(parcel, 4, fourth);
        SafeParcelWriter.writeInt(parcel, 5, fifth);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
