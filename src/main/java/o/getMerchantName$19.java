/*
 * Click listener that hands the enclosing getMerchantName to its static
 * MediaBrowserCompat$ItemReceiver method on every click.
 */
package o;

import android.view.View;

class getMerchantName$19 implements View.OnClickListener {
    final getMerchantName outer;

    getMerchantName$19(final getMerchantName outer) {
        this.outer = outer;
    }

    public void onClick(final View view) {
        getMerchantName.MediaBrowserCompat$ItemReceiver(this.outer);
    }
}
