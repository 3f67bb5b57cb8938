/*
 * Parcelable feature descriptor holding a name, a long version and a deprecated int version; a
 * long version of -1 means the int one is used. One constructor sets all three fields, and the
 * other sets the name and long version and marks the int as -1. writeToParcel writes the name, the
 * raw int and the effective long under ids 1, 2 and 3, and CREATOR is a getTenderItem that builds
 * instances from parcels.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of a name and a version. Equality, hashing and toString use the effective
 * version from MediaBrowserCompat$CustomActionResultReceiver(), never the raw fields.
 */
public class GmsFeature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GmsFeature> CREATOR = new getTenderItem();

    private final String name;

    private final long version;

    @Deprecated
    private final int legacyVersion;

    public final boolean equals(Object obj) {
        if (obj instanceof GmsFeature) {
            GmsFeature other = (GmsFeature) obj;
            // Names are compared null-safely. Versions are compared after fallback, so (version
            // -1, legacyVersion 5) equals (version 5) with the same name.
            if (((IconCompatParcelizer() != null && IconCompatParcelizer().equals(other.IconCompatParcelizer())) || (IconCompatParcelizer() == null && other.IconCompatParcelizer() == null)) && MediaBrowserCompat$CustomActionResultReceiver() == other.MediaBrowserCompat$CustomActionResultReceiver()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the name together with the effective version, the same two values equals
        // compares.
        return isSetOnce.IconCompatParcelizer(new Object[]{IconCompatParcelizer(), Long.valueOf(MediaBrowserCompat$CustomActionResultReceiver())});
    }

    public final String toString() {
        // The text shows the effective version; the raw legacy int never appears in it.
        isSetOnce.RemoteActionCompatParcelizer helper = isSetOnce.IconCompatParcelizer(this);
        helper.write("name", IconCompatParcelizer());
        helper.write("version", MediaBrowserCompat$CustomActionResultReceiver());
        return helper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is begun before all three fields and finished after them, so its recorded
        // size covers them.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, IconCompatParcelizer(), false);
        // Field 2 carries the raw legacyVersion and field 3 the effective version. A reader needs
        // both ids to rebuild either constructor's state.
        SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        // Example: built with a name and version 7, this writes -1 as field 2 and 7 as field 3.
        SafeParcelWriter.writeLong(parcel, 3, MediaBrowserCompat$CustomActionResultReceiver());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Stores the values as given; a version of -1 here makes the effective version fall back to
     * legacyVersion.
     */
    public GmsFeature(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public GmsFeature(String name, long version) {
        this.name = name;
        this.version = version;
        // -1 marks the legacy int as absent.
        this.legacyVersion = -1;
    }

    public String IconCompatParcelizer() {
        return this.name;
    }

    // Falls back to the legacy int version when no long version was set
    public long MediaBrowserCompat$CustomActionResultReceiver() {
        long value = this.version;
        // Example: version -1 with legacyVersion 7 returns 7; if both are -1, it returns -1.
        if (value == -1) {
            return this.legacyVersion;
        }
        return value;
    }
}
