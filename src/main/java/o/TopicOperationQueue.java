/*
 * Runs topic operations, queued as a comma-separated string in the setDeliveryId store, against a
 * FirebaseInstanceId one at a time in stored order. processPending peeks the head entry and
 * executes it outside the lock. It then removes the entry and notifies any callback registered for
 * that position. A retryable failure stops processing with false and leaves the head queued.
 */
package o;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.Map;

public final class TopicOperationQueue {
    private int nextOperationId = 0;
    private final Map<Integer, Wallet<Void>> pendingCallbacks = new setTrackDrawable<>();
    private final setDeliveryId store;

    public TopicOperationQueue(setDeliveryId store) {
        this.store = store;
    }

    public final boolean hasPendingOperations() {
        boolean hasPending;
        synchronized (this) {
            hasPending = peekOperation() != null;
        }
        return hasPending;
    }

    final boolean processPending(FirebaseInstanceId firebaseInstanceId) throws IOException {
        while (true) {
            String peekOperation;
            synchronized (this) {
                peekOperation = peekOperation();
                if (peekOperation == null) {
                    FirebaseInstanceId.IconCompatParcelizer();
                    return true;
                }
            }
            // On false the entry stays at the head for a later call.
            if (!executeOperation(firebaseInstanceId, peekOperation)) {
                return false;
            }
            Wallet<Void> remove;
            synchronized (this) {
                // These three steps share one lock so nextOperationId stays equal to the number of
                // entries consumed, matching callbacks to positions.
                remove = this.pendingCallbacks.remove(Integer.valueOf(this.nextOperationId));
                consumeOperation(peekOperation);
                this.nextOperationId++;
            }
            if (remove != null) {
                remove.write(null);
            }
        }
    }

    private final String peekOperation() {
        String write;
        synchronized (this.store) {
            write = this.store.write();
        }
        // For ",S!news,U!sports" the split is ["", "S!news", "U!sports"], so the head is "S!news";
        // an empty or missing value means nothing is pending.
        if (!TextUtils.isEmpty(write)) {
            String[] split = write.split(",");
            if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                return split[1];
            }
        }
        return null;
    }

    private final boolean consumeOperation(String str) {
        synchronized (this) {
            synchronized (this.store) {
                String write = this.store.write();
                String valueOf = String.valueOf(str);
                // Removes the head only if the store still starts with a comma followed by it; the
                // example above leaves ",U!sports".
                if (!write.startsWith(valueOf.length() != 0 ? ",".concat(valueOf) : new String(","))) {
                    return false;
                }
                String valueOf2 = String.valueOf(str);
                this.store.write(write.substring((valueOf2.length() != 0 ? ",".concat(valueOf2) : new String(",")).length()));
            }
            return true;
        }
    }

    private static boolean executeOperation(FirebaseInstanceId firebaseInstanceId, String str) throws IOException {
        // An entry that '!' does not split into exactly two parts counts as done, so
        // processPending drops it.
        String[] split = str.split("!");
        if (split.length == 2) {
            String str2 = split[0];
            String str3 = split[1];
            char c = 65535;
            try {
                int hashCode = str2.hashCode();
                if (hashCode != 83) {
                    if (hashCode == 85 && str2.equals("U")) {
                        c = 1;
                    }
                } else if (str2.equals("S")) {
                    c = 0;
                }
                // Prefix "S" (c=0) calls MediaBrowserCompat$CustomActionResultReceiver and "U"
                // (c=1) calls read, each with the topic; other prefixes leave c at 65535 and
                // return true without running anything.
                if (c != 0) {
                    if (c == 1) {
                        firebaseInstanceId.read(str3);
                        FirebaseInstanceId.IconCompatParcelizer();
                    }
                    return true;
                }
                firebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver(str3);
                FirebaseInstanceId.IconCompatParcelizer();
                return true;
            } catch (IOException e) {
                // These two messages and a null message return false so the entry is retried
                // later; other IOExceptions propagate out of processPending.
                if (!"SERVICE_NOT_AVAILABLE".equals(e.getMessage()) && !"INTERNAL_SERVER_ERROR".equals(e.getMessage())) {
                    if (e.getMessage() == null) {
                        return false;
                    }
                    throw e;
                }
                e.getMessage();
                return false;
            }
        }
        return true;
    }
}
