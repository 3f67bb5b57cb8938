/*
 * Implements a DynamiteModule version policy that asks the supplied helper for the local version
 * and for a remote version of the named module, and stores both on the result. It then sets zzit
 * from those two numbers alone. No state is kept between calls, so every call queries the helper
 * again.
 */
package o;

import com.google.android.gms.dynamite.DynamiteModule;

import android.content.Context;

/**
 * Chooses between a local and a remote version of a named item.
 */
final class PreferHighestOrRemoteVersionPolicy implements DynamiteModule.VersionPolicy {

    /**
     * Reads the local and the remote version for {@code name} and decides which one to use:
     * 0 when neither is available, 1 when the remote version is at least the local one,
     * -1 otherwise.
     */
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String name, DynamiteModule.VersionPolicy.zza helper)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        int localVersion = helper.getLocalVersion(context, name);
        result.zzir = localVersion;
        // Only this lookup passes true.
        int remoteVersion = helper.zza(context, name, true);
        result.zzis = remoteVersion;
        // Tested before the comparison because two zeros would otherwise pass the >= test below
        // and give 1.
        if (localVersion == 0 && remoteVersion == 0) {
            result.zzit = 0;
            return result;
        }
        // A tie counts as 1, so equal versions favour the remote one. Local 0 and remote 5 gives
        // 1; local 3 and remote 0 gives -1.
        if (remoteVersion >= localVersion) {
            result.zzit = 1;
        } else {
            result.zzit = -1;
        }
        return result;
    }
}
