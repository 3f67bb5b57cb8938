package o;

import android.content.Context;

public class getMenuItem {
    /**
     * Eagerly created shared instance; its itemizer is built lazily on first request.
     */
    private static getMenuItem INSTANCE = new getMenuItem();
    private getItemizerType itemizer = null;

    public static getItemizerType write(Context context) {
        return INSTANCE.RemoteActionCompatParcelizer(context);
    }

    public final getItemizerType RemoteActionCompatParcelizer(Context context) {
        getItemizerType result;
        // Locking makes concurrent first calls build exactly one getItemizerType; the first
        // caller's context wins and later contexts are ignored.
        synchronized (this) {
            if (this.itemizer == null) {
                // Prefers the application context so the cached object does not hold a
                // shorter-lived Context such as an Activity.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                this.itemizer = new getItemizerType(context);
            }
            result = this.itemizer;
        }
        return result;
    }
}
