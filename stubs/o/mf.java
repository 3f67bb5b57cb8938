package o;

import android.util.Log;

/** Stand-in for the vendor SDK's (com.evreren.msdk, not served) error handler: logs what its screens hand it. */
public final class mf {
    private static final mf handler = new mf();

    public static mf read() {
        return handler;
    }

    public void RemoteActionCompatParcelizer(Throwable error) {
        Log.e("mf", "vendor SDK screen failed", error);
    }
}
