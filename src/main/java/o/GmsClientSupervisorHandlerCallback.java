/*
 * Handles two message codes against the connection map reached through
 * setExternalAccessToken.read, keyed by setMobilePhone with setFax values. Code 0 removes a
 * connection whose MediaBrowserCompat$CustomActionResultReceiver() check passes; when its write()
 * check also passes, it first calls write("GmsClientSupervisor") on it. Code 1 logs a timeout for
 * a connection still in state 3 and reports it disconnected under the best name available. Each
 * branch holds the map's monitor for its whole lookup and change.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Message 0 releases a connection, message 1 handles a bind timeout; any other code returns false.
 * message.obj must be the setMobilePhone key.
 */
final class GmsClientSupervisorHandlerCallback implements Handler.Callback
{
    /**
     * Each handleMessage call fetches the map through this field again instead of keeping the map
     * itself.
     */
    final setExternalAccessToken IconCompatParcelizer;
    
    GmsClientSupervisorHandlerCallback(final setExternalAccessToken token, final setExternalIdentifier identifier) {
        this.IconCompatParcelizer = token;
    }
    
    @Override
    public final boolean handleMessage(final Message message) {
        final int what = message.what;
        // The code 0 branch always returns from inside its lock, so the code 1 check below sees
        // only other codes.
        if (what == 0) {
            // Drop the connection if it is no longer in use
            synchronized (setExternalAccessToken.read(this.IconCompatParcelizer)) {
                // Both branches lock the same shared map because they read and remove its entries.
                final setMobilePhone key = (setMobilePhone) message.obj;
                final setFax connection = (setFax) setExternalAccessToken.read(this.IconCompatParcelizer).get(key);
                if (connection != null && connection.MediaBrowserCompat$CustomActionResultReceiver()) {
                    if (connection.write()) {
                        connection.write("GmsClientSupervisor");
                    }
                    // The entry is removed only when the check above passes; otherwise it stays in
                    // the map.
                    setExternalAccessToken.read(this.IconCompatParcelizer).remove(key);
                }
                // Returns true even when no entry was found, so the message counts as handled.
                return true;
            }
        }
        if (what != 1) {
            return false;
        }
        // Connection attempt timed out
        synchronized (setExternalAccessToken.read(this.IconCompatParcelizer)) {
            final setMobilePhone key = (setMobilePhone) message.obj;
            final setFax connection = (setFax) setExternalAccessToken.read(this.IconCompatParcelizer).get(key);
            // Only acts while the connection is still in state 3; one that has moved on is left
            // alone.
            if (connection != null && connection.RemoteActionCompatParcelizer() == 3) {
                // Example: a key that prints as 10 characters sizes the builder to 57, the prefix
                // plus the key, so it never has to grow.
                final String keyString = String.valueOf(key);
                // 47 is the length of the fixed prefix, including its trailing space.
                final StringBuilder builder = new StringBuilder(String.valueOf(keyString).length() + 47)
                        .append("Timeout waiting for ServiceConnection callback ").append(keyString);
                // The new Exception puts the current stack trace in the log.
                Log.e("GmsClientSupervisor", builder.toString(), new Exception());
                ComponentName name = connection.read();
                if (name == null) {
                    name = key.RemoteActionCompatParcelizer();
                }
                // Name order: the connection's, then the key's, then the package with class
                // "unknown", so the disconnect call always gets a name.
                if (name == null) {
                    final String packageName = key.IconCompatParcelizer();
                    // checkNotNull throws NullPointerException for a null package, so no
                    // ComponentName is ever made with a null package.
                    Preconditions.checkNotNull(packageName);
                    name = new ComponentName(packageName, "unknown");
                }
                // The timed-out connection goes through the same onServiceDisconnected path as a
                // real disconnect.
                connection.onServiceDisconnected(name);
            }
            return true;
        }
    }
}
