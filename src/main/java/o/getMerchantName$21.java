/*
 * On click, hides the view returned by
 * MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver, then calls
 * MediaBrowserCompat$SearchResultReceiver on the outer instance.
 */
package o;

import android.view.View;

class getMerchantName$21 implements View.OnClickListener {
    final getMerchantName outer;

    getMerchantName$21(final getMerchantName outer) {
        this.outer = outer;
    }

    public void onClick(final View view) {
        // 8 is View.GONE, so the view also stops taking layout space.
        getMerchantName.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(this.outer).setVisibility(8);
        getMerchantName.MediaBrowserCompat$SearchResultReceiver(this.outer);
    }
}
