/*
 * Reports which heartbeat kinds are due for a given SDK name. It asks setAppliedRewards for an
 * SDK-specific answer and a global answer at one timestamp and folds them into COMBINED, GLOBAL,
 * SDK or NONE. Instances come from the container through access$2300, which needs a Context.
 * MediaBrowserCompat$CustomActionResultReceiver builds the registration that declares that
 * dependency.
 */
package o;

import android.content.Context;

/**
 * Decides whether an SDK-specific check, a global check, both or neither are due at the current
 * time.
 */
public class DefaultHeartBeatInfo implements HeartBeatInfo {
    private setAppliedRewards appliedRewards;

    DefaultHeartBeatInfo(Context context) {
        appliedRewards = setAppliedRewards.RemoteActionCompatParcelizer(context);
    }

    @Override
    public HeartBeatInfo.read read(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both checks use the same timestamp so their answers stay consistent.
        boolean sdkDue = appliedRewards.write(str, currentTimeMillis);
        // Both checks always run. Example: sdkDue true and globalDue false pass the first two
        // tests and return SDK.
        boolean globalDue = appliedRewards.IconCompatParcelizer(currentTimeMillis);
        // Both must be due for COMBINED, and GLOBAL is preferred over SDK when only one is due.
        if (sdkDue && globalDue) {
            return HeartBeatInfo.read.COMBINED;
        }
        if (globalDue) {
            return HeartBeatInfo.read.GLOBAL;
        }
        if (sdkDue) {
            return HeartBeatInfo.read.SDK;
        }
        return HeartBeatInfo.read.NONE;
    }

    public static isEnabled<HeartBeatInfo> MediaBrowserCompat$CustomActionResultReceiver() {
        // Declares HeartBeatInfo with a required Context dependency and the factory from
        // setAdminId.MediaBrowserCompat$CustomActionResultReceiver().
        return isEnabled.write(HeartBeatInfo.class).MediaBrowserCompat$CustomActionResultReceiver(getAllOptCredit.IconCompatParcelizer(Context.class)).RemoteActionCompatParcelizer(setAdminId.MediaBrowserCompat$CustomActionResultReceiver()).read();
    }

    /**
     * Builds an instance from the Context held by the given container.
     */
    static HeartBeatInfo access$2300(setGroupName container) {
        return new DefaultHeartBeatInfo(container.write(Context.class));
    }
}
