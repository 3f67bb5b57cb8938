/*
 * Parcelable content that adds a name, a setNeedsEmptyIcon and a setInlineLabel to the state of
 * its setInlineLabelResource superclass. The parcel constructor and writeToParcel form a matched
 * pair, and the getters return the fields exactly as they were read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareCameraEffectContent extends setInlineLabelResource<ShareCameraEffectContent, Object> {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ShareCameraEffectContent> CREATOR = new Parcelable.Creator<ShareCameraEffectContent>() {
        @Override
        public ShareCameraEffectContent createFromParcel(Parcel parcel) {
            return new ShareCameraEffectContent(parcel);
        }

        @Override
        public ShareCameraEffectContent[] newArray(int size) {
            return new ShareCameraEffectContent[size];
        }
    };
    private String name;
    private setNeedsEmptyIcon emptyIcon;
    private setInlineLabel inlineLabel;

    /**
     * The read order must match writeToParcel: superclass state, then name, then empty icon, then
     * inline label.
     */
    ShareCameraEffectContent(Parcel parcel) {
        super(parcel);
        this.name = parcel.readString();
        // Each nested value is rebuilt through its own builder: the builder is filled from the
        // parcel and then asked to build the object.
        this.emptyIcon = new setNeedsEmptyIcon.read().MediaBrowserCompat$CustomActionResultReceiver(parcel).read();
        this.inlineLabel = new setInlineLabel.RemoteActionCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver(parcel).IconCompatParcelizer();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass state goes first because the constructor reads it first through
        // super(parcel).
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.name);
        // Flags 0 are passed to the nested writes, so the caller's flags reach only the superclass
        // write.
        parcel.writeParcelable(this.emptyIcon, 0);
        parcel.writeParcelable(this.inlineLabel, 0);
    }

    /**
     * Returns the stored reference; it is null when a null name was written.
     */
    public String write() {
        return this.name;
    }

    public setNeedsEmptyIcon MediaBrowserCompat$CustomActionResultReceiver() {
        return this.emptyIcon;
    }

    public setInlineLabel RemoteActionCompatParcelizer() {
        return this.inlineLabel;
    }
}
