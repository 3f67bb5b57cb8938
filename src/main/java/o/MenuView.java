/*
 * Declares a method taking a setOverflowReserved value, plus a nested interface that pairs a
 * setOnDismissListener with an index.
 */
package o;

public interface MenuView {

    /**
     * write() takes a listener together with an index.
     */
    interface IconCompatParcelizer {
        void write(setOnDismissListener listener, int index);

        boolean read();

        setOnDismissListener IconCompatParcelizer();
    }

    void IconCompatParcelizer(setOverflowReserved reserved);
}
