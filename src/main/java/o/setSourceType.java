package o;

import android.content.Context;

/**
 * Chooses between a local and a remote version of a named item.
 */
final class setSourceType implements setContextLinkLabel.IconCompatParcelizer {

    /**
     * Reads the local and the remote version for {@code name} and decides which one to use:
     * 0 when neither is available, 1 when the remote version is at least the local one,
     * -1 otherwise.
     */
    @Override // setContextLinkLabel.IconCompatParcelizer
    public final setContextLinkLabel.IconCompatParcelizer.CustomActionResultReceiver RemoteActionCompatParcelizer(Context context, String name, setContextLinkLabel.IconCompatParcelizer.write helper) {
        setContextLinkLabel.IconCompatParcelizer.CustomActionResultReceiver result = new setContextLinkLabel.IconCompatParcelizer.CustomActionResultReceiver();
        int localVersion = helper.read(context, name);
        result.write = localVersion;
        // Only this lookup passes true.
        int remoteVersion = helper.write(context, name, true);
        result.IconCompatParcelizer = remoteVersion;
        if (localVersion == 0 && remoteVersion == 0) {
            result.MediaBrowserCompat$CustomActionResultReceiver = 0;
            return result;
        }
        // A tie counts as 1, so equal versions favour the remote one. Local 0 and remote 5 gives
        // 1; local 3 and remote 0 gives -1.
        if (remoteVersion >= localVersion) {
            result.MediaBrowserCompat$CustomActionResultReceiver = 1;
        } else {
            result.MediaBrowserCompat$CustomActionResultReceiver = -1;
        }
        return result;
    }
}
