/*
 * Singleton wrapper around Context.bindService and unbindService. A bind through either
 * RemoteActionCompatParcelizer overload refuses a stopped target package, records the connection
 * in the shared map unless it is a setPassword, and uses an executor where possible; a later
 * RemoteActionCompatParcelizer(Context, ServiceConnection) unbinds the recorded instance and drops
 * the entry. Besides the singleton, the ConcurrentHashMap is the only shared state, so binds and
 * unbinds may come from different threads, and unbinding tolerates a connection that is no longer
 * bound.
 */
package o;

import com.google.android.gms.common.util.PlatformVersion;

import com.google.android.gms.common.internal.Preconditions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Process-wide tracker for service bindings. Each tracked connection is mapped to the connection
 * that was passed to bindService, so unbinding can find it again.
 */
public class ConnectionTracker {
    /**
     * Guards only the one-time creation of instance; binding and unbinding never take it.
     */
    private static final Object INSTANCE_LOCK = new Object();
    @Nullable
    private static volatile ConnectionTracker instance;
    /**
     * Key and value are put as the same object, so with equal but distinct connections the first
     * one stored is the one later unbound.
     */
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> read = new ConcurrentHashMap<>();

    private ConnectionTracker() {
    }

    /**
     * Swallows the exceptions unbindService raises for a connection that is not bound, so a
     * repeated unbind does not crash the caller.
     */
    private static void unbindQuietly(Context context, ServiceConnection serviceConnection) {
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    private final boolean bindInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, boolean flag, @Nullable Executor executor) {
        boolean doBind;
        // Only an intent naming a component gets the stopped-package check; an implicit intent
        // goes straight to binding.
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Refuses the bind when the package is stopped. An unknown
                // package falls through and is bound normally.
                if ((Wrappers.write(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // The connection is registered before binding. If the bind reports failure or throws, the
        // entry is removed, so the map holds only connections whose bind succeeded.
        if (isBindable(serviceConnection)) {
            // putIfAbsent keeps an existing entry, so binding the same connection twice leaves one
            // entry.
            ServiceConnection putIfAbsent = this.read.putIfAbsent(serviceConnection, serviceConnection);
            if (putIfAbsent != null && serviceConnection != putIfAbsent) {
                intent.getAction();
            }
            try {
                doBind = doBind(context, intent, serviceConnection, flags, executor);
                if (!doBind) {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // same connection.
                    this.read.remove(serviceConnection, serviceConnection);
                }
            } catch (Throwable th) {
                this.read.remove(serviceConnection, serviceConnection);
                // The exception is rethrown unchanged after the entry is removed.
                throw th;
            }
        } else {
            doBind = doBind(context, intent, serviceConnection, flags, executor);
        }
        return doBind;
    }

    private static final boolean doBind(Context context, Intent intent, ServiceConnection serviceConnection, int flags, @Nullable Executor executor) {
        // The executor overload is used only when this check passes and an executor is given.
        // Otherwise any executor is ignored.
        if (!PlatformVersion.isAtLeastQ() || executor == null) {
            return context.bindService(intent, serviceConnection, flags);
        }
        // The executor overload takes the flags before the executor and the connection last,
        // unlike the three-argument call.
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    // Connections of type setPassword are bound directly without being tracked.
    private static boolean isBindable(ServiceConnection serviceConnection) {
        return !(serviceConnection instanceof setPassword);
    }

    public static ConnectionTracker write() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        // checkNotNull throws on null, so callers never receive null.
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    public void RemoteActionCompatParcelizer(Context context, ServiceConnection serviceConnection) {
        // A tracked connection unbinds the instance stored at bind time, and the finally drops the
        // entry even if unbinding throws. An untracked connection is unbound directly.
        if (isBindable(serviceConnection) && this.read.containsKey(serviceConnection)) {
            try {
                // The stored instance, not necessarily the argument, is what gets unbound.
                unbindQuietly(context, this.read.get(serviceConnection));
                return;
            } finally {
                this.read.remove(serviceConnection);
            }
        }
        // Reached for setPassword connections and for connections not in the map, including a
        // second unbind of the same connection.
        unbindQuietly(context, serviceConnection);
    }

    /**
     * No executor is passed, so the three-argument bindService is always used.
     */
    public boolean RemoteActionCompatParcelizer(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Uses the context's class name as the caller name and binds without an executor.
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, flags, true, null);
    }

    public final boolean RemoteActionCompatParcelizer(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, @Nullable Executor executor) {
        // Same path as the four-argument overload, with the caller name and executor given
        // explicitly.
        return bindInternal(context, callerName, intent, serviceConnection, flags, true, executor);
    }
}
