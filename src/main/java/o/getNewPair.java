/*
 * A single string constant aliasing IntentExtraKeys.PXCONTEXT_EXTRA, so saving under one name and
 * restoring under the other use the same key.
 */
package o;

import com.jalvivio.client.android.app.constants.IntentExtraKeys;

/**
 * The key under which the other version's screens keep the API object in their saved state: the
 * current version's IntentExtraKeys.PXCONTEXT_EXTRA, under the name that version's code uses.
 */
public final class getNewPair {
    public static final String RemoteActionCompatParcelizer = IntentExtraKeys.PXCONTEXT_EXTRA;

    private getNewPair() {
    }
}
