/*
 * Implements a dialog click callback that closes whichever dialog it is handed and clears the
 * static shown flag kept in CustomDialogModal.
 */
package support.app.ui.common.view.listeners;

import android.app.Dialog;

import com.jalvivio.client.android.app.activity.ShareCallback;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

/**
 * OK of the dialog that reports a Facebook share result: closes it.
 */
public class DialogDismissListener implements DialogClickListner {
    public final ShareCallback shareCallback;

    public DialogDismissListener(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * The id and label are ignored, so every button wired to this listener closes the dialog the
     * same way.
     */
    @Override
    public void onClick(int id, Dialog dialog, String label) {
        dialog.dismiss();
        // Cleared after dismissing, so code reading this flag sees no dialog open.
        CustomDialogModal.isDialogShown = false;
    }
}
