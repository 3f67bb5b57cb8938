/*
 * Click listener that flips the checked state of MediaSessionCompat$Token, but only while
 * setAppSearchData is GONE (visibility 8); otherwise clicks do nothing.
 */
package o;

import android.view.View;

class getMerchantName$22 implements View.OnClickListener {
    final getMerchantName outer;

    getMerchantName$22(final getMerchantName outer) {
        this.outer = outer;
    }

    public void onClick(final View view) {
        if (this.outer.setAppSearchData.getVisibility() == 8) {
            if (this.outer.MediaSessionCompat$Token.isChecked()) {
                this.outer.MediaSessionCompat$Token.setChecked(false);
                // Returning here keeps the next line from checking it straight back.
                return;
            }
            this.outer.MediaSessionCompat$Token.setChecked(true);
        }
    }
}
