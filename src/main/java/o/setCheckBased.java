/*
 * A version policy hook that reports a fixed local version and returns zero from zza.
 */
package o;

import com.google.android.gms.dynamite.DynamiteModule;

import android.content.Context;

final class setCheckBased implements DynamiteModule.VersionPolicy.zza {
    /**
     * The local version is the constructor's first argument, and it is returned for every context
     * and module name.
     */
    private final int value;

    public setCheckBased(int i, int i2) {
        this.value = i;
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return this.value;
    }

    @Override
    public final int zza(Context context, String str, boolean z) {
        return 0;
    }
}
