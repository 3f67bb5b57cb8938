/*
 * Dispatches messages for the owning setThumbnailImageUrl client, comparing arg1 with the attempt
 * id in owner.RemoteActionCompatParcelizer. Codes 1, 2 and 7 carry a setCustom2 that is either
 * delivered through IconCompatParcelizer() or released. Codes 3, 4 and 5 build or pick a
 * getRequiredFields result and report it to owner.read.write and then to
 * owner.IconCompatParcelizer. Code 6 moves the owner through states 5 and 1 and forwards arg2.
 * Branches are tried in order, so the release gates ahead of the per-code branches decide which
 * codes get normal handling.
 */
package o;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Handler that runs client messages on the given looper and drops any that arrive after the
 * connection attempt changes.
 */
final class GmsClientHandler extends getCreditCardType {
    final setThumbnailImageUrl owner;

    public GmsClientHandler(setThumbnailImageUrl client, Looper looper) {
        super(looper);
        this.owner = client;
    }

    /**
     * Messages 1, 2 and 7 carry a setCustom2 in obj; this runs its two release steps without
     * delivering it.
     */
    private static final void releaseMessage(Message message) {
        setCustom2 callback = (setCustom2) message.obj;
        callback.read();
        callback.MediaBrowserCompat$CustomActionResultReceiver();
    }

    private static final boolean isCallbackMessage(Message message) {
        // Codes whose obj is a setCustom2; used both to release stale messages and to pick the
        // final delivery branch.
        return message.what == 2 || message.what == 1 || message.what == 7;
    }

    @Override
    public final void handleMessage(Message message) {
        getRequiredFields result;
        PendingIntent pendingIntent = null;
        // arg1 carries the attempt id; a message from an older attempt is only released, never
        // handled.
        if (this.owner.RemoteActionCompatParcelizer.get() != message.arg1) {
            if (isCallbackMessage(message)) {
                releaseMessage(message);
            }
        } else if ((message.what == 1 || message.what == 7 || (message.what == 4 && !this.owner.MediaSessionCompat$Token()) || message.what == 5) && !this.owner.MediaDescriptionCompat()) {
            releaseMessage(message);
        } else if (message.what == 4) {
            setThumbnailImageUrl.IconCompatParcelizer(this.owner, new getRequiredFields(message.arg2));
            // When both owner checks allow it, the client moves to state 3 and returns early, so
            // no failure result is reported.
            if (setThumbnailImageUrl.MediaBrowserCompat$MediaItem(this.owner) && !setThumbnailImageUrl.MediaMetadataCompat(this.owner)) {
                setThumbnailImageUrl.access$2600(this.owner, 3, null);
                return;
            }
            // Reports whatever setThumbnailImageUrl.write(owner) returns when it is non-null,
            // after the result built from arg2 was passed to the owner above.
            if (setThumbnailImageUrl.write(this.owner) != null) {
                result = setThumbnailImageUrl.write(this.owner);
            } else {
                // If no result is stored, a result with code 8 is reported instead.
                result = new getRequiredFields(8);
            }
            // Every reporting branch sends the result to owner.read.write first and then to
            // owner.IconCompatParcelizer.
            this.owner.read.write(result);
            this.owner.IconCompatParcelizer(result);
        } else if (message.what == 5) {
            // Code 5 reports like code 4 but skips building a result from arg2 and the early exit
            // to state 3.
            if (setThumbnailImageUrl.write(this.owner) != null) {
                result = setThumbnailImageUrl.write(this.owner);
            } else {
                result = new getRequiredFields(8);
            }
            this.owner.read.write(result);
            this.owner.IconCompatParcelizer(result);
        } else if (message.what == 3) {
            // obj is used as a PendingIntent only when it actually is one; otherwise the result
            // has none.
            if (message.obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) message.obj;
            }
            // Example: what 3 with arg2 8 and an obj that is not a PendingIntent reports a result
            // with code 8 and no intent.
            result = new getRequiredFields(message.arg2, pendingIntent);
            this.owner.read.write(result);
            this.owner.IconCompatParcelizer(result);
        } else if (message.what == 6) {
            // Moves the owner to state 5 and forwards arg2 before the later state change from 5 to
            // 1.
            setThumbnailImageUrl.access$2600(this.owner, 5, null);
            if (setThumbnailImageUrl.read(this.owner) != null) {
                setThumbnailImageUrl.read(this.owner).MediaBrowserCompat$CustomActionResultReceiver(message.arg2);
            }
            this.owner.write(message.arg2);
            setThumbnailImageUrl.access$2300(this.owner, 5, 1, null);
        } else if (message.what == 2 && !this.owner.MediaBrowserCompat$ItemReceiver()) {
            releaseMessage(message);
        } else if (isCallbackMessage(message)) {
            ((setCustom2) message.obj).IconCompatParcelizer();
        } else {
            // Unknown message codes are logged with a stack trace, not thrown.
            int i = message.what;
            StringBuilder stringBuilder = new StringBuilder("Don't know how to handle message: ");
            stringBuilder.append(i);
            Log.wtf("GmsClient", stringBuilder.toString(), new Exception());
        }
    }
}
