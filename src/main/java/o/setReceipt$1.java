/*
 * Callback that ignores the delivered result and only tells the outer screen to run
 * setTabContainer.
 */
package o;

class setReceipt$1 implements isSelected.IconCompatParcelizer {
    final setReceipt outer;

    setReceipt$1(setReceipt receipt) {
        this.outer = receipt;
    }

    public void read(getRequiredFields result) {
        this.outer.setTabContainer();
    }
}
