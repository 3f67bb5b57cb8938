/*
 * Click handler that first calls the outer MediaSessionCompat$QueueItem(), then, if the guard
 * passes, resets each ValidatedInputField with non-empty IconCompatParcelizer text and calls
 * setHideOnContentScrollEnabled.
 */
package o;

import android.view.View;

class getMerchantName$48 implements View.OnClickListener {
    final getMerchantName outer;

    getMerchantName$48(final getMerchantName outer) {
        this.outer = outer;
    }

    public void onClick(final View view) {
        this.outer.MediaSessionCompat$QueueItem();
        // The block is skipped only when onActivityPrePaused equals 8 and setOverflowIcon()
        // returns false; null always enters.
        if (this.outer.onActivityPrePaused == null || this.outer.onActivityPrePaused != 8 || this.outer.setOverflowIcon()) {
            for (final ValidatedInputField status : this.outer.MediaSessionCompat$QueueItem) {
                if (!status.IconCompatParcelizer().getText().toString().isEmpty()) {
                    status.RemoteActionCompatParcelizer();
                    // The read() view is emptied and set to GONE.
                    status.read().setText("");
                    status.read().setVisibility(8);
                }
            }
            this.outer.setHideOnContentScrollEnabled();
        }
    }
}
