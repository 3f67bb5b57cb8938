/*
 * Implements DynamiteModule.VersionPolicy.zza by passing each call's arguments straight to
 * DynamiteModule's static getLocalVersion and zza and returning their results unchanged.
 */
package o;

import com.google.android.gms.dynamite.DynamiteModule;

import android.content.Context;

/**
 * Forwards both calls unchanged to the static methods of setContextLinkLabel.
 */
final class DefaultDynamiteVersions implements DynamiteModule.VersionPolicy.zza {
	@Override public final int getLocalVersion(Context context, String str) {
		return DynamiteModule.getLocalVersion(context, str);
	}

	@Override public final int zza(Context context, String str, boolean z) {
		return DynamiteModule.zza(context, str, z);
	}
}
