/*
 * Singleton created on first use that numbers requests and hands them to a setServiceChannelId
 * channel. Each public send method builds a request with the next id and a fixed type and passes
 * it to enqueue. If the current channel declines, enqueue moves the request to a fresh channel,
 * then returns the request's Task. The instance's monitor guards both the channel and the id
 * counter.
 */
package o;

import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Process-wide client with one executor of a single thread and request ids that rise one by one
 * from 1.
 */
public final class FirebaseMessengerIpcClient {
    /**
     * Set on the first IconCompatParcelizer call and never cleared.
     */
    private static FirebaseMessengerIpcClient instance;
    /**
     * Package-visible, like write, so other classes in o can use the executor created with the
     * singleton.
     */
    final ScheduledExecutorService MediaBrowserCompat$CustomActionResultReceiver;
    /**
     * Built during field initialization with a reference to this client, before the constructor
     * body has stored the executor or context.
     */
    private setServiceChannelId channel = new setServiceChannelId(this);
    final Context write;
    private int nextId = 1;

    public static FirebaseMessengerIpcClient IconCompatParcelizer(Context context) {
        FirebaseMessengerIpcClient ipcClient;
        // Class-level lock, so only one instance is ever created, even when threads race.
        synchronized (FirebaseMessengerIpcClient.class) {
            // The context from the first call decides the stored application context; contexts
            // passed later are ignored.
            if (instance == null) {
                instance = new FirebaseMessengerIpcClient(context, ExecutorServiceFactoryHolder.read().MediaBrowserCompat$CustomActionResultReceiver(1, new FixedNameThreadFactory("MessengerIpcClient"), getCreatedAt.RemoteActionCompatParcelizer));
            }
            ipcClient = instance;
        }
        return ipcClient;
    }

    private FirebaseMessengerIpcClient(Context context, ScheduledExecutorService executorService) {
        this.MediaBrowserCompat$CustomActionResultReceiver = executorService;
        // Holds the application context, not the caller's, so the singleton does not keep an
        // activity alive.
        this.write = context.getApplicationContext();
    }

    /**
     * The int parameter is ignored here; the request type is always 2.
     */
    public final Task<Void> RemoteActionCompatParcelizer(int i, Bundle bundle) {
        return enqueue(new setContactName(nextId(), 2, bundle));
    }

    /**
     * The int parameter is ignored here; the request type is always 1.
     */
    public final Task<Bundle> MediaBrowserCompat$CustomActionResultReceiver(int i, Bundle bundle) {
        return enqueue(new setCoupons(nextId(), 1, bundle));
    }

    private final <T> Task<T> enqueue(MessengerIpcRequest<T> request) {
        Task<T> result;
        synchronized (this) {
            // If the current channel rejects the request, a new channel replaces it and takes the
            // request. The holder of this lock sees the swap.
            if (!channel.write(request)) {
                setServiceChannelId messengerIpcClient = new setServiceChannelId(this);
                channel = messengerIpcClient;
                messengerIpcClient.write(request);
            }
            // The Task is read through request.read.read() while the lock is still held, after the
            // request has gone to a channel.
            result = request.read.read();
        }
        return result;
    }

    /**
     * Synchronized so concurrent callers never get the same id. Ids wrap after Integer.MAX_VALUE.
     */
    private final int nextId() {
        int i;
        synchronized (this) {
            i = this.nextId;
            this.nextId = i + 1;
        }
        return i;
    }
}
