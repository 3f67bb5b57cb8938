/*
 * Click listener that opens the CaptchaResultCallback$CancelReason activity from the outer screen
 * with an explicit intent and no extras.
 */
package o;

import android.content.Intent;
import android.view.View;

class setReceipt$29 implements View.OnClickListener {
    final setReceipt outer;

    setReceipt$29(setReceipt receipt) {
        this.outer = receipt;
    }

    public void onClick(View v) {
        this.outer.startActivity(new Intent(this.outer, CaptchaResultCallback$CancelReason.class));
    }
}
