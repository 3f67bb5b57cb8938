/*
 * Cancel handler of the date panel: it calls the screen's MediaBrowserCompat$SearchResultReceiver
 * hook, hides setMinHeight and restores accessibility on the view that
 * MediaBrowserCompat$MediaItem returns.
 */
package o;

import android.view.View;

class ProfileDatePanelCancelClickListener implements View.OnClickListener {
    final getMerchantName outer;

    ProfileDatePanelCancelClickListener(final getMerchantName outer) {
        this.outer = outer;
    }

    /**
     * This cancels the date panel without writing a date. It hides the panel (8 is GONE) and sets
     * accessibility importance back to 1, which is "yes".
     */
    public void onClick(final View view) {
        getMerchantName.MediaBrowserCompat$SearchResultReceiver(this.outer);
        this.outer.setMinHeight.setVisibility(8);
        getMerchantName.MediaBrowserCompat$MediaItem(this.outer).setImportantForAccessibility(1);
    }
}
