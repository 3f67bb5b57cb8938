/*
 * Click listener whose only action is calling setSubtitle on the getMerchantName instance it
 * holds.
 */
package o;

import android.view.View;

class getMerchantName$10 implements View.OnClickListener {
    final getMerchantName outer;

    getMerchantName$10(final getMerchantName outer) {
        this.outer = outer;
    }

    public void onClick(final View view) {
        this.outer.setSubtitle();
    }
}
