/*
 * Declares two methods, each receiving an integer amount and province code.
 */
package o;

public interface getTaxAmount {
    void RemoteActionCompatParcelizer(int amount, int provinceCode);

    void read(int amount, int provinceCode);
}
