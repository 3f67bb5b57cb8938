package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable value with nine fields, written in a fixed field-id order that the creator set in
 * CREATOR must read back by the same ids.
 */
public class getPattern extends getAttributes {
    public static final Parcelable.Creator<getPattern> CREATOR = new getDateOfBirth();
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
        int start = setMaxSelect.IconCompatParcelizer(parcel);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 1, this.code);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 2, this.flags);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 3, this.priority);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 4, this.startTime);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 5, this.endTime);
        // Fields 6 and 7 are strings written with the flag false; what that flag does is defined
        // by setMaxSelect.
        setMaxSelect.RemoteActionCompatParcelizer(parcel, 6, this.title, false);
        setMaxSelect.RemoteActionCompatParcelizer(parcel, 7, this.description, false);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 8, this.status);
        setMaxSelect.MediaBrowserCompat$CustomActionResultReceiver(parcel, 9, this.level);
        // Must come last: it closes the block begun at start, so every field write has to happen
        // before it.
        setMaxSelect.read(parcel, start);
    }

    public getPattern(int code, int flags, int priority, long startTime, long endTime, String title,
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
