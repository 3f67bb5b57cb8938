/*
 * Parcelable value holding an int and a list of MethodInvocation, written with SafeParcelWriter
 * under field ids 1 and 2 and rebuilt by the setAccountCode creator. The constructor keeps the
 * list reference it is given. Adds therefore go into the caller's list when one was passed, and
 * read() returns that same live list.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Parcelable holding an int and an optional list that is created lazily on the first add.
 */
public class TelemetryData extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<TelemetryData> CREATOR;
    private final int value;
    /**
     * Not final, because RemoteActionCompatParcelizer replaces a null list with a new ArrayList.
     */
    @Nullable
    private List<MethodInvocation> items;
    
    static {
        // Set in the static block, so CREATOR exists before any instance is read back from a
        // Parcel.
        CREATOR = new setAccountCode();
    }
    
    public TelemetryData(final int value, @Nullable final List<MethodInvocation> items) {
        this.value = value;
        this.items = items;
    }
    
    public final void RemoteActionCompatParcelizer(final MethodInvocation value) {
        // The list may be null from the constructor, so it is only allocated when the first item
        // is added.
        if (this.items == null) {
            this.items = new ArrayList<MethodInvocation>();
        }
        this.items.add(value);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Field ids 1 and 2 must match those the paired creator reads, and the header is closed at
        // the end.
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.value);
        // The last argument tells the writer not to write a null list, so a missing list is just
        // left out.
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
    
    public final int IconCompatParcelizer() {
        return this.value;
    }
    
    /**
     * Returns null when no list was passed and nothing has been added since.
     */
    public final List<MethodInvocation> read() {
        return this.items;
    }
}
