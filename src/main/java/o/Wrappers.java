/*
 * Hands out one PackageManagerWrapper per process: the static entry point delegates to a single
 * Wrappers instance, which builds the wrapper on the first request.
 */
package o;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import android.content.Context;

public class Wrappers {
    /**
     * Eagerly created shared instance; its itemizer is built lazily on first request.
     */
    private static Wrappers INSTANCE = new Wrappers();
    /**
     * Null until the first request; read and written only while holding this instance's monitor.
     */
    private PackageManagerWrapper itemizer = null;

    /**
     * Every call goes through the same Wrappers, so all callers in the process get the same
     * wrapper object.
     */
    public static PackageManagerWrapper write(Context context) {
        return INSTANCE.RemoteActionCompatParcelizer(context);
    }

    public final PackageManagerWrapper RemoteActionCompatParcelizer(Context context) {
        PackageManagerWrapper result;
        // Locking makes concurrent first calls build exactly one PackageManagerWrapper; the first
        // caller's context wins and later contexts are ignored.
        synchronized (this) {
            if (this.itemizer == null) {
                // Prefers the application context so the cached object does not hold a
                // shorter-lived Context such as an Activity.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                this.itemizer = new PackageManagerWrapper(context);
            }
            result = this.itemizer;
        }
        return result;
    }
}
