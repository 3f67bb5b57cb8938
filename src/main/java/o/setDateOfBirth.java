/*
 * getExternalIdentifier subclass that forwards results to a stored setThumbnailImageUrl. Depending
 * on that owner's state, it either reports code 16 or passes the given value on.
 */
package o;

import android.os.Bundle;

public final class setDateOfBirth extends getExternalIdentifier {
    final setThumbnailImageUrl read;

    @Override // o.getExternalIdentifier
    protected final void write(getRequiredFields type) {
        // Both checks must hold to take the code-16 path. Otherwise the value is written to the
        // owner's inner object first, then handed to the owner.
        if (this.read.MediaSessionCompat$Token() && setThumbnailImageUrl.MediaBrowserCompat$MediaItem(this.read)) {
            setThumbnailImageUrl.access$2400(this.read, 16);
        } else {
            this.read.read.write(type);
            this.read.IconCompatParcelizer(type);
        }
    }

    @Override // o.getExternalIdentifier
    protected final boolean RemoteActionCompatParcelizer() {
        // Always writes the fixed RemoteActionCompatParcelizer constant and returns true.
        this.read.read.write(getRequiredFields.RemoteActionCompatParcelizer);
        return true;
    }

    public setDateOfBirth(setThumbnailImageUrl setthumbnailimageurl, int i, Bundle bundle) {
        // The bundle argument is not forwarded; the superclass always gets null.
        super(setthumbnailimageurl, i, null);
        this.read = setthumbnailimageurl;
    }
}
