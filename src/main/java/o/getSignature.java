/*
 * Holder of four bool resource ids from R, nested under read. Both classes have private
 * constructors, so the ids are reached only as static fields such as getSignature.read.write.
 */
package o;

import com.jalvivio.client.android.app.R;

/**
 * Resource ids of the other version's ordering settings, under the names the code gives them
 * (resources with the prefix gs_): read booleans.
 */
public final class getSignature {

    private getSignature() {
    }

    /**
     * Each field is a resource id, not the flag itself; read the flag with Resources.getBoolean.
     * That way the value can differ by resource configuration without any code change.
     */
    public static final class read {
        /** A restaurant without service channels still offers takeout. */
        public static final int write = R.bool.gs_write;
        /** Ordering is on. */
        public static final int RemoteActionCompatParcelizer = R.bool.gs_RemoteActionCompatParcelizer;
        /** Takeout is on. */
        public static final int MediaBrowserCompat$CustomActionResultReceiver = R.bool.gs_MediaBrowserCompat_CustomActionResultReceiver;
        /** Catering is on. */
        public static final int IconCompatParcelizer = R.bool.gs_IconCompatParcelizer;

        private read() {
        }
    }
}
