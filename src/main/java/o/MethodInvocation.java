/*
 * Immutable record of nine values serialized in the SafeParcelable layout. writeToParcel wraps the
 * fields, tagged with ids 1 to 9, in one object header, and the getDateOfBirth creator rebuilds
 * instances from a parcel. The constructor takes the values in the same order as their ids.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable value with nine fields, written in a fixed field-id order that the creator set in
 * CREATOR must read back by the same ids.
 */
public class MethodInvocation extends AbstractSafeParcelable {
    /**
     * Android finds a Parcelable's creator through the public static field named CREATOR, so this
     * field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new getDateOfBirth();
    private final int code;
    private final int flags;
    private final int priority;
    private final long startTime;
    private final long endTime;
    private final String title;
    private final String description;
    private final int status;
    private final int level;

    @Override
    public final void writeToParcel(Parcel parcel, int flagsArg) {
        // The start position is kept so the header can be finished with the total length once all
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Each value is tagged with its id, so a reader that switches on ids finds it whatever the
        // write order. Changing an id, or the type written under it, breaks that match.
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeInt(parcel, 2, this.flags);
        SafeParcelWriter.writeInt(parcel, 3, this.priority);
        // Ids 4 and 5 are written as 64-bit longs, so the reader must read them with the long
        // reader.
        SafeParcelWriter.writeLong(parcel, 4, this.startTime);
        SafeParcelWriter.writeLong(parcel, 5, this.endTime);
        // Fields 6 and 7 are strings written with the flag false; what that flag does is defined
        // by SafeParcelWriter.
        SafeParcelWriter.writeString(parcel, 6, this.title, false);
        SafeParcelWriter.writeString(parcel, 7, this.description, false);
        SafeParcelWriter.writeInt(parcel, 8, this.status);
        SafeParcelWriter.writeInt(parcel, 9, this.level);
        // Must come last: it closes the block begun at start, so every field write has to happen
        // before it.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public MethodInvocation(int code, int flags, int priority, long startTime, long endTime, String title,
            String description, int status, int level) {
        this.code = code;
        this.flags = flags;
        this.priority = priority;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.status = status;
        this.level = level;
    }
}
