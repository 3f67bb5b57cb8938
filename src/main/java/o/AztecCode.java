/*
 * Holds a getAddressList, an enabled flag and three int values, each stored by a one-argument
 * method with no checks.
 */
package o;

/**
 * Mutable holder; only addressList has a getter here.
 */
public final class AztecCode {
    private getAddressList addressList;
    private boolean enabled;
    private int otherValue;
    private int readValue;
    private int writeValue;

    public void write(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets writeValue, which has no getter here.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(int writeValue) {
        this.writeValue = writeValue;
    }

    /**
     * Stores otherValue, while IconCompatParcelizer stores readValue; method names do not match
     * the fields they set.
     */
    public void read(int otherValue) {
        this.otherValue = otherValue;
    }

    public void IconCompatParcelizer(int readValue) {
        this.readValue = readValue;
    }

    /**
     * This no-argument read returns addressList, while read(int) stores otherValue; the two
     * overloads differ only in their parameter lists.
     */
    public getAddressList read() {
        return this.addressList;
    }

    public void RemoteActionCompatParcelizer(getAddressList addressList) {
        this.addressList = addressList;
    }
}
