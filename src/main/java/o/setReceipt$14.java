/*
 * Two-way callback for the outer screen. A successful write reruns setTabContainer, while the
 * int-code path calls IconCompatParcelizer on the screen's setShowText field instead. Neither path
 * reads its argument.
 */
package o;

import android.os.Bundle;

class setReceipt$14 implements isSelected.RemoteActionCompatParcelizer {
    final setReceipt outer;

    setReceipt$14(setReceipt receipt) {
        this.outer = receipt;
    }

    public void write(Bundle resultData) {
        this.outer.setTabContainer();
    }

    public void RemoteActionCompatParcelizer(int resultCode) {
        this.outer.setShowText.IconCompatParcelizer();
    }
}
