/*
 * Holds one process-wide supervisor and an optional shared background thread, both created lazily
 * under one static lock. IconCompatParcelizer(Context) builds the instance on the looper of the
 * handler thread when useHandlerThread is set, and on the main looper otherwise. Subclasses
 * implement the two binding methods. The public six-argument method packs its arguments into a
 * setMobilePhone and calls the three-argument one.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class AbstractGmsClientSupervisor {
    /**
     * Lazily creates one process-wide instance under the lock. Later calls return it no matter
     * which context they pass.
     */
    public static AbstractGmsClientSupervisor IconCompatParcelizer(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context is used so that no short-lived context is held by the
                // static instance.
                instance = new setExternalAccessToken(context.getApplicationContext(), useHandlerThread ? RemoteActionCompatParcelizer().getLooper() : context.getMainLooper());
            }
        }
        return instance;
    }

    /**
     * Guards both lazy fields. IconCompatParcelizer can call RemoteActionCompatParcelizer while
     * already holding it, which works because Java monitors are reentrant.
     */
    private static final Object lock = new Object();
    private static boolean useHandlerThread = false;
    private static setExternalAccessToken instance = null;
    static HandlerThread handlerThread = null;
    /**
     * Only read() returns it; no method in this class assigns it after initialization.
     */
    private static int clientVersion = 4225;

    /**
     * Starts the shared thread at most once. Every later call returns that same running thread.
     */
    public static HandlerThread RemoteActionCompatParcelizer() {
        synchronized (lock) {
            if (handlerThread != null) {
                return handlerThread;
            }
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            // The thread is started before it is returned, so a caller can take its looper right
            // away, as IconCompatParcelizer does.
            handlerThread.start();
            return handlerThread;
        }
    }

    /**
     * Bundles the first two strings, the int and the flag into one config before delegating.
     */
    public final void MediaBrowserCompat$CustomActionResultReceiver(String str, String str2, int i, ServiceConnection serviceConnection, String str3, boolean z) {
        IconCompatParcelizer(new setMobilePhone(str, str2, i, z), serviceConnection, str3);
    }

    protected abstract void IconCompatParcelizer(setMobilePhone serviceConfig, ServiceConnection serviceConnection, String str);

    protected abstract boolean IconCompatParcelizer(setMobilePhone serviceConfig, ServiceConnection serviceConnection, String str, Executor executor);

    /**
     * Always returns the value set on the static field, 4225 here.
     */
    public static int read() {
        return clientVersion;
    }
}
