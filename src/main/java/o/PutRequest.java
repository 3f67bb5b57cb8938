/*
 * Builds a getHoursOfOperation client from the context, looper, settings and listeners, plus three
 * values taken from an options object. When no options are given, a default options object is
 * constructed.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class PutRequest extends getShortName.read {
    @Override
    public final getShortName.MediaItem MediaBrowserCompat$CustomActionResultReceiver(Context context, Looper looper, isReverseEnrollEnabled settings, Object options, isSelected.RemoteActionCompatParcelizer connectionListener, isSelected.IconCompatParcelizer connectionFailedListener) {
        // Any options object of another type fails here with a ClassCastException.
        PayInsideWalletRequest.CustomActionResultReceiver config = (PayInsideWalletRequest.CustomActionResultReceiver) options;
        if (config == null) {
            config = new PayInsideWalletRequest.CustomActionResultReceiver(null);
        }
        // Three of the config's fields are passed straight to the client constructor.
        return new getHoursOfOperation(context, looper, settings, connectionListener, connectionFailedListener, config.write_5, config.RemoteActionCompatParcelizer, config.IconCompatParcelizer);
    }
}
