/*
 * Click listener that runs setSubtitle on its outer getMerchantName for every click received.
 */
package o;

import android.view.View;

class getMerchantName$9 implements View.OnClickListener {
    final getMerchantName outer;

    getMerchantName$9(final getMerchantName outer) {
        this.outer = outer;
    }

    public void onClick(final View view) {
        this.outer.setSubtitle();
    }
}
