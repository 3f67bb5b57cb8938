/*
 * Immutable safe-parcel record: the constructor sets all six final fields, and writeToParcel
 * writes them in id order for ConnectionTelemetryConfigurationCreator to read back. The two int
 * arrays are held by reference, so a caller changing an array after construction changes what gets
 * written.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record under the field ids 1 to 6 that its creator setCustom6 reads: a nested
 * RootTelemetryConfiguration, two flags, two int arrays and an int.
 */
public class ConnectionTelemetryConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new ConnectionTelemetryConfigurationCreator();
    private final RootTelemetryConfiguration field;
    private final boolean flag2;
    private final boolean flag3;
    private final int[] array4;
    private final int intField5;
    private final int[] array6;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration field, boolean flag2, boolean flag3, int[] array4, int intField5, int[] array6) {
        this.field = field;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.array4 = array4;
        this.intField5 = intField5;
        this.array6 = array6;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The nested record is written with the same parcel flags passed in.
        SafeParcelWriter.writeParcelable(parcel, 1, field, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 2, flag2);
        SafeParcelWriter.writeBoolean(parcel, 3, flag3);
        // With the final false, a null array writes no field at all, so the reader keeps null for
        // it.
        SafeParcelWriter.writeIntArray(parcel, 4, array4, false);
        SafeParcelWriter.writeInt(parcel, 5, intField5);
        SafeParcelWriter.writeIntArray(parcel, 6, array6, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
