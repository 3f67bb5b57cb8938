/*
 * Holds a URI and two strings that the typed factory methods hand, together with a key and a
 * second value, to fillTokenInfo, which builds Long, Boolean, Double or String flags. Instances
 * come only from the public constructor, so write and read are empty strings, and the four
 * booleans, details and tag all keep fixed values.
 */
package o;

import android.content.Context;
import android.net.Uri;

import javax.annotation.Nullable;

public final class PhenotypeFlagFactory {
    @Nullable
    final getClosedCheckDetails<Context, Boolean> details;
    final boolean flag1;
    final boolean flag2;
    final boolean flag3;
    final boolean flag4;
    final String read;
    @Nullable
    final String tag = null;
    final Uri uri;
    final String write;

    /**
     * Only the URI is taken from the caller; write and read start as empty strings.
     */
    public PhenotypeFlagFactory(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    /**
     * The four flags always end up false and details always null, whatever is passed.
     */
    private PhenotypeFlagFactory(String str, Uri uri, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4, @Nullable getClosedCheckDetails<Context, Boolean> getclosedcheckdetails) {
        this.uri = uri;
        this.write = str2;
        this.read = str3;
        this.flag1 = false;
        this.flag2 = false;
        this.flag3 = false;
        this.flag4 = false;
        this.details = null;
    }

    /**
     * Each typed factory passes this instance and the key on to fillTokenInfo.
     */
    public final fillTokenInfo<Long> MediaBrowserCompat$CustomActionResultReceiver(String str, long j) {
        // The long is passed through unchanged; the other three factories follow the same pattern
        // for their own types.
        return fillTokenInfo.RemoteActionCompatParcelizer(this, str, j);
    }

    public final fillTokenInfo<Boolean> RemoteActionCompatParcelizer(String str, boolean z) {
        return fillTokenInfo.access$2400(this, str, z);
    }

    public final fillTokenInfo<Double> IconCompatParcelizer(String str, double d) {
        return fillTokenInfo.access$2500(this, str, d);
    }

    public final fillTokenInfo<String> write(String str, String str2) {
        return fillTokenInfo.MediaBrowserCompat$CustomActionResultReceiver(this, str, str2);
    }
}
