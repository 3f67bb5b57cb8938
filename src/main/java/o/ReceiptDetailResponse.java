/*
 * Supplies an oval outline fitted to the bounds copied into the inherited IconCompatParcelizer
 * rectangle.
 */
package o;

import android.graphics.Outline;

public class ReceiptDetailResponse extends getAppChannel {
    public void getOutline(Outline outline) {
        copyBounds(this.IconCompatParcelizer);
        outline.setOval(this.IconCompatParcelizer);
    }
}
