/*
 * Single-method callback; each implementation decides what the action id, dialog, tag and result
 * mean.
 */
package o;

import android.app.Dialog;

public interface AddressDialogCallback {
    /**
     * Callback that receives an action resource id, the dialog, its tag and a result object.
     */
    void RemoteActionCompatParcelizer(int actionResId, Dialog dialog, String tag, getHost result);
}
