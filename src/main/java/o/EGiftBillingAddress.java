/*
 * Collects the five billing address fields of an e-gift purchase through setters only. Nothing
 * here reads them back, and fields that are never set stay null.
 */
package o;

/**
 * The billing address of an e-gift sale (the other version's model).
 */
public class EGiftBillingAddress {
    /**
     * Unlike EGiftBuyer, no field here carries JsonFieldName.
     */
    private String address;
    private String stateCode;
    private String city;
    private String countryCode;
    private String zip;

    public void write(String address) {
        this.address = address;
    }

    public void RemoteActionCompatParcelizer(String stateCode) {
        this.stateCode = stateCode;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String city) {
        this.city = city;
    }

    public void IconCompatParcelizer(String countryCode) {
        this.countryCode = countryCode;
    }

    public void read(String zip) {
        this.zip = zip;
    }
}
