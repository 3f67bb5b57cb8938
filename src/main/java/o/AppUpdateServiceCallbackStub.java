/*
 * The constructor gives setComboName the interface descriptor, which must match the one the remote
 * side uses. RemoteActionCompatParcelizer decodes each Bundle from the incoming parcel through
 * setComboParent.read before calling the matching callback.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Binder stub for IAppUpdateServiceCallback. Incoming transaction codes are sent on to the two
 * abstract callbacks.
 */
public abstract class AppUpdateServiceCallbackStub extends setComboName implements setFavorite {
    public AppUpdateServiceCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    protected final boolean RemoteActionCompatParcelizer(int code, Parcel parcel, Parcel reply, int flags) {
        // Code 2 and code 3 each carry one Bundle. Any other code returns false, which means the
        // transaction was not handled.
        if (code == 2) {
            // Code 2 goes to write and code 3 to MediaBrowserCompat$CustomActionResultReceiver.
            // Swapping the branches would hand each Bundle to the other callback.
            write((Bundle) setComboParent.read(parcel, Bundle.CREATOR));
        } else if (code != 3) {
            return false;
        } else {
            MediaBrowserCompat$CustomActionResultReceiver((Bundle) setComboParent.read(parcel, Bundle.CREATOR));
        }
        return true;
    }
}
